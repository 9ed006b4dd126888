/*
 * Declares the typed binding for the confirm order layout: seven views held as final fields, the
 * bindable presenter, and an abstract setPresenter that the concrete binding implements to rewire
 * clicks. Each static inflate and bind overload ends in ViewDataBinding with this layout's
 * resource id, using DataBindingUtil's default component when none is given. The binding mapper
 * then picks the concrete class from that id.
 */
package com.rental.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rental.order.R;
import com.rental.order.activity.ConfirmOrderActivity;

/**
 * Binding base for yl_o_activity_confirm_order: the order card, the address line and the submit
 * button, with a ClickHandler presenter.
 */
public abstract class YlOActivityConfirmOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView specText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView totalPriceText;

  /**
   * Assigning this field directly skips setPresenter, so no rebind is scheduled and the click
   * listeners keep their old target.
   */
  @Bindable
  public ConfirmOrderActivity.ClickHandler mPresenter;

  /**
   * Subclasses pass the views in this exact order, so reordering the parameters changes which view
   * each field holds.
   */
  public YlOActivityConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressText, TextView submitButton, ImageView coverImage, TextView titleText,
      TextView specText, TextView priceText, TextView totalPriceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.submitButton = submitButton;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.specText = specText;
    this.priceText = priceText;
    this.totalPriceText = totalPriceText;
  }

  public abstract void setPresenter(@Nullable ConfirmOrderActivity.ClickHandler presenter);

  @Nullable
  public ConfirmOrderActivity.ClickHandler getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static YlOActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YlOActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YlOActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the new view is added to root; with attachToRoot
    // false, root only supplies layout parameters.
    return ViewDataBinding.<YlOActivityConfirmOrderBinding>inflateInternal(inflater, R.layout.yl_o_activity_confirm_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static YlOActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached.
    return ViewDataBinding.<YlOActivityConfirmOrderBinding>inflateInternal(inflater, R.layout.yl_o_activity_confirm_order, null, false, component);
  }

  public static YlOActivityConfirmOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YlOActivityConfirmOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from yl_o_activity_confirm_order; the mapper chooses
    // the binding from the layout id passed here.
    return (YlOActivityConfirmOrderBinding)bind(component, view, R.layout.yl_o_activity_confirm_order);
  }
}
