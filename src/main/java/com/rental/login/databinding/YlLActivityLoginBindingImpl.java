/*
 * Wires the login layout's views to a LoginEventHandler. It caches the views found by mapBindings.
 * Whenever the handler is set or everything is invalidated, it rebuilds one click listener and two
 * text watchers around that handler. State is a bitmask of dirty flags guarded by
 * synchronized(this): setters set bits and request a rebind, and executeBindings takes and clears
 * the mask before applying changes. The login and send-code buttons share one OnClickListenerImpl,
 * so handleClick must tell them apart by view id. A null handler clears every listener and
 * watcher.
 */
package com.rental.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.rental.core.BR;
import com.rental.login.R;

public class YlLActivityLoginBindingImpl extends YlLActivityLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views looked up by id get fixed slots in the bindings array: the checkbox at 5 and the
        // terms text at 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.termsCheckBox, 5);
        sViewsWithIds.put(R.id.terms, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnClickListener;
    /**
     * Each wrapper is created once and re-pointed at the current handler on every rebind.
     */
    private AfterTextChangedImpl mEventHandlerOnCodeChangedAndroi;
    private AfterTextChangedImpl1 mEventHandlerOnPhoneChangedAndr;

    public YlLActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array, one slot per view index that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private YlLActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 root LinearLayout, 1 phone field, 2 code field, 3 send-code button, 4
        // login button, 5 checkbox, 6 terms text; no observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.rental.leasehold_base.widgets.CenterCheckBox) bindings[5]
            );
        // Clears the tags on the root and the four bound views; the checkbox and terms text are
        // left as they are.
        this.codeEditText.setTag(null);
        this.loginButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneEditText.setTag(null);
        this.sendCodeButton.setTag(null);
        // Ties this binding to the root view, then marks everything dirty so the first
        // executeBindings installs the listeners.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all flag; it replaces the whole mask, which still
                // forces a full pass because executeBindings tests 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.eventHandler is recognised; any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        if (BR.eventHandler == variableId) {
            setEventHandler((com.rental.login.activity.LoginActivity.LoginEventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventHandler(@Nullable com.rental.login.activity.LoginActivity.LoginEventHandler EventHandler) {
        this.eventHandler = EventHandler;
        synchronized(this) {
            // Sets the handler bit, notifies property observers, then asks for a rebind that will
            // run executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.eventHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields tracked, no field change ever marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock, so a setter running during this pass sets fresh bits
        // and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        com.rental.login.activity.LoginActivity.LoginEventHandler eventHandler = this.eventHandler;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged eventHandlerOnCodeChangedAndroi = null;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged eventHandlerOnPhoneChangedAndr = null;

        // Either dirty bit rebuilds all three listeners; for example, after setEventHandler the
        // mask is 0x1, and 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null handler the three locals stay null, so the views below lose their
            // listeners.
            if (eventHandler != null) {
                // read eventHandler::handleClick
                androidViewViewOnClickListener = (((mAndroidViewViewOnClickListener == null) ? (mAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mAndroidViewViewOnClickListener).setValue(eventHandler));
                // read eventHandler::onCodeChanged
                eventHandlerOnCodeChangedAndroi = (((mEventHandlerOnCodeChangedAndroi == null) ? (mEventHandlerOnCodeChangedAndroi = new AfterTextChangedImpl()) : mEventHandlerOnCodeChangedAndroi).setValue(eventHandler));
                // read eventHandler::onPhoneChanged
                eventHandlerOnPhoneChangedAndr = (((mEventHandlerOnPhoneChangedAndr == null) ? (mEventHandlerOnPhoneChangedAndr = new AfterTextChangedImpl1()) : mEventHandlerOnPhoneChangedAndr).setValue(eventHandler));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the after-text callback is wired; the before-text, on-text and inverse-binding
            // slots get null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)eventHandlerOnCodeChangedAndroi, (androidx.databinding.InverseBindingListener)null);
            this.loginButton.setOnClickListener(androidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)eventHandlerOnPhoneChangedAndr, (androidx.databinding.InverseBindingListener)null);
            // The same listener instance the login button received.
            this.sendCodeButton.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.rental.login.activity.LoginActivity.LoginEventHandler value;
        /**
         * Returns null for a null handler, so the caller installs no listener; otherwise it
         * returns itself, now bound to the new handler.
         */
        public OnClickListenerImpl setValue(com.rental.login.activity.LoginActivity.LoginEventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view so handleClick can branch on its id.
            this.value.handleClick(arg0); 
        }
    }
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.rental.login.activity.LoginActivity.LoginEventHandler value;
        public AfterTextChangedImpl setValue(com.rental.login.activity.LoginActivity.LoginEventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // The code field's watcher forwards each edit to onCodeChanged.
            this.value.onCodeChanged(arg0); 
        }
    }
    public static class AfterTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.rental.login.activity.LoginActivity.LoginEventHandler value;
        public AfterTextChangedImpl1 setValue(com.rental.login.activity.LoginActivity.LoginEventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // The phone field's watcher forwards each edit to onPhoneChanged.
            this.value.onPhoneChanged(arg0); 
        }
    }
    // dirtyFlags
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventHandler
        flag 1 (0x2L): null
      flag mapping end*/
}
