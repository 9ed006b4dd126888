package com.lxj.xpopup.core;

// Stand-in for XPopup's com.lxj.xpopup.core.BasePopupView (no registry serves XPopup): a shaded
// full-size view laid over the activity's content. The first show() builds the content and calls
// onCreate(); dismiss() takes it off again; the host lifecycle's end dismisses it and calls
// onDestroy().

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private boolean created;
    private boolean shown;

    private final LifecycleEventObserver hostObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.getLifecycle().removeObserver(this.hostObserver);
            dismiss();
            onDestroy();
        }
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
        setBackgroundColor(Color.parseColor("#7F000000"));
        // Taps that reach the shade fall outside the popup content.
        setOnClickListener(v -> {
            if (Boolean.TRUE.equals(popupInfo.isDismissOnTouchOutside)) {
                dismiss();
            }
        });
    }

    /**
     * Builds the popup content inside this view; called once, before onCreate().
     */
    protected abstract void initPopupContent();

    protected int getImplLayoutId() {
        return 0;
    }

    /**
     * 0 means no cap.
     */
    protected int getMaxHeight() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onDestroy() {
    }

    public BasePopupView show() {
        if (shown) {
            return this;
        }
        Context context = getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        if (!created) {
            initPopupContent();
        }
        content.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        shown = true;
        if (!created) {
            created = true;
            onCreate();
            if (popupInfo.hostLifecycle != null) {
                popupInfo.hostLifecycle.addObserver(hostObserver);
            }
        }
        return this;
    }

    public void dismiss() {
        if (!shown) {
            return;
        }
        shown = false;
        ((ViewGroup) getParent()).removeView(this);
    }

    public boolean isShow() {
        return shown;
    }
}
