/*
 * Connects the policy screen's fragment fields to the views of an inflated layout, and later
 * releases them. The constructor finds each view in source by id and assigns it to the matching
 * field on the fragment, and unbind sets every one of those fields back to null. Bindings must be
 * created after the layout is inflated, because each lookup is required and fails when its id is
 * absent. unbind can run only once per binding: the target reference it clears is also its guard
 * against a second call.
 */
package com.bradenex.orderprocess.fragment.policy;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.view.SimpleHeaderBackView;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkCheckBox;
import com.bradenex.ui.views.GhtkEditText;

public class ConfigPolicyFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; it is set to null by unbind, and that null is how a repeated
   * unbind is detected.
   */
  private ConfigPolicyFragment target;

  /**
   * source must be a root view that contains every id below. findRequiredView throws
   * IllegalStateException naming the field when an id is missing, so one absent view fails the
   * whole binding.
   */
  public ConfigPolicyFragment_ViewBinding(ConfigPolicyFragment target, View source) {
    this.target = target;
    // The quoted text passed with each id is only used in the error message when the lookup or
    // cast fails.
    target.cbKhachTraShip = Utils.findRequiredViewAsType(source, R.id.cbKhachTraShip, "field 'cbKhachTraShip'", GhtkCheckBox.class);
    target.cbShopTraShip = Utils.findRequiredViewAsType(source, R.id.cbShopTraShip, "field 'cbShopTraShip'", GhtkCheckBox.class);
    target.ivCheckboxShowOrder = Utils.findRequiredViewAsType(source, R.id.ivCheckboxShowOrder, "field 'ivCheckboxShowOrder'", ImageView.class);
    target.ivArrowRightShowOrder = Utils.findRequiredViewAsType(source, R.id.ivArrowRightShowOrder, "field 'ivArrowRightShowOrder'", ImageView.class);
    // The tvArrowRight fields are bound with findRequiredView, which returns a plain View without
    // checking its type, unlike the typed lookups around them.
    target.tvArrowRightShowOrder = Utils.findRequiredView(source, R.id.tvArrowRightShowOrder, "field 'tvArrowRightShowOrder'");
    target.ivCheckboxTryOrder = Utils.findRequiredViewAsType(source, R.id.ivCheckboxTryOrder, "field 'ivCheckboxTryOrder'", ImageView.class);
    target.ivArrowRightTryOrder = Utils.findRequiredViewAsType(source, R.id.ivArrowRightTryOrder, "field 'ivArrowRightTryOrder'", ImageView.class);
    target.tvArrowRightTryOrder = Utils.findRequiredView(source, R.id.tvArrowRightTryOrder, "field 'tvArrowRightTryOrder'");
    target.ivCheckboxCallShopIfUserReject = Utils.findRequiredViewAsType(source, R.id.ivCheckboxCallShopIfUserReject, "field 'ivCheckboxCallShopIfUserReject'", ImageView.class);
    target.ivArrowRightCallShopIfUserReject = Utils.findRequiredViewAsType(source, R.id.ivArrowRightCallShopIfUserReject, "field 'ivArrowRightCallShopIfUserReject'", ImageView.class);
    target.tvArrowRightCallShopIfUserReject = Utils.findRequiredView(source, R.id.tvArrowRightCallShopIfUserReject, "field 'tvArrowRightCallShopIfUserReject'");
    target.ivCheckboxPartDeliverChooseProduct = Utils.findRequiredViewAsType(source, R.id.ivCheckboxPartDeliverChooseProduct, "field 'ivCheckboxPartDeliverChooseProduct'", ImageView.class);
    target.ivArrowRightPartDeliver = Utils.findRequiredViewAsType(source, R.id.ivArrowRightPartDeliver, "field 'ivArrowRightPartDeliver'", ImageView.class);
    target.tvArrowRightPartDeliver = Utils.findRequiredView(source, R.id.tvArrowRightPartDeliver, "field 'tvArrowRightPartDeliver'");
    target.ivCheckboxPartDeliverReturnOrder = Utils.findRequiredViewAsType(source, R.id.ivCheckboxPartDeliverReturnOrder, "field 'ivCheckboxPartDeliverReturnOrder'", ImageView.class);
    target.ivArrowRightPartDeliverReturnOrder = Utils.findRequiredViewAsType(source, R.id.ivArrowRightPartDeliverReturnOrder, "field 'ivArrowRightPartDeliverReturnOrder'", ImageView.class);
    target.tvArrowRightPartDeliverReturnOrder = Utils.findRequiredView(source, R.id.tvArrowRightPartDeliverReturnOrder, "field 'tvArrowRightPartDeliverReturnOrder'");
    target.ivCheckboxAllowCodChangePickMoney = Utils.findRequiredViewAsType(source, R.id.ivCheckboxAllowCodChangePickMoney, "field 'ivCheckboxAllowCodChangePickMoney'", ImageView.class);
    target.ivArrowRightAllowCodChangePickMoney = Utils.findRequiredViewAsType(source, R.id.ivArrowRightAllowCodChangePickMoney, "field 'ivArrowRightAllowCodChangePickMoney'", ImageView.class);
    target.ivCheckboxFeeNotDelivered = Utils.findRequiredViewAsType(source, R.id.ivCheckboxFeeNotDelivered, "field 'ivCheckboxFeeNotDelivered'", ImageView.class);
    target.ivArrowRightFeeNotDelivered = Utils.findRequiredViewAsType(source, R.id.ivArrowRightFeeNotDelivered, "field 'ivArrowRightFeeNotDelivered'", ImageView.class);
    target.tvArrowRightFeeNotDelivered = Utils.findRequiredView(source, R.id.tvArrowRightFeeNotDelivered, "field 'tvArrowRightFeeNotDelivered'");
    // findRequiredViewAsType also casts, so a view with this id that is not a GhtkEditText makes
    // the lookup throw instead of leaving a wrongly typed field.
    target.etNotDeliveredFee = Utils.findRequiredViewAsType(source, R.id.etNotDeliveredFee, "field 'etNotDeliveredFee'", GhtkEditText.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'btnSave'", GhtkButton.class);
    // The field name and the layout id differ here: headerBackView is bound to R.id.header.
    target.headerBackView = Utils.findRequiredViewAsType(source, R.id.header, "field 'headerBackView'", SimpleHeaderBackView.class);
    target.constrainFullbox = Utils.findRequiredViewAsType(source, R.id.constrainFullbox, "field 'constrainFullbox'", ConstraintLayout.class);
    target.ivArrowRightFullbox = Utils.findRequiredViewAsType(source, R.id.ivArrowRightFullbox, "field 'ivArrowRightFullbox'", ImageView.class);
    target.ivCheckboxFullbox = Utils.findRequiredViewAsType(source, R.id.ivCheckboxFullbox, "field 'ivCheckboxFullbox'", ImageView.class);
  }

  @Override
  public void unbind() {
    ConfigPolicyFragment target = this.target;
    // A second unbind on the same binding finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are reset, so even if a later step failed, another
    // unbind call would still be rejected.
    this.target = null;

    // Nulling each field means the fragment keeps no views once unbind has run, so no field may be
    // read after this point until a new binding is made.
    target.cbKhachTraShip = null;
    target.cbShopTraShip = null;
    target.ivCheckboxShowOrder = null;
    target.ivArrowRightShowOrder = null;
    target.tvArrowRightShowOrder = null;
    target.ivCheckboxTryOrder = null;
    target.ivArrowRightTryOrder = null;
    target.tvArrowRightTryOrder = null;
    target.ivCheckboxCallShopIfUserReject = null;
    target.ivArrowRightCallShopIfUserReject = null;
    target.tvArrowRightCallShopIfUserReject = null;
    target.ivCheckboxPartDeliverChooseProduct = null;
    target.ivArrowRightPartDeliver = null;
    target.tvArrowRightPartDeliver = null;
    target.ivCheckboxPartDeliverReturnOrder = null;
    target.ivArrowRightPartDeliverReturnOrder = null;
    target.tvArrowRightPartDeliverReturnOrder = null;
    target.ivCheckboxAllowCodChangePickMoney = null;
    target.ivArrowRightAllowCodChangePickMoney = null;
    target.ivCheckboxFeeNotDelivered = null;
    target.ivArrowRightFeeNotDelivered = null;
    target.tvArrowRightFeeNotDelivered = null;
    target.etNotDeliveredFee = null;
    target.btnSave = null;
    target.headerBackView = null;
    target.constrainFullbox = null;
    target.ivArrowRightFullbox = null;
    target.ivCheckboxFullbox = null;
  }
}
