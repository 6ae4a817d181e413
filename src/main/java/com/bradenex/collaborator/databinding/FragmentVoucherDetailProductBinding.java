/*
 * Gives typed access to the views of the voucher detail product layout and offers static factories
 * that produce a binding for it. The inflate overloads build views from
 * R.layout.fragment_voucher_detail_product. The bind overloads wrap a view tree that already
 * exists. Both routes go through ViewDataBinding, which returns a subclass such as the Impl class,
 * and that subclass passes each located view to the protected constructor. The public final fields
 * are assigned once there, and callers read them instead of repeating findViewById lookups.
 */
package com.bradenex.collaborator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.collaborator.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.CircleView;
import com.bradenex.ui.views.GhtkTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract so callers can hold this type while inflate and bind return the concrete subclass the
 * data binding library creates for the layout.
 */
public abstract class FragmentVoucherDetailProductBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once by the protected constructor, so it keeps pointing at
   * the same view for the life of the binding.
   */
  public final CircleView circleView;

  public final View dividerBag;

  public final View dividerBag2;

  public final View dividerDescription;

  public final View dividerDescriptionLL;

  public final View dividerHeader;

  public final View dividerViewMore;

  public final View dividerViews;

  public final ConstraintLayout header;

  public final ImageView imgArrowRight;

  public final CircleImageView imgAvatar;

  public final ImageView imgAvtTym;

  public final ImageView imgBag;

  public final ImageView imgBag2;

  public final ImageView imgCover;

  public final ImageView imgView;

  public final ImageView imgViewMore;

  public final RelativeLayout ivBack;

  public final SmartRefreshLayout layoutRefresh;

  public final LinearLayout llDecription;

  public final RelativeLayout rlHeader;

  public final RecyclerView rvLiveUpdate;

  public final NestedScrollView scrollContainer;

  public final GhtkTextView tvClock;

  public final GhtkTextView tvCost;

  public final GhtkTextView tvCountAvtTym;

  public final GhtkTextView tvCountBag;

  public final GhtkTextView tvCountBag2;

  public final GhtkTextView tvDescriptionTitle;

  public final GhtkTextView tvHoaHong;

  public final GhtkTextView tvMoney;

  public final GhtkTextView tvName;

  public final GhtkTextView tvNegativePercent;

  public final GhtkTextView tvTime;

  public final GhtkTextView tvTitle;

  public final GhtkTextView tvUpdate;

  public final GhtkTextView tvViewMore;

  public final GhtkTextView tvViews;

  public final GhtkTextView tvVoucherName;

  public final View viewGoToProfileGhtk;

  /**
   * Takes the views in the order the fields are declared; a subclass must pass them in exactly
   * this order, because swapping two arguments of the same type, such as two View dividers or two
   * GhtkTextView labels, still compiles but wires the wrong view to a field.
   */
  protected FragmentVoucherDetailProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleView circleView, View dividerBag, View dividerBag2,
      View dividerDescription, View dividerDescriptionLL, View dividerHeader,
      View dividerViewMore, View dividerViews, ConstraintLayout header, ImageView imgArrowRight,
      CircleImageView imgAvatar, ImageView imgAvtTym, ImageView imgBag, ImageView imgBag2,
      ImageView imgCover, ImageView imgView, ImageView imgViewMore, RelativeLayout ivBack,
      SmartRefreshLayout layoutRefresh, LinearLayout llDecription, RelativeLayout rlHeader,
      RecyclerView rvLiveUpdate, NestedScrollView scrollContainer, GhtkTextView tvClock,
      GhtkTextView tvCost, GhtkTextView tvCountAvtTym, GhtkTextView tvCountBag,
      GhtkTextView tvCountBag2, GhtkTextView tvDescriptionTitle, GhtkTextView tvHoaHong,
      GhtkTextView tvMoney, GhtkTextView tvName, GhtkTextView tvNegativePercent,
      GhtkTextView tvTime, GhtkTextView tvTitle, GhtkTextView tvUpdate, GhtkTextView tvViewMore,
      GhtkTextView tvViews, GhtkTextView tvVoucherName, View viewGoToProfileGhtk) {
    // The parent records the component, root and local field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.circleView = circleView;
    this.dividerBag = dividerBag;
    this.dividerBag2 = dividerBag2;
    this.dividerDescription = dividerDescription;
    this.dividerDescriptionLL = dividerDescriptionLL;
    this.dividerHeader = dividerHeader;
    this.dividerViewMore = dividerViewMore;
    this.dividerViews = dividerViews;
    this.header = header;
    this.imgArrowRight = imgArrowRight;
    this.imgAvatar = imgAvatar;
    this.imgAvtTym = imgAvtTym;
    this.imgBag = imgBag;
    this.imgBag2 = imgBag2;
    this.imgCover = imgCover;
    this.imgView = imgView;
    this.imgViewMore = imgViewMore;
    this.ivBack = ivBack;
    this.layoutRefresh = layoutRefresh;
    this.llDecription = llDecription;
    this.rlHeader = rlHeader;
    this.rvLiveUpdate = rvLiveUpdate;
    this.scrollContainer = scrollContainer;
    this.tvClock = tvClock;
    this.tvCost = tvCost;
    this.tvCountAvtTym = tvCountAvtTym;
    this.tvCountBag = tvCountBag;
    this.tvCountBag2 = tvCountBag2;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvHoaHong = tvHoaHong;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNegativePercent = tvNegativePercent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
    this.tvViewMore = tvViewMore;
    this.tvViews = tvViews;
    this.tvVoucherName = tvVoucherName;
    this.viewGoToProfileGhtk = viewGoToProfileGhtk;
  }

  /**
   * Inflates with the default binding component; root supplies layout params, and attachToRoot
   * decides whether the new views are also added to it.
   */
  public static FragmentVoucherDetailProductBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component unchanged to inflateInternal with this layout's id; the explicit generic
   * argument gives the result its type.
   */
  @Deprecated
  public static FragmentVoucherDetailProductBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentVoucherDetailProductBinding>inflateInternal(inflater, R.layout.fragment_voucher_detail_product, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's XML layout params cannot be resolved against a parent
   * and the view is not attached anywhere.
   */
  public static FragmentVoucherDetailProductBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVoucherDetailProductBinding inflate(LayoutInflater inflater, Object component) {
    // Same detached path as the one-argument overload, but with a caller-supplied component: null
    // root and attachToRoot false.
    return ViewDataBinding.<FragmentVoucherDetailProductBinding>inflateInternal(inflater, R.layout.fragment_voucher_detail_product, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentVoucherDetailProductBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVoucherDetailProductBinding bind(View view, Object component) {
    // The library binds against R.layout.fragment_voucher_detail_product and the result is cast
    // down to this type.
    return (FragmentVoucherDetailProductBinding)bind(component, view, R.layout.fragment_voucher_detail_product);
  }
}
