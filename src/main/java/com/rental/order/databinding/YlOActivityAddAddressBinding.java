/*
 * Typed handle on the add-address layout that holds the form's edit fields, buttons and labels,
 * plus a presenter of type AddressFormListener. The static inflate and bind methods return an
 * instance for layout yl_o_activity_add_address. YlOActivityAddAddressBindingImpl fills the fields
 * and, once a presenter is set, routes text changes of the four edit fields and clicks on both
 * buttons to it. The form reacts to input only after a presenter has been set, because
 * setPresenter is what triggers the listener wiring.
 */
package com.rental.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rental.order.R;
import com.rental.order.activity.AddAddressActivity;

public abstract class YlOActivityAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView detailAddressNum;

  @NonNull
  public final EditText emailEdit;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText addressEdit;

  @NonNull
  public final TextView notice;

  @NonNull
  public final TextView chooseButton;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView view1;

  @NonNull
  public final TextView view2;

  @NonNull
  public final TextView view3;

  @NonNull
  public final TextView view4;

  @NonNull
  public final TextView view5;

  /**
   * Public field read by getPresenter; it holds null until setPresenter stores a listener.
   */
  @Bindable
  public AddAddressActivity.AddressFormListener mPresenter;

  /**
   * Stores each view in the order received, so a subclass must pass the views in exactly this
   * parameter order or the fields will point at the wrong views.
   */
  public YlOActivityAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detailAddressNum, EditText emailEdit, EditText nameEdit, EditText phoneEdit,
      EditText addressEdit, TextView notice, TextView chooseButton, TextView saveButton,
      TextView view1, TextView view2, TextView view3, TextView view4, TextView view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailAddressNum = detailAddressNum;
    this.emailEdit = emailEdit;
    this.nameEdit = nameEdit;
    this.phoneEdit = phoneEdit;
    this.addressEdit = addressEdit;
    this.notice = notice;
    this.chooseButton = chooseButton;
    this.saveButton = saveButton;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  /**
   * The implementation stores the presenter and schedules a rebind that attaches the listeners, or
   * removes them when the presenter is null.
   */
  public abstract void setPresenter(@Nullable AddAddressActivity.AddressFormListener presenter);

  @Nullable
  public AddAddressActivity.AddressFormListener getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static YlOActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and, through the two-argument overload, inflates with no
    // parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YlOActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YlOActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.yl_o_activity_add_address, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static YlOActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YlOActivityAddAddressBinding>inflateInternal(inflater, R.layout.yl_o_activity_add_address, null, false, component);
  }

  public static YlOActivityAddAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YlOActivityAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of the add-address layout, and the result of the generic
    // bind is cast to this type.
    return (YlOActivityAddAddressBinding)bind(component, view, R.layout.yl_o_activity_add_address);
  }
}
