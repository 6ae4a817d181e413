/*
 * Binds the views of the s_left_comment_instagram_item layout to typed fields, so callers can
 * reach each child directly without calling findViewById again. inflate builds the view tree and
 * hands its root to bind. bind looks up each required child in a fixed order and calls the private
 * constructor only when every lookup succeeds, so an instance never holds a null view. The root
 * must be a LinearLayout and each child must match its declared type, or a cast throws
 * ClassCastException. getRoot returns the root so the caller can place the whole item on screen.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.view.GHTKAliasView;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.gbusiness.xproject.view.GHTKSuperTextView;

/**
 * Final, with a private constructor, so instances come only from bind or the inflate overloads
 * that call it.
 */
public final class SLeftCommentInstagramItemBinding implements ViewBinding {

  /**
   * The view passed to bind, cast to LinearLayout. It is kept private and reached only through
   * getRoot.
   */
  private final LinearLayout rootView;
  /**
   * Each public field is assigned once in the constructor and is never null, because bind stops
   * before the constructor if any lookup fails.
   */
  public final GhtkTextView actionDelete;
  public final LinearLayout actionsLayoutLl;
  public final GHTKAliasView aliasView;
  public final GhtkTextView avatarCustomerTv;
  public final CardView containerCv;
  public final GhtkTextView hideTv;
  /**
   * Declared as CircleImageView, so image_avatar in the layout must be that class or a subclass,
   * or the cast in bind throws.
   */
  public final CircleImageView imageAvatar;
  public final ImageView imageIv;
  public final ImageView ivAutoLink;
  public final GhtkTextView leftTV;
  public final GhtkTextView likeTv;
  public final LinearLayout llPreview;
  public final GhtkTextView messageTimeTv;
  public final GhtkTextView messageTv;
  public final ImageView moreIv;
  public final ProgressBar progressBar;
  public final GhtkTextView replyTv;
  /**
   * The cast in bind requires textContent to be a GHTKSuperTextView in the layout, not just any
   * text view.
   */
  public final GHTKSuperTextView textContent;
  public final GhtkTextView tvDescriptionLink;
  public final GhtkTextView tvTitleContentLink;
  public final GhtkTextView tvTitleLink;
  public final CardView viewImage;
  public final ImageView viewImageVideo;

  /**
   * Only bind calls this constructor, and only after all of its null checks pass, which is what
   * keeps every field non-null.
   */
  private SLeftCommentInstagramItemBinding(LinearLayout rootView, 
      GhtkTextView actionDelete, LinearLayout actionsLayoutLl, 
      GHTKAliasView aliasView, GhtkTextView avatarCustomerTv, CardView containerCv, 
      GhtkTextView hideTv, CircleImageView imageAvatar, ImageView imageIv, 
      ImageView ivAutoLink, GhtkTextView leftTV, GhtkTextView likeTv, 
      LinearLayout llPreview, GhtkTextView messageTimeTv, GhtkTextView messageTv, 
      ImageView moreIv, ProgressBar progressBar, GhtkTextView replyTv, 
      GHTKSuperTextView textContent, GhtkTextView tvDescriptionLink, 
      GhtkTextView tvTitleContentLink, GhtkTextView tvTitleLink, CardView viewImage, 
      ImageView viewImageVideo) {
    this.rootView = rootView;
    this.actionDelete = actionDelete;
    this.actionsLayoutLl = actionsLayoutLl;
    this.aliasView = aliasView;
    this.avatarCustomerTv = avatarCustomerTv;
    this.containerCv = containerCv;
    this.hideTv = hideTv;
    this.imageAvatar = imageAvatar;
    this.imageIv = imageIv;
    this.ivAutoLink = ivAutoLink;
    this.leftTV = leftTV;
    this.likeTv = likeTv;
    this.llPreview = llPreview;
    this.messageTimeTv = messageTimeTv;
    this.messageTv = messageTv;
    this.moreIv = moreIv;
    this.progressBar = progressBar;
    this.replyTv = replyTv;
    this.textContent = textContent;
    this.tvDescriptionLink = tvDescriptionLink;
    this.tvTitleContentLink = tvTitleContentLink;
    this.tvTitleLink = tvTitleLink;
    this.viewImage = viewImage;
    this.viewImageVideo = viewImageVideo;
  }

  /**
   * Returns the same root instance on every call, narrowed from ViewBinding's View return type to
   * LinearLayout.
   */
  public LinearLayout getRoot() {
    return this.rootView;
  }

  /**
   * With no parent the inflated root gets no layout params from a container and is not attached,
   * so the caller must add getRoot() to a view tree itself.
   */
  public static SLeftCommentInstagramItemBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  /**
   * The parent, when given, supplies layout params for the root. viewGroup must be non-null
   * whenever attachToParent is true, because addView is then called on it.
   */
  public static SLeftCommentInstagramItemBinding inflate(LayoutInflater layoutInflater,
      ViewGroup viewGroup, boolean attachToParent) {
    // false is always passed here even when attachToParent is true. With true, LayoutInflater
    // would return the parent instead of the inflated root, and bind would search the wrong tree.
    View root = layoutInflater.inflate(R.layout.s_left_comment_instagram_item, viewGroup, false);
    // The attach is done by hand so the inflated root, not the parent, is the value that reaches
    // bind.
    if (attachToParent) {
      viewGroup.addView(root);
    }
    // The root is already in the parent at this point, so if a required child is missing the
    // exception comes after the parent has been changed.
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout, for example one created earlier and reused.
   * Lookups run in declaration order, and the first missing id ends the search.
   */
  public static SLeftCommentInstagramItemBinding bind(View view) {
    // Holds the id being looked up, reported if that view is missing.
    int id = R.id.actionDelete;
    // Searches the children of view and their subtrees, not view itself, and returns null when no
    // match exists. A match of another class makes the cast throw instead.
    GhtkTextView actionDelete = (GhtkTextView) ViewBindings.findChildViewById(view, id);
    if (actionDelete != null) {
      id = R.id.actions_layout_ll;
      LinearLayout actionsLayoutLl = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (actionsLayoutLl != null) {
        id = R.id.aliasView;
        GHTKAliasView aliasView = (GHTKAliasView) ViewBindings.findChildViewById(view, id);
        if (aliasView != null) {
          id = R.id.avatar_customer_tv;
          GhtkTextView avatarCustomerTv = (GhtkTextView) ViewBindings.findChildViewById(view, id);
          if (avatarCustomerTv != null) {
            id = R.id.container_cv;
            CardView containerCv = (CardView) ViewBindings.findChildViewById(view, id);
            if (containerCv != null) {
              id = R.id.hide_tv;
              GhtkTextView hideTv = (GhtkTextView) ViewBindings.findChildViewById(view, id);
              if (hideTv != null) {
                id = R.id.image_avatar;
                CircleImageView imageAvatar = (CircleImageView) ViewBindings.findChildViewById(view, id);
                if (imageAvatar != null) {
                  id = R.id.image_iv;
                  ImageView imageIv = (ImageView) ViewBindings.findChildViewById(view, id);
                  if (imageIv != null) {
                    id = R.id.ivAutoLink;
                    ImageView ivAutoLink = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (ivAutoLink != null) {
                      id = R.id.leftTV;
                      GhtkTextView leftTV = (GhtkTextView) ViewBindings.findChildViewById(view, id);
                      if (leftTV != null) {
                        id = R.id.like_tv;
                        GhtkTextView likeTv = (GhtkTextView) ViewBindings.findChildViewById(view, id);
                        if (likeTv != null) {
                          id = R.id.llPreview;
                          LinearLayout llPreview = (LinearLayout) ViewBindings.findChildViewById(view, id);
                          if (llPreview != null) {
                            id = R.id.message_time_tv;
                            GhtkTextView messageTimeTv = (GhtkTextView) ViewBindings.findChildViewById(view, id);
                            if (messageTimeTv != null) {
                              id = R.id.message_tv;
                              GhtkTextView messageTv = (GhtkTextView) ViewBindings.findChildViewById(view, id);
                              if (messageTv != null) {
                                id = R.id.more_iv;
                                ImageView moreIv = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (moreIv != null) {
                                  id = R.id.progress_bar;
                                  ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                                  if (progressBar != null) {
                                    id = R.id.reply_tv;
                                    GhtkTextView replyTv = (GhtkTextView) ViewBindings.findChildViewById(view, id);
                                    if (replyTv != null) {
                                      id = R.id.textContent;
                                      GHTKSuperTextView textContent = (GHTKSuperTextView) ViewBindings.findChildViewById(view, id);
                                      if (textContent != null) {
                                        id = R.id.tvDescriptionLink;
                                        GhtkTextView tvDescriptionLink = (GhtkTextView) ViewBindings.findChildViewById(view, id);
                                        if (tvDescriptionLink != null) {
                                          id = R.id.tvTitleContentLink;
                                          GhtkTextView tvTitleContentLink = (GhtkTextView) ViewBindings.findChildViewById(view, id);
                                          if (tvTitleContentLink != null) {
                                            id = R.id.tvTitleLink;
                                            GhtkTextView tvTitleLink = (GhtkTextView) ViewBindings.findChildViewById(view, id);
                                            if (tvTitleLink != null) {
                                              id = R.id.viewImage;
                                              CardView viewImage = (CardView) ViewBindings.findChildViewById(view, id);
                                              if (viewImage != null) {
                                                id = R.id.viewImageVideo;
                                                ImageView viewImageVideo = (ImageView) ViewBindings.findChildViewById(view, id);
                                                if (viewImageVideo != null) {
                                                  // Arguments must stay in constructor order. Many
                                                  // parameters share the type GhtkTextView, so
                                                  // swapping two of them still compiles but binds the
                                                  // wrong views.
                                                  return new SLeftCommentInstagramItemBinding((LinearLayout) view, 
                                                      actionDelete, actionsLayoutLl, aliasView, avatarCustomerTv, containerCv, 
                                                      hideTv, imageAvatar, imageIv, ivAutoLink, leftTV, 
                                                      likeTv, llPreview, messageTimeTv, messageTv, moreIv, 
                                                      progressBar, replyTv, textContent, tvDescriptionLink, 
                                                      tvTitleContentLink, tvTitleLink, viewImage, viewImageVideo);
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached as soon as any lookup returns null. id still holds the id that failed, so only that
    // view is named, for example "com.bradenex.gbusiness:id/hide_tv" when hide_tv is absent. Views
    // later in the chain are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
