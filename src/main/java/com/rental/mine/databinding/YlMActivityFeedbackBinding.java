/*
 * Abstract binding for yl_m_activity_feedback. It holds the four views the subclass finds and the
 * handler variable. Its static inflate and bind overloads all create the binding for that layout
 * id, using the default component when none is passed. YlMActivityFeedbackBindingImpl supplies
 * setHandler and the code that turns the handler into listeners.
 */
package com.rental.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rental.mine.R;
import com.rental.mine.activity.FeedbackActivity;

/**
 * Binding for R.layout.yl_m_activity_feedback: the two input fields, the character counter and
 * the commit button, wired to the handler variable.
 */
public abstract class YlMActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final TextView commit;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvNum;

  /**
   * Written only by the subclass's setHandler; getHandler returns null until a handler is set.
   */
  @Bindable
  protected FeedbackActivity.FeedbackEventHandler mHandler;

  /**
   * The subclass passes 0 local fields and the four views cast from its mapBindings array.
   */
  public YlMActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commit, EditText etContact, EditText etContent, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commit = commit;
    this.etContact = etContact;
    this.etContent = etContent;
    this.tvNum = tvNum;
  }

  /**
   * Implementations store the handler and request a rebind, so the listeners change on the next
   * binding pass, not inside this call.
   */
  public abstract void setHandler(@Nullable FeedbackActivity.FeedbackEventHandler handler);

  @Nullable
  public FeedbackActivity.FeedbackEventHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static YlMActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YlMActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot act as in LayoutInflater.inflate: root supplies layout params, and
    // attachToRoot adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YlMActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YlMActivityFeedbackBinding>inflateInternal(inflater, R.layout.yl_m_activity_feedback, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static YlMActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YlMActivityFeedbackBinding>inflateInternal(inflater, R.layout.yl_m_activity_feedback, null, false, component);
  }

  public static YlMActivityFeedbackBinding bind(@NonNull View view) {
    // view must be the root inflated from yl_m_activity_feedback.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YlMActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (YlMActivityFeedbackBinding)bind(component, view, R.layout.yl_m_activity_feedback);
  }
}
