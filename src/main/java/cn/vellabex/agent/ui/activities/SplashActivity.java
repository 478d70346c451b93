/*
 * Launch screen that requests the init config, records in App whether to open a web page and which
 * one, then routes to the guide, that page or the main screen and finishes. A failed request
 * routes as well, using whatever App already holds.
 */
package cn.vellabex.agent.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.vellabex.agent.App;
import cn.vellabex.agent.R;
import cn.vellabex.agent.data.Api;
import cn.vellabex.agent.data.InitService;
import cn.vellabex.agent.utils.PreferenceUtil;

import rx.Subscription;

/**
 * Launcher: loads the init config, then opens the guide on the first run, later the web page or the main screen.
 */
public class SplashActivity extends Activity {
    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        subscription = Api.create(this, InitService.class).getInitData(getString(R.string.app_id))
                .observeOn(Api.MAIN)
                .subscribe(init -> {
                    // Only the exact string "1" turns the page on; any other value, null included,
                    // leaves it off.
                    App.is_cp = "1".equals(init.data.show_url);
                    App.cp_url = init.data.url;
                    open();
                }, error -> open());
    }

    private void open() {
        Intent intent;
        // On the first run the guide wins whatever the config says; is_first counts as true while
        // unset.
        if (PreferenceUtil.getInstance(this).getBooleanValue("is_first", true)) {
            intent = new Intent(this, GuideActivity.class);
        } else if (App.is_cp) {
            intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("url", App.cp_url);
        } else {
            intent = new Intent(this, MainActivity.class);
        }
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing keeps an answer that arrives late from calling open on a destroyed
        // activity.
        subscription.unsubscribe();
        super.onDestroy();
    }
}
