/*
 * Declares the typed binding for the order list screen: the CommonTabLayout strip and the
 * ViewPager2 it drives, both exposed as final fields. The layout declares no variables, so there
 * is no presenter. Every inflate and bind overload resolves to ViewDataBinding with the
 * yl_o_activity_mine_orders id, using the default component when none is passed.
 */
package com.rental.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.rental.order.R;

/**
 * Binding base for yl_o_activity_mine_orders: the order-type tab strip and the pager under it.
 */
public abstract class YlOActivityMineOrdersBinding extends ViewDataBinding {
  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Subclasses must pass the tab strip before the pager.
   */
  public YlOActivityMineOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static YlOActivityMineOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a view hierarchy with no parent and leaves it unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YlOActivityMineOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated root to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YlOActivityMineOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id here is what the mapper uses to choose the concrete binding.
    return ViewDataBinding.<YlOActivityMineOrdersBinding>inflateInternal(inflater, R.layout.yl_o_activity_mine_orders, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static YlOActivityMineOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YlOActivityMineOrdersBinding>inflateInternal(inflater, R.layout.yl_o_activity_mine_orders, null, false, component);
  }

  /**
   * Expects a view inflated from this layout; the binding mapper picks the concrete class by
   * layout id.
   */
  public static YlOActivityMineOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YlOActivityMineOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this layout's binding type.
    return (YlOActivityMineOrdersBinding)bind(component, view, R.layout.yl_o_activity_mine_orders);
  }
}
