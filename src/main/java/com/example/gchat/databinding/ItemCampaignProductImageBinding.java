/*
 * Declares typed access to the ten views with IDs in item_campaign_product_image. These include a
 * RecyclerView for images, a constraint Group plus an icon and label for free shipping, a
 * CountDownTimeView with its label, a delete icon, and three GhtkTextView fields for image count,
 * product info and product name. The type is abstract, and instances come only from
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind using this layout's ID. The overloads
 * without a component substitute DataBindingUtil.getDefaultComponent().
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.example.gchat.widgets.CountDownTimeView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemCampaignProductImageBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView countDownLabelTv;

  @NonNull
  public final CountDownTimeView countDownTv;

  @NonNull
  public final Group freeShipGroup;

  @NonNull
  public final ImageView freeShipIv;

  @NonNull
  public final GhtkTextView freeshipLabelTv;

  @NonNull
  public final ImageView ivImageDelete;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final GhtkTextView tvImageNumber;

  @NonNull
  public final GhtkTextView tvProductInfo;

  @NonNull
  public final GhtkTextView tvProductName;

  /**
   * Assigns the ten located views to final fields. Five parameters are GhtkTextView, so their
   * order must match the caller's exactly; a swap still compiles but puts the wrong text in each
   * view.
   */
  protected ItemCampaignProductImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkTextView countDownLabelTv, CountDownTimeView countDownTv,
      Group freeShipGroup, ImageView freeShipIv, GhtkTextView freeshipLabelTv,
      ImageView ivImageDelete, RecyclerView rvImage, GhtkTextView tvImageNumber,
      GhtkTextView tvProductInfo, GhtkTextView tvProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countDownLabelTv = countDownLabelTv;
    this.countDownTv = countDownTv;
    this.freeShipGroup = freeShipGroup;
    this.freeShipIv = freeShipIv;
    this.freeshipLabelTv = freeshipLabelTv;
    this.ivImageDelete = ivImageDelete;
    this.rvImage = rvImage;
    this.tvImageNumber = tvImageNumber;
    this.tvProductInfo = tvProductInfo;
    this.tvProductName = tvProductName;
  }

  @NonNull
  public static ItemCampaignProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCampaignProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards root and attachToRoot unchanged with the caller's component.
    return ViewDataBinding.<ItemCampaignProductImageBinding>inflateInternal(inflater, R.layout.item_campaign_product_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCampaignProductImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCampaignProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attach false, so the caller adds the returned root to a container.
    return ViewDataBinding.<ItemCampaignProductImageBinding>inflateInternal(inflater, R.layout.item_campaign_product_image, null, false, component);
  }

  public static ItemCampaignProductImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCampaignProductImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if R.layout.item_campaign_product_image produces a binding of this
    // class.
    return (ItemCampaignProductImageBinding)bind(component, view, R.layout.item_campaign_product_image);
  }
}
