/*
 * Typed holder for the yl_c_activity_zone_info layout: a back button, a title, a top bar and a
 * RecyclerView, plus one bindable ZoneInfoActivity.BackClickListener. The static inflate and bind
 * overloads all go to ViewDataBinding with that layout id and cast the result to this type.
 * setHandler is abstract, and its subclass attaches the handler to the back button.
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
import androidx.recyclerview.widget.RecyclerView;

import com.rental.commodity.R;
import com.rental.commodity.zone.activity.ZoneInfoActivity;

public abstract class YlCActivityZoneInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView listRcv;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Set through the subclass's setHandler and returned by getHandler. While it is null, the back
   * button has no click listener.
   */
  @Bindable
  public ZoneInfoActivity.BackClickListener mHandler;

  /**
   * Views arrive in this fixed order from the subclass's bindings array. Changing the order here
   * means changing the slot indices there.
   */
  public YlCActivityZoneInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, RecyclerView listRcv, TextView titleText, RelativeLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.listRcv = listRcv;
    this.titleText = titleText;
    this.topBar = topBar;
  }

  public abstract void setHandler(@Nullable ZoneInfoActivity.BackClickListener handler);

  @Nullable
  public ZoneInfoActivity.BackClickListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static YlCActivityZoneInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent. The root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YlCActivityZoneInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YlCActivityZoneInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads let a caller pass the component. The others supply
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<YlCActivityZoneInfoBinding>inflateInternal(inflater, R.layout.yl_c_activity_zone_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static YlCActivityZoneInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YlCActivityZoneInfoBinding>inflateInternal(inflater, R.layout.yl_c_activity_zone_info, null, false, component);
  }

  public static YlCActivityZoneInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YlCActivityZoneInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when the view is the root of yl_c_activity_zone_info, otherwise the cast fails.
    return (YlCActivityZoneInfoBinding)bind(component, view, R.layout.yl_c_activity_zone_info);
  }
}
