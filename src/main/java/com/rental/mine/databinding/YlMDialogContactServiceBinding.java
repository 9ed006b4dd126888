/*
 * Abstract data binding for the contact-service dialog layout: it exposes the close button as a
 * public field and declares no variables, so there is nothing to set after inflating. The Impl
 * subclass finds the button by id and has no expressions to evaluate.
 */
package com.rental.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rental.mine.R;

/**
 * Binding for R.layout.yl_m_dialog_contact_service: the contact-service notice and its close button.
 */
public abstract class YlMDialogContactServiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeButton;

  public YlMDialogContactServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    // closeButton arrives already found by the Impl constructor; this class only stores it.
    this.closeButton = closeButton;
  }

  @NonNull
  public static YlMDialogContactServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YlMDialogContactServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YlMDialogContactServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in this call with the dialog's layout id; the non-deprecated
    // forms pass the default binding component.
    return ViewDataBinding.<YlMDialogContactServiceBinding>inflateInternal(inflater, R.layout.yl_m_dialog_contact_service, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static YlMDialogContactServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YlMDialogContactServiceBinding>inflateInternal(inflater, R.layout.yl_m_dialog_contact_service, null, false, component);
  }

  public static YlMDialogContactServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YlMDialogContactServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // bind requires the root view of the dialog layout, since the cast assumes this layout's
    // binding class.
    return (YlMDialogContactServiceBinding)bind(component, view, R.layout.yl_m_dialog_contact_service);
  }
}
