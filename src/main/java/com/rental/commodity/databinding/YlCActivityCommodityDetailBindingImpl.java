/*
 * Concrete binding for the commodity detail activity layout: it looks up the views once, then
 * keeps their click listeners in step with the handler variable through dirty-flag bits.
 * setHandler and invalidateAll set bits and request a rebind. executeBindings takes and clears the
 * bits under the object's lock. If either bit was set, it points the back, home, title,
 * deposit-free and zero-deposit views at one shared listener that forwards to the handler. A null
 * handler leaves those views with no listener.
 */
package com.rental.commodity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.rental.core.BR;

import com.rental.commodity.R;

public class YlCActivityCommodityDetailBindingImpl extends YlCActivityCommodityDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots in the bindings array that mapBindings fills. Slots 0 to 5 are
        // not listed here, and those are the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.topBar, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
        // The view with id bottomRl goes to slot 8, which the constructor passes on as bottomBar.
        sViewsWithIds.put(R.id.bottomRl, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private CommodityDetailClickListener mHandlerClickAndroidViewViewOnClickListener;

    public YlCActivityCommodityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private YlCActivityCommodityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, and onFieldChange returns false for any field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.backButton.setTag(null);
        this.goHomeButton.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.depositFreeText.setTag(null);
        this.zeroDepositText.setTag(null);
        setRootTag(root);
        // Sets up the first executeBindings, so the click listeners are applied even if setHandler
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything and bit 0x1 means the handler changed.
                // executeBindings tests both with the mask 0x3. Assigning instead of OR-ing
                // replaces the all-ones start value.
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
        if (BR.handler == variableId) {
            setHandler((com.rental.commodity.common_activity.CommodityDetailActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.rental.commodity.common_activity.CommodityDetailActivity.ClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Example: setting a handler after construction gives 0x2 | 0x1 = 0x3. The next
            // executeBindings sees that 0x3 & 0x3 is not 0 and rewires all five views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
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
            // The flags are copied and zeroed under the lock. A setHandler that comes during the
            // rest of this method sets fresh bits and asks for another rebind, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rental.commodity.common_activity.CommodityDetailActivity.ClickHandler handler = mHandler;
        CommodityDetailClickListener HandlerClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (handler != null) {
                // One listener object is created lazily and reused. setValue puts in the current
                // handler and returns the listener itself, or null for a null handler.
                HandlerClickAndroidViewViewOnClickListener = (((mHandlerClickAndroidViewViewOnClickListener == null) ? (mHandlerClickAndroidViewViewOnClickListener = new CommodityDetailClickListener()) : mHandlerClickAndroidViewViewOnClickListener).setValue(handler));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This also runs when the handler is null, and the views then get a null listener.
            this.backButton.setOnClickListener(HandlerClickAndroidViewViewOnClickListener);
            this.goHomeButton.setOnClickListener(HandlerClickAndroidViewViewOnClickListener);
            this.titleText.setOnClickListener(HandlerClickAndroidViewViewOnClickListener);
            this.depositFreeText.setOnClickListener(HandlerClickAndroidViewViewOnClickListener);
            this.zeroDepositText.setOnClickListener(HandlerClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class CommodityDetailClickListener implements android.view.View.OnClickListener{
        private com.rental.commodity.common_activity.CommodityDetailActivity.ClickHandler value;
        /**
         * Returning null for a null handler is what lets executeBindings clear the views'
         * listeners in the same assignment.
         */
        public CommodityDetailClickListener setValue(com.rental.commodity.common_activity.CommodityDetailActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the handler stored by the last setValue. The listener only reaches views
            // when that handler was non-null.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
