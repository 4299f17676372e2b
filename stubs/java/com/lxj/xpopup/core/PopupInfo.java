// Stand-in for XPopup 1.8 (not served): the settings an XPopup.Builder hands to its popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public View atView;
    public boolean autoOpenSoftInput;
    public boolean hasShadowBg = true;
    public PopupPosition popupPosition;
    public XPopupCallback xPopupCallback;
}
