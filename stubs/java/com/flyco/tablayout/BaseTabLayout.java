// Stand-in for FlycoTabLayout 2.1 (not served): the tab strip shared by CommonTabLayout and
// SegmentTabLayout. Each tab is a clickable child view with its icon and title; hidden tabs are GONE.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Tabs here show only an icon and a title, with none of the indicator, divider or message dots
 * that the library's tab bars draw.
 */
abstract class BaseTabLayout extends FrameLayout {
    static final int SELECTED = 0xFF24AD9D;
    final LinearLayout strip;
    List<CustomTabEntity> entities = new ArrayList<>();
    int current;
    private OnTabSelectListener listener;

    BaseTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    void setEntities(List<CustomTabEntity> list) {
        entities = list;
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        strip.removeAllViews();
        for (int i = 0; i < entities.size(); i++) {
            final int position = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(LinearLayout.VERTICAL);
            tab.setGravity(Gravity.CENTER);
            int size = (int) (24 * getResources().getDisplayMetrics().density);
            tab.addView(new ImageView(getContext()), new LinearLayout.LayoutParams(size, size));
            TextView title = new TextView(getContext());
            title.setGravity(Gravity.CENTER);
            title.setText(entities.get(i).getTabTitle());
            tab.addView(title);
            tab.setOnClickListener(v -> onTabClick(position));
            tab.setVisibility(entities.get(i).isTabShow() ? VISIBLE : GONE);
            strip.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        updateTabs();
    }

    private void onTabClick(int position) {
        if (position != current) {
            setCurrentTab(position);
            if (listener != null) listener.onTabSelect(position);
        } else if (listener != null) {
            listener.onTabReselect(position);
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setCurrentTab(int position) {
        current = position;
        updateTabs();
    }

    void updateTabs() {
        for (int i = 0; i < strip.getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) strip.getChildAt(i);
            boolean selected = i == current;
            tab.setSelected(selected);
            CustomTabEntity entity = entities.get(i);
            int icon = selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
            ImageView image = (ImageView) tab.getChildAt(0);
            image.setVisibility(icon == 0 ? GONE : VISIBLE);
            if (icon != 0) image.setImageResource(icon);
            styleTab(tab, (TextView) tab.getChildAt(1), selected);
        }
    }

    void styleTab(View tab, TextView title, boolean selected) {
        title.setTextColor(selected ? SELECTED : Color.GRAY);
    }
}
