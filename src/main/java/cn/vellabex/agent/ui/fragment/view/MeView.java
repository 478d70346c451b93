/*
 * View contract that is handed a version name through newVersion.
 */
package cn.vellabex.agent.ui.fragment.view;

import cn.vellabex.agent.ui.base.view.BaseView;

public interface MeView extends BaseView {
    void newVersion(String name);
}
