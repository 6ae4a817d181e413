/*
 * Wraps the view tree of the p_item_combo_layout resource and exposes all 33 of its named child
 * views as final public fields. The root is a ConstraintLayout, and the children include edit
 * texts, image views, two RecyclerViews, a CustomSpinner and a GhtkTagView. Both inflate overloads
 * end in bind, which looks up every child by id before the private constructor runs. The first id
 * that cannot be found stops the lookup and raises an exception naming that id, so a binding never
 * holds a null field. The binding only holds references; it sets no listeners or data, so callers
 * fill the views after binding.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.product.R;
import com.bradenex.product.view.CustomSpinner;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.tags.GhtkTagView;

public final class PItemComboLayoutBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionAddImageIv;

  @NonNull
  public final GhtkTextView actionRemoveComboTv;

  @NonNull
  public final GhtkEditText comboCodeInputViewEdt;

  @NonNull
  public final LinearLayout comboIdInputViewLl;

  @NonNull
  public final LinearLayout comboNameInputViewLl;

  @NonNull
  public final GhtkEditText comboProductNameEdt;

  @NonNull
  public final GhtkTextView countImageTv;

  @NonNull
  public final LinearLayout generalInfoLl;

  @NonNull
  public final GhtkTextView ghtkCodeTv;

  @NonNull
  public final ImageView imageClearTextsearchIv;

  @NonNull
  public final ImageView imageComboProductIv;

  @NonNull
  public final RelativeLayout imageComboView;

  @NonNull
  public final ImageView imvSearch;

  @NonNull
  public final GhtkEditText inputValueCalPriceEdt;

  @NonNull
  public final GhtkEditText inputValuePriceEdt;

  @NonNull
  public final ImageButton ivClearCode;

  @NonNull
  public final ImageButton ivClearName;

  @NonNull
  public final RecyclerView listProductRv;

  @NonNull
  public final RecyclerView listWarehouseInstockRv;

  @NonNull
  public final RelativeLayout pickPriceCalTypeLl;

  @NonNull
  public final LinearLayout pickWeightComboLl;

  /**
   * Despite the Tv suffix, this field is typed as CustomSpinner, so the layout must declare that
   * class for this id or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CustomSpinner priceCalTypeSelectTv;

  @NonNull
  public final LinearLayout priceSettingLl;

  @NonNull
  public final GhtkEditText searchProductEdt;

  @NonNull
  public final LinearLayout searchViewLl;

  @NonNull
  public final GhtkTagView tagCombo;

  @NonNull
  public final GhtkTextView tvCode;

  @NonNull
  public final GhtkTextView tvName;

  @NonNull
  public final GhtkTextView unitCalPriceTv;

  /**
   * Held as a plain View, so a view of any class with this id satisfies the lookup; the same holds
   * for valueInputPriceV below.
   */
  @NonNull
  public final View valueInputCalPriceV;

  @NonNull
  public final View valueInputPriceV;

  @NonNull
  public final GhtkTextView weightSelectTv;

  @NonNull
  public final LinearLayout weightSettingLl;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor just stores the references.
   */
  private PItemComboLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionAddImageIv, @NonNull GhtkTextView actionRemoveComboTv,
      @NonNull GhtkEditText comboCodeInputViewEdt, @NonNull LinearLayout comboIdInputViewLl,
      @NonNull LinearLayout comboNameInputViewLl, @NonNull GhtkEditText comboProductNameEdt,
      @NonNull GhtkTextView countImageTv, @NonNull LinearLayout generalInfoLl,
      @NonNull GhtkTextView ghtkCodeTv, @NonNull ImageView imageClearTextsearchIv,
      @NonNull ImageView imageComboProductIv, @NonNull RelativeLayout imageComboView,
      @NonNull ImageView imvSearch, @NonNull GhtkEditText inputValueCalPriceEdt,
      @NonNull GhtkEditText inputValuePriceEdt, @NonNull ImageButton ivClearCode,
      @NonNull ImageButton ivClearName, @NonNull RecyclerView listProductRv,
      @NonNull RecyclerView listWarehouseInstockRv, @NonNull RelativeLayout pickPriceCalTypeLl,
      @NonNull LinearLayout pickWeightComboLl, @NonNull CustomSpinner priceCalTypeSelectTv,
      @NonNull LinearLayout priceSettingLl, @NonNull GhtkEditText searchProductEdt,
      @NonNull LinearLayout searchViewLl, @NonNull GhtkTagView tagCombo,
      @NonNull GhtkTextView tvCode, @NonNull GhtkTextView tvName, @NonNull GhtkTextView unitCalPriceTv,
      @NonNull View valueInputCalPriceV, @NonNull View valueInputPriceV,
      @NonNull GhtkTextView weightSelectTv, @NonNull LinearLayout weightSettingLl) {
    this.rootView = rootView;
    this.actionAddImageIv = actionAddImageIv;
    this.actionRemoveComboTv = actionRemoveComboTv;
    this.comboCodeInputViewEdt = comboCodeInputViewEdt;
    this.comboIdInputViewLl = comboIdInputViewLl;
    this.comboNameInputViewLl = comboNameInputViewLl;
    this.comboProductNameEdt = comboProductNameEdt;
    this.countImageTv = countImageTv;
    this.generalInfoLl = generalInfoLl;
    this.ghtkCodeTv = ghtkCodeTv;
    this.imageClearTextsearchIv = imageClearTextsearchIv;
    this.imageComboProductIv = imageComboProductIv;
    this.imageComboView = imageComboView;
    this.imvSearch = imvSearch;
    this.inputValueCalPriceEdt = inputValueCalPriceEdt;
    this.inputValuePriceEdt = inputValuePriceEdt;
    this.ivClearCode = ivClearCode;
    this.ivClearName = ivClearName;
    this.listProductRv = listProductRv;
    this.listWarehouseInstockRv = listWarehouseInstockRv;
    this.pickPriceCalTypeLl = pickPriceCalTypeLl;
    this.pickWeightComboLl = pickWeightComboLl;
    this.priceCalTypeSelectTv = priceCalTypeSelectTv;
    this.priceSettingLl = priceSettingLl;
    this.searchProductEdt = searchProductEdt;
    this.searchViewLl = searchViewLl;
    this.tagCombo = tagCombo;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.unitCalPriceTv = unitCalPriceTv;
    this.valueInputCalPriceV = valueInputCalPriceV;
    this.valueInputPriceV = valueInputPriceV;
    this.weightSelectTv = weightSelectTv;
    this.weightSettingLl = weightSettingLl;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers get the concrete
   * root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes from the XML are not resolved against any
   * container; use the three-argument overload when the target parent is known.
   */
  @NonNull
  public static PItemComboLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PItemComboLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it, while attaching is left to the explicit addView below; attachToParent true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.p_item_combo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached or not, the same root goes through bind, so every way of creating this binding
    // shares one lookup path.
    return bind(root);
  }

  /**
   * Accepts any already inflated root of this layout, for example a view handed to an adapter. A
   * missing child is reported before the root is cast, so a root of another type whose children
   * all match fails only at the cast in the return statement.
   */
  @NonNull
  public static PItemComboLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its resource id in id, so breaking out leaves id holding the first
    // child that was not found. The lookups run in field order, and that order decides which id is
    // reported when several are absent.
    missingId: {
      id = R.id.action_add_image_iv;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when no descendant has the id.
      ImageView actionAddImageIv = ViewBindings.findChildViewById(rootView, id);
      if (actionAddImageIv == null) {
        break missingId;
      }

      id = R.id.action_remove_combo_tv;
      GhtkTextView actionRemoveComboTv = ViewBindings.findChildViewById(rootView, id);
      if (actionRemoveComboTv == null) {
        break missingId;
      }

      id = R.id.combo_code_input_view_edt;
      GhtkEditText comboCodeInputViewEdt = ViewBindings.findChildViewById(rootView, id);
      if (comboCodeInputViewEdt == null) {
        break missingId;
      }

      id = R.id.combo_id_input_view_ll;
      LinearLayout comboIdInputViewLl = ViewBindings.findChildViewById(rootView, id);
      if (comboIdInputViewLl == null) {
        break missingId;
      }

      id = R.id.combo_name_input_view_ll;
      LinearLayout comboNameInputViewLl = ViewBindings.findChildViewById(rootView, id);
      if (comboNameInputViewLl == null) {
        break missingId;
      }

      id = R.id.combo_product_name_edt;
      GhtkEditText comboProductNameEdt = ViewBindings.findChildViewById(rootView, id);
      if (comboProductNameEdt == null) {
        break missingId;
      }

      id = R.id.count_image_tv;
      GhtkTextView countImageTv = ViewBindings.findChildViewById(rootView, id);
      if (countImageTv == null) {
        break missingId;
      }

      id = R.id.general_info_ll;
      LinearLayout generalInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (generalInfoLl == null) {
        break missingId;
      }

      id = R.id.ghtk_code_tv;
      GhtkTextView ghtkCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (ghtkCodeTv == null) {
        break missingId;
      }

      id = R.id.image_clear_textsearch_iv;
      ImageView imageClearTextsearchIv = ViewBindings.findChildViewById(rootView, id);
      if (imageClearTextsearchIv == null) {
        break missingId;
      }

      id = R.id.image_combo_product_iv;
      ImageView imageComboProductIv = ViewBindings.findChildViewById(rootView, id);
      if (imageComboProductIv == null) {
        break missingId;
      }

      id = R.id.image_combo_view;
      RelativeLayout imageComboView = ViewBindings.findChildViewById(rootView, id);
      if (imageComboView == null) {
        break missingId;
      }

      id = R.id.imv_search;
      ImageView imvSearch = ViewBindings.findChildViewById(rootView, id);
      if (imvSearch == null) {
        break missingId;
      }

      id = R.id.input_value_cal_price_edt;
      GhtkEditText inputValueCalPriceEdt = ViewBindings.findChildViewById(rootView, id);
      if (inputValueCalPriceEdt == null) {
        break missingId;
      }

      id = R.id.input_value_price_edt;
      GhtkEditText inputValuePriceEdt = ViewBindings.findChildViewById(rootView, id);
      if (inputValuePriceEdt == null) {
        break missingId;
      }

      // This id and the four ids of tagCombo, tvCode and tvName are camelCase, unlike the
      // snake_case ids around them, so renaming one in the layout means matching the form used
      // here.
      id = R.id.ivClearCode;
      ImageButton ivClearCode = ViewBindings.findChildViewById(rootView, id);
      if (ivClearCode == null) {
        break missingId;
      }

      id = R.id.ivClearName;
      ImageButton ivClearName = ViewBindings.findChildViewById(rootView, id);
      if (ivClearName == null) {
        break missingId;
      }

      id = R.id.list_product_rv;
      RecyclerView listProductRv = ViewBindings.findChildViewById(rootView, id);
      if (listProductRv == null) {
        break missingId;
      }

      id = R.id.list_warehouse_instock_rv;
      RecyclerView listWarehouseInstockRv = ViewBindings.findChildViewById(rootView, id);
      if (listWarehouseInstockRv == null) {
        break missingId;
      }

      id = R.id.pick_price_cal_type_ll;
      RelativeLayout pickPriceCalTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (pickPriceCalTypeLl == null) {
        break missingId;
      }

      id = R.id.pick_weight_combo_ll;
      LinearLayout pickWeightComboLl = ViewBindings.findChildViewById(rootView, id);
      if (pickWeightComboLl == null) {
        break missingId;
      }

      id = R.id.price_cal_type_select_tv;
      // The generic result is assigned to CustomSpinner here, which is where a view of another
      // class with this id would throw.
      CustomSpinner priceCalTypeSelectTv = ViewBindings.findChildViewById(rootView, id);
      if (priceCalTypeSelectTv == null) {
        break missingId;
      }

      id = R.id.price_setting_ll;
      LinearLayout priceSettingLl = ViewBindings.findChildViewById(rootView, id);
      if (priceSettingLl == null) {
        break missingId;
      }

      id = R.id.search_product_edt;
      GhtkEditText searchProductEdt = ViewBindings.findChildViewById(rootView, id);
      if (searchProductEdt == null) {
        break missingId;
      }

      id = R.id.search_view_ll;
      LinearLayout searchViewLl = ViewBindings.findChildViewById(rootView, id);
      if (searchViewLl == null) {
        break missingId;
      }

      id = R.id.tagCombo;
      GhtkTagView tagCombo = ViewBindings.findChildViewById(rootView, id);
      if (tagCombo == null) {
        break missingId;
      }

      id = R.id.tvCode;
      GhtkTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvName;
      GhtkTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.unit_cal_price_tv;
      GhtkTextView unitCalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (unitCalPriceTv == null) {
        break missingId;
      }

      // The resource id has a double underscore that the field name drops; renaming the id in the
      // layout must keep this line and the next lookup in step.
      id = R.id.value_input__cal_price_v;
      View valueInputCalPriceV = ViewBindings.findChildViewById(rootView, id);
      if (valueInputCalPriceV == null) {
        break missingId;
      }

      id = R.id.value_input__price_v;
      View valueInputPriceV = ViewBindings.findChildViewById(rootView, id);
      if (valueInputPriceV == null) {
        break missingId;
      }

      id = R.id.weight_select_tv;
      GhtkTextView weightSelectTv = ViewBindings.findChildViewById(rootView, id);
      if (weightSelectTv == null) {
        break missingId;
      }

      id = R.id.weight_setting_ll;
      LinearLayout weightSettingLl = ViewBindings.findChildViewById(rootView, id);
      if (weightSettingLl == null) {
        break missingId;
      }

      // Reached only when all 33 lookups returned non-null.
      return new PItemComboLayoutBinding((ConstraintLayout) rootView, actionAddImageIv,
          actionRemoveComboTv, comboCodeInputViewEdt, comboIdInputViewLl, comboNameInputViewLl,
          comboProductNameEdt, countImageTv, generalInfoLl, ghtkCodeTv, imageClearTextsearchIv,
          imageComboProductIv, imageComboView, imvSearch, inputValueCalPriceEdt, inputValuePriceEdt,
          ivClearCode, ivClearName, listProductRv, listWarehouseInstockRv, pickPriceCalTypeLl,
          pickWeightComboLl, priceCalTypeSelectTv, priceSettingLl, searchProductEdt, searchViewLl,
          tagCombo, tvCode, tvName, unitCalPriceTv, valueInputCalPriceV, valueInputPriceV,
          weightSelectTv, weightSettingLl);
    }
    // getResourceName turns the saved int into a name of the form package:type/entry, which gives
    // a readable message. The method throws a NullPointerException rather than a dedicated type,
    // so callers that want to catch this case must catch that class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
