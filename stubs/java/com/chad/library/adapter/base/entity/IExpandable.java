// Stand-in for BaseRecyclerViewAdapterHelper 2.9 (not served): an item whose sub items BaseQuickAdapter.expand
// inserts below it and collapse removes again.
package com.chad.library.adapter.base.entity;

import java.util.List;

public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    int getLevel();
}
