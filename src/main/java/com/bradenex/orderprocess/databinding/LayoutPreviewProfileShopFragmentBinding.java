/*
 * Wraps the view tree of layout_preview_profile_shop_fragment. inflate builds the layout and hands
 * its root to bind. bind looks up each required child by id and, only when all are found, passes
 * them to the private constructor, which stores them in final fields. getRoot then returns the top
 * RelativeLayout. The binding only holds views and sets no text, adapters or listeners, so callers
 * fill them after bind returns. A missing child or one of the wrong class makes bind throw instead
 * of returning a partial binding.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public final class LayoutPreviewProfileShopFragmentBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the view it receives to RelativeLayout, so a layout whose
   * root is another class fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is set once by the constructor and is non-null for the life of the
   * binding, because bind rejects missing views.
   */
  @NonNull
  public final CircleImageView actionBackIv;

  @NonNull
  public final CircleImageView actionBackIvV2;

  @NonNull
  public final RelativeLayout headerView;

  @NonNull
  public final ImageView imageArrowIv;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final LinearLayout llAveragePreparationTime;

  @NonNull
  public final LinearLayout llAverageResponseRate;

  @NonNull
  public final LinearLayout llAwardShop;

  @NonNull
  public final LinearLayout llChatShop;

  @NonNull
  public final LinearLayout llCustomerReturnRate;

  @NonNull
  public final LinearLayout llLink;

  @NonNull
  public final LinearLayout llPreview;

  @NonNull
  public final LinearLayout llSeniority;

  @NonNull
  public final LinearLayout llShipperReviews;

  @NonNull
  public final LinearLayout llSold;

  @NonNull
  public final LinearLayout llSuccessRate;

  @NonNull
  public final LinearLayout llTotalCustomers;

  @NonNull
  public final LinearLayout llTotalProducts;

  @NonNull
  public final LinearLayout lnLoading;

  /**
   * The refresh container is only stored here, so any refresh callbacks must be attached by the
   * code that owns the binding.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This class gives none of the three RecyclerView fields an adapter or layout manager, so the
   * owning code must supply them before any items can appear.
   */
  @NonNull
  public final RecyclerView rvAwardActive;

  @NonNull
  public final RecyclerView rvAwardNotActive;

  @NonNull
  public final RecyclerView rvShipperReviews;

  @NonNull
  public final RelativeLayout selectPreviewModeRl;

  @NonNull
  public final LinearLayout settingableShowViewLl;

  @NonNull
  public final FrameLayout shimmerLayoutPreviewProfileShop;

  @NonNull
  public final GhtkTextView titleInfoBusiness;

  @NonNull
  public final GhtkTextView tvAveragePreparationTime;

  @NonNull
  public final GhtkTextView tvAverageResponseRate;

  @NonNull
  public final GhtkTextView tvCustomerReturnRate;

  @NonNull
  public final GhtkTextView tvLink;

  @NonNull
  public final GhtkTextView tvSeniority;

  @NonNull
  public final GhtkTextView tvShipperReviews;

  @NonNull
  public final GhtkTextView tvShopAddress;

  @NonNull
  public final GhtkTextView tvShopName;

  @NonNull
  public final GhtkTextView tvShopTel;

  @NonNull
  public final GhtkTextView tvSold;

  @NonNull
  public final GhtkTextView tvSuccessRate;

  @NonNull
  public final GhtkTextView tvTotalCustomers;

  @NonNull
  public final GhtkTextView tvTotalProducts;

  @NonNull
  public final GhtkTextView typeSettingTv;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has succeeded;
   * the arguments are stored as given, with no further checks.
   */
  private LayoutPreviewProfileShopFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView actionBackIv, @NonNull CircleImageView actionBackIvV2,
      @NonNull RelativeLayout headerView, @NonNull ImageView imageArrowIv,
      @NonNull CircleImageView imgAvatar, @NonNull LinearLayout llAveragePreparationTime,
      @NonNull LinearLayout llAverageResponseRate, @NonNull LinearLayout llAwardShop,
      @NonNull LinearLayout llChatShop, @NonNull LinearLayout llCustomerReturnRate,
      @NonNull LinearLayout llLink, @NonNull LinearLayout llPreview, @NonNull LinearLayout llSeniority,
      @NonNull LinearLayout llShipperReviews, @NonNull LinearLayout llSold,
      @NonNull LinearLayout llSuccessRate, @NonNull LinearLayout llTotalCustomers,
      @NonNull LinearLayout llTotalProducts, @NonNull LinearLayout lnLoading,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvAwardActive,
      @NonNull RecyclerView rvAwardNotActive, @NonNull RecyclerView rvShipperReviews,
      @NonNull RelativeLayout selectPreviewModeRl, @NonNull LinearLayout settingableShowViewLl,
      @NonNull FrameLayout shimmerLayoutPreviewProfileShop, @NonNull GhtkTextView titleInfoBusiness,
      @NonNull GhtkTextView tvAveragePreparationTime, @NonNull GhtkTextView tvAverageResponseRate,
      @NonNull GhtkTextView tvCustomerReturnRate, @NonNull GhtkTextView tvLink,
      @NonNull GhtkTextView tvSeniority, @NonNull GhtkTextView tvShipperReviews,
      @NonNull GhtkTextView tvShopAddress, @NonNull GhtkTextView tvShopName,
      @NonNull GhtkTextView tvShopTel, @NonNull GhtkTextView tvSold,
      @NonNull GhtkTextView tvSuccessRate, @NonNull GhtkTextView tvTotalCustomers,
      @NonNull GhtkTextView tvTotalProducts, @NonNull GhtkTextView typeSettingTv) {
    this.rootView = rootView;
    this.actionBackIv = actionBackIv;
    this.actionBackIvV2 = actionBackIvV2;
    this.headerView = headerView;
    this.imageArrowIv = imageArrowIv;
    this.imgAvatar = imgAvatar;
    this.llAveragePreparationTime = llAveragePreparationTime;
    this.llAverageResponseRate = llAverageResponseRate;
    this.llAwardShop = llAwardShop;
    this.llChatShop = llChatShop;
    this.llCustomerReturnRate = llCustomerReturnRate;
    this.llLink = llLink;
    this.llPreview = llPreview;
    this.llSeniority = llSeniority;
    this.llShipperReviews = llShipperReviews;
    this.llSold = llSold;
    this.llSuccessRate = llSuccessRate;
    this.llTotalCustomers = llTotalCustomers;
    this.llTotalProducts = llTotalProducts;
    this.lnLoading = lnLoading;
    this.refreshLayout = refreshLayout;
    this.rvAwardActive = rvAwardActive;
    this.rvAwardNotActive = rvAwardNotActive;
    this.rvShipperReviews = rvShipperReviews;
    this.selectPreviewModeRl = selectPreviewModeRl;
    this.settingableShowViewLl = settingableShowViewLl;
    this.shimmerLayoutPreviewProfileShop = shimmerLayoutPreviewProfileShop;
    this.titleInfoBusiness = titleInfoBusiness;
    this.tvAveragePreparationTime = tvAveragePreparationTime;
    this.tvAverageResponseRate = tvAverageResponseRate;
    this.tvCustomerReturnRate = tvCustomerReturnRate;
    this.tvLink = tvLink;
    this.tvSeniority = tvSeniority;
    this.tvShipperReviews = tvShipperReviews;
    this.tvShopAddress = tvShopAddress;
    this.tvShopName = tvShopName;
    this.tvShopTel = tvShopTel;
    this.tvSold = tvSold;
    this.tvSuccessRate = tvSuccessRate;
    this.tvTotalCustomers = tvTotalCustomers;
    this.tvTotalProducts = tvTotalProducts;
    this.typeSettingTv = typeSettingTv;
  }

  /**
   * Returns the view passed to bind. When the binding came from inflate, this is the newly
   * inflated root, already added to the parent if attachToParent was true.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from XML produce no LayoutParams
   * until a container supplies them.
   */
  @NonNull
  public static LayoutPreviewProfileShopFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is then
   * called on it.
   */
  @NonNull
  public static LayoutPreviewProfileShopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so LayoutInflater still builds LayoutParams
    // for the root from the parent while the check below decides whether to attach.
    View root = inflater.inflate(R.layout.layout_preview_profile_shop_fragment, parent, false);
    if (attachToParent) {
      // Adding here rather than letting the inflater attach keeps root pointing at the inflated
      // layout, not the parent, which bind needs as a RelativeLayout.
      parent.addView(root);
    }
    // Binding runs after any attach, so if bind throws, the inflated root has already been added
    // to the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree carries these ids, not only one from inflate, but it must be a
   * RelativeLayout and hold every id with a view of the matching class.
   */
  @NonNull
  public static LayoutPreviewProfileShopFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The label has the same name as the String declared after the block; Java keeps labels and
    // variables in separate namespaces, so they do not clash.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that was not
      // found.
      id = R.id.action_back_iv;
      // findChildViewById returns null when nothing under rootView has this id. The result is cast
      // to the declared type on assignment, so a view with this id but another class throws
      // ClassCastException here instead of breaking out.
      CircleImageView actionBackIv = ViewBindings.findChildViewById(rootView, id);
      if (actionBackIv == null) {
        break missingId;
      }

      // Lookups run in a fixed order. When several views are missing, only the first in this
      // sequence is reported, so correcting it may reveal the next one.
      id = R.id.action_back_iv_v2;
      CircleImageView actionBackIvV2 = ViewBindings.findChildViewById(rootView, id);
      if (actionBackIvV2 == null) {
        break missingId;
      }

      id = R.id.header_view;
      RelativeLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.image_arrow_iv;
      ImageView imageArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (imageArrowIv == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      CircleImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.ll_average_preparation_time;
      LinearLayout llAveragePreparationTime = ViewBindings.findChildViewById(rootView, id);
      if (llAveragePreparationTime == null) {
        break missingId;
      }

      id = R.id.ll_average_response_rate;
      LinearLayout llAverageResponseRate = ViewBindings.findChildViewById(rootView, id);
      if (llAverageResponseRate == null) {
        break missingId;
      }

      id = R.id.ll_award_shop;
      LinearLayout llAwardShop = ViewBindings.findChildViewById(rootView, id);
      if (llAwardShop == null) {
        break missingId;
      }

      id = R.id.ll_chat_shop;
      LinearLayout llChatShop = ViewBindings.findChildViewById(rootView, id);
      if (llChatShop == null) {
        break missingId;
      }

      id = R.id.ll_customer_return_rate;
      LinearLayout llCustomerReturnRate = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerReturnRate == null) {
        break missingId;
      }

      id = R.id.ll_link;
      LinearLayout llLink = ViewBindings.findChildViewById(rootView, id);
      if (llLink == null) {
        break missingId;
      }

      // This id, like lnLoading and refreshLayout, is spelled differently from the snake_case ids
      // around it, so a rename in the layout must use the exact R.id name here.
      id = R.id.llPreview;
      LinearLayout llPreview = ViewBindings.findChildViewById(rootView, id);
      if (llPreview == null) {
        break missingId;
      }

      id = R.id.ll_seniority;
      LinearLayout llSeniority = ViewBindings.findChildViewById(rootView, id);
      if (llSeniority == null) {
        break missingId;
      }

      id = R.id.ll_shipper_reviews;
      LinearLayout llShipperReviews = ViewBindings.findChildViewById(rootView, id);
      if (llShipperReviews == null) {
        break missingId;
      }

      id = R.id.ll_sold;
      LinearLayout llSold = ViewBindings.findChildViewById(rootView, id);
      if (llSold == null) {
        break missingId;
      }

      id = R.id.ll_success_rate;
      LinearLayout llSuccessRate = ViewBindings.findChildViewById(rootView, id);
      if (llSuccessRate == null) {
        break missingId;
      }

      id = R.id.ll_total_customers;
      LinearLayout llTotalCustomers = ViewBindings.findChildViewById(rootView, id);
      if (llTotalCustomers == null) {
        break missingId;
      }

      id = R.id.ll_total_products;
      LinearLayout llTotalProducts = ViewBindings.findChildViewById(rootView, id);
      if (llTotalProducts == null) {
        break missingId;
      }

      id = R.id.lnLoading;
      LinearLayout lnLoading = ViewBindings.findChildViewById(rootView, id);
      if (lnLoading == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_award_active;
      RecyclerView rvAwardActive = ViewBindings.findChildViewById(rootView, id);
      if (rvAwardActive == null) {
        break missingId;
      }

      id = R.id.rv_award_not_active;
      RecyclerView rvAwardNotActive = ViewBindings.findChildViewById(rootView, id);
      if (rvAwardNotActive == null) {
        break missingId;
      }

      id = R.id.rv_shipper_reviews;
      RecyclerView rvShipperReviews = ViewBindings.findChildViewById(rootView, id);
      if (rvShipperReviews == null) {
        break missingId;
      }

      id = R.id.select_preview_mode_rl;
      RelativeLayout selectPreviewModeRl = ViewBindings.findChildViewById(rootView, id);
      if (selectPreviewModeRl == null) {
        break missingId;
      }

      id = R.id.settingable_show_view_ll;
      LinearLayout settingableShowViewLl = ViewBindings.findChildViewById(rootView, id);
      if (settingableShowViewLl == null) {
        break missingId;
      }

      // Declared as FrameLayout, so the view with this id in the layout must be a FrameLayout or a
      // subclass of it.
      id = R.id.shimmerLayout_preview_profile_shop;
      FrameLayout shimmerLayoutPreviewProfileShop = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutPreviewProfileShop == null) {
        break missingId;
      }

      id = R.id.title_info_business;
      GhtkTextView titleInfoBusiness = ViewBindings.findChildViewById(rootView, id);
      if (titleInfoBusiness == null) {
        break missingId;
      }

      id = R.id.tv_average_preparation_time;
      GhtkTextView tvAveragePreparationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAveragePreparationTime == null) {
        break missingId;
      }

      id = R.id.tv_average_response_rate;
      GhtkTextView tvAverageResponseRate = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageResponseRate == null) {
        break missingId;
      }

      id = R.id.tv_customer_return_rate;
      GhtkTextView tvCustomerReturnRate = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerReturnRate == null) {
        break missingId;
      }

      id = R.id.tv_link;
      GhtkTextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_seniority;
      GhtkTextView tvSeniority = ViewBindings.findChildViewById(rootView, id);
      if (tvSeniority == null) {
        break missingId;
      }

      id = R.id.tv_shipper_reviews;
      GhtkTextView tvShipperReviews = ViewBindings.findChildViewById(rootView, id);
      if (tvShipperReviews == null) {
        break missingId;
      }

      id = R.id.tv_shop_address;
      GhtkTextView tvShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShopAddress == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      GhtkTextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_shop_tel;
      GhtkTextView tvShopTel = ViewBindings.findChildViewById(rootView, id);
      if (tvShopTel == null) {
        break missingId;
      }

      id = R.id.tv_sold;
      GhtkTextView tvSold = ViewBindings.findChildViewById(rootView, id);
      if (tvSold == null) {
        break missingId;
      }

      id = R.id.tv_success_rate;
      GhtkTextView tvSuccessRate = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessRate == null) {
        break missingId;
      }

      id = R.id.tv_total_customers;
      GhtkTextView tvTotalCustomers = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCustomers == null) {
        break missingId;
      }

      id = R.id.tv_total_products;
      GhtkTextView tvTotalProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalProducts == null) {
        break missingId;
      }

      id = R.id.type_setting_tv;
      GhtkTextView typeSettingTv = ViewBindings.findChildViewById(rootView, id);
      if (typeSettingTv == null) {
        break missingId;
      }

      // Reached only when no break fired, so every argument is non-null. The cast to
      // RelativeLayout runs only after all lookups have finished.
      return new LayoutPreviewProfileShopFragmentBinding((RelativeLayout) rootView, actionBackIv,
          actionBackIvV2, headerView, imageArrowIv, imgAvatar, llAveragePreparationTime,
          llAverageResponseRate, llAwardShop, llChatShop, llCustomerReturnRate, llLink, llPreview,
          llSeniority, llShipperReviews, llSold, llSuccessRate, llTotalCustomers, llTotalProducts,
          lnLoading, refreshLayout, rvAwardActive, rvAwardNotActive, rvShipperReviews,
          selectPreviewModeRl, settingableShowViewLl, shimmerLayoutPreviewProfileShop,
          titleInfoBusiness, tvAveragePreparationTime, tvAverageResponseRate, tvCustomerReturnRate,
          tvLink, tvSeniority, tvShipperReviews, tvShopAddress, tvShopName, tvShopTel, tvSold,
          tvSuccessRate, tvTotalCustomers, tvTotalProducts, typeSettingTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, so a missing header_view is reported with a name ending in id/header_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never get a binding with absent views;
    // getResourceName throws Resources.NotFoundException if the resources do not know the id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
