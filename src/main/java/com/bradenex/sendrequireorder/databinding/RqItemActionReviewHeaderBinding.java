/*
 * Gives typed access to the action review header layout's divider View (line) and its txtContent
 * text view. Callers either inflate the layout through one of the inflate overloads or wrap an
 * existing root view with bind. Each of these calls ViewDataBinding with
 * R.layout.rq_item_action_review_header. The subclass extracts the two views and hands them to the
 * protected constructor.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.sendrequireorder.R;

/**
 * Binding for R.layout.rq_item_action_review_header: each public field is the view with the matching id.
 */
public abstract class RqItemActionReviewHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final GhtkTextView txtContent;

  /**
   * The subclass must pass line first and txtContent second.
   */
  protected RqItemActionReviewHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, View line, GhtkTextView txtContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.txtContent = txtContent;
  }

  @NonNull
  public static RqItemActionReviewHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null unless the app has registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RqItemActionReviewHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. If it is false, root may be
    // null and only shapes the layout parameters.
    return ViewDataBinding.<RqItemActionReviewHeaderBinding>inflateInternal(inflater, R.layout.rq_item_action_review_header, root, attachToRoot, component);
  }

  @NonNull
  public static RqItemActionReviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RqItemActionReviewHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RqItemActionReviewHeaderBinding>inflateInternal(inflater, R.layout.rq_item_action_review_header, null, false, component);
  }

  public static RqItemActionReviewHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RqItemActionReviewHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of rq_item_action_review_header. The returned binding is cast to
    // this type.
    return (RqItemActionReviewHeaderBinding)bind(component, view, R.layout.rq_item_action_review_header);
  }
}
