/*
 * Connects the eight views of a chat notification row to the adapter's default holder and releases
 * them. The constructor resolves each view by id. unbind nulls every field so the holder no longer
 * references the row's views, and it may be called only once.
 */
package com.example.gchat.internalchat.notification;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class NotificationAdapter$VH_ViewBinding implements Unbinder {
  private NotificationAdapter.VH target;

  @UiThread
  public NotificationAdapter$VH_ViewBinding(NotificationAdapter.VH target, View source) {
    this.target = target;

    target.mAvatarUserIv = Utils.findRequiredViewAsType(source, R.id.avatar_user_iv, "field 'mAvatarUserIv'", SimpleDraweeView.class);
    target.mNotificationTypeIv = Utils.findRequiredViewAsType(source, R.id.notification_type_iv, "field 'mNotificationTypeIv'", ImageView.class);
    target.mNotificationTitleTv = Utils.findRequiredViewAsType(source, R.id.notification_title_tv, "field 'mNotificationTitleTv'", TextView.class);
    target.mNotificationTimeTv = Utils.findRequiredViewAsType(source, R.id.notification_time_tv, "field 'mNotificationTimeTv'", TextView.class);
    target.mGroupNameTv = Utils.findRequiredViewAsType(source, R.id.group_name_tv, "field 'mGroupNameTv'", TextView.class);
    target.mNotificationUnreadView = Utils.findRequiredView(source, R.id.notification_unread_iv, "field 'mNotificationUnreadView'");
    target.mParentLayout = Utils.findRequiredView(source, R.id.parent_layout, "field 'mParentLayout'");
    target.mErrorIv = Utils.findRequiredViewAsType(source, R.id.error_iv, "field 'mErrorIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationAdapter.VH target = this.target;
    // target is read and cleared first, so a repeated unbind throws here instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatarUserIv = null;
    target.mNotificationTypeIv = null;
    target.mNotificationTitleTv = null;
    target.mNotificationTimeTv = null;
    target.mGroupNameTv = null;
    target.mNotificationUnreadView = null;
    target.mParentLayout = null;
    target.mErrorIv = null;
  }
}
