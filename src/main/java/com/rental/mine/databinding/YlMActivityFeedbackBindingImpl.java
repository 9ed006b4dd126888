/*
 * Concrete binding for the feedback screen. The constructor sorts the layout's views into a
 * five-slot array, passes four of them to the base class and marks everything dirty. setHandler
 * stores the handler and sets a dirty bit. executeBindings, run by the framework on a later pass,
 * wraps the handler in three reusable adapters and installs them as the commit button's click
 * listener and as the after-text watchers of the two fields. mDirtyFlags is the only shared state,
 * and it is read and written under synchronized(this).
 */
package com.rental.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.rental.core.BR;
import com.rental.mine.R;

/**
 * Routes the commit click and the text changes of both fields to the handler.
 */
public class YlMActivityFeedbackBindingImpl extends YlMActivityFeedbackBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views with an id but no binding expression, each with its slot: only tvNum, in slot 4.
     * The other slots are found by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvNum, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;
    /**
     * The adapter objects are kept so that later passes reuse them and only swap the handler
     * inside.
     */
    private AfterTextChangedImpl mHandlerAfterContactChangedAndroid;
    private AfterTextChangedImpl1 mHandlerAfterContentChangedAndroid;

    public YlMActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, indices 0 to 4: root, etContent, etContact, commit, tvNum.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private YlMActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange below never has work and returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // The tags are cleared after mapBindings has used them, so the app sees getTag() as null.
        this.commit.setTag(null);
        this.etContact.setTag(null);
        this.etContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit, which still passes the 0x3 test in executeBindings, so a
                // first pass with no handler clears all three listeners.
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
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller that this layout has no such
        // variable.
        if (BR.handler == variableId) {
            // A value of another type throws ClassCastException here.
            setHandler((com.rental.mine.activity.FeedbackActivity.FeedbackEventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.rental.mine.activity.FeedbackActivity.FeedbackEventHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // OR keeps bits already pending; for example, 0x2 from the constructor becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        // requestRebind schedules executeBindings rather than running it now.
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
            // Snapshot and clear under the lock: a setHandler during the pass sets a fresh bit and
            // gets its own pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener handlerOnClickAndroidViewViewOnClickListener = null;
        // The handler is read once, so the whole pass uses one handler even if setHandler runs
        // meanwhile.
        com.rental.mine.activity.FeedbackActivity.FeedbackEventHandler handler = mHandler;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged handlerAfterContactChangedAndroid = null;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged handlerAfterContentChangedAndroid = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null handler, the three locals stay null and the block below removes the
            // listeners.
            if (handler != null) {
                // read handler::onClick
                handlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(handler));
                // read handler::afterContactChanged
                handlerAfterContactChangedAndroid = (((mHandlerAfterContactChangedAndroid == null) ? (mHandlerAfterContactChangedAndroid = new AfterTextChangedImpl()) : mHandlerAfterContactChangedAndroid).setValue(handler));
                // read handler::afterContentChanged
                handlerAfterContentChangedAndroid = (((mHandlerAfterContentChangedAndroid == null) ? (mHandlerAfterContentChangedAndroid = new AfterTextChangedImpl1()) : mHandlerAfterContentChangedAndroid).setValue(handler));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Installs the listeners, null ones included, whenever the handler bit or the initial
            // bit is set.
            this.commit.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            // setTextWatcher drops the watcher it installed before, so repeated passes never stack
            // watchers on one field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContact, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)handlerAfterContactChangedAndroid, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)handlerAfterContentChangedAndroid, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.rental.mine.activity.FeedbackActivity.FeedbackEventHandler value;
        public OnClickListenerImpl setValue(com.rental.mine.activity.FeedbackActivity.FeedbackEventHandler value) {
            this.value = value;
            // Returning null for a null handler is what lets a pass clear the listener instead of
            // installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.rental.mine.activity.FeedbackActivity.FeedbackEventHandler value;
        public AfterTextChangedImpl setValue(com.rental.mine.activity.FeedbackActivity.FeedbackEventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // This is the contact field's watcher; AfterTextChangedImpl1 serves the content field.
            this.value.afterContactChanged(arg0); 
        }
    }
    public static class AfterTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.rental.mine.activity.FeedbackActivity.FeedbackEventHandler value;
        public AfterTextChangedImpl1 setValue(com.rental.mine.activity.FeedbackActivity.FeedbackEventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.afterContentChanged(arg0); 
        }
    }
    // dirtyFlags
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
      flag mapping end*/
}
