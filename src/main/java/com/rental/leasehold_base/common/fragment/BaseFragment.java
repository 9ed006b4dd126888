/*
 * Inflates a data-binding layout for a fragment and keeps the host activity and the binding in
 * public fields for subclasses. initView() runs only after both fields are set. Registration on
 * the event bus is opt-in through usesEventBus(), and onDestroy() undoes it.
 */
package com.rental.leasehold_base.common.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.core.base.util.ToastUtil;

import com.rental.leasehold_base.common.BaseApplication;

import com.hwangjr.rxbus.RxBus;

public abstract class BaseFragment<K extends ViewDataBinding> extends Fragment {


    public Activity activity;
    public K binding;
    /**
     * Keeps a second onCreateView() on the same instance from registering it again, for example
     * when the view is destroyed and recreated.
     */
    private boolean registered;

    public abstract int getLayoutId();

    public void initView() {
    }

    public boolean usesEventBus() {
        return false;
    }

    public void toast(String msg) {
        ToastUtil.show(BaseApplication.getInstance(), msg);
    }

    @Nullable
    @Override
    public View onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        if (usesEventBus() && !registered) {
            registered = true;
            RxBus.get().register(this);
        }
        activity = getActivity();
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        initView();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (usesEventBus()) {
            registered = false;
            RxBus.get().unregister(this);
        }
    }
}
