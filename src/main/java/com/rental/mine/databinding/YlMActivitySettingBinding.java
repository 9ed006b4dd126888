/*
 * Abstract data binding for the settings screen layout: it exposes the exit and logout text views
 * and the click-handler variable, while the generated Impl subclass finds the views and wires
 * their clicks. Callers get an instance through inflate or bind and then call setHandler. Until a
 * handler is set, the views carry no click listener.
 */
package com.rental.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rental.mine.R;
import com.rental.mine.activity.SettingActivity;

/**
 * Binding for R.layout.yl_m_activity_setting: the five protocol rows and the two account buttons, all
 * clicking into the handler variable.
 */
public abstract class YlMActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView exit;

  @NonNull
  public final TextView logout;

  @Bindable
  protected SettingActivity.SettingClickHandler mHandler;

  public YlMActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView exit,
      TextView logout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exit = exit;
    this.logout = logout;
  }

  /**
   * Abstract so the generated subclass can mark the handler dirty and schedule the listener
   * rebind, not just store the field.
   */
  public abstract void setHandler(@Nullable SettingActivity.SettingClickHandler handler);

  @Nullable
  public SettingActivity.SettingClickHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static YlMActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YlMActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YlMActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the binding component explicitly; the non-deprecated ones pass
    // DataBindingUtil's default component into these.
    return ViewDataBinding.<YlMActivitySettingBinding>inflateInternal(inflater, R.layout.yl_m_activity_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static YlMActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YlMActivitySettingBinding>inflateInternal(inflater, R.layout.yl_m_activity_setting, null, false, component);
  }

  public static YlMActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YlMActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding that DataBindingUtil builds for this layout id, so the view passed
    // must be the root of yl_m_activity_setting.
    return (YlMActivitySettingBinding)bind(component, view, R.layout.yl_m_activity_setting);
  }
}
