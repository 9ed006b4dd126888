/*
 * Ties a presenter to an activity built on BaseActivity. onCreate() creates and wires the
 * presenter before the base setup runs. The view callbacks that the presenter calls are mapped
 * onto the base loading dialog and toasts.
 */
package com.rental.leasehold_base.common.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.common.BasePresenter;
import app.common.BaseView;
import app.util.AppLogger;

import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;

public abstract class BaseMvpActivity<V extends BaseView, P extends BasePresenter<V>> extends BaseActivity implements BaseView {
    public P presenter;

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    /**
     * @return presenter instance
     */
    public abstract P createPresenter();

    @Override
    public void onEmpty() {
        dismissLoading();
    }

    @Override
    public void showMessage(String msg) {
    }

    /**
     * msg must not be null. The exact text "item is null" only goes to the log, and any other
     * message is shown as a toast.
     */
    @Override
    public void showToast(String msg) {
        if (msg.equals("item is null")) {
            AppLogger.log(msg);
        } else {
            toast(msg);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The presenter is created and wired before super.onCreate(), so init() and
        // initView() can already use it. createPresenter() must not return null.
        presenter = createPresenter();
        presenter.lifecycleSubject = AndroidLifecycle.createLifecycleProvider(this);
        // The cast relies on the subclass implementing V, since the presenter calls back through
        // this reference.
        presenter.view = (V) this;
        super.onCreate(savedInstanceState);
    }

}
