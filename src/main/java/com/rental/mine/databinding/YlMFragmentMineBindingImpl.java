/*
 * Concrete binding that takes the layout's views out of a 23-slot array built by mapBindings,
 * stores them, and routes clicks on sixteen text views to one shared MineFragment.ClickHandler.
 * Its only state is a dirty-flag bitmask guarded by synchronized(this): setClickHandler sets bit
 * 0, invalidateAll sets bit 1, and both then request a rebind. executeBindings snapshots and
 * clears the flags, then reassigns every listener if either bit was set. A single
 * OnClickListenerImpl is reused across rebinds, and a null handler removes the listeners.
 */
package com.rental.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.rental.core.BR;
import com.rental.mine.R;
import com.rental.mine.fragment.MineFragment;

public class YlMFragmentMineBindingImpl extends YlMFragmentMineBinding {

    /**
     * There are no included layouts, so this stays null and is passed to mapBindings as such.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts mIncludes;

    /**
     * Slot 10 has no public field in the base class, so it is kept here only so it can receive the
     * click listener.
     */
    @NonNull
    private final TextView mboundView10;

    /**
     * Created lazily on the first rebind that has a non-null handler, then reused so each rebind
     * only swaps the handler it wraps.
     */
    @Nullable
    private OnClickListenerImpl mClickHandlerAndroidViewViewOnClickListener;

    // bit 0: click handler changed, bit 1: full rebind requested
    private long mDirtyFlags = -1;

    /**
     * Root layout from slot 0; it gets no listener, only its tag is reset.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        mIncludes = null;
        // Maps view ids to array slots 17 to 22; mapBindings uses it to place those views, which
        // follow the slots 0 to 16 filled elsewhere.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.topBg, 17);
        sViewsWithIds.put(R.id.face, 18);
        sViewsWithIds.put(R.id.constraintLayout, 19);
        sViewsWithIds.put(R.id.linearLayout, 20);
        sViewsWithIds.put(R.id.view, 21);
        sViewsWithIds.put(R.id.view1, 22);
    }
    public YlMFragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the slot count, matching indices 0 to 22 read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, mIncludes, sViewsWithIds));
    }
    private YlMFragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the base constructor's parameter order, not its field order:
        // bindings[18] (ImageView) goes to avatarImage before bindings[12] goes to termsText. The
        // 0 is the local observable field count, which is why onFieldChange never has anything to
        // report.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[22]
            );
        // Tags were only needed while mapBindings located the views; they are reset here for every
        // bound view.
        this.auditingText.setTag(null);
        this.feedbackText.setTag(null);
        this.completeText.setTag(null);
        this.termsText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.permissionManagerText.setTag(null);
        this.settingText.setTag(null);
        this.nickText.setTag(null);
        this.receiptText.setTag(null);
        this.shippingText.setTag(null);
        this.rentingText.setTag(null);
        this.mineOrderText.setTag(null);
        this.notCompleteText.setTag(null);
        this.myOrderText.setTag(null);
        this.loginStatusView.setTag(null);
        this.notPassText.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Sets bit 1 so the first executeBindings assigns listeners even if no handler has been
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, dropping bit 0; bit 1 alone still passes the 0x3
                // mask in executeBindings, so nothing is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the clickHandler id is recognised; any other id returns false and changes nothing.
        // A value that is not a ClickHandler makes the cast throw ClassCastException.
        if (BR.clickHandler == variableId) {
            setClickHandler((MineFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable MineFragment.ClickHandler ClickHandler) {
        // Assigned before the flag is set, so the rebind this schedules reads the new handler.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so no change is ever
        // reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a change made while binding sets a fresh flag
        // and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when the handler is null, and that null is what removes listeners from all
        // views below.
        OnClickListenerImpl clickHandlerAndroidViewViewOnClickListener = null;
        com.rental.mine.fragment.MineFragment.ClickHandler clickHandler = mClickHandler;

        // Example: after setClickHandler(h) the flags are 0x1, 0x1 & 0x3 is 1, and the shared
        // listener is pointed at h.
        if (((dirtyFlags & 0x3L) != 0) && clickHandler != null) {
            if (mClickHandlerAndroidViewViewOnClickListener == null) {
                mClickHandlerAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            clickHandlerAndroidViewViewOnClickListener = mClickHandlerAndroidViewViewOnClickListener.setValue(clickHandler);
        }
        // Runs on any dirty bit even with a null handler, so clearing the handler also clears
        // every listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.auditingText.setOnClickListener(clickHandlerAndroidViewViewOnClickListener);
            this.feedbackText.setOnClickListener(clickHandlerAndroidViewViewOnClickListener);
            this.completeText.setOnClickListener(clickHandlerAndroidViewViewOnClickListener);
            this.termsText.setOnClickListener(clickHandlerAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(clickHandlerAndroidViewViewOnClickListener);
            this.permissionManagerText.setOnClickListener(clickHandlerAndroidViewViewOnClickListener);
            this.settingText.setOnClickListener(clickHandlerAndroidViewViewOnClickListener);
            this.nickText.setOnClickListener(clickHandlerAndroidViewViewOnClickListener);
            this.receiptText.setOnClickListener(clickHandlerAndroidViewViewOnClickListener);
            this.shippingText.setOnClickListener(clickHandlerAndroidViewViewOnClickListener);
            this.rentingText.setOnClickListener(clickHandlerAndroidViewViewOnClickListener);
            this.mineOrderText.setOnClickListener(clickHandlerAndroidViewViewOnClickListener);
            this.notCompleteText.setOnClickListener(clickHandlerAndroidViewViewOnClickListener);
            this.myOrderText.setOnClickListener(clickHandlerAndroidViewViewOnClickListener);
            this.loginStatusView.setOnClickListener(clickHandlerAndroidViewViewOnClickListener);
            this.notPassText.setOnClickListener(clickHandlerAndroidViewViewOnClickListener);
        }
    }
    /**
     * Wraps one handler and forwards each click with the clicked view. setValue returns null for a
     * null handler, so its result can go straight to setOnClickListener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.rental.mine.fragment.MineFragment.ClickHandler mValue;

        public OnClickListenerImpl setValue(com.rental.mine.fragment.MineFragment.ClickHandler value) {
            this.mValue = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // mValue is not null-checked here; executeBindings only installs this listener after
            // setValue received a non-null handler.
            this.mValue.handleClick(arg0);
        }
    }
}
