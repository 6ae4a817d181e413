/*
 * Wraps the view tree inflated from R.layout.fragment_config_policy and exposes each required
 * child view as a public final field, so callers avoid repeated lookups by id. Callers either use
 * an inflate overload, which inflates the layout and passes the new root to bind, or call bind
 * directly on a root they already hold. bind looks up all 37 child ids in a fixed order, stops at
 * the first one it cannot find and throws, so a returned binding never holds a null field. Fields
 * are set once in the private constructor and never change afterwards.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.view.SimpleHeaderBackView;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkCheckBox;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Implements ViewBinding, whose only required method here is getRoot; every other member is
 * specific to this layout.
 */
public final class FragmentConfigPolicyBinding implements ViewBinding {
  /**
   * Set from the root passed to bind, which casts it to LinearLayout only after all child lookups
   * succeed; a root of another type therefore fails with ClassCastException at that cast, not with
   * the missing-view exception.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkButton btnSave;

  @NonNull
  public final GhtkCheckBox cbKhachTraShip;

  @NonNull
  public final GhtkCheckBox cbShopTraShip;

  @NonNull
  public final ConstraintLayout constrainFullbox;

  @NonNull
  public final GhtkEditText etNotDeliveredFee;

  @NonNull
  public final ConstraintLayout exPolicies;

  /**
   * SimpleHeaderBackView is a project view type; bind assigns the lookup result to a local of this
   * type, so the layout must place a view of this class under R.id.header.
   */
  @NonNull
  public final SimpleHeaderBackView header;

  @NonNull
  public final ImageView ivArrowRightAllowCodChangePickMoney;

  @NonNull
  public final ImageView ivArrowRightCallShopIfUserReject;

  @NonNull
  public final ImageView ivArrowRightFeeNotDelivered;

  @NonNull
  public final ImageView ivArrowRightFullbox;

  @NonNull
  public final ImageView ivArrowRightPartDeliver;

  @NonNull
  public final ImageView ivArrowRightPartDeliverReturnOrder;

  @NonNull
  public final ImageView ivArrowRightShowOrder;

  @NonNull
  public final ImageView ivArrowRightTryOrder;

  @NonNull
  public final ImageView ivCheckboxAllowCodChangePickMoney;

  @NonNull
  public final ImageView ivCheckboxCallShopIfUserReject;

  @NonNull
  public final ImageView ivCheckboxFeeNotDelivered;

  @NonNull
  public final ImageView ivCheckboxFullbox;

  @NonNull
  public final ImageView ivCheckboxPartDeliverChooseProduct;

  @NonNull
  public final ImageView ivCheckboxPartDeliverReturnOrder;

  @NonNull
  public final ImageView ivCheckboxShowOrder;

  @NonNull
  public final ImageView ivCheckboxTryOrder;

  /**
   * Declared as plain View, so the lookup accepts any view type under these ids, and callers get
   * only View methods without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The only field here whose id is in underscore form, R.id.text_khong_luu_kho; the field name is
   * its camel-case form, while the other ids in this layout already match their field names.
   */
  @NonNull
  public final GhtkTextView textKhongLuuKho;

  @NonNull
  public final GhtkTextView tvArrowRightCallShopIfUserReject;

  @NonNull
  public final GhtkTextView tvArrowRightFeeNotDelivered;

  @NonNull
  public final GhtkTextView tvArrowRightPartDeliver;

  @NonNull
  public final GhtkTextView tvArrowRightPartDeliverReturnOrder;

  @NonNull
  public final GhtkTextView tvArrowRightShowOrder;

  @NonNull
  public final GhtkTextView tvArrowRightTryOrder;

  @NonNull
  public final GhtkTextView tvContentCallShopIfUserReject;

  @NonNull
  public final GhtkTextView tvRightFullbox;

  @NonNull
  public final GhtkTextView tvTitleFeeNotDelivered;

  /**
   * Private so that bind is the only way to build an instance, after every view has been found.
   * The parameter order must match both the field list and the call in bind: many parameters share
   * a type (16 ImageView, 10 GhtkTextView), so swapping two of them would still compile but leave
   * fields pointing at the wrong views.
   */
  private FragmentConfigPolicyBinding(@NonNull LinearLayout rootView, @NonNull GhtkButton btnSave,
      @NonNull GhtkCheckBox cbKhachTraShip, @NonNull GhtkCheckBox cbShopTraShip,
      @NonNull ConstraintLayout constrainFullbox, @NonNull GhtkEditText etNotDeliveredFee,
      @NonNull ConstraintLayout exPolicies, @NonNull SimpleHeaderBackView header,
      @NonNull ImageView ivArrowRightAllowCodChangePickMoney,
      @NonNull ImageView ivArrowRightCallShopIfUserReject,
      @NonNull ImageView ivArrowRightFeeNotDelivered, @NonNull ImageView ivArrowRightFullbox,
      @NonNull ImageView ivArrowRightPartDeliver,
      @NonNull ImageView ivArrowRightPartDeliverReturnOrder,
      @NonNull ImageView ivArrowRightShowOrder, @NonNull ImageView ivArrowRightTryOrder,
      @NonNull ImageView ivCheckboxAllowCodChangePickMoney,
      @NonNull ImageView ivCheckboxCallShopIfUserReject,
      @NonNull ImageView ivCheckboxFeeNotDelivered, @NonNull ImageView ivCheckboxFullbox,
      @NonNull ImageView ivCheckboxPartDeliverChooseProduct,
      @NonNull ImageView ivCheckboxPartDeliverReturnOrder,
      @NonNull ImageView ivCheckboxShowOrder, @NonNull ImageView ivCheckboxTryOrder,
      @NonNull View line1, @NonNull View line2, @NonNull LinearLayout llBottom,
      @NonNull NestedScrollView scrollView, @NonNull GhtkTextView textKhongLuuKho,
      @NonNull GhtkTextView tvArrowRightCallShopIfUserReject,
      @NonNull GhtkTextView tvArrowRightFeeNotDelivered,
      @NonNull GhtkTextView tvArrowRightPartDeliver,
      @NonNull GhtkTextView tvArrowRightPartDeliverReturnOrder,
      @NonNull GhtkTextView tvArrowRightShowOrder, @NonNull GhtkTextView tvArrowRightTryOrder,
      @NonNull GhtkTextView tvContentCallShopIfUserReject,
      @NonNull GhtkTextView tvRightFullbox, @NonNull GhtkTextView tvTitleFeeNotDelivered) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cbKhachTraShip = cbKhachTraShip;
    this.cbShopTraShip = cbShopTraShip;
    this.constrainFullbox = constrainFullbox;
    this.etNotDeliveredFee = etNotDeliveredFee;
    this.exPolicies = exPolicies;
    this.header = header;
    this.ivArrowRightAllowCodChangePickMoney = ivArrowRightAllowCodChangePickMoney;
    this.ivArrowRightCallShopIfUserReject = ivArrowRightCallShopIfUserReject;
    this.ivArrowRightFeeNotDelivered = ivArrowRightFeeNotDelivered;
    this.ivArrowRightFullbox = ivArrowRightFullbox;
    this.ivArrowRightPartDeliver = ivArrowRightPartDeliver;
    this.ivArrowRightPartDeliverReturnOrder = ivArrowRightPartDeliverReturnOrder;
    this.ivArrowRightShowOrder = ivArrowRightShowOrder;
    this.ivArrowRightTryOrder = ivArrowRightTryOrder;
    this.ivCheckboxAllowCodChangePickMoney = ivCheckboxAllowCodChangePickMoney;
    this.ivCheckboxCallShopIfUserReject = ivCheckboxCallShopIfUserReject;
    this.ivCheckboxFeeNotDelivered = ivCheckboxFeeNotDelivered;
    this.ivCheckboxFullbox = ivCheckboxFullbox;
    this.ivCheckboxPartDeliverChooseProduct = ivCheckboxPartDeliverChooseProduct;
    this.ivCheckboxPartDeliverReturnOrder = ivCheckboxPartDeliverReturnOrder;
    this.ivCheckboxShowOrder = ivCheckboxShowOrder;
    this.ivCheckboxTryOrder = ivCheckboxTryOrder;
    this.line1 = line1;
    this.line2 = line2;
    this.llBottom = llBottom;
    this.scrollView = scrollView;
    this.textKhongLuuKho = textKhongLuuKho;
    this.tvArrowRightCallShopIfUserReject = tvArrowRightCallShopIfUserReject;
    this.tvArrowRightFeeNotDelivered = tvArrowRightFeeNotDelivered;
    this.tvArrowRightPartDeliver = tvArrowRightPartDeliver;
    this.tvArrowRightPartDeliverReturnOrder = tvArrowRightPartDeliverReturnOrder;
    this.tvArrowRightShowOrder = tvArrowRightShowOrder;
    this.tvArrowRightTryOrder = tvArrowRightTryOrder;
    this.tvContentCallShopIfUserReject = tvContentCallShopIfUserReject;
    this.tvRightFullbox = tvRightFullbox;
    this.tvTitleFeeNotDelivered = tvTitleFeeNotDelivered;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use layout methods on
   * the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so LayoutInflater has no parent to resolve the
   * root element's layout_ attributes against.
   */
  @NonNull
  public static FragmentConfigPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers passing true for attachToParent must supply a non-null parent, because the attach step
   * calls addView on it directly.
   */
  @NonNull
  public static FragmentConfigPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so LayoutInflater returns the layout's own root rather
    // than the parent; the parent is only used to build layout params, and attaching is done by
    // hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_config_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same id checks as a direct bind call, so a layout missing any required view throws
    // here too.
    return bind(root);
  }

  /**
   * Expects a root inflated from fragment_config_policy. Each lookup writes its id into id before
   * searching, so when a search fails, id names exactly the view that was not found.
   */
  @NonNull
  public static FragmentConfigPolicyBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // Labeled block: any failed lookup breaks out of it, skipping the remaining lookups and the
    // return, so control falls through to the throw below. Example: if btnSave is found but
    // cbKhachTraShip is not, id stays R.id.cbKhachTraShip and none of the later ids are searched.
    missingId: {
      id = R.id.btnSave;
      // findChildViewById is generic, so the result is cast to the type of the local it is
      // assigned to; a view of another class under this id fails with ClassCastException here
      // instead of returning null.
      GhtkButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cbKhachTraShip;
      GhtkCheckBox cbKhachTraShip = ViewBindings.findChildViewById(rootView, id);
      if (cbKhachTraShip == null) {
        break missingId;
      }

      id = R.id.cbShopTraShip;
      GhtkCheckBox cbShopTraShip = ViewBindings.findChildViewById(rootView, id);
      if (cbShopTraShip == null) {
        break missingId;
      }

      id = R.id.constrainFullbox;
      ConstraintLayout constrainFullbox = ViewBindings.findChildViewById(rootView, id);
      if (constrainFullbox == null) {
        break missingId;
      }

      id = R.id.etNotDeliveredFee;
      GhtkEditText etNotDeliveredFee = ViewBindings.findChildViewById(rootView, id);
      if (etNotDeliveredFee == null) {
        break missingId;
      }

      id = R.id.exPolicies;
      ConstraintLayout exPolicies = ViewBindings.findChildViewById(rootView, id);
      if (exPolicies == null) {
        break missingId;
      }

      id = R.id.header;
      SimpleHeaderBackView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivArrowRightAllowCodChangePickMoney;
      ImageView ivArrowRightAllowCodChangePickMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightAllowCodChangePickMoney == null) {
        break missingId;
      }

      id = R.id.ivArrowRightCallShopIfUserReject;
      ImageView ivArrowRightCallShopIfUserReject = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightCallShopIfUserReject == null) {
        break missingId;
      }

      id = R.id.ivArrowRightFeeNotDelivered;
      ImageView ivArrowRightFeeNotDelivered = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightFeeNotDelivered == null) {
        break missingId;
      }

      id = R.id.ivArrowRightFullbox;
      ImageView ivArrowRightFullbox = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightFullbox == null) {
        break missingId;
      }

      id = R.id.ivArrowRightPartDeliver;
      ImageView ivArrowRightPartDeliver = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightPartDeliver == null) {
        break missingId;
      }

      id = R.id.ivArrowRightPartDeliverReturnOrder;
      ImageView ivArrowRightPartDeliverReturnOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightPartDeliverReturnOrder == null) {
        break missingId;
      }

      id = R.id.ivArrowRightShowOrder;
      ImageView ivArrowRightShowOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightShowOrder == null) {
        break missingId;
      }

      id = R.id.ivArrowRightTryOrder;
      ImageView ivArrowRightTryOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightTryOrder == null) {
        break missingId;
      }

      id = R.id.ivCheckboxAllowCodChangePickMoney;
      ImageView ivCheckboxAllowCodChangePickMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckboxAllowCodChangePickMoney == null) {
        break missingId;
      }

      id = R.id.ivCheckboxCallShopIfUserReject;
      ImageView ivCheckboxCallShopIfUserReject = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckboxCallShopIfUserReject == null) {
        break missingId;
      }

      id = R.id.ivCheckboxFeeNotDelivered;
      ImageView ivCheckboxFeeNotDelivered = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckboxFeeNotDelivered == null) {
        break missingId;
      }

      id = R.id.ivCheckboxFullbox;
      ImageView ivCheckboxFullbox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckboxFullbox == null) {
        break missingId;
      }

      id = R.id.ivCheckboxPartDeliverChooseProduct;
      ImageView ivCheckboxPartDeliverChooseProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckboxPartDeliverChooseProduct == null) {
        break missingId;
      }

      id = R.id.ivCheckboxPartDeliverReturnOrder;
      ImageView ivCheckboxPartDeliverReturnOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckboxPartDeliverReturnOrder == null) {
        break missingId;
      }

      id = R.id.ivCheckboxShowOrder;
      ImageView ivCheckboxShowOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckboxShowOrder == null) {
        break missingId;
      }

      id = R.id.ivCheckboxTryOrder;
      ImageView ivCheckboxTryOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckboxTryOrder == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_khong_luu_kho;
      GhtkTextView textKhongLuuKho = ViewBindings.findChildViewById(rootView, id);
      if (textKhongLuuKho == null) {
        break missingId;
      }

      id = R.id.tvArrowRightCallShopIfUserReject;
      GhtkTextView tvArrowRightCallShopIfUserReject = ViewBindings.findChildViewById(rootView, id);
      if (tvArrowRightCallShopIfUserReject == null) {
        break missingId;
      }

      id = R.id.tvArrowRightFeeNotDelivered;
      GhtkTextView tvArrowRightFeeNotDelivered = ViewBindings.findChildViewById(rootView, id);
      if (tvArrowRightFeeNotDelivered == null) {
        break missingId;
      }

      id = R.id.tvArrowRightPartDeliver;
      GhtkTextView tvArrowRightPartDeliver = ViewBindings.findChildViewById(rootView, id);
      if (tvArrowRightPartDeliver == null) {
        break missingId;
      }

      id = R.id.tvArrowRightPartDeliverReturnOrder;
      GhtkTextView tvArrowRightPartDeliverReturnOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvArrowRightPartDeliverReturnOrder == null) {
        break missingId;
      }

      id = R.id.tvArrowRightShowOrder;
      GhtkTextView tvArrowRightShowOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvArrowRightShowOrder == null) {
        break missingId;
      }

      id = R.id.tvArrowRightTryOrder;
      GhtkTextView tvArrowRightTryOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvArrowRightTryOrder == null) {
        break missingId;
      }

      id = R.id.tvContentCallShopIfUserReject;
      GhtkTextView tvContentCallShopIfUserReject = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCallShopIfUserReject == null) {
        break missingId;
      }

      id = R.id.tvRightFullbox;
      GhtkTextView tvRightFullbox = ViewBindings.findChildViewById(rootView, id);
      if (tvRightFullbox == null) {
        break missingId;
      }

      id = R.id.tvTitleFeeNotDelivered;
      GhtkTextView tvTitleFeeNotDelivered = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFeeNotDelivered == null) {
        break missingId;
      }

      // Reached only when all 37 lookups returned non-null; the cast of rootView is the last check
      // before the instance is built.
      return new FragmentConfigPolicyBinding((LinearLayout) rootView, btnSave, cbKhachTraShip,
          cbShopTraShip, constrainFullbox, etNotDeliveredFee, exPolicies, header,
          ivArrowRightAllowCodChangePickMoney, ivArrowRightCallShopIfUserReject,
          ivArrowRightFeeNotDelivered, ivArrowRightFullbox, ivArrowRightPartDeliver,
          ivArrowRightPartDeliverReturnOrder, ivArrowRightShowOrder, ivArrowRightTryOrder,
          ivCheckboxAllowCodChangePickMoney, ivCheckboxCallShopIfUserReject,
          ivCheckboxFeeNotDelivered, ivCheckboxFullbox, ivCheckboxPartDeliverChooseProduct,
          ivCheckboxPartDeliverReturnOrder, ivCheckboxShowOrder, ivCheckboxTryOrder, line1, line2,
          llBottom, scrollView, textKhongLuuKho, tvArrowRightCallShopIfUserReject,
          tvArrowRightFeeNotDelivered, tvArrowRightPartDeliver, tvArrowRightPartDeliverReturnOrder,
          tvArrowRightShowOrder, tvArrowRightTryOrder, tvContentCallShopIfUserReject,
          tvRightFullbox, tvTitleFeeNotDelivered);
    }
    // getResourceName turns the int id into its readable package:type/entry form, for example
    // ending in id/etNotDeliveredFee, so the message names the missing view rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor inflate declares it, and a caller
    // that wants to recover from a wrong layout has to catch it explicitly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
