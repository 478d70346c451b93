/*
 * First-run guide: a ViewPager with a CircleIndicator shows the pages, and the finish button is
 * visible only on the last page. Pressing it opens WebViewActivity with App.cp_url when App.is_cp
 * is set, otherwise MainActivity. On either branch it then sets is_first to false and closes the
 * guide.
 */
package cn.vellabex.agent.ui.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import cn.vellabex.agent.App;
import cn.vellabex.agent.R;
import cn.vellabex.agent.utils.PreferenceUtil;
import cn.vellabex.agent.widget.CircleIndicator;
import cn.vellabex.agent.widget.SamplePagerAdapter;

public class GuideActivity extends Activity implements View.OnClickListener {
    private Button bt_guide;

    @Override
    @SuppressLint("NewApi")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_guide);
        bt_guide = findViewById(R.id.bt_guide);
        bt_guide.setOnClickListener(this);
        ViewPager viewpager = findViewById(R.id.view_pager);
        CircleIndicator indicator = findViewById(R.id.indicator);
        viewpager.setAdapter(new SamplePagerAdapter());
        // The listener is attached before setViewPager, so any last-page report made while binding
        // reaches it.
        indicator.setOnIsLastListener(new CircleIndicator.OnIsLastListener() {
            @Override
            public void IsLast(boolean isLast) {
                if (isLast) {
                    bt_guide.setVisibility(View.VISIBLE);
                } else {
                    bt_guide.setVisibility(View.GONE);
                }
            }
        });
        indicator.setViewPager(viewpager);
        // Always opens on the first page, so the button starts hidden unless there is only one
        // page.
        viewpager.setCurrentItem(0);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_guide:
                if (App.is_cp) {
                    Intent intent = new Intent(GuideActivity.this, WebViewActivity.class);
                    intent.putExtra("url", App.cp_url);
                    startActivity(intent);
                } else{
                    Intent intent = new Intent(GuideActivity.this, MainActivity.class);
                    startActivity(intent);
                }
                // is_first is cleared before finish on both branches.
                PreferenceUtil.getInstance(GuideActivity.this).setBooleanValue("is_first",false);
                // Finishing removes the guide from the back stack, so pressing back on the next
                // screen does not return here.
                finish();
                break;

        }
    }


}
