// Stand-in for XPopup 1.8 (not served): the screen edge a drawer popup opens from.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Right
}
