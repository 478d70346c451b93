/*
 * Callback for clicks on list items by id and on a footer by position.
 */
package cn.vellabex.agent.ui.fragment.listener;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, long id);

    void onFooterClick(View view, int position);

}
