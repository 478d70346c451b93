/*
 * View contract that can show and then dismiss a progress indicator.
 */
package cn.vellabex.agent.ui.fragment.view;

import cn.vellabex.agent.ui.base.view.BaseView;

public interface MainView extends BaseView {

    void showProgress();

    void dismissProgress();
}
