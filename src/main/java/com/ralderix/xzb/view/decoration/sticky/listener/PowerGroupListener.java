package com.ralderix.xzb.view.decoration.sticky.listener;

import android.view.View;

/**
 * Based on the GroupListener, add views
 **/
public interface PowerGroupListener extends GroupListener {

    /**
     * Supplies a custom header view for the item's group, alongside its name.
     */
    View getGroupView(int position);
}
