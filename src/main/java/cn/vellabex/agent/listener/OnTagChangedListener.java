/*
 * Callback interface whose single method receives a title string.
 */
package cn.vellabex.agent.listener;

/**
 * description: 标签改变监听类
 */
public interface OnTagChangedListener {
    void setTitle(String title);
}
