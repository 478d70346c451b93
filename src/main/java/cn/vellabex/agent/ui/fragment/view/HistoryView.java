/*
 * Marker view contract that adds nothing to BaseView.
 */
package cn.vellabex.agent.ui.fragment.view;

import cn.vellabex.agent.ui.base.view.BaseView;

public interface HistoryView extends BaseView {
}
