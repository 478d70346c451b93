package cn.vellabex.agent.ui.base.presenter;

public interface BasePresenter<T> {
    void attachView(T view);

    /**
     * Drops the view and stops the running request.
     */
    void detachView();
}
