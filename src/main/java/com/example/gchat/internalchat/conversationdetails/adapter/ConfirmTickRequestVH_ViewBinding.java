/*
 * Generated ButterKnife binder that fills ConfirmTickRequestVH's view fields from the row view by
 * resource id and clears them again on unbind. The constructor lets the base binder bind its
 * fields first, then looks up each field here; unbind clears this class's fields before handing
 * off to the base unbind. Every lookup uses a required-view call, so a layout missing any of these
 * ids fails at construction rather than leaving a null field.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.example.gchat.R;
import com.bradenex.orderprocess.view.AvatarView;
import com.example.gchat.widgets.FullNameView;
import com.bradenex.ui.views.ScrollingPagerIndicator;

public class ConfirmTickRequestVH_ViewBinding extends MessageBaseVH_ViewBinding {
  /**
   * Holds the bound holder until unbind; null afterwards marks the bindings as cleared.
   */
  private ConfirmTickRequestVH target;

  @UiThread
  public ConfirmTickRequestVH_ViewBinding(ConfirmTickRequestVH target, View source) {
    super(target, source);

    this.target = target;

    // The quoted field name is only used in the error text when a view is absent or of the wrong
    // type; the typed lookups also cast the view to the given class.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'tvContent'", TextView.class);
    target.orderInfoTv = Utils.findRequiredViewAsType(source, R.id.order_info_tv, "field 'orderInfoTv'", TextView.class);
    target.shopInfoTv = Utils.findRequiredViewAsType(source, R.id.shop_info_tv, "field 'shopInfoTv'", TextView.class);
    target.orderStatusTv = Utils.findRequiredViewAsType(source, R.id.order_status_tv, "field 'orderStatusTv'", TextView.class);
    target.mAvatarCskh = Utils.findRequiredViewAsType(source, R.id.avatar_cskh_ci, "field 'mAvatarCskh'", AvatarView.class);
    target.mShopNameInTV = Utils.findRequiredViewAsType(source, R.id.tvMessageItmUserName, "field 'mShopNameInTV'", FullNameView.class);
    // Fields declared as plain View need no cast, so the untyped lookup is used.
    target.mItemContainer = Utils.findRequiredView(source, R.id.item_container_ll, "field 'mItemContainer'");
    target.mConfirmLayout = Utils.findRequiredView(source, R.id.confirm_layout_cst, "field 'mConfirmLayout'");
    target.mConfirmTicketTv = Utils.findRequiredView(source, R.id.txt_confirm, "field 'mConfirmTicketTv'");
    target.mCancelTicketTv = Utils.findRequiredView(source, R.id.txt_cancel, "field 'mCancelTicketTv'");
    target.mTicketStatusTv = Utils.findRequiredViewAsType(source, R.id.ticket_status_tv, "field 'mTicketStatusTv'", TextView.class);
    target.mShopOrderPreviewRv = Utils.findRequiredViewAsType(source, R.id.shop_order_preview_rv, "field 'mShopOrderPreviewRv'", RecyclerView.class);
    target.mShopOrderPreviewLl = Utils.findRequiredView(source, R.id.shop_order_preview_ll, "field 'mShopOrderPreviewLl'");
    target.mPagerIndicator = Utils.findRequiredViewAsType(source, R.id.pager_indicator2, "field 'mPagerIndicator'", ScrollingPagerIndicator.class);
    target.orderGroup = Utils.findRequiredViewAsType(source, R.id.order_group, "field 'orderGroup'", Group.class);
    target.mRequestOrderTv = Utils.findRequiredViewAsType(source, R.id.request_order_tv, "field 'mRequestOrderTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ConfirmTickRequestVH target = this.target;
    // A second unbind throws instead of silently clearing again, because target is set to null on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.orderInfoTv = null;
    target.shopInfoTv = null;
    target.orderStatusTv = null;
    target.mAvatarCskh = null;
    target.mShopNameInTV = null;
    target.mItemContainer = null;
    target.mConfirmLayout = null;
    target.mConfirmTicketTv = null;
    target.mCancelTicketTv = null;
    target.mTicketStatusTv = null;
    target.mShopOrderPreviewRv = null;
    target.mShopOrderPreviewLl = null;
    target.mPagerIndicator = null;
    target.orderGroup = null;
    target.mRequestOrderTv = null;

    // The base unbind runs last, after this class's own fields are cleared.
    super.unbind();
  }
}
