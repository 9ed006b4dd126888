/*
 * Concrete binding for the settings layout: the constructor pulls eight tagged views out of the
 * inflated tree, then marks everything dirty so a first executeBindings pass runs. setHandler
 * records a change in mDirtyFlags and requests a rebind. executeBindings then takes and clears the
 * flags under the lock and, if either bit is set, points all seven clickable text views at one
 * cached listener object that forwards to the handler. Bit 0x1 stands for the handler and 0x2 for
 * a full invalidate.
 */
package com.rental.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.rental.core.BR;

/**
 * One shared click listener on the five protocol rows (slots 1 to 5) and logout and exit (6 and 7);
 * the handler tells them apart by view id.
 */
public class YlMActivitySettingBindingImpl extends YlMActivitySettingBinding  {

    /**
     * Both stay null: there are no included layouts, and every view is found by its binding tag
     * rather than by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;

    public YlMActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns 8 slots, one per tagged view; the private constructor
        // casts each slot to its view type, so the layout's tags and these indices must stay in
        // step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private YlMActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing each tag once its view is captured drops the markers mapBindings used to find
        // it.
        this.exit.setTag(null);
        this.logout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // setRootTag stores this binding on the root view, so a later bind call on that view finds
        // it instead of building another.
        setRootTag(root);
        // Sets the full-invalidate bit and schedules the first executeBindings, so the listener
        // pass runs even if setHandler is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with just bit 0x2; executeBindings tests
                // 0x3, so either bit triggers the listener pass.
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
        // BR.handler is the only variable; returning false for any other id tells the caller this
        // layout has no such variable.
        if (BR.handler == variableId) {
            setHandler((com.rental.mine.activity.SettingActivity.SettingClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.rental.mine.activity.SettingActivity.SettingClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        // The views change only when executeBindings runs later, not inside this call.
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
            // Reading and zeroing the flags under one lock means a setHandler racing this pass
            // sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener handlerOnClickAndroidViewViewOnClickListener = null;
        com.rental.mine.activity.SettingActivity.SettingClickHandler handler = mHandler;

        if ((dirtyFlags & 0x3L) != 0) {

            // The listener object is made once and reused across passes; setValue only swaps the
            // handler it forwards to.
            if (handler != null) {
                // read handler::onClick
                handlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(handler));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on every pass with either bit set, even when the listener is null, so switching
            // to a null handler removes the click listener from all seven views.
            this.exit.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.logout.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.rental.mine.activity.SettingActivity.SettingClickHandler value;
        /**
         * Returns null for a null handler, so the result can go straight to setOnClickListener and
         * detach clicks.
         */
        public OnClickListenerImpl setValue(com.rental.mine.activity.SettingActivity.SettingClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is never null here, because this object is attached only after a setValue call
            // with a non-null handler.
            this.value.onClick(arg0); 
        }
    }
    // dirtyFlags
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
      flag mapping end*/
}
