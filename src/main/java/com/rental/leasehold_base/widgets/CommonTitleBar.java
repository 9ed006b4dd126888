/*
 * Inflates common_title_bar into itself in the constructor and keeps four of its views; every
 * other method changes only one of those views. The only constructor takes just a Context, so the
 * bar is built in code, not from layout XML.
 */
package com.rental.leasehold_base.widgets;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rental.leasehold_base.R;

/**
 * The title bar BaseActivity puts above the content: back button, centred title and a bottom line.
 * The back button finishes the hosting activity until setBackClickListener() replaces that.
 */
public class CommonTitleBar extends LinearLayout {

    private final View contentLy;
    private final ImageView backImg;
    private final TextView titleText;
    private final View bottomLine;

    public CommonTitleBar(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // Passing this as root attaches the layout's views as children, so the findViewById calls
        // below search them and return null for any id the layout lacks.
        inflate(context, R.layout.common_title_bar, this);
        contentLy = findViewById(R.id.title_bar_content);
        backImg = findViewById(R.id.title_bar_back);
        titleText = findViewById(R.id.title_bar_title);
        bottomLine = findViewById(R.id.title_bar_line);
        backImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a context that is itself an Activity is finished; a wrapped context leaves
                // the default click doing nothing.
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setTitleTextColor(int color) {
        titleText.setTextColor(color);
    }

    public void setBackImgResource(int resId) {
        backImg.setImageResource(resId);
    }

    public void setContentLyBackGroundColor(int color) {
        contentLy.setBackgroundColor(color);
    }

    /**
     * Replaces the finish listener outright; nothing restores it afterwards.
     */
    public void setBackClickListener(OnClickListener listener) {
        backImg.setOnClickListener(listener);
    }

    public void hideBackButton() {
        backImg.setVisibility(GONE);
    }

    public void hideBottomLine() {
        bottomLine.setVisibility(GONE);
    }
}
