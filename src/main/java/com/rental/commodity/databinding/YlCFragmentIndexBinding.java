/*
 * Holds final references to the index fragment layout's views and to the handler variable. The
 * static inflate and bind methods reach that layout through ViewDataBinding and return the result
 * cast to this type. The constructor only stores what it is given, so looking up the views and
 * wiring any clicks is left to the subclass that implements setHandler.
 */
package com.rental.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rental.commodity.R;
import com.rental.commodity.zone.fragment.IndexFragment;
import com.youth.banner.Banner;

/**
 * Binding for yl_c_fragment_index: title, banner, the recommend and hot tabs and the list, plus one
 * click variable of type IndexFragment.TabClickListener.
 */
public abstract class YlCFragmentIndexBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final Banner banner;

  /**
   * hotLl and recommendLl are LinearLayouts holding the hot and recommend tabs, each with a
   * TextView and a line view kept alongside it.
   */
  @NonNull
  public final LinearLayout hotLl;

  @NonNull
  public final TextView hotTv;

  /**
   * hotLine and recommendLine are typed as plain View, so only View methods are available on them.
   */
  @NonNull
  public final View hotLine;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RecyclerView listRcv;

  @NonNull
  public final LinearLayout recommendLl;

  @NonNull
  public final TextView recommendTv;

  @NonNull
  public final View recommendLine;

  /**
   * Returned by getHandler and written through the subclass's setHandler. Until then it is null.
   */
  @Bindable
  public IndexFragment.TabClickListener mHandler;

  /**
   * The ten views arrive in this parameter order, and the subclass must pass them in the same
   * order.
   */
  public YlCFragmentIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, Banner banner, LinearLayout hotLl, TextView hotTv,
      View hotLine, ImageView iconView, RecyclerView listRcv, LinearLayout recommendLl,
      TextView recommendTv, View recommendLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.banner = banner;
    this.hotLl = hotLl;
    this.hotTv = hotTv;
    this.hotLine = hotLine;
    this.iconView = iconView;
    this.listRcv = listRcv;
    this.recommendLl = recommendLl;
    this.recommendTv = recommendTv;
    this.recommendLine = recommendLine;
  }

  /**
   * Declared abstract here, so whether and how the handler reaches the tab views depends on the
   * implementing subclass.
   */
  public abstract void setHandler(@Nullable IndexFragment.TabClickListener handler);

  @Nullable
  public IndexFragment.TabClickListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static YlCFragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and the default component, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YlCFragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YlCFragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads accept an explicit component. The others pass
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<YlCFragmentIndexBinding>inflateInternal(inflater, R.layout.yl_c_fragment_index, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static YlCFragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YlCFragmentIndexBinding>inflateInternal(inflater, R.layout.yl_c_fragment_index, null, false, component);
  }

  public static YlCFragmentIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YlCFragmentIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view is the root of yl_c_fragment_index.
    return (YlCFragmentIndexBinding)bind(component, view, R.layout.yl_c_fragment_index);
  }
}
