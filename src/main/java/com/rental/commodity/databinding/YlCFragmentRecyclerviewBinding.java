/*
 * Holds the list view of yl_c_fragment_recyclerview and offers the inflate and bind entry points.
 * Each of them ends in ViewDataBinding.inflateInternal or bind with that layout id. The overloads
 * without a component fill in DataBindingUtil's default component, and the deprecated ones take it
 * explicitly. bind expects a view inflated from this layout.
 */
package com.rental.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rental.commodity.R;

/**
 * Binding for yl_c_fragment_recyclerview: one list, no variables.
 */
public abstract class YlCFragmentRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public YlCFragmentRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    // localFieldCount is the number of observed fields the subclass tracks; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static YlCFragmentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YlCFragmentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YlCFragmentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YlCFragmentRecyclerviewBinding>inflateInternal(inflater, R.layout.yl_c_fragment_recyclerview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static YlCFragmentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YlCFragmentRecyclerviewBinding>inflateInternal(inflater, R.layout.yl_c_fragment_recyclerview, null, false, component);
  }

  public static YlCFragmentRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YlCFragmentRecyclerviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind returns the binding for the view's layout, and the cast narrows it to this type.
    return (YlCFragmentRecyclerviewBinding)bind(component, view, R.layout.yl_c_fragment_recyclerview);
  }
}
