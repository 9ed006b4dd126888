/*
 * Typed holder for the yl_c_activity_commodity_detail layout. It keeps final references to the
 * layout's views and one bindable click handler of type CommodityDetailActivity.ClickHandler.
 * Every static inflate and bind method ends in ViewDataBinding.inflateInternal or bind with that
 * layout id, and returns the result cast to this type. setHandler is abstract, and the subclass
 * implements it by wiring the handler to the clickable views.
 */
package com.rental.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.rental.commodity.R;
import com.rental.commodity.common_activity.CommodityDetailActivity;

public abstract class YlCActivityCommodityDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final ImageView goHomeButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView depositFreeText;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView zeroDepositText;

  /**
   * Written by the subclass's setHandler and returned by getHandler. While it is null, the bound
   * views get no click listener.
   */
  @Bindable
  public CommodityDetailActivity.ClickHandler mHandler;

  /**
   * The views arrive already looked up, in this parameter order. The subclass takes them from its
   * bindings array by slot number, so the order must match that array.
   */
  public YlCActivityCommodityDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, RelativeLayout bottomBar,
      ImageView goHomeButton, TextView titleText, TextView depositFreeText, RelativeLayout topBar,
      ViewPager2 viewPager, TextView zeroDepositText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bottomBar = bottomBar;
    this.goHomeButton = goHomeButton;
    this.titleText = titleText;
    this.depositFreeText = depositFreeText;
    this.topBar = topBar;
    this.viewPager = viewPager;
    this.zeroDepositText = zeroDepositText;
  }

  public abstract void setHandler(@Nullable CommodityDetailActivity.ClickHandler handler);

  @Nullable
  public CommodityDetailActivity.ClickHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static YlCActivityCommodityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Two-step overload: it uses the default component from DataBindingUtil and inflates with no
    // parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YlCActivityCommodityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent through so the root can take layout params from it. attachToRoot decides
    // whether it is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YlCActivityCommodityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit component. The non-deprecated ones pass
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<YlCActivityCommodityDetailBinding>inflateInternal(inflater, R.layout.yl_c_activity_commodity_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static YlCActivityCommodityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YlCActivityCommodityDetailBinding>inflateInternal(inflater, R.layout.yl_c_activity_commodity_detail, null, false, component);
  }

  public static YlCActivityCommodityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YlCActivityCommodityDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of yl_c_activity_commodity_detail.
    return (YlCActivityCommodityDetailBinding)bind(component, view, R.layout.yl_c_activity_commodity_detail);
  }
}
