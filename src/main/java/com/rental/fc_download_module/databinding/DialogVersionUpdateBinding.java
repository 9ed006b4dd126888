/*
 * Holds typed references to the version-update dialog's seven views and its click-handler
 * variable. It also offers static factories that inflate or attach the dialog_version_update
 * layout. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component on to the deprecated overloads. Inflation and binding go through ViewDataBinding,
 * whose mapper lookup builds DialogVersionUpdateBindingImpl for this layout. A subclass must
 * implement setClickHandler, and getClickHandler returns whatever it last stored.
 */
package com.rental.fc_download_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rental.fc_download_module.R;

import app.update.ui.VersionUpdateDialog;

/**
 * Binding for R.layout.dialog_version_update: the two close buttons and the confirm button click
 * through clickHandler; title, tip and the ignore row are set by the dialog.
 */
public abstract class DialogVersionUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mBottomCloseIv;

  @NonNull
  public final TextView mConfirmTv;

  @NonNull
  public final CheckBox mIgnoreCb;

  @NonNull
  public final LinearLayout mIgnoreLayout;

  @NonNull
  public final TextView mTipTv;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final ImageView mTopCloseIv;

  /**
   * Written by the subclass setter and read during its binding pass; it may be null, which leaves
   * the clickable views without listeners.
   */
  @Bindable
  protected VersionUpdateDialog.VersionUpdateClickHandler mClickHandler;

  /**
   * Each view is assigned once here and never changes for the life of the binding; the subclass
   * must pass the views in this parameter order.
   */
  protected DialogVersionUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mBottomCloseIv, TextView mConfirmTv, CheckBox mIgnoreCb, LinearLayout mIgnoreLayout,
      TextView mTipTv, TextView mTitleTv, ImageView mTopCloseIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBottomCloseIv = mBottomCloseIv;
    this.mConfirmTv = mConfirmTv;
    this.mIgnoreCb = mIgnoreCb;
    this.mIgnoreLayout = mIgnoreLayout;
    this.mTipTv = mTipTv;
    this.mTitleTv = mTitleTv;
    this.mTopCloseIv = mTopCloseIv;
  }

  public abstract void setClickHandler(@Nullable VersionUpdateDialog.VersionUpdateClickHandler clickHandler);

  @Nullable
  public VersionUpdateDialog.VersionUpdateClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the LayoutParams for the layout's root view; with attachToRoot true the view
    // is also added to root.
    return ViewDataBinding.<DialogVersionUpdateBinding>inflateInternal(inflater, R.layout.dialog_version_update, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the layout root's layout_ attributes get no
    // LayoutParams from a parent.
    return ViewDataBinding.<DialogVersionUpdateBinding>inflateInternal(inflater, R.layout.dialog_version_update, null, false, component);
  }

  public static DialogVersionUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVersionUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // A view whose tag is not layout/dialog_version_update_0 makes the module mapper throw
    // IllegalArgumentException instead of returning a binding.
    return (DialogVersionUpdateBinding)bind(component, view, R.layout.dialog_version_update);
  }
}
