/*
 * Presenter contract for NewsView offering refresh and loadMore on top of BaseFailPresenter.
 */
package cn.vellabex.agent.ui.fragment.presenter;

import cn.vellabex.agent.ui.base.presenter.BaseFailPresenter;
import cn.vellabex.agent.ui.fragment.view.NewsView;

public interface NewsPresenter<T extends NewsView> extends BaseFailPresenter<T> {
    void refresh();

    void loadMore();
}
