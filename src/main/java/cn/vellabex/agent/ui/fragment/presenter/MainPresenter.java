/*
 * Presenter contract for MainView that adds a single refresh action to BaseFailPresenter.
 */
package cn.vellabex.agent.ui.fragment.presenter;

import cn.vellabex.agent.ui.base.presenter.BaseFailPresenter;
import cn.vellabex.agent.ui.fragment.view.MainView;

public interface MainPresenter<T extends MainView> extends BaseFailPresenter<T> {

    void refresh();
}
