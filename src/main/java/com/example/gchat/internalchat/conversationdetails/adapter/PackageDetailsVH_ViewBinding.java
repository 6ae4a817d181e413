/*
 * Wires PackageDetailsVH's view fields to views in the item view and releases them on unbind,
 * after the MessageBaseVH binding. Every lookup is optional, so one holder class can bind layouts
 * that lack some of these views. The matching fields then stay null, and code that uses them has
 * to check for null.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.example.gchat.R;
import com.bradenex.orderprocess.view.AvatarView;
import com.example.gchat.widgets.FullNameView;
import com.bradenex.ui.views.roundimageview.RoundedImageView;

public final class PackageDetailsVH_ViewBinding extends MessageBaseVH_ViewBinding {
  private PackageDetailsVH target;

  @UiThread
  public PackageDetailsVH_ViewBinding(PackageDetailsVH target, View source) {
    super(target, source);

    this.target = target;

    // findOptionalViewAsType returns null when the id is missing, but still checks the type of a
    // view it does find.
    target.mContent = Utils.findOptionalViewAsType(source, R.id.tv_content, "field 'mContent'", TextView.class);
    target.ivAvatar = Utils.findOptionalViewAsType(source, R.id.avatar_sender_ci, "field 'ivAvatar'", AvatarView.class);
    target.mShopNameTv = Utils.findOptionalViewAsType(source, R.id.shop_name_tv, "field 'mShopNameTv'", FullNameView.class);
    target.freeshipTv = Utils.findOptionalViewAsType(source, R.id.freeship_tv, "field 'freeshipTv'", TextView.class);
    // Plain findViewById, which is also null when the view is absent, with the type taken from the
    // field; it is used for the container views.
    target.couponDetailsLayout = source.findViewById(R.id.coupon_details_layout);
    target.couponDesTv = Utils.findOptionalViewAsType(source, R.id.coupon_des_tv, "field 'couponDesTv'", TextView.class);
    target.mMapIv = Utils.findOptionalViewAsType(source, R.id.map_iv, "field 'mMapIv'", RoundedImageView.class);
    target.mOrderAliasTv = Utils.findOptionalViewAsType(source, R.id.order_alias_tv, "field 'mOrderAliasTv'", TextView.class);
    target.mProductDesTv = Utils.findOptionalViewAsType(source, R.id.product_des_tv, "field 'mProductDesTv'", TextView.class);
    target.mOrderStatusTv = Utils.findOptionalViewAsType(source, R.id.order_status_tv, "field 'mOrderStatusTv'", TextView.class);
    target.productImageCountTv = Utils.findOptionalViewAsType(source, R.id.product_image_count_tv, "field 'productImageCountTv'", TextView.class);
    target.productIv = Utils.findOptionalViewAsType(source, R.id.product_iv, "field 'productIv'", ImageView.class);
    target.packageContainer = source.findViewById(R.id.package_container);
    target.bottomLayout = source.findViewById(R.id.bottom_layout);
  }

  @Override
  public void unbind() {
    PackageDetailsVH target = this.target;
    // Clearing target first makes a repeated unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContent = null;
    target.ivAvatar = null;
    target.mShopNameTv = null;
    target.freeshipTv = null;
    target.couponDetailsLayout = null;
    target.couponDesTv = null;
    target.mMapIv = null;
    target.mOrderAliasTv = null;
    target.mProductDesTv = null;
    target.mOrderStatusTv = null;
    target.productImageCountTv = null;
    target.productIv = null;
    target.packageContainer = null;
    target.bottomLayout = null;

    // Base fields are released last, mirroring the constructor, where the base binding runs first.
    super.unbind();
  }
}
