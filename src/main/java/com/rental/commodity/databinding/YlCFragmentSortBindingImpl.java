/*
 * Connects yl_c_fragment_sort to YlCFragmentSortBinding. mapBindings collects six views into
 * slots, and the constructor hands five of them to the superclass. The clickHandler variable is
 * wrapped in one SortFilterClickListener shared by the general text and the price control.
 * mDirtyFlags records what changed, 0x1 for a new click handler and 0x2 for a full refresh;
 * executeBindings clears it and reapplies the listener whenever either bit is set.
 */
package com.rental.commodity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.rental.core.BR;

import com.rental.commodity.R;

public class YlCFragmentSortBindingImpl extends YlCFragmentSortBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slots 1 and 2 the general and price controls; the views found by id
        // take slots 3 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.brandRecyclerView, 4);
        sViewsWithIds.put(R.id.brandItemRecyclerView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private SortFilterClickListener mClickHandlerOnFilterClickAndroidViewViewOnClickListener;

    public YlCFragmentSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the two controls and the three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private YlCFragmentSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 and 4 come first because the superclass takes its views in field-name order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.rental.commodity.widgets.PriceSortView) bindings[2]
            , (com.flyco.tablayout.SegmentTabLayout) bindings[3]
            );
        // Clears the tags mapBindings used to find these views; the root then gets the binding
        // through setRootTag.
        this.generalText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceSortView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than or-ed: a pending 0x1 is dropped, but 0x2 still passes the
                // 0x3 check, so the listener is still reapplied.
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
        // Only BR.clickHandler (1) is taken. Other ids return false, and a value of the wrong type
        // throws ClassCastException.
        if (BR.clickHandler == variableId) {
            setClickHandler((com.rental.commodity.sort.fragment.SortFragment.FilterClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.rental.commodity.sort.fragment.SortFragment.FilterClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Or-ed so a pending refresh bit survives.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that clickHandler changed before the rebind is requested.
        notifyPropertyChanged(BR.clickHandler);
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
            // Read and reset together under the lock, so bits set during the pass wait for the
            // next one.
            mDirtyFlags = 0;
        }
        com.rental.commodity.sort.fragment.SortFragment.FilterClickListener clickHandler = mClickHandler;
        SortFilterClickListener ClickHandlerOnFilterClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // Without a handler the listener stays null and both controls lose any earlier click
            // listener. setClickHandler(null) leaves dirtyFlags 0x1, which passes the mask and
            // clears both.
            if (clickHandler != null) {
                // The stub is made once and retargeted through setValue on later passes.
                ClickHandlerOnFilterClickAndroidViewViewOnClickListener = (((mClickHandlerOnFilterClickAndroidViewViewOnClickListener == null) ? (mClickHandlerOnFilterClickAndroidViewViewOnClickListener = new SortFilterClickListener()) : mClickHandlerOnFilterClickAndroidViewViewOnClickListener).setValue(clickHandler));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.generalText.setOnClickListener(ClickHandlerOnFilterClickAndroidViewViewOnClickListener);
            this.priceSortView.setOnClickListener(ClickHandlerOnFilterClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class SortFilterClickListener implements android.view.View.OnClickListener{
        private com.rental.commodity.sort.fragment.SortFragment.FilterClickListener value;
        public SortFilterClickListener setValue(com.rental.commodity.sort.fragment.SortFragment.FilterClickListener value) {
            this.value = value;
            // A null target gives null, which clears the views' listeners instead of installing an
            // empty stub.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Both controls share this stub, so onFilterClick receives whichever control was
            // clicked.
            this.value.onFilterClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
