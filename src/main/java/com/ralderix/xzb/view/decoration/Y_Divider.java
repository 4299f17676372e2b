package com.ralderix.xzb.view.decoration;

/**
 * The lines drawn at the right and bottom of one item; a missing line takes no space.
 */
public class Y_Divider {
    Y_SideLine rightSideLine;
    Y_SideLine bottomSideLine;

    public void setRightSideLine(Y_SideLine rightSideLine) {
        this.rightSideLine = rightSideLine;
    }

    public void setBottomSideLine(Y_SideLine bottomSideLine) {
        this.bottomSideLine = bottomSideLine;
    }
}
