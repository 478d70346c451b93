/*
 * ButterKnife binding that finds R.id.layout_fail in the inflated view and stores it on the
 * fragment, then nulls it on unbind.
 */
package cn.vellabex.agent.ui.fragment.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.vellabex.agent.R;

/**
 * Binds the base fail view, the view a user sees when loading fails.
 */
public class BaseFailFragment_ViewBinding<T extends BaseFailFragment> implements Unbinder {
  protected T target;

  @UiThread
  public BaseFailFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredView throws when the id is absent, so every layout used by a subclass must
    // contain layout_fail.
    target.layout_fail = Utils.findRequiredView(source, R.id.layout_fail, "field 'layout_fail'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layout_fail = null;

    this.target = null;
  }
}
