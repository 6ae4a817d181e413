/*
 * Connects a UserProfileVH to its layout by looking up each profile view by id into the holder's
 * fields. unbind nulls those references, and the binding can be cleared only once.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;
import com.bradenex.orderprocess.view.AvatarView;

public class UserProfileVH_ViewBinding implements Unbinder {
  /**
   * Set until unbind; null means the bindings were already cleared.
   */
  private UserProfileVH target;

  public UserProfileVH_ViewBinding(UserProfileVH target, View source) {
    this.target = target;

    // A missing view, or one of another type, raises an exception naming the field. The holder
    // therefore cannot be built from a layout lacking these ids.
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.tvAvatar, "field 'mAvatar'", AvatarView.class);
    target.mPartnerNameTv = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mPartnerNameTv'", TextView.class);
    target.mViewDetailsTv = Utils.findRequiredViewAsType(source, R.id.view_details_tv, "field 'mViewDetailsTv'", TextView.class);
    target.mDesTv = Utils.findRequiredViewAsType(source, R.id.tvDes, "field 'mDesTv'", TextView.class);
    target.successRateTv = Utils.findRequiredViewAsType(source, R.id.tvSuccessRate, "field 'successRateTv'", TextView.class);
    target.mPrepareRateLabelTv = Utils.findRequiredViewAsType(source, R.id.tvPrepareOrderLabel, "field 'mPrepareRateLabelTv'", TextView.class);
    target.mPrepareRateValueTv = Utils.findRequiredViewAsType(source, R.id.tvPrepareOrderValue, "field 'mPrepareRateValueTv'", TextView.class);
    target.mPrepareRateTypeIv = Utils.findRequiredViewAsType(source, R.id.tvPrepareOrderType, "field 'mPrepareRateTypeIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    UserProfileVH target = this.target;
    // Clearing twice throws. Unlike the sticker binding, there is no base binding to clear
    // afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatar = null;
    target.mPartnerNameTv = null;
    target.mViewDetailsTv = null;
    target.mDesTv = null;
    target.successRateTv = null;
    target.mPrepareRateLabelTv = null;
    target.mPrepareRateValueTv = null;
    target.mPrepareRateTypeIv = null;
  }
}
