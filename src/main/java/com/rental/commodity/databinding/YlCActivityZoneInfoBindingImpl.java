/*
 * Concrete binding for the zone info layout. The constructor fills a five-slot bindings array and
 * hands the views to the parent class. Two dirty bits track the back-click handler: setHandler
 * sets 0x1 and invalidateAll sets 0x2. Either bit makes executeBindings set, or clear, one reused
 * click listener on the back button. The flags are read and reset inside synchronized blocks, so
 * marking and rebinding can come from different threads without losing a change.
 */
package com.rental.commodity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.rental.core.BR;

import com.rental.commodity.R;

public class YlCActivityZoneInfoBindingImpl extends YlCActivityZoneInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // topBar, title and listRcv are found by id and go into slots 2, 3 and 4. The view with id
        // title fills titleText. Only the back button and the root have their tags cleared.
        sViewsWithIds.put(R.id.topBar, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.listRcv, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private ZoneInfoClickListener mHandlerClickAndroidViewViewOnClickListener;

    public YlCActivityZoneInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of slots, 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private YlCActivityZoneInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.backButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets up the first executeBindings, so the back button's listener state is applied even
        // without a setHandler call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full rebind. executeBindings accepts it or 0x1 through the mask
                // 0x3, and the assignment drops the initial all-ones value.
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
            setHandler((com.rental.commodity.zone.activity.ZoneInfoActivity.BackClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.rental.commodity.zone.activity.ZoneInfoActivity.BackClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Example: right after construction the flags are 0x2, and setHandler makes them 0x3.
            // One executeBindings then clears them to 0 and applies the handler once.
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
            // Copy and reset happen together under the lock, so a change that comes later sets new
            // bits and is not cleared by this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rental.commodity.zone.activity.ZoneInfoActivity.BackClickListener handler = mHandler;
        ZoneInfoClickListener HandlerClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (handler != null) {
                // The single ZoneInfoClickListener is created on first use and kept. setValue
                // gives back null for a null handler, which leaves the listener variable null.
                HandlerClickAndroidViewViewOnClickListener = (((mHandlerClickAndroidViewViewOnClickListener == null) ? (mHandlerClickAndroidViewViewOnClickListener = new ZoneInfoClickListener()) : mHandlerClickAndroidViewViewOnClickListener).setValue(handler));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The back button is the only view that receives the listener. With a null handler it
            // gets a null listener.
            this.backButton.setOnClickListener(HandlerClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ZoneInfoClickListener implements android.view.View.OnClickListener{
        private com.rental.commodity.zone.activity.ZoneInfoActivity.BackClickListener value;
        public ZoneInfoClickListener setValue(com.rental.commodity.zone.activity.ZoneInfoActivity.BackClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls whatever handler setValue stored last. The listener is only attached while
            // that handler is non-null.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
