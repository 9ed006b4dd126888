/*
 * Declares the views of the sort fragment layout that other code reaches by field, plus the
 * bindable click handler that the Impl applies to the general and price controls. Instances come
 * from the static inflate and bind methods. These resolve to ViewDataBinding.inflateInternal or
 * bind with the yl_c_fragment_sort layout id, taking DataBindingUtil's default component when none
 * is given. setClickHandler is abstract so the Impl can mark the binding dirty and rebind;
 * getClickHandler reads the field directly.
 */
package com.rental.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SegmentTabLayout;
import com.rental.commodity.R;
import com.rental.commodity.sort.fragment.SortFragment;
import com.rental.commodity.widgets.PriceSortView;

/**
 * Binding for yl_c_fragment_sort: category tabs, brand grid, the two sort controls and the item
 * list, plus one click variable for the sort controls.
 */
public abstract class YlCFragmentSortBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView brandItemRecyclerView;

  @NonNull
  public final RecyclerView brandRecyclerView;

  /**
   * The general-order control (R.id.general).
   */
  @NonNull
  public final TextView generalText;

  /**
   * The price-order control (R.id.price).
   */
  @NonNull
  public final PriceSortView priceSortView;

  @NonNull
  public final SegmentTabLayout tabLayout;

  @Bindable
  public SortFragment.FilterClickListener mClickHandler;

  /**
   * Parameters follow alphabetical field order, so the Impl passes slots 5, 4, 1, 2 and 3 rather
   * than slot order.
   */
  public YlCFragmentSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView brandItemRecyclerView, RecyclerView brandRecyclerView, TextView generalText,
      PriceSortView priceSortView, SegmentTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandItemRecyclerView = brandItemRecyclerView;
    this.brandRecyclerView = brandRecyclerView;
    this.generalText = generalText;
    this.priceSortView = priceSortView;
    this.tabLayout = tabLayout;
  }

  public abstract void setClickHandler(@Nullable SortFragment.FilterClickListener clickHandler);

  @Nullable
  public SortFragment.FilterClickListener getClickHandler() {
    // Null until a handler is set.
    return mClickHandler;
  }

  @NonNull
  public static YlCFragmentSortBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as the deprecated overload with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YlCFragmentSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YlCFragmentSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which binding class to create for the inflated view.
    return ViewDataBinding.<YlCFragmentSortBinding>inflateInternal(inflater, R.layout.yl_c_fragment_sort, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static YlCFragmentSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YlCFragmentSortBinding>inflateInternal(inflater, R.layout.yl_c_fragment_sort, null, false, component);
  }

  public static YlCFragmentSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YlCFragmentSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets bind pick the binding class matching this layout.
    return (YlCFragmentSortBinding)bind(component, view, R.layout.yl_c_fragment_sort);
  }
}
