/*
 * Binds the views of the s_left_comment_item layout to typed fields, so callers can use each child
 * without looking it up again. inflate creates the tree and passes the root to bind. bind checks
 * each required id in a fixed order and builds the binding only when all of them are found. Any
 * instance therefore holds non-null references to its whole set of views. The root must be a
 * RelativeLayout. bgContent and hideView are kept as plain View with no cast, so their concrete
 * class in the layout can change freely. Every other child must match its declared type.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.view.GHTKAliasView;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.gbusiness.xproject.view.GHTKSuperTextView;

/**
 * Final, with a private constructor, so the only way to get an instance is through bind, directly
 * or through inflate.
 */
public final class SLeftCommentItemBinding implements ViewBinding {

  /**
   * The view given to bind, cast to RelativeLayout, so a layout whose root is another type fails
   * at that cast.
   */
  private final RelativeLayout rootView;
  /**
   * Set once by the constructor and never null, since the constructor runs only after every lookup
   * in bind has returned a view.
   */
  public final GhtkTextView actionDelete;
  public final GHTKAliasView aliasView;
  public final GhtkTextView avatarCustomerTv;
  /**
   * Held only as View, so any view class with the id bgContent satisfies bind.
   */
  public final View bgContent;
  public final CardView containerCv;
  /**
   * content must be a RelativeLayout and content1 a LinearLayout. These are two distinct ids with
   * different required types.
   */
  public final RelativeLayout content;
  public final LinearLayout content1;
  public final GhtkTextView hideTv;
  /**
   * Held only as View, like bgContent, so no type check is applied to it.
   */
  public final View hideView;
  /**
   * Declared as a plain ImageView, so any ImageView or subclass at image_avatar passes the cast in
   * bind.
   */
  public final ImageView imageAvatar;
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
  public final GHTKSuperTextView textContent;
  public final GhtkTextView tvDescriptionLink;
  public final GhtkTextView tvTitleContentLink;
  public final GhtkTextView tvTitleLink;
  public final CardView viewImage;
  public final ImageView viewImageVideo;

  /**
   * Reached only from bind after all its null checks, which is what guarantees that every field is
   * non-null.
   */
  private SLeftCommentItemBinding(RelativeLayout rootView, 
      GhtkTextView actionDelete, GHTKAliasView aliasView, GhtkTextView avatarCustomerTv, 
      View bgContent, CardView containerCv, RelativeLayout content, LinearLayout content1, 
      GhtkTextView hideTv, View hideView, ImageView imageAvatar, ImageView imageIv, 
      ImageView ivAutoLink, GhtkTextView leftTV, GhtkTextView likeTv, 
      LinearLayout llPreview, GhtkTextView messageTimeTv, GhtkTextView messageTv, 
      ImageView moreIv, ProgressBar progressBar, GhtkTextView replyTv, 
      GHTKSuperTextView textContent, GhtkTextView tvDescriptionLink, 
      GhtkTextView tvTitleContentLink, GhtkTextView tvTitleLink, CardView viewImage, 
      ImageView viewImageVideo) {
    this.rootView = rootView;
    this.actionDelete = actionDelete;
    this.aliasView = aliasView;
    this.avatarCustomerTv = avatarCustomerTv;
    this.bgContent = bgContent;
    this.containerCv = containerCv;
    this.content = content;
    this.content1 = content1;
    this.hideTv = hideTv;
    this.hideView = hideView;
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
   * Returns the stored root on every call, typed as RelativeLayout rather than ViewBinding's View.
   */
  public RelativeLayout getRoot() {
    return this.rootView;
  }

  /**
   * Passes no parent, so the root is neither attached nor given layout params by a container. The
   * caller must add getRoot() to a view tree.
   */
  public static SLeftCommentItemBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  /**
   * A non-null viewGroup lets the inflater build layout params for the root. When attachToParent
   * is true, viewGroup must be non-null, because addView is called on it.
   */
  public static SLeftCommentItemBinding inflate(LayoutInflater layoutInflater,
      ViewGroup viewGroup, boolean attachToParent) {
    // The inflater is told not to attach, even when attachToParent is true. With true it would
    // return the parent rather than the inflated root, and bind would then look in the wrong tree.
    View root = layoutInflater.inflate(R.layout.s_left_comment_item, viewGroup, false);
    // The explicit addView keeps the inflated root as the value handed to bind while still
    // attaching it when asked.
    if (attachToParent) {
      viewGroup.addView(root);
    }
    // The root is attached before bind runs, so a missing child throws after the root has already
    // been added to viewGroup.
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, including one created earlier. Ids are checked in
   * a fixed order, and the first one that is absent stops the lookup.
   */
  public static SLeftCommentItemBinding bind(View view) {
    // Holds the id being looked up, reported if that view is missing.
    int id = R.id.actionDelete;
    // Searches the children of view and their subtrees, not view itself, and returns null if
    // nothing has the id. A view of another class with the right id makes the cast throw
    // ClassCastException instead.
    GhtkTextView actionDelete = (GhtkTextView) ViewBindings.findChildViewById(view, id);
    if (actionDelete != null) {
      id = R.id.aliasView;
      GHTKAliasView aliasView = (GHTKAliasView) ViewBindings.findChildViewById(view, id);
      if (aliasView != null) {
        id = R.id.avatar_customer_tv;
        GhtkTextView avatarCustomerTv = (GhtkTextView) ViewBindings.findChildViewById(view, id);
        if (avatarCustomerTv != null) {
          id = R.id.bgContent;
          // No cast is applied, so only the presence of a view with this id is checked.
          View bgContent = ViewBindings.findChildViewById(view, id);
          if (bgContent != null) {
            id = R.id.container_cv;
            CardView containerCv = (CardView) ViewBindings.findChildViewById(view, id);
            if (containerCv != null) {
              id = R.id.content;
              RelativeLayout content = (RelativeLayout) ViewBindings.findChildViewById(view, id);
              if (content != null) {
                id = R.id.content1;
                LinearLayout content1 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (content1 != null) {
                  id = R.id.hide_tv;
                  GhtkTextView hideTv = (GhtkTextView) ViewBindings.findChildViewById(view, id);
                  if (hideTv != null) {
                    id = R.id.hideView;
                    // Same as bgContent, where presence is checked but the class is not.
                    View hideView = ViewBindings.findChildViewById(view, id);
                    if (hideView != null) {
                      id = R.id.image_avatar;
                      ImageView imageAvatar = (ImageView) ViewBindings.findChildViewById(view, id);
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
                                                        // Arguments must follow the constructor's parameter
                                                        // order. Many share the type GhtkTextView or
                                                        // ImageView, so swapping two would compile but bind
                                                        // the wrong views.
                                                        return new SLeftCommentItemBinding((RelativeLayout) view, 
                                                            actionDelete, aliasView, avatarCustomerTv, bgContent, 
                                                            containerCv, content, content1, hideTv, 
                                                            hideView, imageAvatar, imageIv, ivAutoLink, 
                                                            leftTV, likeTv, llPreview, messageTimeTv, 
                                                            messageTv, moreIv, progressBar, replyTv, textContent, 
                                                            tvDescriptionLink, tvTitleContentLink, tvTitleLink, viewImage, 
                                                            viewImageVideo);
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
        }
      }
    }
    // Reached on the first null lookup. id still holds the id that failed, so the message names
    // only that view, for example "com.bradenex.gbusiness:id/hideView" when hideView is absent.
    // Lookups after it are not attempted, so one run reports at most one missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
