package com.rental.leasehold_base.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;

/**
 * The login screen's terms check box: a check box without text, its button drawn at the centre of
 * its bounds instead of at the left edge.
 */
public class CenterCheckBox extends AppCompatCheckBox {

    public CenterCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable button = CompoundButtonCompat.getButtonDrawable(this);
        if (button == null || getText().length() > 0) {
            super.onDraw(canvas);
            return;
        }
        canvas.save();
        canvas.translate((getWidth() - button.getIntrinsicWidth()) / 2f, 0);
        super.onDraw(canvas);
        canvas.restore();
    }
}
