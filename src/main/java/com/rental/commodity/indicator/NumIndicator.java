/*
 * Banner page indicator that shows the current page over the page count, such as "3/5", as white
 * centred text on a fixed 30×15dp rounded box. Both onMeasure and onDraw read the page count from
 * the shared config. With one page or fewer, each stops after the base class's work, so no box is
 * sized or drawn.
 */
package com.rental.commodity.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;
import com.youth.banner.util.BannerUtils;

public class NumIndicator extends BaseIndicator {
    private int width;
    private int height;
    private int radius;

    public NumIndicator(Context context) {
        this(context, null);
    }

    public NumIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextSize(BannerUtils.dp2px(10f));
        mPaint.setTextAlign(Paint.Align.CENTER);

        width = BannerUtils.dp2px(30f);
        height = BannerUtils.dp2px(15f);
        radius = BannerUtils.dp2px(20f);
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        int size = config.getIndicatorSize();
        if (size <= 1) return;
        RectF rectF = new RectF(0, 0, width, height);
        mPaint.setColor(Color.parseColor("#70000000"));
        c.drawRoundRect(rectF, radius, radius, mPaint);
        // Positions are zero-based and the expression is evaluated left to right, adding the ints
        // first, so position 2 of 5 gives 3 and then "3/5".
        String s = config.getCurrentPosition() + 1 + "/" + size;
        mPaint.setColor(Color.WHITE);
        // The baseline sits at 70% of the box height: 15dp gives 10.5dp, which places the 10dp
        // text near the vertical middle.
        c.drawText(s, width / 2, (float) (height * 0.7), mPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = config.getIndicatorSize();
        if (size <= 1) return;
        setMeasuredDimension(width, height);
    }
}
