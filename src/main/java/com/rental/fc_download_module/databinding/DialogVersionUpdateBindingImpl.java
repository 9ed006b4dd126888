/*
 * Binds the version-update dialog's click handler to its three clickable views. The constructor
 * maps the inflated tree into an eight-slot array, clears the binding tags and calls
 * invalidateAll. setClickHandler, also reached through setVariable, stores the handler, sets dirty
 * flag 0x1 and requests a rebind. executeBindings takes and clears the flags under the lock. If
 * either flag is set, it gives the top close, bottom close and confirm views one shared
 * OnClickListenerImpl that forwards to the handler, or a null listener when there is no handler.
 */
package com.rental.fc_download_module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.rental.core.BR;

import com.rental.fc_download_module.R;

import app.update.ui.VersionUpdateDialog;

public class DialogVersionUpdateBindingImpl extends DialogVersionUpdateBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 3 (top close, bottom close, confirm) are found by their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mTitleTv, 4);
    sViewsWithIds.put(R.id.mTipTv, 5);
    sViewsWithIds.put(R.id.mIgnoreLayout, 6);
    sViewsWithIds.put(R.id.mIgnoreCb, 7);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @Nullable
  private OnClickListenerImpl mClickHandlerOnClickAndroidViewViewOnClickListener;

  public DialogVersionUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the slot count: slot 0 is the root RelativeLayout, slots 1 to 3 are the tagged views
    // and slots 4 to 7 are the views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DialogVersionUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means no observable is tracked, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.CheckBox) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        );
    this.mBottomCloseIv.setTag(null);
    this.mConfirmTv.setTag(null);
    this.mTopCloseIv.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag stores this binding on the root so it can be found from the view later;
    // invalidateAll then schedules the first pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs; 0x2 alone is still inside the 0x3 mask, so the listeners are
        // set on the first pass even with no handler.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.clickHandler == variableId) {
      setClickHandler((VersionUpdateDialog.VersionUpdateClickHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickHandler(@Nullable VersionUpdateDialog.VersionUpdateClickHandler ClickHandler) {
    this.mClickHandler = ClickHandler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.clickHandler);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing inside the lock means a setter that runs after this point raises a
      // fresh flag and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickHandlerOnClickAndroidViewViewOnClickListener = null;
    VersionUpdateDialog.VersionUpdateClickHandler clickHandler = mClickHandler;

    if (((dirtyFlags & 0x3L) != 0) && clickHandler != null) {
      // read clickHandler::onClick
      clickHandlerOnClickAndroidViewViewOnClickListener = (((mClickHandlerOnClickAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerOnClickAndroidViewViewOnClickListener).setValue(clickHandler));
    }
    // With a null handler the listener stays null, so all three views lose any earlier listener.
    if ((dirtyFlags & 0x3L) != 0) {
      this.mBottomCloseIv.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
      this.mConfirmTv.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
      this.mTopCloseIv.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
    }
  }
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private VersionUpdateDialog.VersionUpdateClickHandler value;
    public OnClickListenerImpl setValue(VersionUpdateDialog.VersionUpdateClickHandler value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // One instance serves all three views, so the handler can tell them apart only by the view
      // passed in.
      this.value.onClick(arg0);
    }
  }
  // dirty flags
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickHandler
      flag 1 (0x2L): null
  flag mapping end*/
  //end
}
