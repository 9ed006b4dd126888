/*
 * Declares the typed binding for the order list fragment layout, whose only exposed view is the
 * RecyclerView held in orderList. No variables are declared, so the class adds no setter. Every
 * inflate and bind overload reaches ViewDataBinding with the yl_o_fragment_order id, defaulting to
 * DataBindingUtil's component.
 */
package com.rental.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rental.order.R;

/**
 * Binding base for yl_o_fragment_order: the root RecyclerView (id rcv) and no variables.
 */
public abstract class YlOFragmentOrderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView orderList;

  /**
   * Subclasses pass the located RecyclerView; it is stored once and never replaced.
   */
  public YlOFragmentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView orderList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderList = orderList;
  }

  @NonNull
  public static YlOFragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YlOFragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YlOFragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YlOFragmentOrderBinding>inflateInternal(inflater, R.layout.yl_o_fragment_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static YlOFragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YlOFragmentOrderBinding>inflateInternal(inflater, R.layout.yl_o_fragment_order, null, false, component);
  }

  public static YlOFragmentOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YlOFragmentOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view was inflated from yl_o_fragment_order.
    return (YlOFragmentOrderBinding)bind(component, view, R.layout.yl_o_fragment_order);
  }
}
