/*
 * Abstract data-binding class for the horizontal quick-answer item layout, exposing its message
 * text view and circular image view as final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and every bind overload ends in
 * ViewDataBinding.bind. Either way the caller gets the concrete subclass already wired to the
 * views. The overloads without a component argument fill in DataBindingUtil's default component.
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
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemQuickAnswerListHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView edtMessage;

  @NonNull
  public final CircleImageView ivImageSource;

  /**
   * Only subclasses call this, passing views already resolved from the inflated hierarchy; the
   * local field count goes unchanged to ViewDataBinding.
   */
  protected ItemQuickAnswerListHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkTextView edtMessage, CircleImageView ivImageSource) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtMessage = edtMessage;
    this.ivImageSource = ivImageSource;
  }

  @NonNull
  public static ItemQuickAnswerListHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers never handle one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuickAnswerListHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding the framework builds. With attachToRoot true and a
    // non-null root, the inflated view is added to root.
    return ViewDataBinding.<ItemQuickAnswerListHorizontalBinding>inflateInternal(inflater, R.layout.item_quick_answer_list_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuickAnswerListHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuickAnswerListHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ItemQuickAnswerListHorizontalBinding>inflateInternal(inflater, R.layout.item_quick_answer_list_horizontal, null, false, component);
  }

  public static ItemQuickAnswerListHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuickAnswerListHorizontalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the framework which binding to build for the given view, and the result
    // is cast to this type.
    return (ItemQuickAnswerListHorizontalBinding)bind(component, view, R.layout.item_quick_answer_list_horizontal);
  }
}
