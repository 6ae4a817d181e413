/*
 * Holds typed references to the views of one poll-option row and checks that they exist. Both
 * inflate overloads inflate the item_poll_option layout and pass its root to bind. bind looks up
 * ten child views by id in a fixed order and stops at the first one that is missing, throwing a
 * NullPointerException that names it. The constructor is called only when all ten are found, so
 * every public field is non-null afterwards. The root stays private and is reached through
 * getRoot.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.orderprocess.view.AvatarView;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemPollOptionBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to ConstraintLayout, so a root of
   * any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avPollItmAvatarOne;

  @NonNull
  public final AvatarView avPollItmAvatarThree;

  @NonNull
  public final ImageView avPollItmAvatarThreeMore;

  @NonNull
  public final AvatarView avPollItmAvatarTwo;

  /**
   * The Barrier is looked up like the visible views, so taking it out of the layout also makes
   * bind throw.
   */
  @NonNull
  public final Barrier barrierPollItmAvatar;

  @NonNull
  public final ImageView ivPollItmMore;

  @NonNull
  public final ImageView ivPollItmSelected;

  @NonNull
  public final ProgressBar sbPollItmProgress;

  @NonNull
  public final GhtkTextView tvPollItmNumberUserSelection;

  @NonNull
  public final GhtkTextView tvPollItmSelectionName;

  private ItemPollOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avPollItmAvatarOne, @NonNull AvatarView avPollItmAvatarThree,
      @NonNull ImageView avPollItmAvatarThreeMore, @NonNull AvatarView avPollItmAvatarTwo,
      @NonNull Barrier barrierPollItmAvatar, @NonNull ImageView ivPollItmMore,
      @NonNull ImageView ivPollItmSelected, @NonNull ProgressBar sbPollItmProgress,
      @NonNull GhtkTextView tvPollItmNumberUserSelection,
      @NonNull GhtkTextView tvPollItmSelectionName) {
    this.rootView = rootView;
    this.avPollItmAvatarOne = avPollItmAvatarOne;
    this.avPollItmAvatarThree = avPollItmAvatarThree;
    this.avPollItmAvatarThreeMore = avPollItmAvatarThreeMore;
    this.avPollItmAvatarTwo = avPollItmAvatarTwo;
    this.barrierPollItmAvatar = barrierPollItmAvatar;
    this.ivPollItmMore = ivPollItmMore;
    this.ivPollItmSelected = ivPollItmSelected;
    this.sbPollItmProgress = sbPollItmProgress;
    this.tvPollItmNumberUserSelection = tvPollItmNumberUserSelection;
    this.tvPollItmSelectionName = tvPollItmSelectionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPollOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPollOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and is done by hand below, so the binding is built the same way in both
    // cases.
    View root = inflater.inflate(R.layout.item_poll_option, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPollOptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break it names exactly the missing view.
      // For example, if only avPollItmAvatarThree is absent, id still holds
      // R.id.avPollItmAvatarThree when the loop exits.
      id = R.id.avPollItmAvatarOne;
      AvatarView avPollItmAvatarOne = ViewBindings.findChildViewById(rootView, id);
      if (avPollItmAvatarOne == null) {
        break missingId;
      }

      id = R.id.avPollItmAvatarThree;
      AvatarView avPollItmAvatarThree = ViewBindings.findChildViewById(rootView, id);
      if (avPollItmAvatarThree == null) {
        break missingId;
      }

      id = R.id.avPollItmAvatarThreeMore;
      ImageView avPollItmAvatarThreeMore = ViewBindings.findChildViewById(rootView, id);
      if (avPollItmAvatarThreeMore == null) {
        break missingId;
      }

      id = R.id.avPollItmAvatarTwo;
      AvatarView avPollItmAvatarTwo = ViewBindings.findChildViewById(rootView, id);
      if (avPollItmAvatarTwo == null) {
        break missingId;
      }

      id = R.id.barrierPollItmAvatar;
      Barrier barrierPollItmAvatar = ViewBindings.findChildViewById(rootView, id);
      if (barrierPollItmAvatar == null) {
        break missingId;
      }

      id = R.id.ivPollItmMore;
      ImageView ivPollItmMore = ViewBindings.findChildViewById(rootView, id);
      if (ivPollItmMore == null) {
        break missingId;
      }

      id = R.id.ivPollItmSelected;
      ImageView ivPollItmSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivPollItmSelected == null) {
        break missingId;
      }

      id = R.id.sbPollItmProgress;
      ProgressBar sbPollItmProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbPollItmProgress == null) {
        break missingId;
      }

      id = R.id.tvPollItmNumberUserSelection;
      GhtkTextView tvPollItmNumberUserSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvPollItmNumberUserSelection == null) {
        break missingId;
      }

      id = R.id.tvPollItmSelectionName;
      GhtkTextView tvPollItmSelectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvPollItmSelectionName == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. Only at this point is the root cast to
      // ConstraintLayout.
      return new ItemPollOptionBinding((ConstraintLayout) rootView, avPollItmAvatarOne,
          avPollItmAvatarThree, avPollItmAvatarThreeMore, avPollItmAvatarTwo, barrierPollItmAvatar,
          ivPollItmMore, ivPollItmSelected, sbPollItmProgress, tvPollItmNumberUserSelection,
          tvPollItmSelectionName);
    }
    // getResourceName turns the numeric id into its "package:id/name" form, for example ending in
    // ":id/ivPollItmMore", and that string is appended to the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
