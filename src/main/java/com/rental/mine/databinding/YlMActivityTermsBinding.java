/*
 * Abstract data binding for the terms screen layout; it holds only the click-handler variable and
 * exposes no view fields. The generated Impl subclass finds the views and wires their clicks, and
 * callers inflate or bind it and then call setHandler.
 */
package com.rental.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rental.mine.R;
import com.rental.mine.activity.TermsActivity;

/**
 * Binding for R.layout.yl_m_activity_terms: five protocol rows clicking into the handler variable.
 */
public abstract class YlMActivityTermsBinding extends ViewDataBinding {
  /**
   * Written only through the Impl's setHandler, which also schedules the rebind that attaches the
   * row listeners.
   */
  @Bindable
  protected TermsActivity.TermsClickHandler mHandler;

  public YlMActivityTermsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHandler(@Nullable TermsActivity.TermsClickHandler handler);

  @Nullable
  public TermsActivity.TermsClickHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static YlMActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YlMActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YlMActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the terms layout id; the non-deprecated forms supply
    // DataBindingUtil's default component.
    return ViewDataBinding.<YlMActivityTermsBinding>inflateInternal(inflater, R.layout.yl_m_activity_terms, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static YlMActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YlMActivityTermsBinding>inflateInternal(inflater, R.layout.yl_m_activity_terms, null, false, component);
  }

  public static YlMActivityTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YlMActivityTermsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed must be the root of yl_m_activity_terms, since the cast assumes this
    // layout's binding class.
    return (YlMActivityTermsBinding)bind(component, view, R.layout.yl_m_activity_terms);
  }
}
