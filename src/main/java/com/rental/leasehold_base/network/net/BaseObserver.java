package com.rental.leasehold_base.network.net;

import com.hwangjr.rxbus.RxBus;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;

import app.common.BaseView;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import model.StringHolder;
import retrofit2.HttpException;

/**
 * 请求观察者：按需显示加载框并在请求结束时关闭；统一处理错误。子类覆写 onNext/onError 时先调用 super。
 */
public class BaseObserver<T> implements Observer<T> {

    private final BaseView view;
    private final boolean showLoading;
    private boolean loading;

    public BaseObserver(BaseView view, boolean showLoading) {
        this.view = view;
        this.showLoading = showLoading;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
        if (showLoading && view != null) {
            loading = true;
            view.showLoading();
        }
    }

    @Override
    public void onNext(@NotNull T t) {
        endLoading();
    }

    /**
     * A refused token also posts StringHolder on the bus, which logs the user out; every server
     * refusal hands its message to showMessage; other errors, the empty envelope's "item is null"
     * among them, go to showToast.
     */
    @Override
    public void onError(@NotNull Throwable e) {
        endLoading();
        if (view == null) {
            return;
        }
        if (isAuthError(e)) {
            view.showMessage(e.getMessage());
            RxBus.get().post(new StringHolder(e.getMessage()));
        } else if (e instanceof ApiException && ((ApiException) e).getCode() != ApiException.EMPTY) {
            view.showMessage(e.getMessage());
        } else if (isNetworkError(e)) {
            view.showToast("网络异常，请检查网络后重试");
        } else {
            view.showToast(String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void onComplete() {
        endLoading();
    }

    /**
     * The server could not be reached or answered with an HTTP error.
     */
    public boolean isNetworkError(Throwable e) {
        return e instanceof IOException || e instanceof HttpException;
    }

    /**
     * The server refused the session's token (missing, expired or logged out).
     */
    public boolean isAuthError(Throwable e) {
        return e instanceof ApiException && ((ApiException) e).getCode() == ApiException.AUTH;
    }

    private void endLoading() {
        if (loading) {
            loading = false;
            view.onEmpty();
        }
    }
}
