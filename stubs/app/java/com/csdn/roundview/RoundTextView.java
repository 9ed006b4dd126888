// Stand-in for com.csdn.roundview.RoundTextView (a rounded-background TextView library that no
// registry serves). It reads the two layout attributes the app's layouts set: app:rv_backgroundColor
// and app:rv_cornerRadius, and draws them as the view's background.
package com.csdn.roundview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.rental.leasehold_base.R;

public class RoundTextView extends AppCompatTextView {

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundTextView);
        GradientDrawable background = new GradientDrawable();
        background.setColor(a.getColor(R.styleable.RoundTextView_rv_backgroundColor, Color.TRANSPARENT));
        background.setCornerRadius(a.getDimension(R.styleable.RoundTextView_rv_cornerRadius, 0));
        a.recycle();
        setBackground(background);
    }
}
