/*
 * Presenter contract with refresh and loadMore actions for a ConcreteLotteryView, extending
 * BaseFailPresenter.
 */
package cn.vellabex.agent.ui.fragment.presenter;

import cn.vellabex.agent.ui.base.presenter.BaseFailPresenter;
import cn.vellabex.agent.ui.fragment.view.ConcreteLotteryView;

public interface ConcreteLotteryHistoryPresenter<T extends ConcreteLotteryView> extends BaseFailPresenter<T> {
    void refresh();

    void loadMore();
}
