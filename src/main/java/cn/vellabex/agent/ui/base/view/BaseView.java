/*
 * Marker interface with no members; presenters bound to it, such as BaseFailPresenter, take views
 * of this type.
 */
package cn.vellabex.agent.ui.base.view;

public interface BaseView {
}
