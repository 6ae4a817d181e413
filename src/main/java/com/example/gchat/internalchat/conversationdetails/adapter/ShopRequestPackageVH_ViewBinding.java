/*
 * Connects ShopRequestPackageVH's view fields to the views in its row layout and clears them
 * again. The MessageBaseVH_ViewBinding parent handles the fields the base holder declares, so
 * construction calls super first and unbind calls super last.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.example.gchat.R;

public class ShopRequestPackageVH_ViewBinding extends MessageBaseVH_ViewBinding {
  private ShopRequestPackageVH target;

  public ShopRequestPackageVH_ViewBinding(ShopRequestPackageVH target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has another type, so a layout mismatch shows up when the row is created rather than as
    // a later null.
    target.mPackageNameTv = Utils.findRequiredViewAsType(source, R.id.package_name_tv, "field 'mPackageNameTv'", TextView.class);
    target.mShopNameTv = Utils.findRequiredViewAsType(source, R.id.shop_name_tv, "field 'mShopNameTv'", TextView.class);
    target.mMsgTv = Utils.findRequiredViewAsType(source, R.id.msg_tv, "field 'mMsgTv'", TextView.class);
    target.mSendTime = Utils.findRequiredViewAsType(source, R.id.send_time_tv, "field 'mSendTime'", TextView.class);
    target.mRemoveViewTV = Utils.findRequiredViewAsType(source, R.id.remove_message_tv, "field 'mRemoveViewTV'", TextView.class);
    // Uses the uncast lookup because these two fields are typed as plain View.
    target.mMsgContainerRl = Utils.findRequiredView(source, R.id.msg_container_rl, "field 'mMsgContainerRl'");
    target.mEditIv = Utils.findRequiredView(source, R.id.edit_iv, "field 'mEditIv'");
  }

  @Override
  public void unbind() {
    ShopRequestPackageVH target = this.target;
    // Unbinding is one-shot: target is nulled before the fields are cleared, so a second call hits
    // this guard and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPackageNameTv = null;
    target.mShopNameTv = null;
    target.mMsgTv = null;
    target.mSendTime = null;
    target.mRemoveViewTV = null;
    target.mMsgContainerRl = null;
    target.mEditIv = null;

    super.unbind();
  }
}
