package com.lxj.xpopup;

// Stand-in for XPopup's com.lxj.xpopup.XPopup (no registry serves XPopup): only the Builder calls
// this app makes, which hand their options to the popup through its PopupInfo.

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;

public class XPopup {
    private XPopup() {
    }

    public static class Builder {
        private final PopupInfo popupInfo = new PopupInfo();

        public Builder(Context context) {
        }

        /**
         * Whether a tap on the shade outside the popup closes it (default true).
         */
        public Builder dismissOnTouchOutside(Boolean isDismissOnTouchOutside) {
            popupInfo.isDismissOnTouchOutside = isDismissOnTouchOutside;
            return this;
        }

        /**
         * The stand-in has no drag gesture, so a popup is never dragged closed whatever is passed.
         */
        public Builder enableDrag(boolean enableDrag) {
            return this;
        }

        /**
         * The popup closes and gets onDestroy() when this lifecycle is destroyed.
         */
        public Builder customHostLifecycle(Lifecycle lifecycle) {
            popupInfo.hostLifecycle = lifecycle;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }
    }
}
