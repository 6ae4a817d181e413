/*
 * Holds typed references to the root ConstraintLayout and three child views of
 * popup_more_action_manage_group: two GhtkTextView children and one plain View. inflate passes its
 * freshly inflated root to bind. bind finds each child by ID beneath that root and throws at the
 * first absent one, so an instance exists only with all three fields set.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class PopupMoreActionManageGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GhtkTextView tvAddGroupPopup;

  @NonNull
  public final GhtkTextView tvDeleteGroupPopup;

  /**
   * This field shares its ID name with fields in PopupMoreActionListChannelBinding and
   * PopupMoreActionNotificationBinding. bind searches only beneath the root it is given, so each
   * binding gets the view from its own layout.
   */
  @NonNull
  public final View vActionListChannelNotification;

  private PopupMoreActionManageGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull GhtkTextView tvAddGroupPopup, @NonNull GhtkTextView tvDeleteGroupPopup,
      @NonNull View vActionListChannelNotification) {
    this.rootView = rootView;
    this.tvAddGroupPopup = tvAddGroupPopup;
    this.tvDeleteGroupPopup = tvDeleteGroupPopup;
    this.vActionListChannelNotification = vActionListChannelNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMoreActionManageGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMoreActionManageGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the result is this layout's root. When
    // attachToParent is true, addView attaches it, and parent must be non-null then.
    View root = inflater.inflate(R.layout.popup_more_action_manage_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMoreActionManageGroupBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order add, delete, then the plain view. If the delete text view is
    // absent, id equals R.id.tvDeleteGroupPopup after the break and the third lookup never runs.
    missingId: {
      id = R.id.tvAddGroupPopup;
      GhtkTextView tvAddGroupPopup = ViewBindings.findChildViewById(rootView, id);
      if (tvAddGroupPopup == null) {
        break missingId;
      }

      id = R.id.tvDeleteGroupPopup;
      GhtkTextView tvDeleteGroupPopup = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteGroupPopup == null) {
        break missingId;
      }

      id = R.id.vActionListChannelNotification;
      View vActionListChannelNotification = ViewBindings.findChildViewById(rootView, id);
      if (vActionListChannelNotification == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, otherwise this cast throws
      // ClassCastException.
      return new PopupMoreActionManageGroupBinding((ConstraintLayout) rootView, tvAddGroupPopup,
          tvDeleteGroupPopup, vActionListChannelNotification);
    }
    // The numeric ID is resolved to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
