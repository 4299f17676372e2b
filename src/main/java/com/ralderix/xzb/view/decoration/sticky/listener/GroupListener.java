package com.ralderix.xzb.view.decoration.sticky.listener;

/**
 * Interface for getting the group name
 */
public interface GroupListener {

    /**
     * Called per item position; the returned name labels that item's group.
     */
    String getGroupName(int position);
}
