/*
 * Page indicator that, once given a ViewPager, adds one square dot per adapter page and listens
 * for page changes. It colours the selected dot white and the others grey, and tells an optional
 * listener whether the selected page is the last.
 */
package cn.vellabex.agent.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * One dot per page of a ViewPager, the current one white; tells its listener whether the last page shows.
 */
public class CircleIndicator extends LinearLayout implements ViewPager.OnPageChangeListener {
    private OnIsLastListener onIsLastListener;

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnIsLastListener(OnIsLastListener onIsLastListener) {
        this.onIsLastListener = onIsLastListener;
    }

    public void setViewPager(ViewPager viewPager) {
        removeAllViews();
        // 8dp in pixels; e.g. a density of 2 gives 16px dots with 8px margins on each side.
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(new View(getContext()), params);
        }
        // This replaces any page-change listener set on the pager before.
        viewPager.setOnPageChangeListener(this);
        // Called once so that colours and the last-page callback match the starting page; a
        // listener set after setViewPager misses this first call.
        onPageSelected(viewPager.getCurrentItem());
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setBackgroundColor(i == position ? Color.WHITE : Color.GRAY);
        }
        if (onIsLastListener != null) {
            // Last means index equals dot count minus one; with 3 pages only position 2 reports
            // true.
            onIsLastListener.IsLast(position == getChildCount() - 1);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public interface OnIsLastListener {
        void IsLast(boolean isLast);
    }
}
