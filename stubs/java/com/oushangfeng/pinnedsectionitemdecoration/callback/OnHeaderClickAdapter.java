// Stand-in for PinnedSectionItemDecoration (not served): an OnHeaderClickListener that does nothing unless overridden.
package com.oushangfeng.pinnedsectionitemdecoration.callback;

import android.view.View;

public class OnHeaderClickAdapter implements OnHeaderClickListener {
    @Override
    public void onHeaderClick(View view, int id, int position) {
    }
}
