/*
 * Declares the binding type for layout_bottom_post: one final reference for each of the layout's
 * twenty-one views, plus static factories that either inflate the layout or attach to a view
 * already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * this layout's resource id, and the runtime builds LayoutBottomPostBindingImpl, which fills the
 * constructor arguments from its view-lookup array. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, so both paths behave alike.
 */
package com.bradenex.ghtk1001.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.ghtk1001.R;
import com.bradenex.ghtk1001.widgets.FeedbackLike;
import com.bradenex.ui.views.GhtkTextView;

public abstract class LayoutBottomPostBinding extends ViewDataBinding {
  /**
   * Layout root; LayoutBottomPostBindingImpl takes it from slot 0 of the lookup array and clears
   * its tag after construction.
   */
  @NonNull
  public final ConstraintLayout constBottomPostContent;

  @NonNull
  public final FeedbackLike fblBottomPostItmReaction;

  @NonNull
  public final Group groupBottomPostItmChat;

  @NonNull
  public final Group groupBottomPostItmComment;

  @NonNull
  public final Group groupBottomPostItmReaction;

  @NonNull
  public final ImageView ivBottomPostItmActionChat;

  @NonNull
  public final ImageView ivBottomPostItmActionComment;

  @NonNull
  public final ImageView ivBottomPostItmActionReaction;

  @NonNull
  public final RecyclerView rcBottomPostItmComment;

  @NonNull
  public final LinearLayout rlBottomPostItmReaction;

  @NonNull
  public final GhtkTextView tvBottomPostItmActionChat;

  @NonNull
  public final GhtkTextView tvBottomPostItmActionComment;

  @NonNull
  public final GhtkTextView tvBottomPostItmActionReaction;

  @NonNull
  public final GhtkTextView tvBottomPostItmCountReaction;

  @NonNull
  public final GhtkTextView tvBottomPostItmNumberComment;

  @NonNull
  public final View vBottomPostItmActionChat;

  @NonNull
  public final View vBottomPostItmActionComment;

  @NonNull
  public final View vBottomPostItmActionReaction;

  @NonNull
  public final View vBottomPostItmDivider;

  @NonNull
  public final View vBottomPostItmLineComments;

  @NonNull
  public final View vBottomPostItmLineLike;

  /**
   * Parameters follow the fields' alphabetical order, not their order in the layout, so a subclass
   * must cast each lookup slot into the matching position; _localFieldCount is the number of
   * observable fields the binding tracks, 0 in LayoutBottomPostBindingImpl.
   */
  protected LayoutBottomPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constBottomPostContent, FeedbackLike fblBottomPostItmReaction,
      Group groupBottomPostItmChat, Group groupBottomPostItmComment,
      Group groupBottomPostItmReaction, ImageView ivBottomPostItmActionChat,
      ImageView ivBottomPostItmActionComment, ImageView ivBottomPostItmActionReaction,
      RecyclerView rcBottomPostItmComment, LinearLayout rlBottomPostItmReaction,
      GhtkTextView tvBottomPostItmActionChat, GhtkTextView tvBottomPostItmActionComment,
      GhtkTextView tvBottomPostItmActionReaction, GhtkTextView tvBottomPostItmCountReaction,
      GhtkTextView tvBottomPostItmNumberComment, View vBottomPostItmActionChat,
      View vBottomPostItmActionComment, View vBottomPostItmActionReaction,
      View vBottomPostItmDivider, View vBottomPostItmLineComments, View vBottomPostItmLineLike) {
    // The superclass is set up first; each final field below is then assigned exactly once from
    // its argument.
    super(_bindingComponent, _root, _localFieldCount);
    this.constBottomPostContent = constBottomPostContent;
    this.fblBottomPostItmReaction = fblBottomPostItmReaction;
    this.groupBottomPostItmChat = groupBottomPostItmChat;
    this.groupBottomPostItmComment = groupBottomPostItmComment;
    this.groupBottomPostItmReaction = groupBottomPostItmReaction;
    this.ivBottomPostItmActionChat = ivBottomPostItmActionChat;
    this.ivBottomPostItmActionComment = ivBottomPostItmActionComment;
    this.ivBottomPostItmActionReaction = ivBottomPostItmActionReaction;
    this.rcBottomPostItmComment = rcBottomPostItmComment;
    this.rlBottomPostItmReaction = rlBottomPostItmReaction;
    this.tvBottomPostItmActionChat = tvBottomPostItmActionChat;
    this.tvBottomPostItmActionComment = tvBottomPostItmActionComment;
    this.tvBottomPostItmActionReaction = tvBottomPostItmActionReaction;
    this.tvBottomPostItmCountReaction = tvBottomPostItmCountReaction;
    this.tvBottomPostItmNumberComment = tvBottomPostItmNumberComment;
    this.vBottomPostItmActionChat = vBottomPostItmActionChat;
    this.vBottomPostItmActionComment = vBottomPostItmActionComment;
    this.vBottomPostItmActionReaction = vBottomPostItmActionReaction;
    this.vBottomPostItmDivider = vBottomPostItmDivider;
    this.vBottomPostItmLineComments = vBottomPostItmLineComments;
    this.vBottomPostItmLineLike = vBottomPostItmLineLike;
  }

  /**
   * When attachToRoot is true the inflated views are added to root; when false, root only supplies
   * layout parameters for the XML root.
   */
  @NonNull
  public static LayoutBottomPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_bottom_post and returns the binding the runtime
    // creates for it, typed as this class.
    return ViewDataBinding.<LayoutBottomPostBinding>inflateInternal(inflater, R.layout.layout_bottom_post, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomPostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout attributes have nothing to resolve against and the
    // result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomPostBinding>inflateInternal(inflater, R.layout.layout_bottom_post, null, false, component);
  }

  /**
   * Gets the binding for a view that was inflated from layout_bottom_post, using the default
   * component.
   */
  public static LayoutBottomPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed is this layout's own.
    return (LayoutBottomPostBinding)bind(component, view, R.layout.layout_bottom_post);
  }
}
