/*
 * Declares the public face of the item_cause_review data-binding layout, which exposes its single
 * text view contentTv. Each inflate and bind overload resolves to ViewDataBinding's
 * inflateInternal or bind with this layout id. It uses DataBindingUtil's default component when
 * none is passed and casts the result, so the library must return this type or a subclass for that
 * layout.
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

public abstract class ItemCauseReviewBinding extends ViewDataBinding {

  @NonNull
  public final GhtkTextView contentTv;

  /**
   * Protected, so instances come only from subclasses. _localFieldCount is handed unchanged to
   * ViewDataBinding.
   */
  protected ItemCauseReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkTextView contentTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
  }

  @NonNull
  public static ItemCauseReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCauseReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCauseReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so the library inflates item_cause_review and wraps the result. When
    // attachToRoot is true the view is added to root; otherwise root only supplies layout params.
    return ViewDataBinding.<ItemCauseReviewBinding>inflateInternal(inflater, R.layout.item_cause_review, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCauseReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCauseReviewBinding>inflateInternal(inflater, R.layout.item_cause_review, null, false, component);
  }

  public static ItemCauseReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCauseReviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCauseReviewBinding)bind(component, view, R.layout.item_cause_review);
  }
}
