/*
 * Binds the news fragment's web view and empty-state text view from the inflated layout onto its
 * fields after the base binding runs, and clears both fields again on unbind.
 */
package cn.vellabex.agent.ui.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.vellabex.agent.R;
import cn.vellabex.agent.ui.fragment.base.BaseFailFragment_ViewBinding;

public class NewsFragment_ViewBinding<T extends NewsFragment> extends BaseFailFragment_ViewBinding<T> {
  @UiThread
  public NewsFragment_ViewBinding(T target, View source) {
    super(target, source);

    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // class; the quoted field name appears in that error.
    target.wv_news = Utils.findRequiredViewAsType(source, R.id.webView, "field 'wv_news'", WebView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is saved first so it stays at hand after super.unbind() runs.
    T target = this.target;

    super.unbind();

    target.wv_news = null;
    target.tv_no = null;
  }
}
