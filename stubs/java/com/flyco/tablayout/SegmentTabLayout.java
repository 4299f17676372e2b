// Stand-in for FlycoTabLayout 2.1 (not served): a segmented control of text tabs; the selected one is filled.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;
import java.util.List;

public class SegmentTabLayout extends BaseTabLayout {

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Null or empty titles are not rejected here, unlike the library, which throws
     * IllegalStateException.
     */
    public void setTabData(String[] titles) {
        List<CustomTabEntity> list = new ArrayList<>();
        for (final String title : titles) {
            list.add(new CustomTabEntity() {
                public String getTabTitle() { return title; }
                public int getTabSelectedIcon() { return 0; }
                public int getTabUnselectedIcon() { return 0; }
                public void setTabShow(boolean show) { }
                public boolean isTabShow() { return true; }
            });
        }
        setEntities(list);
    }

    @Override
    void styleTab(View tab, TextView title, boolean selected) {
        tab.setBackgroundColor(selected ? SELECTED : Color.TRANSPARENT);
        title.setTextColor(selected ? Color.WHITE : SELECTED);
    }
}
