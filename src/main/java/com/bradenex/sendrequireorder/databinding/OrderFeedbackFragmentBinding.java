/*
 * Holds the two views of the order_feedback_fragment layout, a RecyclerView and a FrameLayout, and
 * offers static inflate and bind entry points for that layout. The overloads without a component
 * use DataBindingUtil's default one, while the deprecated overloads pass the given component
 * straight through to ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.sendrequireorder.R;

public abstract class OrderFeedbackFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listAction;

  @NonNull
  public final FrameLayout viewMain;

  /**
   * Only stores the views; a subclass locates them in the view tree and passes them in.
   */
  protected OrderFeedbackFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView listAction, FrameLayout viewMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listAction = listAction;
    this.viewMain = viewMain;
  }

  @NonNull
  public static OrderFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Even when attachToRoot is false, a non-null root still supplies layout parameters to the
    // inflated root view.
    return ViewDataBinding.<OrderFeedbackFragmentBinding>inflateInternal(inflater, R.layout.order_feedback_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OrderFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<OrderFeedbackFragmentBinding>inflateInternal(inflater, R.layout.order_feedback_fragment, null, false, component);
  }

  public static OrderFeedbackFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderFeedbackFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is created, and the result is cast to this type.
    return (OrderFeedbackFragmentBinding)bind(component, view, R.layout.order_feedback_fragment);
  }
}
