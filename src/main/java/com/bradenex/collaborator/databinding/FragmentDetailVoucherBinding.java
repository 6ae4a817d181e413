/*
 * Holds final references to the fifty-one id-bearing views of the fragment_detail_voucher layout
 * and offers the same pair of entry points as the other screen bindings: inflate the layout, or
 * bind a view already inflated from it. The convenience overloads supply DataBindingUtil's default
 * component and forward to deprecated overloads that pass R.layout.fragment_detail_voucher to
 * ViewDataBinding. A concrete subclass locates each view and supplies it through the protected
 * constructor, after which the fields never change. No binding variables are declared here, so
 * callers read and write the views directly through these fields.
 */
package com.bradenex.collaborator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.collaborator.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.CircleView;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Abstract, so instances are created only by a subclass that has already located every view in the
 * hierarchy.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentDetailVoucherBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDetailProduct;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final View dividerDescription;

  @NonNull
  public final View dividerHeader;

  @NonNull
  public final View dividerInteraction;

  @NonNull
  public final View dividerPolicy;

  @NonNull
  public final View dividerSale;

  /**
   * Plain FrameLayout, so nothing beyond the FrameLayout API is available through this field.
   */
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView imgBonus;

  @NonNull
  public final ImageView imgBonusPercent;

  @NonNull
  public final ImageView imgChatCtv;

  @NonNull
  public final ImageView imgCheckLink;

  /**
   * Typed as CircleView rather than ImageView, unlike the other img fields, so only CircleView's
   * own API applies without a cast.
   */
  @NonNull
  public final CircleView imgLive;

  @NonNull
  public final ImageView imgMessageAffiliate;

  @NonNull
  public final ImageView imgMoneyToWallet;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final ImageView imgTuongTac;

  @NonNull
  public final ImageView imgVoucher;

  @NonNull
  public final ImageView imvArrowProduct;

  /**
   * Despite the iv prefix this is a RelativeLayout, not an ImageView, so ImageView calls will not
   * compile against it.
   */
  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final NestedScrollView layoutNestedScroll;

  /**
   * Typed as SmartRefreshLayout, so refresh handling goes through that class's API on this field.
   */
  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llCskh;

  /**
   * Carries the ll prefix but is a ConstraintLayout, not a LinearLayout.
   */
  @NonNull
  public final ConstraintLayout llDetailVoucherStatistic;

  @NonNull
  public final LinearLayout llInteraction;

  @NonNull
  public final LinearLayout llSale;

  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * Nothing in this binding sets an adapter or layout manager, so code that uses it must attach
   * them before any rows appear.
   */
  @NonNull
  public final RecyclerView rvActivity;

  @NonNull
  public final GhtkTextView tvBonus;

  @NonNull
  public final GhtkTextView tvBonusPercent;

  @NonNull
  public final GhtkTextView tvBuy;

  @NonNull
  public final GhtkTextView tvChatCtv;

  @NonNull
  public final GhtkTextView tvChinhSach;

  @NonNull
  public final GhtkTextView tvClock;

  @NonNull
  public final GhtkTextView tvDescription;

  @NonNull
  public final GhtkTextView tvInteraction;

  @NonNull
  public final GhtkTextView tvLink;

  @NonNull
  public final GhtkTextView tvLinkBanHang;

  @NonNull
  public final GhtkTextView tvLiveTime;

  @NonNull
  public final GhtkTextView tvMessageAffiliate;

  @NonNull
  public final GhtkTextView tvMoneyToWallet;

  @NonNull
  public final GhtkTextView tvRevenue;

  @NonNull
  public final GhtkTextView tvSale;

  @NonNull
  public final GhtkTextView tvSaleActivity;

  @NonNull
  public final GhtkTextView tvShare;

  @NonNull
  public final GhtkTextView tvTitle;

  @NonNull
  public final GhtkTextView tvTuongTac;

  @NonNull
  public final GhtkTextView tvVoucher;

  /**
   * Takes the views in the same order as the field declarations, which is roughly alphabetical by
   * field name; a subclass must follow this order exactly, because adjacent parameters of the same
   * type, such as the twenty text views, would accept a swapped view without any compile error.
   */
  protected FragmentDetailVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDetailProduct, ConstraintLayout clMain, View dividerDescription,
      View dividerHeader, View dividerInteraction, View dividerPolicy, View dividerSale,
      FrameLayout fl, ImageView imgBonus, ImageView imgBonusPercent, ImageView imgChatCtv,
      ImageView imgCheckLink, CircleView imgLive, ImageView imgMessageAffiliate,
      ImageView imgMoneyToWallet, ImageView imgQrCode, ImageView imgTuongTac, ImageView imgVoucher,
      ImageView imvArrowProduct, RelativeLayout ivBack, LinearLayout layoutBottom,
      NestedScrollView layoutNestedScroll, SmartRefreshLayout layoutRefresh, LinearLayout llBottomBar,
      LinearLayout llCollection, LinearLayout llCskh, ConstraintLayout llDetailVoucherStatistic,
      LinearLayout llInteraction, LinearLayout llSale, RelativeLayout rlHeader,
      RecyclerView rvActivity, GhtkTextView tvBonus, GhtkTextView tvBonusPercent,
      GhtkTextView tvBuy, GhtkTextView tvChatCtv, GhtkTextView tvChinhSach, GhtkTextView tvClock,
      GhtkTextView tvDescription, GhtkTextView tvInteraction, GhtkTextView tvLink,
      GhtkTextView tvLinkBanHang, GhtkTextView tvLiveTime, GhtkTextView tvMessageAffiliate,
      GhtkTextView tvMoneyToWallet, GhtkTextView tvRevenue, GhtkTextView tvSale,
      GhtkTextView tvSaleActivity, GhtkTextView tvShare, GhtkTextView tvTitle,
      GhtkTextView tvTuongTac, GhtkTextView tvVoucher) {
    // The base class receives the component, root and local field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDetailProduct = clDetailProduct;
    this.clMain = clMain;
    this.dividerDescription = dividerDescription;
    this.dividerHeader = dividerHeader;
    this.dividerInteraction = dividerInteraction;
    this.dividerPolicy = dividerPolicy;
    this.dividerSale = dividerSale;
    this.fl = fl;
    this.imgBonus = imgBonus;
    this.imgBonusPercent = imgBonusPercent;
    this.imgChatCtv = imgChatCtv;
    this.imgCheckLink = imgCheckLink;
    this.imgLive = imgLive;
    this.imgMessageAffiliate = imgMessageAffiliate;
    this.imgMoneyToWallet = imgMoneyToWallet;
    this.imgQrCode = imgQrCode;
    this.imgTuongTac = imgTuongTac;
    this.imgVoucher = imgVoucher;
    this.imvArrowProduct = imvArrowProduct;
    this.ivBack = ivBack;
    this.layoutBottom = layoutBottom;
    this.layoutNestedScroll = layoutNestedScroll;
    this.layoutRefresh = layoutRefresh;
    this.llBottomBar = llBottomBar;
    this.llCollection = llCollection;
    this.llCskh = llCskh;
    this.llDetailVoucherStatistic = llDetailVoucherStatistic;
    this.llInteraction = llInteraction;
    this.llSale = llSale;
    this.rlHeader = rlHeader;
    this.rvActivity = rvActivity;
    this.tvBonus = tvBonus;
    this.tvBonusPercent = tvBonusPercent;
    this.tvBuy = tvBuy;
    this.tvChatCtv = tvChatCtv;
    this.tvChinhSach = tvChinhSach;
    this.tvClock = tvClock;
    this.tvDescription = tvDescription;
    this.tvInteraction = tvInteraction;
    this.tvLink = tvLink;
    this.tvLinkBanHang = tvLinkBanHang;
    this.tvLiveTime = tvLiveTime;
    this.tvMessageAffiliate = tvMessageAffiliate;
    this.tvMoneyToWallet = tvMoneyToWallet;
    this.tvRevenue = tvRevenue;
    this.tvSale = tvSale;
    this.tvSaleActivity = tvSaleActivity;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.tvTuongTac = tvTuongTac;
    this.tvVoucher = tvVoucher;
  }

  @NonNull
  public static FragmentDetailVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is null unless one was registered with DataBindingUtil, and null is
    // passed through unchanged.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflation and view mapping both happen inside inflateInternal; when attachToParent is true
    // the root is also added to parent.
    return ViewDataBinding.<FragmentDetailVoucherBinding>inflateInternal(inflater, R.layout.fragment_detail_voucher, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentDetailVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component fallback as above, for callers that have no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the root comes back detached and without parent layout
    // params, leaving the caller to add it to a container.
    return ViewDataBinding.<FragmentDetailVoucherBinding>inflateInternal(inflater, R.layout.fragment_detail_voucher, null, false, component);
  }

  public static FragmentDetailVoucherBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailVoucherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind picks the binding class registered for this layout id; the cast assumes the
    // view came from fragment_detail_voucher.
    return (FragmentDetailVoucherBinding)bind(component, view, R.layout.fragment_detail_voucher);
  }
}
