/*
 * Gives typed, non-null references to the six views of layout_bottom_post_admin. These are an
 * inner ConstraintLayout, a ConstraintLayout Group, a more ImageView, approve and reject
 * GhtkTextViews and a divider View. Inflation uses ViewDataBinding.inflateInternal with that
 * layout id, and binding wraps a view that is already inflated. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Instances come from a concrete subclass, since the class
 * is abstract.
 */
package com.bradenex.ghtk1001.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ghtk1001.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class LayoutBottomPostAdminBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constBottomPostContent;

  /**
   * A Group applies its visibility and elevation to the views it references, so setting its
   * visibility shows or hides them together.
   */
  @NonNull
  public final Group groupBottomPostItmAction;

  @NonNull
  public final ImageView ivBottomPostAdminItmMore;

  @NonNull
  public final GhtkTextView tvBottomPostAdminItmApprove;

  @NonNull
  public final GhtkTextView tvBottomPostAdminItmReject;

  @NonNull
  public final View vBottomPostItmDivider;

  /**
   * Parameters come in alphabetical name order. The approve and reject GhtkTextViews share a type,
   * so a caller that swaps them still compiles but mixes up the two views.
   */
  protected LayoutBottomPostAdminBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constBottomPostContent,
      Group groupBottomPostItmAction, ImageView ivBottomPostAdminItmMore,
      GhtkTextView tvBottomPostAdminItmApprove, GhtkTextView tvBottomPostAdminItmReject,
      View vBottomPostItmDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constBottomPostContent = constBottomPostContent;
    this.groupBottomPostItmAction = groupBottomPostItmAction;
    this.ivBottomPostAdminItmMore = ivBottomPostAdminItmMore;
    this.tvBottomPostAdminItmApprove = tvBottomPostAdminItmApprove;
    this.tvBottomPostAdminItmReject = tvBottomPostAdminItmReject;
    this.vBottomPostItmDivider = vBottomPostItmDivider;
  }

  @NonNull
  public static LayoutBottomPostAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomPostAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches inflateInternal with this layout id, either here or in the
    // parentless overload.
    return ViewDataBinding.<LayoutBottomPostAdminBinding>inflateInternal(inflater, R.layout.layout_bottom_post_admin, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomPostAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomPostAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomPostAdminBinding>inflateInternal(inflater, R.layout.layout_bottom_post_admin, null, false, component);
  }

  public static LayoutBottomPostAdminBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomPostAdminBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from layout_bottom_post_admin.
    return (LayoutBottomPostAdminBinding)bind(component, view, R.layout.layout_bottom_post_admin);
  }
}
