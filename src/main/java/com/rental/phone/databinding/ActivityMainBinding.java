/*
 * Exposes the main screen's ViewPager2 and the RadioGroup holding its RadioButtons index, sort and
 * mine, as final fields filled once by the constructor. The constructor takes them in the order
 * index, mine, radioGroup, sort, viewPager, and the implementation must pass its mapped views in
 * that order. The static inflate and bind overloads resolve R.layout.activity_main through
 * ViewDataBinding. They use DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.rental.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.rental.phone.R;

/**
 * Binding for R.layout.activity_main: the tab pager and the radio group of its three tabs.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton index;

  @NonNull
  public final RadioButton mine;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton sort;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton index, RadioButton mine, RadioGroup radioGroup, RadioButton sort,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.index = index;
    this.mine = mine;
    this.radioGroup = radioGroup;
    this.sort = sort;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the caller places the returned root itself, for example
    // with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the view to be the root inflated from activity_main, since that root carries this
    // layout's binding tag.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
