/*
 * Callbacks a presenter uses to drive its view: messages, toasts, a loading state and an
 * empty-data state.
 */
package app.common;

/**
 * 接口基类
 */
public interface BaseView {

    void showMessage(String msg);

    void showToast(String msg);

    void showLoading();

    void onEmpty();
}
