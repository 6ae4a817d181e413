/*
 * Wires each SearchProductAdapter.VH field to its view in the inflated product row, and releases
 * them again. The constructor looks up every view by id in source and assigns it to the holder.
 * Each lookup fails when the id is missing or, for typed fields, when the view has another class,
 * and the quoted field name appears in that error. unbind clears the same fields and may run only
 * once per binding. mMoneyTextWatcher is not touched here, because VH builds it itself after
 * binding.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Holds the holder this binding filled until unbind; a null target means the binding was already
 * released.
 */
public class SearchProductAdapter$VH_ViewBinding implements Unbinder {
  private SearchProductAdapter.VH target;

  /**
   * Fields are filled in a fixed order, and the first missing view stops the constructor, leaving
   * the later fields unset.
   */
  public SearchProductAdapter$VH_ViewBinding(SearchProductAdapter.VH target, View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'textName'", GhtkTextView.class);
    target.textSub = Utils.findRequiredViewAsType(source, R.id.textSub, "field 'textSub'", GhtkTextView.class);
    target.viewSelectValue = Utils.findRequiredViewAsType(source, R.id.viewSelectValue, "field 'viewSelectValue'", LinearLayout.class);
    target.btnSelectWeight = Utils.findRequiredViewAsType(source, R.id.btnSelectWeight, "field 'btnSelectWeight'", LinearLayout.class);
    target.textWeight = Utils.findRequiredViewAsType(source, R.id.textWeight, "field 'textWeight'", GhtkTextView.class);
    target.textCount = Utils.findRequiredViewAsType(source, R.id.textCount, "field 'textCount'", GhtkTextView.class);
    target.btnSelectCount = Utils.findRequiredViewAsType(source, R.id.btnSelectCount, "field 'btnSelectCount'", LinearLayout.class);
    target.viewProduct = Utils.findRequiredViewAsType(source, R.id.viewProduct, "field 'viewProduct'", LinearLayout.class);
    target.viewSize = Utils.findRequiredViewAsType(source, R.id.viewSize, "field 'viewSize'", LinearLayout.class);
    target.btnSelectSize = Utils.findRequiredViewAsType(source, R.id.btnSelectSize, "field 'btnSelectSize'", LinearLayout.class);
    target.textSize = Utils.findRequiredViewAsType(source, R.id.textSize, "field 'textSize'", TextView.class);
    // comboView and lineSearchProductOrder are plain View fields, so only the presence of their
    // ids is checked, not the view class.
    target.comboView = Utils.findRequiredView(source, R.id.comboOrder, "field 'comboView'");
    // Field names differ from layout ids here, e.g. mInputWeightAndPriceLL comes from
    // input_weight_and_price_ll; the quoted name in each call is the field, not the id.
    target.mInputWeightAndPriceLL = Utils.findRequiredViewAsType(source, R.id.input_weight_and_price_ll, "field 'mInputWeightAndPriceLL'", LinearLayout.class);
    target.mInputWeightLL = Utils.findRequiredViewAsType(source, R.id.input_weight_ll, "field 'mInputWeightLL'", LinearLayout.class);
    target.mInputWeightTV = Utils.findRequiredViewAsType(source, R.id.input_weight_tv, "field 'mInputWeightTV'", GhtkTextView.class);
    target.mActionConfirmInfoProductTV = Utils.findRequiredViewAsType(source, R.id.action_confirm_info_tv, "field 'mActionConfirmInfoProductTV'", GhtkTextView.class);
    target.mEditPriceEdt = Utils.findRequiredViewAsType(source, R.id.edit_price_edt, "field 'mEditPriceEdt'", GhtkEditText.class);
    target.lineSearchProductOrder = Utils.findRequiredView(source, R.id.lineSearchProductOrder, "field 'lineSearchProductOrder'");
    target.crateProduct = Utils.findRequiredViewAsType(source, R.id.crateProduct, "field 'crateProduct'", RelativeLayout.class);
    target.tvCreateProduct = Utils.findRequiredViewAsType(source, R.id.tvCreateProduct, "field 'tvCreateProduct'", GhtkTextView.class);
    target.avatarSelected = Utils.findRequiredViewAsType(source, R.id.avatar_selected, "field 'avatarSelected'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing it, so a second unbind sees null and throws
    // instead of clearing twice.
    SearchProductAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here to release the row's views from the
    // holder; keep this list matched to the constructor when adding a binding.
    target.avatar = null;
    target.textName = null;
    target.textSub = null;
    target.viewSelectValue = null;
    target.btnSelectWeight = null;
    target.textWeight = null;
    target.textCount = null;
    target.btnSelectCount = null;
    target.viewProduct = null;
    target.viewSize = null;
    target.btnSelectSize = null;
    target.textSize = null;
    target.comboView = null;
    target.mInputWeightAndPriceLL = null;
    target.mInputWeightLL = null;
    target.mInputWeightTV = null;
    target.mActionConfirmInfoProductTV = null;
    target.mEditPriceEdt = null;
    target.lineSearchProductOrder = null;
    target.crateProduct = null;
    target.tvCreateProduct = null;
    target.avatarSelected = null;
  }
}
