/*
 * Presenter contract adding a version check; its view type is left unbounded.
 */
package cn.vellabex.agent.ui.fragment.presenter;

import cn.vellabex.agent.ui.base.presenter.BasePresenter;

public interface MePresenter<T> extends BasePresenter<T> {
    void checkVersion();
}
