/*
 * Concrete binding for the add-address form that finds its views by tag and by id in a 14-slot
 * array, stores them, and wires the presenter's callbacks to them. Changes are tracked in
 * mDirtyFlags, where bit 0x1 marks a new presenter and bit 0x2 marks a full invalidate.
 * setPresenter and invalidateAll set a bit and request a rebind, and executeBindings later reads
 * and clears the flags and attaches the listeners. Five small listener classes, one per callback,
 * are cached and pointed at whichever presenter is current.
 */
package com.rental.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rental.order.R;
import app.rental.core.BR;

public class YlOActivityAddAddressBindingImpl extends YlOActivityAddAddressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.notice, 7);
        sViewsWithIds.put(R.id.view1, 8);
        sViewsWithIds.put(R.id.view2, 9);
        sViewsWithIds.put(R.id.view3, 10);
        sViewsWithIds.put(R.id.view4, 11);
        sViewsWithIds.put(R.id.detail_address_num, 12);
        sViewsWithIds.put(R.id.view5, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScroll;
    // listener instances, reused across bindings
    private OnClickListenerImpl clickListener;
    private AfterTextChangedImpl nameWatcher;
    private AfterTextChangedImpl1 phoneWatcher;
    private AfterTextChangedImpl2 emailWatcher;
    private AfterTextChangedImpl3 addressWatcher;
    // dirty flags
    private long mDirtyFlags = -1L;

    public YlOActivityAddAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, one more than the highest slot index of 13; mapBindings walks the
        // view tree and fills the array using the tags and the sViewsWithIds table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private YlOActivityAddAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the base constructor's parameters, for example slot 12 is
        // detailAddressNum and slot 5 is emailEdit.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // These tags were needed only to locate the views in mapBindings, so they are cleared once
        // the views are stored.
        this.emailEdit.setTag(null);
        this.nameEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.addressEdit.setTag(null);
        this.rootScroll = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScroll.setTag(null);
        this.chooseButton.setTag(null);
        this.saveButton.setTag(null);
        // setRootTag records this binding on the root view, so later bind calls on that view can
        // find it.
        setRootTag(root);
        // Marks the binding dirty so that executeBindings runs on the first pass; with no
        // presenter set yet, the listeners are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit, and because executeBindings tests 0x3, a full
                // invalidate re-applies the listeners just as a presenter change does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether for the presenter or for an invalidate, means executeBindings
            // has work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the presenter variable is known. A value of another type throws ClassCastException
        // at the cast, and any other id returns false without touching state.
        if (BR.presenter == variableId) {
            setPresenter((com.rental.order.activity.AddAddressActivity.AddressFormListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.rental.order.activity.AddAddressActivity.AddressFormListener Presenter) {
        // The field is written at once and observers of the bindable property are notified, but
        // the listeners change only when executeBindings later runs on the rebind requested below.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so there is no
        // field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock, so a setPresenter that
            // arrives during binding sets a fresh bit and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The presenter is read once, so all five listeners in this pass refer to the same object
        // even if the field is replaced mid-bind.
        com.rental.order.activity.AddAddressActivity.AddressFormListener presenter = mPresenter;
        OnClickListenerImpl presenterOnClick = null;
        AfterTextChangedImpl presenterOnNameChanged = null;
        AfterTextChangedImpl1 presenterOnPhoneChanged = null;
        AfterTextChangedImpl2 presenterOnEmailChanged = null;
        AfterTextChangedImpl3 presenterOnAddressChanged = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null presenter every local listener stays null, so the calls below detach
                // the previous watchers and click listener.
                if (presenter != null) {
                    // the cached listener objects are created once and rebound to the current presenter
                    if (clickListener == null) {
                        clickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the same cached object, now pointing at this presenter; for
                    // example, switching from presenter A to presenter B reuses clickListener, and
                    // later clicks go to B.
                    presenterOnClick = clickListener.setValue(presenter);
                    if (nameWatcher == null) {
                        nameWatcher = new AfterTextChangedImpl();
                    }
                    presenterOnNameChanged = nameWatcher.setValue(presenter);
                    if (phoneWatcher == null) {
                        phoneWatcher = new AfterTextChangedImpl1();
                    }
                    presenterOnPhoneChanged = phoneWatcher.setValue(presenter);
                    if (emailWatcher == null) {
                        emailWatcher = new AfterTextChangedImpl2();
                    }
                    presenterOnEmailChanged = emailWatcher.setValue(presenter);
                    if (addressWatcher == null) {
                        addressWatcher = new AfterTextChangedImpl3();
                    }
                    presenterOnAddressChanged = addressWatcher.setValue(presenter);
                }
        }
        // Runs under the same 0x3 condition as the block above and applies the listeners just
        // computed, including null ones.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, ((androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)presenterOnEmailChanged), (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, ((androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)presenterOnNameChanged), (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, ((androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)presenterOnPhoneChanged), (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, ((androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)presenterOnAddressChanged), (androidx.databinding.InverseBindingListener)null);
            // Both buttons share one listener, so the presenter's onClick must tell them apart by
            // the View it receives.
            this.chooseButton.setOnClickListener(((android.view.View.OnClickListener)presenterOnClick));
            this.saveButton.setOnClickListener(((android.view.View.OnClickListener)presenterOnClick));
        }
    }
    // callback impls
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.rental.order.activity.AddAddressActivity.AddressFormListener value;
        /**
         * Returns null for a null value so that the caller installs no listener; executeBindings
         * calls this only with a non-null presenter, so an installed watcher has a presenter when
         * its callback runs.
         */
        public AfterTextChangedImpl setValue(com.rental.order.activity.AddAddressActivity.AddressFormListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0){
            // Forwards the name field's edited text, and the other three watcher classes do the
            // same for the phone, email and address fields.
            value.onNameChanged(arg0);
        }
    }
    public static class AfterTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.rental.order.activity.AddAddressActivity.AddressFormListener value;
        public AfterTextChangedImpl1 setValue(com.rental.order.activity.AddAddressActivity.AddressFormListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0){
            value.onPhoneChanged(arg0);
        }
    }
    public static class AfterTextChangedImpl2 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.rental.order.activity.AddAddressActivity.AddressFormListener value;
        public AfterTextChangedImpl2 setValue(com.rental.order.activity.AddAddressActivity.AddressFormListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0){
            value.onEmailChanged(arg0);
        }
    }
    public static class AfterTextChangedImpl3 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.rental.order.activity.AddAddressActivity.AddressFormListener value;
        public AfterTextChangedImpl3 setValue(com.rental.order.activity.AddAddressActivity.AddressFormListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0){
            value.onAddressChanged(arg0);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.rental.order.activity.AddAddressActivity.AddressFormListener value;
        public OnClickListenerImpl setValue(com.rental.order.activity.AddAddressActivity.AddressFormListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0){
            // Forwards the clicked view, which is either chooseButton or saveButton.
            value.onClick(arg0);
        }
    }
}
