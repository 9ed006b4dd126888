/*
 * Declares the typed binding for the relation dialog: a RecyclerView list and a complete button,
 * both exposed as final fields. With no declared variables, the class has no setter. Each inflate
 * and bind overload ends in ViewDataBinding with the yl_o_dialog_relation layout id, using the
 * default component when none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.rental.order.R;

/**
 * Binding base for yl_o_dialog_relation: the relation grid and the complete button, no variables.
 */
public abstract class YlODialogRelationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView relationList;

  @NonNull
  public final TextView completeButton;

  /**
   * Views must arrive with the list first, then the button.
   */
  public YlODialogRelationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView relationList, TextView completeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relationList = relationList;
    this.completeButton = completeButton;
  }

  @NonNull
  public static YlODialogRelationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YlODialogRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YlODialogRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id tells the binding mapper which concrete class to build.
    return ViewDataBinding.<YlODialogRelationBinding>inflateInternal(inflater, R.layout.yl_o_dialog_relation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static YlODialogRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YlODialogRelationBinding>inflateInternal(inflater, R.layout.yl_o_dialog_relation, null, false, component);
  }

  public static YlODialogRelationBinding bind(@NonNull View view) {
    // The view must come from yl_o_dialog_relation for the cast to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YlODialogRelationBinding bind(@NonNull View view, @Nullable Object component) {
    return (YlODialogRelationBinding)bind(component, view, R.layout.yl_o_dialog_relation);
  }
}
