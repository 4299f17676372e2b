package com.ralderix.xzb.view.decoration.sticky.listener;

/**
 * Group group click event
 */
public interface OnGroupClickListener {

    /**
     * @param position corresponds to the location of the RecyclerView Item
     * @param id       groupBy property of Group
     */
    void onClick(int position, int id);

}
