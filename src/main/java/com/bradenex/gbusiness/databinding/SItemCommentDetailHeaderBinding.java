/*
 * Gives typed, non-null references to the 22 child views of the s_item_comment_detail_header
 * layout, which has a ConstraintLayout root. inflate builds the tree, may add it to a parent, and
 * passes it to bind. bind checks each id in a fixed order and stops at the first one missing. Only
 * when every lookup succeeds does it call the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * The ids comment_tv and like_tv also appear in the comment details binding. Each bind searches
 * only its own root, so the shared ids do not collide. The same id can even map to different
 * types: comment_tv is GhtkTextView here but GHTKSuperTextView there.
 */
public final class SItemCommentDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionBackIv;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final GhtkTextView commentTv;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout containerLb;

  @NonNull
  public final ImageView contentIv;

  @NonNull
  public final RelativeLayout doneRl;

  @NonNull
  public final RelativeLayout filterChannelRl;

  @NonNull
  public final RelativeLayout icBackIv;

  @NonNull
  public final ImageView iconAvatar;

  @NonNull
  public final ImageView imgShowMore;

  @NonNull
  public final LinearLayout labelPost;

  @NonNull
  public final GhtkTextView likeTv;

  @NonNull
  public final LinearLayout moreLl;

  @NonNull
  public final GhtkTextView nameTv;

  @NonNull
  public final RelativeLayout showMoreRl;

  @NonNull
  public final GhtkTextView textMore;

  @NonNull
  public final GhtkTextView textName;

  @NonNull
  public final GhtkTextView textTime;

  @NonNull
  public final GhtkTextView timeTv;

  @NonNull
  public final RelativeLayout viewListPost;

  /**
   * Private, so instances come only from bind, with every argument already checked for null.
   * Several parameters share GhtkTextView, RelativeLayout or LinearLayout, so an argument passed
   * in the wrong position would compile and bind the wrong view.
   */
  private SItemCommentDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionBackIv, @NonNull AppBarLayout appBar, @NonNull CardView cardView,
      @NonNull GhtkTextView commentTv, @NonNull LinearLayout container,
      @NonNull LinearLayout containerLb, @NonNull ImageView contentIv, @NonNull RelativeLayout doneRl,
      @NonNull RelativeLayout filterChannelRl, @NonNull RelativeLayout icBackIv,
      @NonNull ImageView iconAvatar, @NonNull ImageView imgShowMore,
      @NonNull LinearLayout labelPost, @NonNull GhtkTextView likeTv, @NonNull LinearLayout moreLl,
      @NonNull GhtkTextView nameTv, @NonNull RelativeLayout showMoreRl,
      @NonNull GhtkTextView textMore, @NonNull GhtkTextView textName,
      @NonNull GhtkTextView textTime, @NonNull GhtkTextView timeTv,
      @NonNull RelativeLayout viewListPost) {
    this.rootView = rootView;
    this.actionBackIv = actionBackIv;
    this.appBar = appBar;
    this.cardView = cardView;
    this.commentTv = commentTv;
    this.container = container;
    this.containerLb = containerLb;
    this.contentIv = contentIv;
    this.doneRl = doneRl;
    this.filterChannelRl = filterChannelRl;
    this.icBackIv = icBackIv;
    this.iconAvatar = iconAvatar;
    this.imgShowMore = imgShowMore;
    this.labelPost = labelPost;
    this.likeTv = likeTv;
    this.moreLl = moreLl;
    this.nameTv = nameTv;
    this.showMoreRl = showMoreRl;
    this.textMore = textMore;
    this.textName = textName;
    this.textTime = textTime;
    this.timeTv = timeTv;
    this.viewListPost = viewListPost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SItemCommentDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build LayoutParams from the root's layout_ attributes,
    // and the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SItemCommentDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root rather than parent; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.s_item_comment_detail_header, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent throws NullPointerException here, before any
      // lookup.
      parent.addView(root);
    }
    // bind runs after the view is attached. A failure in bind therefore leaves the view inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static SItemCommentDetailHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Search order decides which id the error reports. With container and time_tv both missing,
    // the message names container, because it is checked first.
    missingId: {
      id = R.id.action_back_iv;
      ImageView actionBackIv = ViewBindings.findChildViewById(rootView, id);
      if (actionBackIv == null) {
        break missingId;
      }

      // The lookup result is cast to the declared local type. If the view at appBar is not an
      // AppBarLayout, this line throws ClassCastException instead of breaking out.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.comment_tv;
      GhtkTextView commentTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_lb;
      LinearLayout containerLb = ViewBindings.findChildViewById(rootView, id);
      if (containerLb == null) {
        break missingId;
      }

      id = R.id.content_iv;
      ImageView contentIv = ViewBindings.findChildViewById(rootView, id);
      if (contentIv == null) {
        break missingId;
      }

      id = R.id.done_rl;
      RelativeLayout doneRl = ViewBindings.findChildViewById(rootView, id);
      if (doneRl == null) {
        break missingId;
      }

      id = R.id.filter_channel_rl;
      RelativeLayout filterChannelRl = ViewBindings.findChildViewById(rootView, id);
      if (filterChannelRl == null) {
        break missingId;
      }

      // ic_back_iv is expected to be a RelativeLayout. Giving that id to a different widget class
      // in the layout would fail here with ClassCastException.
      id = R.id.ic_back_iv;
      RelativeLayout icBackIv = ViewBindings.findChildViewById(rootView, id);
      if (icBackIv == null) {
        break missingId;
      }

      id = R.id.iconAvatar;
      ImageView iconAvatar = ViewBindings.findChildViewById(rootView, id);
      if (iconAvatar == null) {
        break missingId;
      }

      id = R.id.img_show_more;
      ImageView imgShowMore = ViewBindings.findChildViewById(rootView, id);
      if (imgShowMore == null) {
        break missingId;
      }

      id = R.id.label_post;
      LinearLayout labelPost = ViewBindings.findChildViewById(rootView, id);
      if (labelPost == null) {
        break missingId;
      }

      id = R.id.like_tv;
      GhtkTextView likeTv = ViewBindings.findChildViewById(rootView, id);
      if (likeTv == null) {
        break missingId;
      }

      id = R.id.more_ll;
      LinearLayout moreLl = ViewBindings.findChildViewById(rootView, id);
      if (moreLl == null) {
        break missingId;
      }

      id = R.id.name_tv;
      GhtkTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.show_more_rl;
      RelativeLayout showMoreRl = ViewBindings.findChildViewById(rootView, id);
      if (showMoreRl == null) {
        break missingId;
      }

      id = R.id.textMore;
      GhtkTextView textMore = ViewBindings.findChildViewById(rootView, id);
      if (textMore == null) {
        break missingId;
      }

      id = R.id.textName;
      GhtkTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textTime;
      GhtkTextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.time_tv;
      GhtkTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.viewListPost;
      RelativeLayout viewListPost = ViewBindings.findChildViewById(rootView, id);
      if (viewListPost == null) {
        break missingId;
      }

      // Reached only after all 22 lookups succeed. The ConstraintLayout cast can still throw
      // ClassCastException if the root is of another type.
      return new SItemCommentDetailHeaderBinding((ConstraintLayout) rootView, actionBackIv, appBar,
          cardView, commentTv, container, containerLb, contentIv, doneRl, filterChannelRl, icBackIv,
          iconAvatar, imgShowMore, labelPost, likeTv, moreLl, nameTv, showMoreRl, textMore, textName,
          textTime, timeTv, viewListPost);
    }
    // id holds the failing id here. getResourceName gives a readable form, such as
    // com.bradenex.gbusiness:id/time_tv, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id appears in the message, so after fixing it, later missing views
    // show up one at a time on the next runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
