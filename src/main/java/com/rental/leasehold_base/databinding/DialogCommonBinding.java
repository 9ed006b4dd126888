/*
 * Declares the binding for the dialog_common layout: a message text, a cancel button, a confirm
 * button and a bindable click handler. Every inflate() overload ends in inflateInternal with
 * R.layout.dialog_common, while bind() attaches to a view that already exists. Overloads without a
 * component argument pass DataBindingUtil's default component. setModel() is abstract, so the
 * concrete binding decides how a new handler reaches the views.
 */
package com.rental.leasehold_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.csdn.roundview.RoundTextView;
import com.rental.leasehold_base.R;

import dialog.CommonDialog;

public abstract class DialogCommonBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final RoundTextView confirmButton;

  /**
   * Assigning this field directly changes nothing on screen; only setModel() marks it dirty and
   * schedules a rebind that updates the button listeners.
   */
  @Bindable
  public CommonDialog.ButtonClickHandler model;

  public DialogCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageText, TextView cancelButton, RoundTextView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  public abstract void setModel(@Nullable CommonDialog.ButtonClickHandler model);

  @Nullable
  public CommonDialog.ButtonClickHandler getModel() {
    return model;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common, null, false, component);
  }

  public static DialogCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_common layout for the cast to hold.
    return (DialogCommonBinding)bind(component, view, R.layout.dialog_common);
  }
}
