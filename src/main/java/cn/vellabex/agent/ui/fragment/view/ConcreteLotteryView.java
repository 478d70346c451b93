/*
 * View contract that receives a list of results and whether this is the final page.
 */
package cn.vellabex.agent.ui.fragment.view;

import cn.vellabex.agent.ui.base.view.BaseView;

import java.util.List;

public interface ConcreteLotteryView<K> extends BaseView {
    void update(List<K> result, boolean isLastPage);
}
