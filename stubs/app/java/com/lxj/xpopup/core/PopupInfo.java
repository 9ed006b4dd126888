package com.lxj.xpopup.core;

// Stand-in for XPopup's com.lxj.xpopup.core.PopupInfo (no registry serves XPopup): the options
// XPopup.Builder hands to a popup.

import androidx.lifecycle.Lifecycle;

public class PopupInfo {
    public Boolean isDismissOnTouchOutside = true;
    public Lifecycle hostLifecycle;
}
