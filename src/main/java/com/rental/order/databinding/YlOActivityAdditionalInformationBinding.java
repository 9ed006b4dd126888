/*
 * Typed handle on the additional-information layout that holds its title and subtitle, three
 * labels, an icon, seven value texts and four other TextViews, plus a presenter of type
 * ClickHandler. The views arrive through the constructor and are kept in final public fields, so
 * callers reach them directly without lookups. The static inflate overloads build layout
 * yl_o_activity_additional_information, and the bind overloads wrap a view already inflated from
 * it, with the shorter overloads falling back to the default binding component. setPresenter is
 * abstract and left to a subclass.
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
import com.rental.order.activity.AdditionalInformationActivity;

public abstract class YlOActivityAdditionalInformationBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView labelText1;

  @NonNull
  public final TextView labelText2;

  @NonNull
  public final TextView labelText3;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView valueText1;

  @NonNull
  public final TextView valueText2;

  @NonNull
  public final TextView valueText3;

  @NonNull
  public final TextView valueText4;

  @NonNull
  public final TextView valueText5;

  @NonNull
  public final TextView valueText6;

  @NonNull
  public final TextView valueText7;

  @NonNull
  public final TextView view1;

  @NonNull
  public final TextView view2;

  @NonNull
  public final TextView view3;

  @NonNull
  public final TextView view4;

  /**
   * Read back by getPresenter; nothing in this class writes it apart from its default of null.
   */
  @Bindable
  public AdditionalInformationActivity.ClickHandler mPresenter;

  /**
   * Stores each view in the order received, so a subclass that passed views in another order would
   * leave the fields pointing at the wrong views.
   */
  public YlOActivityAdditionalInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView subtitleText, TextView labelText1,
      TextView labelText2, TextView labelText3, ImageView icon, TextView valueText1,
      TextView valueText2, TextView valueText3, TextView valueText4, TextView valueText5,
      TextView valueText6, TextView valueText7, TextView view1, TextView view2, TextView view3,
      TextView view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.labelText3 = labelText3;
    this.icon = icon;
    this.valueText1 = valueText1;
    this.valueText2 = valueText2;
    this.valueText3 = valueText3;
    this.valueText4 = valueText4;
    this.valueText5 = valueText5;
    this.valueText6 = valueText6;
    this.valueText7 = valueText7;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * Abstract, so the effect of a new handler on the views depends on the subclass.
   */
  public abstract void setPresenter(@Nullable AdditionalInformationActivity.ClickHandler presenter);

  @Nullable
  public AdditionalInformationActivity.ClickHandler getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static YlOActivityAdditionalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the two-argument overload, which inflates with no parent and
    // without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YlOActivityAdditionalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the same layout, but the caller chooses the parent and whether to attach to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YlOActivityAdditionalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YlOActivityAdditionalInformationBinding>inflateInternal(inflater, R.layout.yl_o_activity_additional_information, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static YlOActivityAdditionalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YlOActivityAdditionalInformationBinding>inflateInternal(inflater, R.layout.yl_o_activity_additional_information, null, false, component);
  }

  public static YlOActivityAdditionalInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YlOActivityAdditionalInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of the additional-information layout, and the generic bind result
    // is cast to this type.
    return (YlOActivityAdditionalInformationBinding)bind(component, view, R.layout.yl_o_activity_additional_information);
  }
}
