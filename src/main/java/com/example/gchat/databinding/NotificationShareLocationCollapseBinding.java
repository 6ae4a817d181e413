/*
 * Gives typed access to the two text views of the notification_share_location_collapse layout,
 * under a RelativeLayout root. inflate inflates the layout unattached, optionally adds it to a
 * parent, and then calls bind. bind checks the from-app view first and the title view second. It
 * returns a binding only when both exist; otherwise it throws a NullPointerException carrying the
 * missing view's resource name. bind checks ids and the root type only, not which layout the view
 * came from.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class NotificationShareLocationCollapseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GhtkTextView tvNotificationShareLocationFromApp;

  @NonNull
  public final GhtkTextView tvNotificationShareLocationTitle;

  /**
   * Private, so instances exist only after bind has found both text views.
   */
  private NotificationShareLocationCollapseBinding(@NonNull RelativeLayout rootView,
      @NonNull GhtkTextView tvNotificationShareLocationFromApp,
      @NonNull GhtkTextView tvNotificationShareLocationTitle) {
    this.rootView = rootView;
    this.tvNotificationShareLocationFromApp = tvNotificationShareLocationFromApp;
    this.tvNotificationShareLocationTitle = tvNotificationShareLocationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationShareLocationCollapseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationShareLocationCollapseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind always receives the layout root, whatever attachToParent
    // says.
    View root = inflater.inflate(R.layout.notification_share_location_collapse, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationShareLocationCollapseBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvNotificationShareLocationFromApp;
      // Searches below rootView only; a match on the root itself does not count.
      GhtkTextView tvNotificationShareLocationFromApp = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationShareLocationFromApp == null) {
        break missingId;
      }

      id = R.id.tvNotificationShareLocationTitle;
      GhtkTextView tvNotificationShareLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationShareLocationTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even when both children
      // were found.
      return new NotificationShareLocationCollapseBinding((RelativeLayout) rootView,
          tvNotificationShareLocationFromApp, tvNotificationShareLocationTitle);
    }
    // Only reached through a break, so id holds the first view that was missing, for example the
    // title id when only the from-app view exists.
    String missingId = rootView.getResources().getResourceName(id);
    // Raising an exception means a partly bound object is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
