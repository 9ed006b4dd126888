/*
 * Connects the dialog_common views to a CommonDialog.ButtonClickHandler. The constructor maps the
 * layout into a four-slot array, keeps the views and marks everything dirty. setModel() sets a
 * dirty bit and requests a rebind. executeBindings() later takes and clears those bits under the
 * lock and puts one shared listener on both buttons. mDirtyFlags, guarded by synchronized(this),
 * and the reused ClickListener are the state shared between these steps.
 */
package com.rental.leasehold_base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.rental.core.BR;

import com.rental.leasehold_base.R;

import dialog.CommonDialog;

public class DialogCommonBindingImpl extends DialogCommonBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // messageText is found by this id at index 3. The other views come from layout tags at indexes
    // 0 to 2: root, cancelButton, confirmButton.
    sViewsWithIds.put(R.id.content, 3);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  /**
   * Created on the first bind that has a model. Later binds only swap its handler through
   * setValue().
   */
  private ClickListener mModelOnClickAndroidViewViewOnClickListener;

  public DialogCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the number of slots in the bindings array, indexes 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable fields are tracked, which matches onFieldChange() always returning false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (com.csdn.roundview.RoundTextView) bindings[2]
        );
    this.cancelButton.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.confirmButton.setTag(null);
    setRootTag(root);
    // Leaves 0x2 in the flags, so the first executeBindings() sets the listeners even if no model
    // has been set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so a pending model bit is replaced. The result still works
        // because 0x2 falls inside the 0x3 mask that re-reads the model.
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
    // Any other variable id returns false, which tells the caller the variable was not handled
    // here.
    if (BR.model == variableId) {
      setModel((CommonDialog.ButtonClickHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable CommonDialog.ButtonClickHandler Model) {
    this.model = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the flags in one synchronized block means that a setModel() arriving
      // during binding sets a fresh bit for another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CommonDialog.ButtonClickHandler modelOnClickAndroidViewViewOnClickListener = null;
    ClickListener modelOnClickAndroidViewViewOnClickListenerJavaLangObjectNull = null;
    CommonDialog.ButtonClickHandler model = this.model;

    // 0x3 covers the model bit and the invalidate bit. For example, right after construction the
    // flags are 0x2, and 0x2 & 0x3 = 2, so this block runs.
    if ((dirtyFlags & 0x3L) != 0) {



            if (model != null) {
                // read model::onClick
                modelOnClickAndroidViewViewOnClickListener = model;
            }


            // With a null model this stays null, and both buttons then get
            // setOnClickListener(null).
            if (modelOnClickAndroidViewViewOnClickListener != null) {
                // read (model::onClick) != null ? model::onClick : null
                modelOnClickAndroidViewViewOnClickListenerJavaLangObjectNull = (((mModelOnClickAndroidViewViewOnClickListener == null) && (modelOnClickAndroidViewViewOnClickListener == null)) ? null : (mModelOnClickAndroidViewViewOnClickListener == null) ? (mModelOnClickAndroidViewViewOnClickListener = new ClickListener()).setValue(modelOnClickAndroidViewViewOnClickListener) : mModelOnClickAndroidViewViewOnClickListener.setValue(modelOnClickAndroidViewViewOnClickListener));
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            // cancelButton and confirmButton share one listener; messageText gets none.
            this.cancelButton.setOnClickListener(modelOnClickAndroidViewViewOnClickListenerJavaLangObjectNull);
            this.confirmButton.setOnClickListener(modelOnClickAndroidViewViewOnClickListenerJavaLangObjectNull);
    }
  }
  public static class ClickListener implements android.view.View.OnClickListener{
    private CommonDialog.ButtonClickHandler value;
    public ClickListener setValue(CommonDialog.ButtonClickHandler value) {
      this.value = value;
      // Returning null for a null handler lets the caller pass the result straight to
      // setOnClickListener().
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // value is non-null here, because this listener is only installed after setValue() has
      // received a non-null handler.
      this.value.onClick(arg0); 
    }
  }
  /**
   * Starts with every bit set, and the constructor's invalidateAll() replaces it with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): set by invalidateAll()
    flag mapping end*/
}
