/*
 * Links the three row views of UserSeenDialogAdapter.VH to the holder's fields and releases them
 * again. The constructor finds each view by id in the inflated row and throws if one is missing or
 * has the wrong type. unbind clears the same fields.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public class UserSeenDialogAdapter$VH_ViewBinding implements Unbinder {
  private UserSeenDialogAdapter.VH target;

  @UiThread
  public UserSeenDialogAdapter$VH_ViewBinding(UserSeenDialogAdapter.VH target, View source) {
    this.target = target;

    target.mAvatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'mAvatarIv'", CircleImageView.class);
    target.mUserNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'mUserNameTv'", GhtkTextView.class);
    target.mTimeSeenTv = Utils.findRequiredViewAsType(source, R.id.time_seen_tv, "field 'mTimeSeenTv'", GhtkTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserSeenDialogAdapter.VH target = this.target;
    // Clearing target right after this check makes the binding single-use: a second unbind call
    // throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatarIv = null;
    target.mUserNameTv = null;
    target.mTimeSeenTv = null;
  }
}
