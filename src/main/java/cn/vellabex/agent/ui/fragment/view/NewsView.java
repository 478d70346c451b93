/*
 * View contract that receives a list of News items along with a last-page flag.
 */
package cn.vellabex.agent.ui.fragment.view;

import cn.vellabex.agent.model.News;
import cn.vellabex.agent.ui.base.view.BaseView;

import java.util.List;

public interface NewsView<T extends News> extends BaseView {

    /**
     * 是否最后一页
     */
    void update(List<T> news, boolean lastPage);
}
