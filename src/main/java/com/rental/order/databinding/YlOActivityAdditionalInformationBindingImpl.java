/*
 * Binds the additional information layout. Its views are located once into an 18-slot array and
 * handed to the base binding, and one click listener that forwards to the ClickHandler presenter
 * is attached to valueText6 and valueText7. Two dirty bits in mDirtyFlags drive the work:
 * setPresenter sets 0x1, invalidateAll sets 0x2, and executeBindings takes and clears them under a
 * lock before rewiring the listeners. Every access to mDirtyFlags is synchronized on the binding,
 * so a presenter change during a pass leaves fresh bits for the next one.
 */
package com.rental.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rental.order.R;
import app.rental.core.BR;

/**
 * Routes clicks on the relation value and the retry line to the ClickHandler presenter.
 */
public class YlOActivityAdditionalInformationBindingImpl extends YlOActivityAdditionalInformationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must agree with the indexes cast in the private constructor. Slots 0
        // to 2 are the root and the two views found by tag, so the id lookups start at 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.subtitle_text, 4);
        sViewsWithIds.put(R.id.label_text1, 5);
        sViewsWithIds.put(R.id.label_text2, 6);
        sViewsWithIds.put(R.id.label_text3, 7);
        sViewsWithIds.put(R.id.icon, 8);
        sViewsWithIds.put(R.id.value_text1, 9);
        sViewsWithIds.put(R.id.value_text2, 10);
        sViewsWithIds.put(R.id.value_text3, 11);
        sViewsWithIds.put(R.id.value_text4, 12);
        sViewsWithIds.put(R.id.value_text5, 13);
        sViewsWithIds.put(R.id.view1, 14);
        sViewsWithIds.put(R.id.view2, 15);
        sViewsWithIds.put(R.id.view3, 16);
        sViewsWithIds.put(R.id.view4, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private OnClickListenerImpl clickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public YlOActivityAdditionalInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 slots cover indexes 0 through 17, the highest id slot registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private YlOActivityAdditionalInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the base constructor's parameters; bindings[1] and
        // bindings[2] land in the positions of the two clickable values.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // The tags only served to find these views during mapping, so they are cleared afterwards.
        this.valueText6.setTag(null);
        this.valueText7.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to attach listeners even if no presenter has been set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here, because executeBindings treats bit
                // 0x1 and bit 0x2 the same through the 0x3 mask.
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
        if (BR.presenter == variableId) {
            setPresenter((com.rental.order.activity.AdditionalInformationActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.rental.order.activity.AdditionalInformationActivity.ClickHandler Presenter) {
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
            // Reading and zeroing the flags together under the lock means a change made while this
            // pass runs is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rental.order.activity.AdditionalInformationActivity.ClickHandler presenter = mPresenter;
        OnClickListenerImpl presenterOnClick = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the
        // listeners are wired; after setPresenter the flags hold 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
                if (presenter != null) {
                    // One listener object is kept and only its target is swapped, so rebinding
                    // does not allocate a new one.
                    if (clickListener == null) {
                        clickListener = new OnClickListenerImpl();
                    }
                    presenterOnClick = clickListener.setValue(presenter);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views get the same listener, or null when no presenter is set.
            this.valueText6.setOnClickListener(((android.view.View.OnClickListener)presenterOnClick));
            this.valueText7.setOnClickListener(((android.view.View.OnClickListener)presenterOnClick));
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.rental.order.activity.AdditionalInformationActivity.ClickHandler value;
        public OnClickListenerImpl setValue(com.rental.order.activity.AdditionalInformationActivity.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler keeps a listener whose target is null from being
            // installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0){
            // The clicked view is passed on so the handler can tell the two views apart.
            value.onClick(arg0);
        }
    }
}
