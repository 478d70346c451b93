package cn.vellabex.agent.ui.base.presenter;

import cn.vellabex.agent.ui.base.view.BaseView;

/**
 * A presenter whose failed loads show the view's fail view.
 */
public interface BaseFailPresenter<T extends BaseView> extends BasePresenter<T> {
}
