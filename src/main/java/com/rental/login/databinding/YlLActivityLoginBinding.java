/*
 * Declares the view handles and the handler slot for the login layout, together with the factories
 * that produce a binding for it. Each inflate overload funnels into inflateInternal with
 * yl_l_activity_login. bind funnels into the base bind with the same layout. Both supply
 * DataBindingUtil's default component when none is passed. The concrete subclass fills the six
 * final view fields through the constructor and implements setEventHandler.
 */
package com.rental.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rental.leasehold_base.widgets.CenterCheckBox;
import com.rental.login.R;
import com.rental.login.activity.LoginActivity;

public abstract class YlLActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText codeEditText;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final TextView sendCodeButton;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final CenterCheckBox termsCheckBox;

  /**
   * Supplies the text watchers and the click listener; it stays null until setEventHandler runs
   * and is what getEventHandler returns.
   */
  @Bindable
  public LoginActivity.LoginEventHandler eventHandler;

  /**
   * _localFieldCount is the number of observable local fields tracked; the subclass passes 0.
   */
  public YlLActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText codeEditText, TextView loginButton, EditText phoneEditText, TextView sendCodeButton,
      TextView termsText, CenterCheckBox termsCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeEditText = codeEditText;
    this.loginButton = loginButton;
    this.phoneEditText = phoneEditText;
    this.sendCodeButton = sendCodeButton;
    this.termsText = termsText;
    this.termsCheckBox = termsCheckBox;
  }

  /**
   * The subclass stores the handler and requests a rebind so the views pick up its listeners.
   */
  public abstract void setEventHandler(@Nullable LoginActivity.LoginEventHandler eventHandler);

  @Nullable
  public LoginActivity.LoginEventHandler getEventHandler() {
    return eventHandler;
  }

  @NonNull
  public static YlLActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YlLActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YlLActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YlLActivityLoginBinding>inflateInternal(inflater, R.layout.yl_l_activity_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static YlLActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YlLActivityLoginBinding>inflateInternal(inflater, R.layout.yl_l_activity_login, null, false, component);
  }

  /**
   * Passes DataBindingUtil's default component when the caller gives none.
   */
  public static YlLActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YlLActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (YlLActivityLoginBinding)bind(component, view, R.layout.yl_l_activity_login);
  }
}
