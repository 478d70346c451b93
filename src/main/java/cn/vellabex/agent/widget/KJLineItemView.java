/*
 * A row of drawn numbers, each a square red text view with white, centred text.
 */
package cn.vellabex.agent.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A line of drawn numbers, one ball each.
 */
public class KJLineItemView extends LinearLayout {

    public KJLineItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNumbers(String[] numbers) {
        // Old balls are removed first, so repeated calls replace the row; null leaves it empty.
        removeAllViews();
        if (numbers == null) {
            return;
        }
        // 32dp squares; e.g. a density of 3 gives 96px balls with 24px right margins.
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        for (String number : numbers) {
            TextView ball = new TextView(getContext());
            ball.setText(number);
            ball.setGravity(Gravity.CENTER);
            ball.setTextColor(Color.WHITE);
            ball.setBackgroundColor(Color.RED);
            LayoutParams params = new LayoutParams(size, size);
            params.rightMargin = size / 4;
            addView(ball, params);
        }
    }
}
