/*
 * Base for fragments that inflate a layout chosen by the subclass, bind it with ButterKnife and
 * reveal layout_fail on failure; unbinding in onDestroyView nulls layout_fail again.
 */
package cn.vellabex.agent.ui.fragment.base;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Inflates the subclass's layout, binds it, and shows its fail view when loading fails.
 */
public abstract class BaseFailFragment extends Fragment {
    public View layout_fail;
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    public void showFail() {
        // layout_fail is null after onDestroyView, so showFail may run only while the view exists.
        layout_fail.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }
}
