/*
 * Binds seven views of LotteryDetailActivity by id after the base class binds its own, and clears
 * them again on unbind. findRequiredViewAsType fails with an error naming the field when a view is
 * missing or has the wrong type.
 */
package cn.vellabex.agent.ui.activities;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.vellabex.agent.R;
import cn.vellabex.agent.widget.KJLineItemView;
import cn.vellabex.agent.widget.LotteryDetailView;

public class LotteryDetailActivity_ViewBinding<T extends LotteryDetailActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public LotteryDetailActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.tName = Utils.findRequiredViewAsType(source, R.id.text_detail_name, "field 'tName'", TextView.class);
    target.tPhase = Utils.findRequiredViewAsType(source, R.id.text_detail_phase, "field 'tPhase'", TextView.class);
    target.tTime = Utils.findRequiredViewAsType(source, R.id.text_detail_timedraw, "field 'tTime'", TextView.class);
    target.tPool = Utils.findRequiredViewAsType(source, R.id.text_detail_pool, "field 'tPool'", TextView.class);
    target.tSale = Utils.findRequiredViewAsType(source, R.id.text_detail_sale, "field 'tSale'", TextView.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail_detail, "field 'detail'", LotteryDetailView.class);
    target.item = Utils.findRequiredViewAsType(source, R.id.view_detail_ball, "field 'item'", KJLineItemView.class);
  }

  @Override
  public void unbind() {
    // target is captured before super.unbind(), so these fields can still be cleared even if the
    // base class drops its reference.
    T target = this.target;

    super.unbind();

    // Nulling the fields releases the views, and any use after unbind fails with a null reference.
    target.tName = null;
    target.tPhase = null;
    target.tTime = null;
    target.tPool = null;
    target.tSale = null;
    target.detail = null;
    target.item = null;
  }
}
