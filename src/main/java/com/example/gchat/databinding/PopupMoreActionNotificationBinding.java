/*
 * Holds typed references to the root ConstraintLayout and five child views of
 * popup_more_action_notification: two ImageView, two GhtkTextView and one plain View. Both inflate
 * overloads hand the inflated root to bind. bind resolves each child by ID beneath that root
 * before the private constructor stores them. An absent child ends bind with a
 * NullPointerException, so a returned instance always has every field set.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class PopupMoreActionNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The image fields keep the ivActionListChannel prefix while the text fields are named tvAction,
   * so names here differ from the channel list popup's text views. bind looks up each field by the
   * R.id constant with the same name.
   */
  @NonNull
  public final ImageView ivActionListChannelMarkAsRead;

  @NonNull
  public final ImageView ivActionListChannelRemove;

  @NonNull
  public final GhtkTextView tvActionMarkAsRead;

  @NonNull
  public final GhtkTextView tvActionRemove;

  @NonNull
  public final View vActionListChannelNotification;

  /**
   * The two ImageView and the two GhtkTextView parameters sit next to each other. Swapping either
   * pair compiles but stores the wrong child, so callers must keep this order.
   */
  private PopupMoreActionNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivActionListChannelMarkAsRead,
      @NonNull ImageView ivActionListChannelRemove, @NonNull GhtkTextView tvActionMarkAsRead,
      @NonNull GhtkTextView tvActionRemove, @NonNull View vActionListChannelNotification) {
    this.rootView = rootView;
    this.ivActionListChannelMarkAsRead = ivActionListChannelMarkAsRead;
    this.ivActionListChannelRemove = ivActionListChannelRemove;
    this.tvActionMarkAsRead = tvActionMarkAsRead;
    this.tvActionRemove = tvActionRemove;
    this.vActionListChannelNotification = vActionListChannelNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMoreActionNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMoreActionNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to LayoutInflater is always false, and parent is used only for the
    // root's LayoutParams. Attaching happens below through addView, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_more_action_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMoreActionNotificationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // When tvActionRemove is the absent child, the first three lookups succeed, the fourth returns
    // null, and id equals R.id.tvActionRemove when control reaches the throw. The fifth lookup
    // never runs.
    missingId: {
      id = R.id.ivActionListChannelMarkAsRead;
      // A view of another class under this ID makes the assignment throw ClassCastException
      // instead of returning null.
      ImageView ivActionListChannelMarkAsRead = ViewBindings.findChildViewById(rootView, id);
      if (ivActionListChannelMarkAsRead == null) {
        break missingId;
      }

      id = R.id.ivActionListChannelRemove;
      ImageView ivActionListChannelRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivActionListChannelRemove == null) {
        break missingId;
      }

      id = R.id.tvActionMarkAsRead;
      GhtkTextView tvActionMarkAsRead = ViewBindings.findChildViewById(rootView, id);
      if (tvActionMarkAsRead == null) {
        break missingId;
      }

      id = R.id.tvActionRemove;
      GhtkTextView tvActionRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvActionRemove == null) {
        break missingId;
      }

      id = R.id.vActionListChannelNotification;
      View vActionListChannelNotification = ViewBindings.findChildViewById(rootView, id);
      if (vActionListChannelNotification == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new PopupMoreActionNotificationBinding((ConstraintLayout) rootView,
          ivActionListChannelMarkAsRead, ivActionListChannelRemove, tvActionMarkAsRead,
          tvActionRemove, vActionListChannelNotification);
    }
    // getResourceName reports the absent ID in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
