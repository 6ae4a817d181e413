/*
 * Declares typed fields for thirty-one views of the item_info_order layout, plus static factories
 * that produce the binding. The views include text views, tag containers, a ChipGroup and three
 * Chip views from the Material library. The protected constructor sets every field once and is
 * called by the concrete subclass after it has located the views. Every inflate and bind overload
 * ends in a ViewDataBinding call with the item_info_order layout id. The overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

/**
 * Abstract, so instances come only from the factories below, which return the concrete binding for
 * this layout.
 */
public abstract class ItemInfoOrderBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup cgTags;

  @NonNull
  public final ImageView imgArrowInfo;

  @NonNull
  public final View lineBottomView;

  @NonNull
  public final View lineBottomViewInfo;

  @NonNull
  public final LinearLayout llGuarantee;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llTagAtOffice;

  @NonNull
  public final LinearLayout llTagAutoOrder;

  @NonNull
  public final LinearLayout llTagBbs;

  @NonNull
  public final LinearLayout llTagFragile;

  @NonNull
  public final LinearLayout llTagXfastLinkPoint;

  @NonNull
  public final GhtkTextView orderTv;

  @NonNull
  public final ConstraintLayout rlTag;

  @NonNull
  public final ConstraintLayout rvAliasView;

  @NonNull
  public final Chip tagHangNho;

  @NonNull
  public final Chip tagKoXepChong;

  @NonNull
  public final Chip tagXepDungChieu;

  @NonNull
  public final GhtkTextView textStatusAdvance;

  @NonNull
  public final GhtkTextView textStatusAdvanceReturn;

  @NonNull
  public final GhtkTextView textStatusXfast;

  @NonNull
  public final GhtkTextView tvAutoOrder;

  @NonNull
  public final GhtkTextView tvBbsTag;

  @NonNull
  public final GhtkTextView tvClientId;

  @NonNull
  public final GhtkTextView tvFragile;

  @NonNull
  public final GhtkTextView tvNote;

  @NonNull
  public final GhtkTextView tvStatus;

  @NonNull
  public final GhtkTextView tvTagAtOffice;

  @NonNull
  public final GhtkTextView tvTagXfastLinkPoint;

  @NonNull
  public final GhtkTextView txtFee;

  @NonNull
  public final GhtkTextView txtPickMoney;

  @NonNull
  public final GhtkTextView txtProductOnlyMoney;

  /**
   * The parameters follow the alphabetical order of the field names, not the layout order, so a
   * subclass must match each view by position. Several parameters share a type, such as the two
   * View dividers and the seven LinearLayouts, so a swapped argument still compiles.
   */
  protected ItemInfoOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup cgTags, ImageView imgArrowInfo, View lineBottomView, View lineBottomViewInfo,
      LinearLayout llGuarantee, LinearLayout llInfo, LinearLayout llTagAtOffice,
      LinearLayout llTagAutoOrder, LinearLayout llTagBbs, LinearLayout llTagFragile,
      LinearLayout llTagXfastLinkPoint, GhtkTextView orderTv, ConstraintLayout rlTag,
      ConstraintLayout rvAliasView, Chip tagHangNho, Chip tagKoXepChong, Chip tagXepDungChieu,
      GhtkTextView textStatusAdvance, GhtkTextView textStatusAdvanceReturn,
      GhtkTextView textStatusXfast, GhtkTextView tvAutoOrder, GhtkTextView tvBbsTag,
      GhtkTextView tvClientId, GhtkTextView tvFragile, GhtkTextView tvNote, GhtkTextView tvStatus,
      GhtkTextView tvTagAtOffice, GhtkTextView tvTagXfastLinkPoint, GhtkTextView txtFee,
      GhtkTextView txtPickMoney, GhtkTextView txtProductOnlyMoney) {
    // _localFieldCount is the number of observable fields tracked, and the concrete subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cgTags = cgTags;
    this.imgArrowInfo = imgArrowInfo;
    this.lineBottomView = lineBottomView;
    this.lineBottomViewInfo = lineBottomViewInfo;
    this.llGuarantee = llGuarantee;
    this.llInfo = llInfo;
    this.llTagAtOffice = llTagAtOffice;
    this.llTagAutoOrder = llTagAutoOrder;
    this.llTagBbs = llTagBbs;
    this.llTagFragile = llTagFragile;
    this.llTagXfastLinkPoint = llTagXfastLinkPoint;
    this.orderTv = orderTv;
    this.rlTag = rlTag;
    this.rvAliasView = rvAliasView;
    this.tagHangNho = tagHangNho;
    this.tagKoXepChong = tagKoXepChong;
    this.tagXepDungChieu = tagXepDungChieu;
    this.textStatusAdvance = textStatusAdvance;
    this.textStatusAdvanceReturn = textStatusAdvanceReturn;
    this.textStatusXfast = textStatusXfast;
    this.tvAutoOrder = tvAutoOrder;
    this.tvBbsTag = tvBbsTag;
    this.tvClientId = tvClientId;
    this.tvFragile = tvFragile;
    this.tvNote = tvNote;
    this.tvStatus = tvStatus;
    this.tvTagAtOffice = tvTagAtOffice;
    this.tvTagXfastLinkPoint = tvTagXfastLinkPoint;
    this.txtFee = txtFee;
    this.txtPickMoney = txtPickMoney;
    this.txtProductOnlyMoney = txtProductOnlyMoney;
  }

  @NonNull
  public static ItemInfoOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInfoOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_info_order under root, attaching only when attachToRoot is
    // true, and returns the binding for the inflated tree.
    return ViewDataBinding.<ItemInfoOrderBinding>inflateInternal(inflater, R.layout.item_info_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInfoOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInfoOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false, so the returned view tree is detached.
    return ViewDataBinding.<ItemInfoOrderBinding>inflateInternal(inflater, R.layout.item_info_order, null, false, component);
  }

  public static ItemInfoOrderBinding bind(@NonNull View view) {
    // Uses the default component. The view passed in is expected to be the root of an inflated
    // item_info_order layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInfoOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and narrows the result to this type.
    return (ItemInfoOrderBinding)bind(component, view, R.layout.item_info_order);
  }
}
