/*
 * Binds the index fragment layout to YlCFragmentIndexBinding. mapBindings gathers eleven views
 * into slots, and the constructor passes ten of them to the superclass. The one variable, a tab
 * click handler, is wrapped in an IndexTabClickListener set on both tab rows. mDirtyFlags tracks
 * changes, 0x1 for a new handler and 0x2 for a full refresh; executeBindings takes and clears the
 * flags and reapplies the listener when either bit is set.
 */
package com.rental.commodity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.rental.core.BR;

import com.rental.commodity.R;

public class YlCFragmentIndexBindingImpl extends YlCFragmentIndexBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slots 1 and 2 the two tab rows that carry the click handler; the
        // views found by id take slots 3 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.recommendTv, 5);
        sViewsWithIds.put(R.id.recommendLine, 6);
        sViewsWithIds.put(R.id.hotTv, 7);
        sViewsWithIds.put(R.id.hotLine, 8);
        sViewsWithIds.put(R.id.icon, 9);
        sViewsWithIds.put(R.id.listRcv, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private IndexTabClickListener mHandlerClickAndroidViewViewOnClickListener;

    public YlCFragmentIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven is the slot count, 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private YlCFragmentIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order, not slot order. The 0 means no
        // observable fields are tracked, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.youth.banner.Banner) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Clears the tags mapBindings used to find the bound views.
        this.hotLl.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recommendLl.setTag(null);
        setRootTag(root);
        // Sets the refresh bit so the first pass applies the listener state even if no handler was
        // ever given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than or-ed: a pending 0x1 is dropped, but 0x2 alone still passes
                // the 0x3 check in executeBindings.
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
        // Only BR.handler (3) is accepted. Other ids return false, and a value of the wrong type
        // throws ClassCastException.
        if (BR.handler == variableId) {
            setHandler((com.rental.commodity.zone.fragment.IndexFragment.TabClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.rental.commodity.zone.fragment.IndexFragment.TabClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Or-ed so a pending refresh bit survives.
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
            // Read and cleared together under the lock, so bits set during the pass wait for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rental.commodity.zone.fragment.IndexFragment.TabClickListener handler = mHandler;
        IndexTabClickListener HandlerClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // Without a handler the listener stays null and both rows lose any earlier click
            // listener. After setHandler(null) on a bound view, dirtyFlags is 0x1, which passes
            // the mask and clears both.
            if (handler != null) {
                // One stub is created on first use and retargeted through setValue on later
                // passes.
                HandlerClickAndroidViewViewOnClickListener = (((mHandlerClickAndroidViewViewOnClickListener == null) ? (mHandlerClickAndroidViewViewOnClickListener = new IndexTabClickListener()) : mHandlerClickAndroidViewViewOnClickListener).setValue(handler));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both rows share one listener; the handler's onClick receives the clicked row as its
            // view argument.
            this.hotLl.setOnClickListener(HandlerClickAndroidViewViewOnClickListener);
            this.recommendLl.setOnClickListener(HandlerClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class IndexTabClickListener implements android.view.View.OnClickListener{
        private com.rental.commodity.zone.fragment.IndexFragment.TabClickListener value;
        /**
         * Returns null for a null target, so the result can go straight to setOnClickListener.
         */
        public IndexTabClickListener setValue(com.rental.commodity.zone.fragment.IndexFragment.TabClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
