/*
 * Typed handle on the order-success layout that exposes its single TextView iKnow and carries no
 * variables. The static inflate overloads create layout yl_o_activity_add_order_success, with the
 * shorter ones passing the default binding component, and the bind overloads wrap a view already
 * inflated from it. YlOActivityAddOrderSuccessBindingImpl supplies the view reference through the
 * constructor.
 */
package com.rental.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rental.order.R;

public abstract class YlOActivityAddOrderSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView iKnow;

  /**
   * _localFieldCount is the number of observed fields, and the implementation passes 0.
   */
  public YlOActivityAddOrderSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView iKnow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iKnow = iKnow;
  }

  @NonNull
  public static YlOActivityAddOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and with attachToRoot false, so the caller must add the root view to
    // a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YlOActivityAddOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YlOActivityAddOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YlOActivityAddOrderSuccessBinding>inflateInternal(inflater, R.layout.yl_o_activity_add_order_success, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static YlOActivityAddOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YlOActivityAddOrderSuccessBinding>inflateInternal(inflater, R.layout.yl_o_activity_add_order_success, null, false, component);
  }

  public static YlOActivityAddOrderSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YlOActivityAddOrderSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the order-success layout, and the generic result is cast to
    // this type.
    return (YlOActivityAddOrderSuccessBinding)bind(component, view, R.layout.yl_o_activity_add_order_success);
  }
}
