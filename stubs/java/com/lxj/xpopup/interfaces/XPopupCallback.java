// Stand-in for XPopup 1.8 (not served): told when a popup is shown and when it is dismissed.
package com.lxj.xpopup.interfaces;

public interface XPopupCallback {
    void onShow();

    void onDismiss();
}
