/*
 * Connects a ticket notification row's views to its holder and later drops them. The ids and
 * fields match the package-log binding because both holders inflate the same row layout. unbind
 * nulls the fields and works only once.
 */
package com.example.gchat.internalchat.notification;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;

public class NotificationAdapter$TicketVH_ViewBinding implements Unbinder {
  private NotificationAdapter.TicketVH target;

  /**
   * Each lookup throws, naming the field, if the id is absent. The typed form also fails if the
   * view found is not a TextView.
   */
  @UiThread
  public NotificationAdapter$TicketVH_ViewBinding(NotificationAdapter.TicketVH target,
      View source) {
    this.target = target;

    target.mRootView = Utils.findRequiredView(source, R.id.parent_layout, "field 'mRootView'");
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tvNotificationTicketItmTitle, "field 'mTitle'", TextView.class);
    target.mInfo = Utils.findRequiredViewAsType(source, R.id.tvNotificationTicketItmInfo, "field 'mInfo'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.tvNotificationTicketItmContent, "field 'mContent'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.tvNotificationTicketItmTime, "field 'mTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationAdapter.TicketVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any later call fail the check above.
    this.target = null;

    target.mRootView = null;
    target.mTitle = null;
    target.mInfo = null;
    target.mContent = null;
    target.mTime = null;
  }
}
