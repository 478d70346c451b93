/*
 * A vertical list of plain text rows, one per prize detail line.
 */
package cn.vellabex.agent.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The prize details of a draw, one row each.
 */
public class LotteryDetailView extends LinearLayout {

    public LotteryDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setDetails(String[] details) {
        // Previous rows are removed first, so each call replaces them; null leaves the list empty.
        removeAllViews();
        if (details == null) {
            return;
        }
        for (String line : details) {
            TextView row = new TextView(getContext());
            row.setText(line);
            addView(row);
        }
    }
}
