/*
 * Asks the server for the newest version with the api_token and, on the main thread, tells the
 * attached view its name when its versionCode is above the installed one. attachView must come
 * before checkVersion; detachView clears the view and cancels the request.
 */
package cn.vellabex.agent.ui.fragment.presenter;

import android.content.Context;
import android.content.pm.PackageManager;

import cn.vellabex.agent.R;
import cn.vellabex.agent.data.Api;
import cn.vellabex.agent.data.LotteryApiService;
import cn.vellabex.agent.ui.fragment.view.MeView;

import rx.Subscription;

/**
 * Announces a version newer than the installed one.
 */
public class MePresenterImpl implements MePresenter<MeView> {
    private final Context context;
    private final LotteryApiService service;
    private MeView view;
    private Subscription subscription;

    public MePresenterImpl(Context context, LotteryApiService service) {
        this.context = context;
        this.service = service;
    }

    @Override
    public void attachView(MeView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void checkVersion() {
        // Errors are swallowed, so a failed check shows nothing to the user.
        subscription = service.getLastVersion(context.getString(R.string.api_token))
                .observeOn(Api.MAIN)
                .subscribe(version -> {
                    // Example: server 12 against installed 11 is announced, while 11 against 11 is
                    // not. If the package lookup fails, installed counts as 0, so any positive
                    // code is announced.
                    if (version.versionCode > installedVersionCode()) {
                        view.newVersion(version.versionName);
                    }
                }, error -> { });
    }

    private int installedVersionCode() {
        try {
            // Reads this app's own package; flags of 0 ask for no extra details.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
