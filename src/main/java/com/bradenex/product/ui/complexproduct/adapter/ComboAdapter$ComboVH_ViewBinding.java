/*
 * Copies the views of one combo row into the fields of a ComboAdapter.ComboVH and clears them
 * again. ButterKnife.bind(this, itemView) in the holder's constructor reaches the constructor
 * here, which looks up each view by its resource id inside the row and casts it to the field's
 * type. unbind() reverses this and may run only once per binding: it drops the link to the holder
 * and nulls every field it filled, so later reads of those fields on that holder see null.
 */
package com.bradenex.product.ui.complexproduct.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.product.R;
import com.bradenex.product.view.CustomSpinner;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.tags.GhtkTagView;

public class ComboAdapter$ComboVH_ViewBinding implements Unbinder {
  /**
   * The holder whose fields were filled. unbind() sets it to null, and that is how a second
   * unbind() call is detected.
   */
  private ComboAdapter.ComboVH target;

  /**
   * Every lookup is required. Utils.findRequiredViewAsType throws IllegalStateException when the
   * id is missing from source or the view is not of the given class, and the quoted field text
   * names the field in that message. A layout change that drops or retypes one of these ids
   * therefore fails when the row is created, not at the first later use.
   */
  public ComboAdapter$ComboVH_ViewBinding(ComboAdapter.ComboVH target, View source) {
    this.target = target;

    // Ids need not match field names; mSearchProductTV, for example, comes from
    // R.id.search_product_edt. Renaming a field or an id means changing its line here and in
    // unbind().
    target.ivClearName = Utils.findRequiredViewAsType(source, R.id.ivClearName, "field 'ivClearName'", ImageView.class);
    target.ivClearCode = Utils.findRequiredViewAsType(source, R.id.ivClearCode, "field 'ivClearCode'", ImageView.class);
    target.mSearchProductTV = Utils.findRequiredViewAsType(source, R.id.search_product_edt, "field 'mSearchProductTV'", GhtkEditText.class);
    target.mClearSearchProductTV = Utils.findRequiredViewAsType(source, R.id.image_clear_textsearch_iv, "field 'mClearSearchProductTV'", ImageView.class);
    target.mListProductRV = Utils.findRequiredViewAsType(source, R.id.list_product_rv, "field 'mListProductRV'", RecyclerView.class);
    target.mComboProductNameEdt = Utils.findRequiredViewAsType(source, R.id.combo_product_name_edt, "field 'mComboProductNameEdt'", GhtkEditText.class);
    target.mComboCodeInputEDT = Utils.findRequiredViewAsType(source, R.id.combo_code_input_view_edt, "field 'mComboCodeInputEDT'", GhtkEditText.class);
    target.mGhtkCodeTv = Utils.findRequiredViewAsType(source, R.id.ghtk_code_tv, "field 'mGhtkCodeTv'", GhtkTextView.class);
    target.mPickPriceCalTypeLL = Utils.findRequiredViewAsType(source, R.id.pick_price_cal_type_ll, "field 'mPickPriceCalTypeLL'", RelativeLayout.class);
    target.mPriceCalTypeSelectTV = Utils.findRequiredViewAsType(source, R.id.price_cal_type_select_tv, "field 'mPriceCalTypeSelectTV'", CustomSpinner.class);
    target.minputValueCalPriceEdt = Utils.findRequiredViewAsType(source, R.id.input_value_cal_price_edt, "field 'minputValueCalPriceEdt'", GhtkEditText.class);
    target.minputValuePriceEdt = Utils.findRequiredViewAsType(source, R.id.input_value_price_edt, "field 'minputValuePriceEdt'", GhtkEditText.class);
    target.mSearchViewLL = Utils.findRequiredViewAsType(source, R.id.search_view_ll, "field 'mSearchViewLL'", LinearLayout.class);
    target.mUnitCalPriceTV = Utils.findRequiredViewAsType(source, R.id.unit_cal_price_tv, "field 'mUnitCalPriceTV'", GhtkTextView.class);
    target.mPickWeightComboLL = Utils.findRequiredViewAsType(source, R.id.pick_weight_combo_ll, "field 'mPickWeightComboLL'", LinearLayout.class);
    target.mWeightSelectTV = Utils.findRequiredViewAsType(source, R.id.weight_select_tv, "field 'mWeightSelectTV'", GhtkTextView.class);
    target.mActionAddImageIv = Utils.findRequiredViewAsType(source, R.id.action_add_image_iv, "field 'mActionAddImageIv'", ImageView.class);
    target.mCountImageTV = Utils.findRequiredViewAsType(source, R.id.count_image_tv, "field 'mCountImageTV'", GhtkTextView.class);
    target.mImageComboProductIV = Utils.findRequiredViewAsType(source, R.id.image_combo_product_iv, "field 'mImageComboProductIV'", ImageView.class);
    target.mImageComboView = Utils.findRequiredViewAsType(source, R.id.image_combo_view, "field 'mImageComboView'", RelativeLayout.class);
    target.mSearchIv = Utils.findRequiredViewAsType(source, R.id.imv_search, "field 'mSearchIv'", ImageView.class);
    target.mActionRemoveComboTV = Utils.findRequiredViewAsType(source, R.id.action_remove_combo_tv, "field 'mActionRemoveComboTV'", GhtkTextView.class);
    target.mListWarahouseInStockRV = Utils.findRequiredViewAsType(source, R.id.list_warehouse_instock_rv, "field 'mListWarahouseInStockRV'", RecyclerView.class);
    target.mTagCombo = Utils.findRequiredViewAsType(source, R.id.tagCombo, "field 'mTagCombo'", GhtkTagView.class);
  }

  @Override
  public void unbind() {
    ComboAdapter.ComboVH target = this.target;
    // A second call finds target already null and throws, so each binding may be unbound at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so after this call the binding no longer keeps
    // the holder or its views reachable.
    this.target = null;

    // Fields are nulled in the order they were filled. After this, the holder's view fields must
    // not be used until a new binding fills them.
    target.ivClearName = null;
    target.ivClearCode = null;
    target.mSearchProductTV = null;
    target.mClearSearchProductTV = null;
    target.mListProductRV = null;
    target.mComboProductNameEdt = null;
    target.mComboCodeInputEDT = null;
    target.mGhtkCodeTv = null;
    target.mPickPriceCalTypeLL = null;
    target.mPriceCalTypeSelectTV = null;
    target.minputValueCalPriceEdt = null;
    target.minputValuePriceEdt = null;
    target.mSearchViewLL = null;
    target.mUnitCalPriceTV = null;
    target.mPickWeightComboLL = null;
    target.mWeightSelectTV = null;
    target.mActionAddImageIv = null;
    target.mCountImageTV = null;
    target.mImageComboProductIV = null;
    target.mImageComboView = null;
    target.mSearchIv = null;
    target.mActionRemoveComboTV = null;
    target.mListWarahouseInStockRV = null;
    target.mTagCombo = null;
  }
}
