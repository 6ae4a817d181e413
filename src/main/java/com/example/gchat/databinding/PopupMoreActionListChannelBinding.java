/*
 * Holds typed references to the root ConstraintLayout and eighteen child views of the
 * popup_more_action_list_channel layout: four Group, five ImageView, five GhtkTextView and four
 * plain View children. inflate produces the root view and passes it to bind. bind finds each child
 * by ID beneath that root and calls the private constructor only after all eighteen are found, so
 * every public field is non-null once an instance exists. The fields are final and set once, and
 * callers read them directly and use getRoot for the root.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class PopupMoreActionListChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four Group IDs are the first ones bind looks up, so a layout that lacks one of them fails
   * before any image, text or plain view is checked.
   */
  @NonNull
  public final Group groupActionListChannelMarkAsRead;

  @NonNull
  public final Group groupActionListChannelPin;

  @NonNull
  public final Group groupActionListChannelRemove;

  @NonNull
  public final Group groupActionListChannelTag;

  @NonNull
  public final ImageView ivActionListChannelMarkAsRead;

  @NonNull
  public final ImageView ivActionListChannelNotification;

  @NonNull
  public final ImageView ivActionListChannelPin;

  @NonNull
  public final ImageView ivActionListChannelRemove;

  @NonNull
  public final ImageView ivActionListChannelTag;

  @NonNull
  public final GhtkTextView tvActionListChannelMarkAsRead;

  @NonNull
  public final GhtkTextView tvActionListChannelNotification;

  @NonNull
  public final GhtkTextView tvActionListChannelPin;

  @NonNull
  public final GhtkTextView tvActionListChannelRemove;

  @NonNull
  public final GhtkTextView tvActionListChannelTag;

  /**
   * There are only four plain View fields, for mark as read, notification, pin and tag. The remove
   * entry has a Group, an ImageView and a GhtkTextView but no View, and the notification entry has
   * no Group.
   */
  @NonNull
  public final View vActionListChannelMarkAsRead;

  @NonNull
  public final View vActionListChannelNotification;

  @NonNull
  public final View vActionListChannelPin;

  @NonNull
  public final View vActionListChannelTag;

  /**
   * Arguments are positional and many neighbours share a type. Swapping two Group, ImageView,
   * GhtkTextView or View arguments would still compile and store the wrong child in a field, so
   * bind must pass them in the same order as this parameter list.
   */
  private PopupMoreActionListChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupActionListChannelMarkAsRead, @NonNull Group groupActionListChannelPin,
      @NonNull Group groupActionListChannelRemove, @NonNull Group groupActionListChannelTag,
      @NonNull ImageView ivActionListChannelMarkAsRead,
      @NonNull ImageView ivActionListChannelNotification,
      @NonNull ImageView ivActionListChannelPin, @NonNull ImageView ivActionListChannelRemove,
      @NonNull ImageView ivActionListChannelTag,
      @NonNull GhtkTextView tvActionListChannelMarkAsRead,
      @NonNull GhtkTextView tvActionListChannelNotification,
      @NonNull GhtkTextView tvActionListChannelPin, @NonNull GhtkTextView tvActionListChannelRemove,
      @NonNull GhtkTextView tvActionListChannelTag, @NonNull View vActionListChannelMarkAsRead,
      @NonNull View vActionListChannelNotification, @NonNull View vActionListChannelPin,
      @NonNull View vActionListChannelTag) {
    this.rootView = rootView;
    this.groupActionListChannelMarkAsRead = groupActionListChannelMarkAsRead;
    this.groupActionListChannelPin = groupActionListChannelPin;
    this.groupActionListChannelRemove = groupActionListChannelRemove;
    this.groupActionListChannelTag = groupActionListChannelTag;
    this.ivActionListChannelMarkAsRead = ivActionListChannelMarkAsRead;
    this.ivActionListChannelNotification = ivActionListChannelNotification;
    this.ivActionListChannelPin = ivActionListChannelPin;
    this.ivActionListChannelRemove = ivActionListChannelRemove;
    this.ivActionListChannelTag = ivActionListChannelTag;
    this.tvActionListChannelMarkAsRead = tvActionListChannelMarkAsRead;
    this.tvActionListChannelNotification = tvActionListChannelNotification;
    this.tvActionListChannelPin = tvActionListChannelPin;
    this.tvActionListChannelRemove = tvActionListChannelRemove;
    this.tvActionListChannelTag = tvActionListChannelTag;
    this.vActionListChannelMarkAsRead = vActionListChannelMarkAsRead;
    this.vActionListChannelNotification = vActionListChannelNotification;
    this.vActionListChannelPin = vActionListChannelPin;
    this.vActionListChannelTag = vActionListChannelTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMoreActionListChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the three-argument form with no parent and no attach. The root's layout_ attributes
    // therefore stay unapplied as LayoutParams until a parent adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMoreActionListChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to LayoutInflater is always false, so the returned view is this
    // layout's root and not parent. Parent only provides LayoutParams for that root.
    View root = inflater.inflate(R.layout.popup_more_action_list_channel, parent, false);
    if (attachToParent) {
      // Attaching happens by hand after inflation. A null parent combined with attachToParent set
      // to true throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMoreActionListChannelBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each break jumps past the return to the lines after the block, and id keeps the ID whose
    // lookup returned null. For example, if only tvActionListChannelPin is absent, the first
    // eleven lookups succeed and id equals R.id.tvActionListChannelPin on exit. The lookup order
    // decides which ID is reported when several are absent.
    missingId: {
      id = R.id.groupActionListChannelMarkAsRead;
      // findChildViewById returns the view already typed as the variable's type. If the layout
      // holds a different view class under this ID, the assignment throws ClassCastException
      // instead of reaching the null check.
      Group groupActionListChannelMarkAsRead = ViewBindings.findChildViewById(rootView, id);
      if (groupActionListChannelMarkAsRead == null) {
        break missingId;
      }

      id = R.id.groupActionListChannelPin;
      Group groupActionListChannelPin = ViewBindings.findChildViewById(rootView, id);
      if (groupActionListChannelPin == null) {
        break missingId;
      }

      id = R.id.groupActionListChannelRemove;
      Group groupActionListChannelRemove = ViewBindings.findChildViewById(rootView, id);
      if (groupActionListChannelRemove == null) {
        break missingId;
      }

      id = R.id.groupActionListChannelTag;
      Group groupActionListChannelTag = ViewBindings.findChildViewById(rootView, id);
      if (groupActionListChannelTag == null) {
        break missingId;
      }

      id = R.id.ivActionListChannelMarkAsRead;
      ImageView ivActionListChannelMarkAsRead = ViewBindings.findChildViewById(rootView, id);
      if (ivActionListChannelMarkAsRead == null) {
        break missingId;
      }

      id = R.id.ivActionListChannelNotification;
      ImageView ivActionListChannelNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivActionListChannelNotification == null) {
        break missingId;
      }

      id = R.id.ivActionListChannelPin;
      ImageView ivActionListChannelPin = ViewBindings.findChildViewById(rootView, id);
      if (ivActionListChannelPin == null) {
        break missingId;
      }

      id = R.id.ivActionListChannelRemove;
      ImageView ivActionListChannelRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivActionListChannelRemove == null) {
        break missingId;
      }

      id = R.id.ivActionListChannelTag;
      ImageView ivActionListChannelTag = ViewBindings.findChildViewById(rootView, id);
      if (ivActionListChannelTag == null) {
        break missingId;
      }

      id = R.id.tvActionListChannelMarkAsRead;
      GhtkTextView tvActionListChannelMarkAsRead = ViewBindings.findChildViewById(rootView, id);
      if (tvActionListChannelMarkAsRead == null) {
        break missingId;
      }

      id = R.id.tvActionListChannelNotification;
      GhtkTextView tvActionListChannelNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvActionListChannelNotification == null) {
        break missingId;
      }

      id = R.id.tvActionListChannelPin;
      GhtkTextView tvActionListChannelPin = ViewBindings.findChildViewById(rootView, id);
      if (tvActionListChannelPin == null) {
        break missingId;
      }

      id = R.id.tvActionListChannelRemove;
      GhtkTextView tvActionListChannelRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvActionListChannelRemove == null) {
        break missingId;
      }

      id = R.id.tvActionListChannelTag;
      GhtkTextView tvActionListChannelTag = ViewBindings.findChildViewById(rootView, id);
      if (tvActionListChannelTag == null) {
        break missingId;
      }

      id = R.id.vActionListChannelMarkAsRead;
      View vActionListChannelMarkAsRead = ViewBindings.findChildViewById(rootView, id);
      if (vActionListChannelMarkAsRead == null) {
        break missingId;
      }

      id = R.id.vActionListChannelNotification;
      View vActionListChannelNotification = ViewBindings.findChildViewById(rootView, id);
      if (vActionListChannelNotification == null) {
        break missingId;
      }

      id = R.id.vActionListChannelPin;
      View vActionListChannelPin = ViewBindings.findChildViewById(rootView, id);
      if (vActionListChannelPin == null) {
        break missingId;
      }

      id = R.id.vActionListChannelTag;
      View vActionListChannelTag = ViewBindings.findChildViewById(rootView, id);
      if (vActionListChannelTag == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. The eighteen children follow
      // the constructor's parameter order exactly.
      return new PopupMoreActionListChannelBinding((ConstraintLayout) rootView,
          groupActionListChannelMarkAsRead, groupActionListChannelPin, groupActionListChannelRemove,
          groupActionListChannelTag, ivActionListChannelMarkAsRead,
          ivActionListChannelNotification, ivActionListChannelPin, ivActionListChannelRemove,
          ivActionListChannelTag, tvActionListChannelMarkAsRead, tvActionListChannelNotification,
          tvActionListChannelPin, tvActionListChannelRemove, tvActionListChannelTag,
          vActionListChannelMarkAsRead, vActionListChannelNotification, vActionListChannelPin,
          vActionListChannelTag);
    }
    // getResourceName gives the absent child's ID in package:type/entry form, and that string is
    // appended to the fixed message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
