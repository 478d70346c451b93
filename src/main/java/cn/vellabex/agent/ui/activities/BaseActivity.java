/*
 * Base for activities that set a layout chosen by the subclass in onCreate, bind its views with
 * ButterKnife, and unbind them in onDestroy before the platform teardown.
 */
package cn.vellabex.agent.ui.activities;

import android.app.Activity;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Sets the subclass's layout and binds its views.
 */
public abstract class BaseActivity extends Activity {
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding must follow setContentView, because the views have to exist before they can be
        // found.
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
