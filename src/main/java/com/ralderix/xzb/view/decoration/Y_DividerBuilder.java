/*
 * Fills one Y_Divider with a right side line only; its bottom line stays null and reserves no
 * space. create returns the same instance on every call.
 */
package com.ralderix.xzb.view.decoration;

/**
 * Builds a Y_Divider.
 */
public class Y_DividerBuilder {
    private final Y_Divider divider = new Y_Divider();

    public Y_DividerBuilder setRightSideLine(boolean isHave, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        divider.setRightSideLine(new Y_SideLine(isHave, color, widthDp, startPaddingDp, endPaddingDp));
        return this;
    }

    public Y_Divider create() {
        return divider;
    }
}
