/*
 * Binds the received text comment row. Its LinearLayout root holds an alias view, avatar text, a
 * comment bottom bar, a card, an image, a preview view, a tracking preview, a message text view
 * and an animated message container. inflate always inflates the layout detached and adds it to
 * the parent only when asked, then bind finds all nine children by id. The lookups form one chain:
 * the first absent child ends it, and the NullPointerException names that child. So a binding
 * object exists only when every field was found.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.view.CommentViewBottom;
import com.bradenex.gbusiness.xproject.view.GHTKAliasView;
import com.bradenex.gbusiness.xproject.view.GHTKPreview;
import com.bradenex.gbusiness.xproject.view.GHTKSuperTextView;
import com.bradenex.gbusiness.xproject.view.GHTKTrackingPreview;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Each field is final and set once in the private constructor, so callers reach instances only
 * through inflate or bind.
 */
public final class GItemReceivedTextCommentOnlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GHTKAliasView aliasView;

  @NonNull
  public final GhtkTextView avatarTv;

  @NonNull
  public final CommentViewBottom bottomView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final GHTKPreview llPreview;

  @NonNull
  public final GHTKTrackingPreview trackingPreview;

  @NonNull
  public final GHTKSuperTextView tvMessage;

  @NonNull
  public final RelativeLayout vewAnimationMsg;

  /**
   * Private so that no binding can skip the all-present check in bind.
   */
  private GItemReceivedTextCommentOnlyBinding(@NonNull LinearLayout rootView,
      @NonNull GHTKAliasView aliasView, @NonNull GhtkTextView avatarTv,
      @NonNull CommentViewBottom bottomView, @NonNull CardView cardView,
      @NonNull ImageView imageIv, @NonNull GHTKPreview llPreview,
      @NonNull GHTKTrackingPreview trackingPreview, @NonNull GHTKSuperTextView tvMessage,
      @NonNull RelativeLayout vewAnimationMsg) {
    this.rootView = rootView;
    this.aliasView = aliasView;
    this.avatarTv = avatarTv;
    this.bottomView = bottomView;
    this.cardView = cardView;
    this.imageIv = imageIv;
    this.llPreview = llPreview;
    this.trackingPreview = trackingPreview;
    this.tvMessage = tvMessage;
    this.vewAnimationMsg = vewAnimationMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GItemReceivedTextCommentOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, so no layout params from a parent are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GItemReceivedTextCommentOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the returned view is the row's root and not the parent.
    View root = inflater.inflate(R.layout.g_item_received_text_comment_only, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GItemReceivedTextCommentOnlyBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in field order from aliasView to vewAnimationMsg. Each break leaves id
    // set to the child that failed.
    missingId: {
      id = R.id.aliasView;
      GHTKAliasView aliasView = ViewBindings.findChildViewById(rootView, id);
      if (aliasView == null) {
        break missingId;
      }

      id = R.id.avatar_tv;
      GhtkTextView avatarTv = ViewBindings.findChildViewById(rootView, id);
      if (avatarTv == null) {
        break missingId;
      }

      id = R.id.bottomView;
      CommentViewBottom bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image_iv;
      ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      // If llPreview and tvMessage are both absent, the chain stops here and the error names
      // llPreview, because it comes first.
      id = R.id.llPreview;
      GHTKPreview llPreview = ViewBindings.findChildViewById(rootView, id);
      if (llPreview == null) {
        break missingId;
      }

      id = R.id.trackingPreview;
      GHTKTrackingPreview trackingPreview = ViewBindings.findChildViewById(rootView, id);
      if (trackingPreview == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      GHTKSuperTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.vewAnimationMsg;
      RelativeLayout vewAnimationMsg = ViewBindings.findChildViewById(rootView, id);
      if (vewAnimationMsg == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a LinearLayout, which is the type
      // this layout's root must have.
      return new GItemReceivedTextCommentOnlyBinding((LinearLayout) rootView, aliasView, avatarTv,
          bottomView, cardView, imageIv, llPreview, trackingPreview, tvMessage, vewAnimationMsg);
    }
    // getResourceName gives the package:type/name form, so a failed tvMessage lookup yields a
    // message ending in ":id/tvMessage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
