// Stand-in for PinnedSectionItemDecoration (not served): told of a click on a pinned header's child view.
package com.oushangfeng.pinnedsectionitemdecoration.callback;

import android.view.View;

public interface OnHeaderClickListener {
    void onHeaderClick(View view, int id, int position);
}
