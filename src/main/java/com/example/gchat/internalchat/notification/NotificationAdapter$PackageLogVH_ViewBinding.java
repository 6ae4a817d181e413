/*
 * Connects a package-log notification row's views to its holder and later drops them. The
 * constructor looks up each view by id in the inflated row and stores it in the holder. unbind
 * nulls the same fields and works only once.
 */
package com.example.gchat.internalchat.notification;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;

public class NotificationAdapter$PackageLogVH_ViewBinding implements Unbinder {
  private NotificationAdapter.PackageLogVH target;

  /**
   * A missing id makes the lookup throw with the field name in its message, so the row layout must
   * define all five ids.
   */
  @UiThread
  public NotificationAdapter$PackageLogVH_ViewBinding(NotificationAdapter.PackageLogVH target,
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
    NotificationAdapter.PackageLogVH target = this.target;
    // target is cleared before the fields, so a second call finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mTitle = null;
    target.mInfo = null;
    target.mContent = null;
    target.mTime = null;
  }
}
