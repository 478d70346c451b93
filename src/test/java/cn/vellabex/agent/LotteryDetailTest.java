/*
 * Launches the lottery detail screen through Robolectric with every extra set and reads back the
 * header fields, one view per drawn number and one row per prize detail. A second launch with no
 * extras checks that the number row stays empty.
 */
package cn.vellabex.agent;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.vellabex.agent.ui.activities.LotteryDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LotteryDetailTest extends AppTest {

    /**
     * Appends each TextView's text plus a space, in the order given, so five ids give "a b c d e "
     * with a trailing space, as the expected string has; an id that is not a TextView throws
     * ClassCastException.
     */
    private static String text(Activity activity, int... ids) {
        StringBuilder text = new StringBuilder();
        for (int id : ids) {
            text.append(((TextView) activity.findViewById(id)).getText()).append(' ');
        }
        return text.toString();
    }

    @Test
    public void showsTheDrawOfItsExtras() {
        Activity detail = Robolectric.buildActivity(LotteryDetailActivity.class, new Intent(app, LotteryDetailActivity.class)
                .putExtra(LotteryDetailActivity.EXTRA_NAME, "双色球")
                .putExtra(LotteryDetailActivity.EXTRA_PHASE, "2026145")
                .putExtra(LotteryDetailActivity.EXTRA_TIME, "2026-12-15")
                .putExtra(LotteryDetailActivity.EXTRA_POOL, "12亿")
                .putExtra(LotteryDetailActivity.EXTRA_SALE, "3亿")
                .putExtra(LotteryDetailActivity.EXTRA_NUMBERS, new String[] {"03", "11", "17", "22", "28", "31", "09"})
                .putExtra(LotteryDetailActivity.EXTRA_DETAILS, new String[] {"一等奖 5注", "二等奖 120注"})).setup().get();
        assertEquals("双色球 2026145 2026-12-15 12亿 3亿 ", text(detail, R.id.text_detail_name, R.id.text_detail_phase,
                R.id.text_detail_timedraw, R.id.text_detail_pool, R.id.text_detail_sale));
        ViewGroup balls = (ViewGroup) detail.findViewById(R.id.view_detail_ball);
        // Seven strings in EXTRA_NUMBERS give seven children in the same order, so index 6 holds
        // the last number, 09.
        assertEquals(7, balls.getChildCount());
        assertEquals("09", ((TextView) balls.getChildAt(6)).getText().toString());
        // Index 1 of the detail container is the second string of EXTRA_DETAILS.
        assertEquals("二等奖 120注", ((TextView) ((ViewGroup) detail.findViewById(R.id.detail_detail)).getChildAt(1)).getText().toString());

        // With no intent extras the screen must still come up and add no number views.
        Activity empty = Robolectric.buildActivity(LotteryDetailActivity.class).setup().get();
        assertEquals(0, ((ViewGroup) empty.findViewById(R.id.view_detail_ball)).getChildCount());
    }
}
