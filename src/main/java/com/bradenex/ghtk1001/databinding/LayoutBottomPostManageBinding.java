/*
 * Declares the binding type for layout_bottom_post_manage, a smaller five-view layout holding the
 * root, a FeedbackLike, two text views and a plain View. Its static factories inflate that layout
 * or attach to a view already inflated from it, all through ViewDataBinding with
 * R.layout.layout_bottom_post_manage, and the runtime returns LayoutBottomPostManageBindingImpl,
 * which supplies the views from its lookup array.
 */
package com.bradenex.ghtk1001.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ghtk1001.R;
import com.bradenex.ghtk1001.widgets.FeedbackLike;
import com.bradenex.ui.views.GhtkTextView;

public abstract class LayoutBottomPostManageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constBottomPostContent;

  @NonNull
  public final FeedbackLike fblBottomPostItmReaction;

  @NonNull
  public final GhtkTextView tvBottomPostItmCountReaction;

  @NonNull
  public final GhtkTextView tvBottomPostItmNumberComment;

  @NonNull
  public final View vBottomPostItmLineLike;

  /**
   * Parameters come in alphabetical field order; LayoutBottomPostManageBindingImpl passes slot 0
   * first and then slots 1 to 4, which happen to match that order.
   */
  protected LayoutBottomPostManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constBottomPostContent,
      FeedbackLike fblBottomPostItmReaction, GhtkTextView tvBottomPostItmCountReaction,
      GhtkTextView tvBottomPostItmNumberComment, View vBottomPostItmLineLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constBottomPostContent = constBottomPostContent;
    this.fblBottomPostItmReaction = fblBottomPostItmReaction;
    this.tvBottomPostItmCountReaction = tvBottomPostItmCountReaction;
    this.tvBottomPostItmNumberComment = tvBottomPostItmNumberComment;
    this.vBottomPostItmLineLike = vBottomPostItmLineLike;
  }

  @NonNull
  public static LayoutBottomPostManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form uses DataBindingUtil's default component and leaves the parent and
    // attach choice to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomPostManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomPostManageBinding>inflateInternal(inflater, R.layout.layout_bottom_post_manage, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomPostManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomPostManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree itself.
    return ViewDataBinding.<LayoutBottomPostManageBinding>inflateInternal(inflater, R.layout.layout_bottom_post_manage, null, false, component);
  }

  public static LayoutBottomPostManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomPostManageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout's id, which is what makes the cast valid.
    return (LayoutBottomPostManageBinding)bind(component, view, R.layout.layout_bottom_post_manage);
  }
}
