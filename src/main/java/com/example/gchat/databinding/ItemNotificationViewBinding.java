/*
 * Collects the views of item_notification_view into one object with a LinearLayout root. Both
 * inflate overloads inflate without attaching, add the result to the parent only when asked, and
 * pass it to bind. bind looks up nine children by id in a fixed order, stops at the first one
 * missing and names it in a NullPointerException; the root itself is reused as parentLayout. The
 * constructor's ten view arguments follow the field order, and bind passes them in that same
 * order.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.bradenex.ui.views.GhtkTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemNotificationViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout avatarLayout;

  @NonNull
  public final SimpleDraweeView avatarUserIv;

  /**
   * This CircleImageView is the imported de.hdodenhof class; notificationUnreadIv uses a different
   * class with the same simple name.
   */
  @NonNull
  public final CircleImageView errorIv;

  @NonNull
  public final GhtkTextView groupNameTv;

  @NonNull
  public final View line;

  @NonNull
  public final GhtkTextView notificationTimeTv;

  @NonNull
  public final GhtkTextView notificationTitleTv;

  @NonNull
  public final ImageView notificationTypeIv;

  /**
   * Written fully qualified because the simple name CircleImageView is already bound by the import
   * used for errorIv.
   */
  @NonNull
  public final com.bradenex.ui.views.CircleImageView notificationUnreadIv;

  /**
   * Same object as rootView; bind does no lookup for it.
   */
  @NonNull
  public final LinearLayout parentLayout;

  private ItemNotificationViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout avatarLayout, @NonNull SimpleDraweeView avatarUserIv,
      @NonNull CircleImageView errorIv, @NonNull GhtkTextView groupNameTv, @NonNull View line,
      @NonNull GhtkTextView notificationTimeTv, @NonNull GhtkTextView notificationTitleTv,
      @NonNull ImageView notificationTypeIv,
      @NonNull com.bradenex.ui.views.CircleImageView notificationUnreadIv,
      @NonNull LinearLayout parentLayout) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.avatarUserIv = avatarUserIv;
    this.errorIv = errorIv;
    this.groupNameTv = groupNameTv;
    this.line = line;
    this.notificationTimeTv = notificationTimeTv;
    this.notificationTitleTv = notificationTitleTv;
    this.notificationTypeIv = notificationTypeIv;
    this.notificationUnreadIv = notificationUnreadIv;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root itself; attachToParent
    // true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_notification_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each step sets id before its lookup, so after a break id names the view just missed and
    // later views are never searched.
    missingId: {
      id = R.id.avatar_layout;
      RelativeLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.avatar_user_iv;
      SimpleDraweeView avatarUserIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarUserIv == null) {
        break missingId;
      }

      id = R.id.error_iv;
      // The lookup's result is cast to the variable's type on assignment, so a view of another
      // class under this id throws ClassCastException.
      CircleImageView errorIv = ViewBindings.findChildViewById(rootView, id);
      if (errorIv == null) {
        break missingId;
      }

      id = R.id.group_name_tv;
      GhtkTextView groupNameTv = ViewBindings.findChildViewById(rootView, id);
      if (groupNameTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.notification_time_tv;
      GhtkTextView notificationTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (notificationTimeTv == null) {
        break missingId;
      }

      id = R.id.notification_title_tv;
      GhtkTextView notificationTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitleTv == null) {
        break missingId;
      }

      id = R.id.notification_type_iv;
      ImageView notificationTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (notificationTypeIv == null) {
        break missingId;
      }

      id = R.id.notification_unread_iv;
      com.bradenex.ui.views.CircleImageView notificationUnreadIv = ViewBindings.findChildViewById(rootView, id);
      if (notificationUnreadIv == null) {
        break missingId;
      }

      // The root doubles as parentLayout, so the layout root must be a LinearLayout or this cast
      // throws.
      LinearLayout parentLayout = (LinearLayout) rootView;

      return new ItemNotificationViewBinding((LinearLayout) rootView, avatarLayout, avatarUserIv,
          errorIv, groupNameTv, line, notificationTimeTv, notificationTitleTv, notificationTypeIv,
          notificationUnreadIv, parentLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
