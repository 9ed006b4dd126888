/*
 * Abstract data-binding class for the yl_m_fragment_mine layout. It holds final references to the
 * layout's views, a bindable click-handler variable, and static factories that inflate or bind the
 * layout through ViewDataBinding and cast the result to this type. The constructor only stores the
 * views it is handed. Pulling those views out of the inflated hierarchy, and pushing the handler
 * onto views, is left to a subclass through the abstract setter. The overloads without a component
 * delegate to the ones that take one, passing DataBindingUtil's default component.
 */
package com.rental.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rental.mine.R;
import com.rental.mine.fragment.MineFragment;

public abstract class YlMFragmentMineBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setClickHandler and read back by getClickHandler; the subclass
     * also reads it when it rebinds click listeners.
     */
    @Bindable
    public MineFragment.ClickHandler mClickHandler;

    @NonNull
    public final TextView auditingText;

    @NonNull
    public final TextView feedbackText;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final TextView completeText;

    @NonNull
    public final TextView termsText;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final View topBgView;

    /**
     * Typed as TextView, unlike dividerView1, which is a plain View; the subclass casts its
     * binding slot to match each type.
     */
    @NonNull
    public final TextView dividerView;

    @NonNull
    public final View dividerView1;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView loginStatusView;

    @NonNull
    public final TextView nickText;

    @NonNull
    public final TextView notCompleteText;

    @NonNull
    public final TextView notPassText;

    @NonNull
    public final TextView permissionManagerText;

    @NonNull
    public final TextView settingText;

    @NonNull
    public final TextView receiptText;

    @NonNull
    public final TextView rentingText;

    @NonNull
    public final TextView shippingText;

    @NonNull
    public final TextView mineOrderText;

    @NonNull
    public final TextView myOrderText;

    /**
     * Arguments are matched by position, not by name. The order here differs from the field order
     * (avatarImage comes before termsText), and the subclass passes views in exactly this order,
     * so reordering parameters silently swaps views.
     */
    public YlMFragmentMineBinding(Object _mBindingComponent, View _root, int _mLocalFieldCount, TextView auditingText, TextView feedbackText, ConstraintLayout constraintLayout, TextView completeText, ImageView avatarImage, TextView termsText, LinearLayout linearLayout, TextView permissionManagerText, TextView settingText, TextView nickText, TextView receiptText, TextView shippingText, TextView rentingText, TextView mineOrderText, TextView notCompleteText, TextView myOrderText, TextView loginStatusView, TextView notPassText, View topBgView, TextView dividerView, View dividerView1) {
        super(_mBindingComponent, _root, _mLocalFieldCount);

        this.auditingText = auditingText;
        this.feedbackText = feedbackText;
        this.constraintLayout = constraintLayout;
        this.completeText = completeText;
        this.termsText = termsText;
        this.avatarImage = avatarImage;
        this.linearLayout = linearLayout;
        this.permissionManagerText = permissionManagerText;
        this.settingText = settingText;
        this.nickText = nickText;
        this.receiptText = receiptText;
        this.shippingText = shippingText;
        this.rentingText = rentingText;
        this.mineOrderText = mineOrderText;
        this.notCompleteText = notCompleteText;
        this.myOrderText = myOrderText;
        this.loginStatusView = loginStatusView;
        this.notPassText = notPassText;
        this.topBgView = topBgView;
        this.dividerView = dividerView;
        this.dividerView1 = dividerView1;

    }

    /**
     * Implementations store the handler and schedule a rebind so clicks reach it; a null handler
     * is allowed by the annotation.
     */
    public abstract void setClickHandler(@Nullable MineFragment.ClickHandler clickHandler);

    @Nullable
    public MineFragment.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    @NonNull
    public static YlMFragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so the result matches what the deprecated
        // overload builds with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static YlMFragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns its binding; the cast assumes
        // the binding built for this layout is of this type.
        return (YlMFragmentMineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.yl_m_fragment_mine, root, attachToRoot, component);
    }

    @NonNull
    public static YlMFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root has no layout params from a container
        // until it is added to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static YlMFragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Never attaches: the parent is null and attachToRoot is false, whatever the caller
        // intends.
        return (YlMFragmentMineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.yl_m_fragment_mine, null, false, component);
    }

    public static YlMFragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static YlMFragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated, looking the binding up by this layout resource;
        // the cast again assumes the layout's binding type.
        return (YlMFragmentMineBinding) ViewDataBinding.bind(component, view, R.layout.yl_m_fragment_mine);
    }

}
