/*
 * Concrete binding for the confirm order layout. The constructor locates views into an 8-slot
 * array, gives them to the base class, and requests a first pass. setPresenter and invalidateAll
 * mark bits 0x1 and 0x2 in mDirtyFlags, and executeBindings consumes those bits to attach one
 * presenter-backed click listener to addressText and submitButton. The flags are read and written
 * only inside blocks synchronized on the binding.
 */
package com.rental.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rental.order.R;
import app.rental.core.BR;

/**
 * Routes clicks on the address line and the submit button to the ClickHandler presenter.
 */
public class YlOActivityConfirmOrderBindingImpl extends YlOActivityConfirmOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is the root and indexes 1 and 2 are the two views found by tag, so the id slots
        // run from 3 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cover, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.spec, 5);
        sViewsWithIds.put(R.id.price, 6);
        sViewsWithIds.put(R.id.totalPrice, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private OnClickListenerImpl clickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public YlOActivityConfirmOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots hold indexes 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private YlOActivityConfirmOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] and bindings[2] become addressText and submitButton, the only views that
        // receive listeners.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The tags used to locate these views are cleared once mapping is done.
        this.addressText.setTag(null);
        this.submitButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough to pass the 0x3 test in executeBindings on the first
                // pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings has cleared every bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and has no effect.
        if (BR.presenter == variableId) {
            setPresenter((com.rental.order.activity.ConfirmOrderActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.rental.order.activity.ConfirmOrderActivity.ClickHandler Presenter) {
        // The value is stored before bit 0x1 is marked, so the pass triggered by requestRebind
        // sees the new presenter.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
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
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and zeroed together, so later changes set new bits instead
            // of being cleared unseen.
            mDirtyFlags = 0;
        }
        com.rental.order.activity.ConfirmOrderActivity.ClickHandler presenter = mPresenter;
        OnClickListenerImpl presenterOnClick = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // Example: with a null presenter, presenterOnClick stays null and both views lose
                // their click listener on the next pass.
                if (presenter != null) {
                    if (clickListener == null) {
                        // The listener is created on the first non-null presenter and reused
                        // afterwards.
                        clickListener = new OnClickListenerImpl();
                    }
                    presenterOnClick = clickListener.setValue(presenter);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.addressText.setOnClickListener(((android.view.View.OnClickListener)presenterOnClick));
            this.submitButton.setOnClickListener(((android.view.View.OnClickListener)presenterOnClick));
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.rental.order.activity.ConfirmOrderActivity.ClickHandler value;
        /**
         * Returns this only for a non-null handler, so a listener with no target is never handed
         * out.
         */
        public OnClickListenerImpl setValue(com.rental.order.activity.ConfirmOrderActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0){
            value.onClick(arg0);
        }
    }
}
