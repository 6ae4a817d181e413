/*
 * Binds the fragment_channel_comment_livestream layout, a ConstraintLayout root and twenty-three
 * required child views, to final fields without data binding. inflate creates the tree with no
 * attachment inside the inflater and then calls bind. bind looks up each id in a fixed order. If
 * every id is found, it passes all the views to the private constructor. The first id that is
 * missing ends the search and causes a NullPointerException naming that id, so a binding never
 * holds a null view. There is no dirty state or rebind, and the fields never change after
 * construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.ExpandableLayout;
import com.bradenex.ui.views.GhtkTextView;

public final class FragmentChannelCommentLivestreamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final RelativeLayout bottomRl;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView closeGalleryIv;

  @NonNull
  public final LinearLayout galleryLl;

  @NonNull
  public final RecyclerView galleryRv;

  @NonNull
  public final ImageView imageCloseComment;

  @NonNull
  public final CircleImageView ivPost;

  /**
   * Typed as plain View, as are bottomView and the root lookups for the same type, so only View
   * methods apply to it.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout linearReply;

  @NonNull
  public final ImageView openIv;

  @NonNull
  public final LinearLayout quickResponseLl;

  @NonNull
  public final RecyclerView quickResponseRv;

  /**
   * Declared with the project's SmartRefreshLayout type, so the view in the layout must be that
   * type for the lookup to succeed.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final RelativeLayout rlPage;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final GhtkTextView textCommentRep;

  @NonNull
  public final GhtkTextView textTitleRep;

  @NonNull
  public final GhtkTextView tvPost;

  @NonNull
  public final GhtkTextView tvReply;

  @NonNull
  public final GhtkTextView tvTimePost;

  @NonNull
  public final ExpandableLayout viewRepTo;

  /**
   * Private, so bind is the only way to build an instance, and it checks every view for null
   * before calling here.
   */
  private FragmentChannelCommentLivestreamBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLl, @NonNull RelativeLayout bottomRl, @NonNull View bottomView,
      @NonNull ImageView closeGalleryIv, @NonNull LinearLayout galleryLl,
      @NonNull RecyclerView galleryRv, @NonNull ImageView imageCloseComment,
      @NonNull CircleImageView ivPost, @NonNull View line1, @NonNull LinearLayout linearReply,
      @NonNull ImageView openIv, @NonNull LinearLayout quickResponseLl,
      @NonNull RecyclerView quickResponseRv, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlAvatar, @NonNull RelativeLayout rlPage,
      @NonNull RecyclerView rvComment, @NonNull GhtkTextView textCommentRep,
      @NonNull GhtkTextView textTitleRep, @NonNull GhtkTextView tvPost,
      @NonNull GhtkTextView tvReply, @NonNull GhtkTextView tvTimePost,
      @NonNull ExpandableLayout viewRepTo) {
    // Fields are assigned one to one from the parameters, with no further checks or setup.
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.bottomRl = bottomRl;
    this.bottomView = bottomView;
    this.closeGalleryIv = closeGalleryIv;
    this.galleryLl = galleryLl;
    this.galleryRv = galleryRv;
    this.imageCloseComment = imageCloseComment;
    this.ivPost = ivPost;
    this.line1 = line1;
    this.linearReply = linearReply;
    this.openIv = openIv;
    this.quickResponseLl = quickResponseLl;
    this.quickResponseRv = quickResponseRv;
    this.refreshLayout = refreshLayout;
    this.rlAvatar = rlAvatar;
    this.rlPage = rlPage;
    this.rvComment = rvComment;
    this.textCommentRep = textCommentRep;
    this.textTitleRep = textTitleRep;
    this.tvPost = tvPost;
    this.tvReply = tvReply;
    this.tvTimePost = tvTimePost;
    this.viewRepTo = viewRepTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelCommentLivestreamBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelCommentLivestreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; adding the view by hand below keeps the returned view as the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_channel_comment_livestream, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any of the twenty-three ids.
    return bind(root);
  }

  @NonNull
  public static FragmentChannelCommentLivestreamBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view that was not found.
    int id;
    missingId: {
      // The order of lookups fixes which id the error reports; for example, if gallery_rv and
      // rvComment are both absent, the search stops at gallery_rv and names it.
      id = R.id.bottom_ll;
      // findChildViewById searches the views below rootView; the root itself is never returned.
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.bottom_rl;
      RelativeLayout bottomRl = ViewBindings.findChildViewById(rootView, id);
      if (bottomRl == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.close_gallery_iv;
      ImageView closeGalleryIv = ViewBindings.findChildViewById(rootView, id);
      if (closeGalleryIv == null) {
        break missingId;
      }

      id = R.id.gallery_ll;
      LinearLayout galleryLl = ViewBindings.findChildViewById(rootView, id);
      if (galleryLl == null) {
        break missingId;
      }

      id = R.id.gallery_rv;
      RecyclerView galleryRv = ViewBindings.findChildViewById(rootView, id);
      if (galleryRv == null) {
        break missingId;
      }

      id = R.id.imageCloseComment;
      ImageView imageCloseComment = ViewBindings.findChildViewById(rootView, id);
      if (imageCloseComment == null) {
        break missingId;
      }

      id = R.id.ivPost;
      CircleImageView ivPost = ViewBindings.findChildViewById(rootView, id);
      if (ivPost == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.linear_reply;
      LinearLayout linearReply = ViewBindings.findChildViewById(rootView, id);
      if (linearReply == null) {
        break missingId;
      }

      id = R.id.open_iv;
      ImageView openIv = ViewBindings.findChildViewById(rootView, id);
      if (openIv == null) {
        break missingId;
      }

      id = R.id.quick_response_ll;
      LinearLayout quickResponseLl = ViewBindings.findChildViewById(rootView, id);
      if (quickResponseLl == null) {
        break missingId;
      }

      id = R.id.quick_response_rv;
      RecyclerView quickResponseRv = ViewBindings.findChildViewById(rootView, id);
      if (quickResponseRv == null) {
        break missingId;
      }

      // The ids in this layout mix snake_case (bottom_ll, tv_reply) and camelCase (refreshLayout),
      // so each R.id constant must match the layout exactly.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlAvatar;
      RelativeLayout rlAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.rlPage;
      RelativeLayout rlPage = ViewBindings.findChildViewById(rootView, id);
      if (rlPage == null) {
        break missingId;
      }

      id = R.id.rvComment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.textCommentRep;
      GhtkTextView textCommentRep = ViewBindings.findChildViewById(rootView, id);
      if (textCommentRep == null) {
        break missingId;
      }

      id = R.id.textTitleRep;
      GhtkTextView textTitleRep = ViewBindings.findChildViewById(rootView, id);
      if (textTitleRep == null) {
        break missingId;
      }

      id = R.id.tvPost;
      GhtkTextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      // The field name tvReply differs from its id tv_reply, so renaming either one means changing
      // this lookup.
      id = R.id.tv_reply;
      GhtkTextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tvTimePost;
      GhtkTextView tvTimePost = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePost == null) {
        break missingId;
      }

      // Last lookup; once it passes, all twenty-three views are non-null.
      id = R.id.viewRepTo;
      ExpandableLayout viewRepTo = ViewBindings.findChildViewById(rootView, id);
      if (viewRepTo == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new FragmentChannelCommentLivestreamBinding((ConstraintLayout) rootView, bottomLl,
          bottomRl, bottomView, closeGalleryIv, galleryLl, galleryRv, imageCloseComment, ivPost,
          line1, linearReply, openIv, quickResponseLl, quickResponseRv, refreshLayout, rlAvatar,
          rlPage, rvComment, textCommentRep, textTitleRep, tvPost, tvReply, tvTimePost, viewRepTo);
    }
    // Only reached through a break, so id still holds the constant of the first view that was
    // missing; getResourceName turns it into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
