/*
 * Gives typed access to the views of the action review item layout: two plain View lines (line and
 * lineTop) and the tvTitle text view. Instances come either from an inflate overload, which
 * creates the layout, or from bind, which wraps an existing root view. All of these delegate to
 * ViewDataBinding with R.layout.rq_item_action_review. The subclass locates the views and passes
 * them to the protected constructor.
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
 * Binding for R.layout.rq_item_action_review: each public field is the view with the matching id.
 */
public abstract class RqItemActionReviewBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final View lineTop;

  @NonNull
  public final GhtkTextView tvTitle;

  /**
   * The views arrive in the order line, lineTop, tvTitle, and the subclass must keep that order.
   */
  protected RqItemActionReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, View line, View lineTop, GhtkTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.lineTop = lineTop;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RqItemActionReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RqItemActionReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the layout to root only when attachToRoot is true. Otherwise root, which may be null,
    // only provides layout parameters.
    return ViewDataBinding.<RqItemActionReviewBinding>inflateInternal(inflater, R.layout.rq_item_action_review, root, attachToRoot, component);
  }

  @NonNull
  public static RqItemActionReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RqItemActionReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RqItemActionReviewBinding>inflateInternal(inflater, R.layout.rq_item_action_review, null, false, component);
  }

  public static RqItemActionReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RqItemActionReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an rq_item_action_review layout and casts the returned binding to
    // this type.
    return (RqItemActionReviewBinding)bind(component, view, R.layout.rq_item_action_review);
  }
}
