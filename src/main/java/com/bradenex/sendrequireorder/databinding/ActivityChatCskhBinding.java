/*
 * Binding type for the activity_chat_cskh layout that exposes its containerFrameActivity
 * FrameLayout. The inflate overloads create the view tree and return the binding, while the bind
 * overloads attach a binding to a view already inflated from this layout. Overloads that omit the
 * component pass DataBindingUtil's default one.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;

public abstract class ActivityChatCskhBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerFrameActivity;

  protected ActivityChatCskhBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerFrameActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerFrameActivity = containerFrameActivity;
  }

  @NonNull
  public static ActivityChatCskhBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the root view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChatCskhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatCskhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument form, and both hand
    // R.layout.activity_chat_cskh to inflateInternal.
    return ViewDataBinding.<ActivityChatCskhBinding>inflateInternal(inflater, R.layout.activity_chat_cskh, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChatCskhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatCskhBinding>inflateInternal(inflater, R.layout.activity_chat_cskh, null, false, component);
  }

  public static ActivityChatCskhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatCskhBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects which binding is created, and the result is cast to this
    // type.
    return (ActivityChatCskhBinding)bind(component, view, R.layout.activity_chat_cskh);
  }
}
