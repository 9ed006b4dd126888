/*
 * Gives typed, final access to the consent dialog's four TextViews: two texts and two that act as
 * answer buttons. The constructor takes them in the order agreeButton, contentText,
 * disagreeButton, summaryText, and the implementation passes its mapped views in that order. The
 * inflate and bind overloads resolve R.layout.dialog_protocol through ViewDataBinding. They
 * default to DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.rental.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rental.phone.R;

/**
 * Binding for R.layout.dialog_protocol: the consent texts and the two answer buttons.
 */
public abstract class DialogProtocolBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreeButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView disagreeButton;

  @NonNull
  public final TextView summaryText;

  public DialogProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreeButton, TextView contentText, TextView disagreeButton, TextView summaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeButton = agreeButton;
    this.contentText = contentText;
    this.disagreeButton = disagreeButton;
    this.summaryText = summaryText;
  }

  @NonNull
  public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the root take layout params from it; with attachToRoot true the root
    // is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogProtocolBinding>inflateInternal(inflater, R.layout.dialog_protocol, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogProtocolBinding>inflateInternal(inflater, R.layout.dialog_protocol, null, false, component);
  }

  /**
   * The view must be the root that dialog_protocol was inflated into.
   */
  public static DialogProtocolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProtocolBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogProtocolBinding)bind(component, view, R.layout.dialog_protocol);
  }
}
