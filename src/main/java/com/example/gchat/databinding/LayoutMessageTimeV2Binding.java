/*
 * Abstract binding for the message-time layout: it holds the time label and the two lines to its
 * left and right, all assigned once in the constructor. The static inflate overloads load
 * R.layout.layout_message_time_v2 through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap a view that already exists. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class LayoutMessageTimeV2Binding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView tvMessageTime;

  @NonNull
  public final View vMessageTimeLineLeft;

  @NonNull
  public final View vMessageTimeLineRight;

  /**
   * The root view is not stored here, so a subclass that needs its own reference to the root has
   * to keep it.
   */
  protected LayoutMessageTimeV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkTextView tvMessageTime, View vMessageTimeLineLeft, View vMessageTimeLineRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessageTime = tvMessageTime;
    this.vMessageTimeLineLeft = vMessageTimeLineLeft;
    this.vMessageTimeLineRight = vMessageTimeLineRight;
  }

  @NonNull
  public static LayoutMessageTimeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters to the inflated view, and when attachToRoot is true the view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMessageTimeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMessageTimeV2Binding>inflateInternal(inflater, R.layout.layout_message_time_v2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMessageTimeV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMessageTimeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container.
    return ViewDataBinding.<LayoutMessageTimeV2Binding>inflateInternal(inflater, R.layout.layout_message_time_v2, null, false, component);
  }

  @NonNull
  public static LayoutMessageTimeV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMessageTimeV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library builds the binding for that layout from the given view;
    // the result is cast to this type.
    return (LayoutMessageTimeV2Binding)bind(component, view, R.layout.layout_message_time_v2);
  }
}
