/*
 * Adds a presenter, a loading dialog and a one-time first load to BaseFragment. initView() is the
 * setup point: it creates the dialog and the presenter after the base class has set activity and
 * binding. Because of this, the dialog and presenter can only be used after onCreateView().
 * onResume() calls loadData() once while the fragment is visible, and the loaded flag resets only
 * in onDestroy().
 */
package com.rental.leasehold_base.common.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.common.BasePresenter;
import app.common.BaseView;
import dialog.LoadingDialog;
import app.util.AppLogger;

import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;

import org.jetbrains.annotations.NotNull;

public abstract class BaseMvpFragment<V extends BaseView, P extends BasePresenter<V>, K extends ViewDataBinding> extends BaseFragment<K>
        implements BaseView {

    public P presenter;
    private LoadingDialog loadingDialog;
    /**
     * Set by onResume() after the first loadData() call and cleared in onDestroy().
     */
    public boolean loaded = false;

    @Override
    public void showLoading() {
        // Unlike showLoadingDialog(), this checks neither isShowing() nor whether the activity is
        // destroyed.
        loadingDialog.show();
    }

    @Override
    public void onEmpty() {
        loadingDialog.dismiss();
    }

    @Override
    public void showMessage(String msg) {
    }

    @Override
    public void showToast(String msg) {
        if (msg.equals("item is null")) {
            AppLogger.log(msg);
        } else {
            toast(msg);
        }
    }

    /**
     * Runs from BaseFragment.onCreateView() after activity is assigned, which the dialog needs. A
     * new dialog and presenter are made each time the view is created.
     */
    @Override
    public void initView() {
        loadingDialog = new LoadingDialog(activity);
        presenter = createPresenter();
        presenter.lifecycleSubject = AndroidLifecycle.createLifecycleProvider(this);
        presenter.view = (V) this;
        super.initView();
    }

    public abstract P createPresenter();

    public abstract void loadData();

    public void dismissDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void showLoadingDialog() {
        if (activity.isDestroyed()) {
            return;
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void showLoadingWithMessage(@NonNull String message) {
        if (activity.isDestroyed()) {
            return;
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
            loadingDialog.setMessage(message);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        loaded = false;
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment that is hidden at this point skips the load, and the load is tried again on a
        // later onResume() while loaded is still false.
        if (!loaded) {
            if (!isHidden()) {
                loadData();
                loaded = true;
            }
        }
    }
}
