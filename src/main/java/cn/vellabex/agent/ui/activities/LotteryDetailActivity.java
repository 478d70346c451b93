/*
 * Draw-detail screen that fills its text views, number balls and prize rows from intent extras
 * once BaseActivity has set the layout and bound the views.
 */
package cn.vellabex.agent.ui.activities;

import android.os.Bundle;
import android.widget.TextView;

import cn.vellabex.agent.R;
import cn.vellabex.agent.widget.KJLineItemView;
import cn.vellabex.agent.widget.LotteryDetailView;

/**
 * 开奖详情: shows the draw given in the intent extras.
 */
public class LotteryDetailActivity extends BaseActivity {
    /**
     * Intent extra keys; callers put the draw's fields under these names, and the two array keys
     * carry String arrays.
     */
    public static final String EXTRA_NAME = "name";
    public static final String EXTRA_PHASE = "phase";
    public static final String EXTRA_TIME = "time";
    public static final String EXTRA_POOL = "pool";
    public static final String EXTRA_SALE = "sale";
    /** String[]: the drawn numbers. */
    public static final String EXTRA_NUMBERS = "numbers";
    /** String[]: the prize details, one line each. */
    public static final String EXTRA_DETAILS = "details";

    /**
     * These are read directly after super.onCreate, so they must be set by the binding done there,
     * or onCreate fails.
     */
    TextView tName;
    TextView tPhase;
    TextView tTime;
    TextView tPool;
    TextView tSale;
    LotteryDetailView detail;
    KJLineItemView item;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lottery_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate sets the layout and binds the views, so it must run before any field is
        // used.
        super.onCreate(savedInstanceState);
        // A missing key gives null, and TextView shows null as empty text.
        tName.setText(getIntent().getStringExtra(EXTRA_NAME));
        tPhase.setText(getIntent().getStringExtra(EXTRA_PHASE));
        tTime.setText(getIntent().getStringExtra(EXTRA_TIME));
        tPool.setText(getIntent().getStringExtra(EXTRA_POOL));
        tSale.setText(getIntent().getStringExtra(EXTRA_SALE));
        // A missing array arrives as null; setNumbers and setDetails then only clear their rows.
        item.setNumbers(getIntent().getStringArrayExtra(EXTRA_NUMBERS));
        detail.setDetails(getIntent().getStringArrayExtra(EXTRA_DETAILS));
    }
}
