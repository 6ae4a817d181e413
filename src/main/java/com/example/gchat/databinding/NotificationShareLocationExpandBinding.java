/*
 * Gives typed access to the three text views of the notification_share_location_expand layout,
 * under a RelativeLayout root. Like the collapse binding, it exposes the from-app and title views,
 * and it adds a third text view for stop. inflate inflates the layout unattached, attaches it to
 * the parent only on request, and passes the root to bind. bind resolves from-app, then stop, then
 * title. If any is absent, it throws with that view's resource name and builds nothing.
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

public final class NotificationShareLocationExpandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GhtkTextView tvNotificationShareLocationFromApp;

  @NonNull
  public final GhtkTextView tvNotificationShareLocationStop;

  @NonNull
  public final GhtkTextView tvNotificationShareLocationTitle;

  /**
   * Private; only bind calls it, once all three lookups are non-null.
   */
  private NotificationShareLocationExpandBinding(@NonNull RelativeLayout rootView,
      @NonNull GhtkTextView tvNotificationShareLocationFromApp,
      @NonNull GhtkTextView tvNotificationShareLocationStop,
      @NonNull GhtkTextView tvNotificationShareLocationTitle) {
    this.rootView = rootView;
    this.tvNotificationShareLocationFromApp = tvNotificationShareLocationFromApp;
    this.tvNotificationShareLocationStop = tvNotificationShareLocationStop;
    this.tvNotificationShareLocationTitle = tvNotificationShareLocationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationShareLocationExpandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationShareLocationExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout params only; attaching is left to the next
    // step.
    View root = inflater.inflate(R.layout.notification_share_location_expand, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationShareLocationExpandBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first miss wins; if both stop and title are
      // absent, the error names stop.
      id = R.id.tvNotificationShareLocationFromApp;
      GhtkTextView tvNotificationShareLocationFromApp = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationShareLocationFromApp == null) {
        break missingId;
      }

      // This id has no counterpart in the collapse binding, so the collapse layout's views would
      // fail here.
      id = R.id.tvNotificationShareLocationStop;
      GhtkTextView tvNotificationShareLocationStop = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationShareLocationStop == null) {
        break missingId;
      }

      id = R.id.tvNotificationShareLocationTitle;
      GhtkTextView tvNotificationShareLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationShareLocationTitle == null) {
        break missingId;
      }

      // Requires a RelativeLayout root, or the cast throws after all lookups have succeeded.
      return new NotificationShareLocationExpandBinding((RelativeLayout) rootView,
          tvNotificationShareLocationFromApp, tvNotificationShareLocationStop,
          tvNotificationShareLocationTitle);
    }
    // The id left by the break is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
