/*
 * Main screen that puts NewsFragment in the content area and, through MePresenterImpl, checks the
 * server for a newer version and toasts its name. The presenter is attached before the check and
 * detached in onDestroy, which drops the view and cancels the request so a late answer does not
 * reach a destroyed activity.
 */
package cn.vellabex.agent.ui.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.vellabex.agent.R;
import cn.vellabex.agent.data.Api;
import cn.vellabex.agent.data.LotteryApiService;
import cn.vellabex.agent.ui.fragment.NewsFragment;
import cn.vellabex.agent.ui.fragment.presenter.MePresenterImpl;
import cn.vellabex.agent.ui.fragment.view.MeView;
import cn.vellabex.agent.utils.Tools;

/**
 * The main screen: the news, and a check for a newer version.
 */
public class MainActivity extends Activity implements MeView {
    private MePresenterImpl presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start; after recreation the fragment manager restores the fragment, and
        // adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(android.R.id.content, new NewsFragment()).commit();
        }
        presenter = new MePresenterImpl(this, Api.create(this, LotteryApiService.class));
        presenter.attachView(this);
        presenter.checkVersion();
    }

    @Override
    public void newVersion(String name) {
        // The server's versionName is formatted into the new_version string.
        Tools.Toast(this, getString(R.string.new_version, name));
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
