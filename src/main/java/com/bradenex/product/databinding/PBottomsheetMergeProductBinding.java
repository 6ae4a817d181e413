/*
 * Holds typed references to the views of the p_bottomsheet_merge_product layout, so callers can
 * reach them without repeated lookups. Both inflate overloads turn the layout resource into a view
 * tree and hand its root to bind. bind finds each required child by id. It stops at the first
 * missing one by throwing a NullPointerException that names it; otherwise it passes every view to
 * the private constructor. Because every instance comes through bind, each public field is a
 * final, non-null view. The root must be a LinearLayout, and getRoot returns that same object,
 * which bottomSheetMergePage also points to.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.product.R;
import com.bradenex.product.view.CustomSpinner;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.SwitchButton;
import com.bradenex.ui.views.tags.GhtkTagView;
import com.kaopiz.kprogresshud.LoadingSpinView;

/**
 * Implements the ViewBinding contract, whose only required method is getRoot, so code that takes
 * any ViewBinding can use this layout's root without knowing the field set.
 */
public final class PBottomsheetMergeProductBinding implements ViewBinding {
  /**
   * The root of the inflated tree, kept private and exposed through getRoot; that override narrows
   * the return type from View to LinearLayout, so callers get the concrete type without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView actionShowSettingMergeProductsTv;

  @NonNull
  public final RelativeLayout bodyBottomsheetRl;

  /**
   * Not looked up by id: bind assigns it the root itself, so this field and getRoot() refer to one
   * LinearLayout, and a change made through either reference affects that single view.
   */
  @NonNull
  public final LinearLayout bottomSheetMergePage;

  @NonNull
  public final LinearLayout collapseInfoProductLl;

  @NonNull
  public final LinearLayout comboIdInputViewLl;

  @NonNull
  public final LinearLayout comboNameInputViewLl;

  @NonNull
  public final NestedScrollView expandInfoProductNs;

  @NonNull
  public final GhtkTextView ghtkCodeTv;

  @NonNull
  public final GhtkEditText inputValueCalPriceEdt;

  @NonNull
  public final GhtkEditText inputValuePriceEdt;

  @NonNull
  public final ImageButton ivClearCode;

  @NonNull
  public final ImageButton ivClearCost;

  @NonNull
  public final ImageButton ivClearName;

  @NonNull
  public final RecyclerView listImageProductRv;

  @NonNull
  public final LoadingSpinView loadingTag;

  @NonNull
  public final RecyclerView noteReasonRv;

  @NonNull
  public final RelativeLayout pickPriceCalTypeLl;

  @NonNull
  public final LinearLayout pickWeightComboLl;

  /**
   * Typed as CustomSpinner, not as a text view, despite its suffix; the assignment in bind casts
   * whatever the id resolves to into this type.
   */
  @NonNull
  public final CustomSpinner priceCalTypeSelectTv;

  @NonNull
  public final LinearLayout priceSettingLl;

  @NonNull
  public final GhtkTextView productAvaiShortInfoTv;

  @NonNull
  public final GhtkEditText productCodeInputViewEdt;

  @NonNull
  public final GhtkEditText productCostInputViewEdt;

  @NonNull
  public final LinearLayout productCostInputViewLl;

  @NonNull
  public final GhtkEditText productNameEdt;

  @NonNull
  public final GhtkTextView productNameShortInfoTv;

  @NonNull
  public final GhtkTextView productPriceShortInfoTv;

  /**
   * shadowView, valueInputCalPriceV, valueInputPriceV and view1 are typed as plain View, so only
   * View methods are reachable on them without a cast.
   */
  @NonNull
  public final View shadowView;

  @NonNull
  public final SwitchButton switchFollowStatusSb;

  @NonNull
  public final GhtkTagView tagProduct;

  @NonNull
  public final GhtkTextView titleTv;

  @NonNull
  public final GhtkTextView tvCode;

  @NonNull
  public final GhtkTextView tvCost;

  @NonNull
  public final GhtkTextView tvName;

  @NonNull
  public final GhtkTextView unitCalPriceTv;

  @NonNull
  public final View valueInputCalPriceV;

  @NonNull
  public final View valueInputPriceV;

  @NonNull
  public final View view1;

  @NonNull
  public final GhtkTextView weightSelectTv;

  @NonNull
  public final LinearLayout weightSettingLl;

  /**
   * Private, so bind is the only way to build an instance, which ensures every argument was
   * checked for null first. The parameter order must match the call in bind exactly: many
   * parameters share a type, so swapping two of the same type would still compile and bind the
   * wrong views.
   */
  private PBottomsheetMergeProductBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView actionShowSettingMergeProductsTv,
      @NonNull RelativeLayout bodyBottomsheetRl, @NonNull LinearLayout bottomSheetMergePage,
      @NonNull LinearLayout collapseInfoProductLl, @NonNull LinearLayout comboIdInputViewLl,
      @NonNull LinearLayout comboNameInputViewLl, @NonNull NestedScrollView expandInfoProductNs,
      @NonNull GhtkTextView ghtkCodeTv, @NonNull GhtkEditText inputValueCalPriceEdt,
      @NonNull GhtkEditText inputValuePriceEdt, @NonNull ImageButton ivClearCode,
      @NonNull ImageButton ivClearCost, @NonNull ImageButton ivClearName,
      @NonNull RecyclerView listImageProductRv, @NonNull LoadingSpinView loadingTag,
      @NonNull RecyclerView noteReasonRv, @NonNull RelativeLayout pickPriceCalTypeLl,
      @NonNull LinearLayout pickWeightComboLl, @NonNull CustomSpinner priceCalTypeSelectTv,
      @NonNull LinearLayout priceSettingLl, @NonNull GhtkTextView productAvaiShortInfoTv,
      @NonNull GhtkEditText productCodeInputViewEdt, @NonNull GhtkEditText productCostInputViewEdt,
      @NonNull LinearLayout productCostInputViewLl, @NonNull GhtkEditText productNameEdt,
      @NonNull GhtkTextView productNameShortInfoTv,
      @NonNull GhtkTextView productPriceShortInfoTv, @NonNull View shadowView,
      @NonNull SwitchButton switchFollowStatusSb, @NonNull GhtkTagView tagProduct,
      @NonNull GhtkTextView titleTv, @NonNull GhtkTextView tvCode, @NonNull GhtkTextView tvCost,
      @NonNull GhtkTextView tvName, @NonNull GhtkTextView unitCalPriceTv,
      @NonNull View valueInputCalPriceV, @NonNull View valueInputPriceV, @NonNull View view1,
      @NonNull GhtkTextView weightSelectTv, @NonNull LinearLayout weightSettingLl) {
    this.rootView = rootView;
    this.actionShowSettingMergeProductsTv = actionShowSettingMergeProductsTv;
    this.bodyBottomsheetRl = bodyBottomsheetRl;
    this.bottomSheetMergePage = bottomSheetMergePage;
    this.collapseInfoProductLl = collapseInfoProductLl;
    this.comboIdInputViewLl = comboIdInputViewLl;
    this.comboNameInputViewLl = comboNameInputViewLl;
    this.expandInfoProductNs = expandInfoProductNs;
    this.ghtkCodeTv = ghtkCodeTv;
    this.inputValueCalPriceEdt = inputValueCalPriceEdt;
    this.inputValuePriceEdt = inputValuePriceEdt;
    this.ivClearCode = ivClearCode;
    this.ivClearCost = ivClearCost;
    this.ivClearName = ivClearName;
    this.listImageProductRv = listImageProductRv;
    this.loadingTag = loadingTag;
    this.noteReasonRv = noteReasonRv;
    this.pickPriceCalTypeLl = pickPriceCalTypeLl;
    this.pickWeightComboLl = pickWeightComboLl;
    this.priceCalTypeSelectTv = priceCalTypeSelectTv;
    this.priceSettingLl = priceSettingLl;
    this.productAvaiShortInfoTv = productAvaiShortInfoTv;
    this.productCodeInputViewEdt = productCodeInputViewEdt;
    this.productCostInputViewEdt = productCostInputViewEdt;
    this.productCostInputViewLl = productCostInputViewLl;
    this.productNameEdt = productNameEdt;
    this.productNameShortInfoTv = productNameShortInfoTv;
    this.productPriceShortInfoTv = productPriceShortInfoTv;
    this.shadowView = shadowView;
    this.switchFollowStatusSb = switchFollowStatusSb;
    this.tagProduct = tagProduct;
    this.titleTv = titleTv;
    this.tvCode = tvCode;
    this.tvCost = tvCost;
    this.tvName = tvName;
    this.unitCalPriceTv = unitCalPriceTv;
    this.valueInputCalPriceV = valueInputCalPriceV;
    this.valueInputPriceV = valueInputPriceV;
    this.view1 = view1;
    this.weightSelectTv = weightSelectTv;
    this.weightSettingLl = weightSettingLl;
  }

  /**
   * Returns the stored field directly, so repeated calls yield the same LinearLayout instead of
   * doing a new lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attachment. With a null parent the inflater has
   * nothing to build layout params from, so the root's layout_ size attributes are not applied
   * until the caller adds it to a container with params of its own.
   */
  @NonNull
  public static PBottomsheetMergeProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PBottomsheetMergeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so parent only supplies layout
    // params here and the add happens below. This keeps the returned view equal to the layout's
    // own root rather than to parent, which bind needs because it casts that view to LinearLayout
    // and searches its children.
    View root = inflater.inflate(R.layout.p_bottomsheet_merge_product, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child id surfaces from bind as a NullPointerException; if the view was already
    // added above, it stays in parent even though no binding is returned.
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a LinearLayout containing every required id,
   * for example a view inflated elsewhere from this same layout. Lookups run in a fixed order and
   * stop at the first absent view, so when several ids are missing only the first one in this
   * order is reported.
   */
  @NonNull
  public static PBottomsheetMergeProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labeled block and reassigned before each lookup. After a break it
    // therefore still holds the id that was not found, and the lines after the block turn it into
    // the error message.
    missingId: {
      id = R.id.action_show_setting_merge_products_tv;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when the id is absent. The result type is inferred from the assignment, so a view of a
      // different class under this id throws ClassCastException here rather than returning null.
      GhtkTextView actionShowSettingMergeProductsTv = ViewBindings.findChildViewById(rootView, id);
      if (actionShowSettingMergeProductsTv == null) {
        break missingId;
      }

      id = R.id.body_bottomsheet_rl;
      RelativeLayout bodyBottomsheetRl = ViewBindings.findChildViewById(rootView, id);
      if (bodyBottomsheetRl == null) {
        break missingId;
      }

      // Cast with no lookup: if the root is not a LinearLayout this throws ClassCastException
      // instead of the missing-id exception, and the constructor call below casts the same object
      // again.
      LinearLayout bottomSheetMergePage = (LinearLayout) rootView;

      id = R.id.collapse_info_product_ll;
      LinearLayout collapseInfoProductLl = ViewBindings.findChildViewById(rootView, id);
      if (collapseInfoProductLl == null) {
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

      id = R.id.expand_info_product_ns;
      NestedScrollView expandInfoProductNs = ViewBindings.findChildViewById(rootView, id);
      if (expandInfoProductNs == null) {
        break missingId;
      }

      id = R.id.ghtk_code_tv;
      GhtkTextView ghtkCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (ghtkCodeTv == null) {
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

      id = R.id.ivClearCode;
      ImageButton ivClearCode = ViewBindings.findChildViewById(rootView, id);
      if (ivClearCode == null) {
        break missingId;
      }

      id = R.id.ivClearCost;
      ImageButton ivClearCost = ViewBindings.findChildViewById(rootView, id);
      if (ivClearCost == null) {
        break missingId;
      }

      id = R.id.ivClearName;
      ImageButton ivClearName = ViewBindings.findChildViewById(rootView, id);
      if (ivClearName == null) {
        break missingId;
      }

      id = R.id.list_image_product_rv;
      RecyclerView listImageProductRv = ViewBindings.findChildViewById(rootView, id);
      if (listImageProductRv == null) {
        break missingId;
      }

      id = R.id.loadingTag;
      LoadingSpinView loadingTag = ViewBindings.findChildViewById(rootView, id);
      if (loadingTag == null) {
        break missingId;
      }

      id = R.id.note_reason_rv;
      RecyclerView noteReasonRv = ViewBindings.findChildViewById(rootView, id);
      if (noteReasonRv == null) {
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
      CustomSpinner priceCalTypeSelectTv = ViewBindings.findChildViewById(rootView, id);
      if (priceCalTypeSelectTv == null) {
        break missingId;
      }

      id = R.id.price_setting_ll;
      LinearLayout priceSettingLl = ViewBindings.findChildViewById(rootView, id);
      if (priceSettingLl == null) {
        break missingId;
      }

      id = R.id.product_avai_short_info_tv;
      GhtkTextView productAvaiShortInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (productAvaiShortInfoTv == null) {
        break missingId;
      }

      id = R.id.product_code_input_view_edt;
      GhtkEditText productCodeInputViewEdt = ViewBindings.findChildViewById(rootView, id);
      if (productCodeInputViewEdt == null) {
        break missingId;
      }

      id = R.id.product_cost_input_view_edt;
      GhtkEditText productCostInputViewEdt = ViewBindings.findChildViewById(rootView, id);
      if (productCostInputViewEdt == null) {
        break missingId;
      }

      id = R.id.product_cost_input_view_ll;
      LinearLayout productCostInputViewLl = ViewBindings.findChildViewById(rootView, id);
      if (productCostInputViewLl == null) {
        break missingId;
      }

      id = R.id.product_name_edt;
      GhtkEditText productNameEdt = ViewBindings.findChildViewById(rootView, id);
      if (productNameEdt == null) {
        break missingId;
      }

      id = R.id.product_name_short_info_tv;
      GhtkTextView productNameShortInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameShortInfoTv == null) {
        break missingId;
      }

      id = R.id.product_price_short_info_tv;
      GhtkTextView productPriceShortInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (productPriceShortInfoTv == null) {
        break missingId;
      }

      id = R.id.shadow_view;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.switch_follow_status_sb;
      SwitchButton switchFollowStatusSb = ViewBindings.findChildViewById(rootView, id);
      if (switchFollowStatusSb == null) {
        break missingId;
      }

      id = R.id.tagProduct;
      GhtkTagView tagProduct = ViewBindings.findChildViewById(rootView, id);
      if (tagProduct == null) {
        break missingId;
      }

      id = R.id.title_tv;
      GhtkTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tvCode;
      GhtkTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCost;
      GhtkTextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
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

      // The id names contain a double underscore that the field names drop, so search the layout
      // by the id string, not by the field name.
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

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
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

      // Reached only if no break fired, so every argument here is non-null; their order
      // corresponds one to one with the constructor's parameters.
      return new PBottomsheetMergeProductBinding((LinearLayout) rootView,
          actionShowSettingMergeProductsTv, bodyBottomsheetRl, bottomSheetMergePage,
          collapseInfoProductLl, comboIdInputViewLl, comboNameInputViewLl, expandInfoProductNs,
          ghtkCodeTv, inputValueCalPriceEdt, inputValuePriceEdt, ivClearCode, ivClearCost,
          ivClearName, listImageProductRv, loadingTag, noteReasonRv, pickPriceCalTypeLl,
          pickWeightComboLl, priceCalTypeSelectTv, priceSettingLl, productAvaiShortInfoTv,
          productCodeInputViewEdt, productCostInputViewEdt, productCostInputViewLl, productNameEdt,
          productNameShortInfoTv, productPriceShortInfoTv, shadowView, switchFollowStatusSb,
          tagProduct, titleTv, tvCode, tvCost, tvName, unitCalPriceTv, valueInputCalPriceV,
          valueInputPriceV, view1, weightSelectTv, weightSettingLl);
    }
    // Runs only after a break. For example, if title_tv is absent, id equals R.id.title_tv,
    // getResourceName returns its full name in package:id/title_tv form, and the message ends with
    // that name. getResourceName can itself throw if the id is unknown to the resources, but every
    // id here comes from R.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown type is NullPointerException, so callers that want to recover from a layout
    // lacking a required view must catch that type, not a resource or inflation exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
