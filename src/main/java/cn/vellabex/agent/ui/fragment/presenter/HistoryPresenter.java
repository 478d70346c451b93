/*
 * Marker presenter contract for HistoryView that adds no methods to BasePresenter.
 */
package cn.vellabex.agent.ui.fragment.presenter;

import cn.vellabex.agent.ui.base.presenter.BasePresenter;
import cn.vellabex.agent.ui.fragment.view.HistoryView;

public interface HistoryPresenter<T extends HistoryView> extends BasePresenter<T> {
}
