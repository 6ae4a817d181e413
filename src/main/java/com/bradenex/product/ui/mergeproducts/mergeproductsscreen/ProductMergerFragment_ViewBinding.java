/*
 * Binds the views of a merge-products fragment to fields on the fragment and wires click handlers
 * to four of them. The constructor looks up each view by id in the source view and stores it on
 * the target. It also attaches debounced click listeners that forward to target methods. Those
 * four clickable views are also kept here so that unbind can detach their listeners. unbind clears
 * every bound field and listener, and may run only once per binding, after the constructor has
 * completed.
 */
package com.bradenex.product.ui.mergeproducts.mergeproductsscreen;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.product.R;
import com.bradenex.product.view.CustomSpinner;
import com.bradenex.smartrefresh.layout.api.RefreshLayout;
import com.bradenex.ui.views.GhtkCheckBox;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.SwitchButton;
import com.bradenex.ui.views.tags.GhtkTagView;
import com.kaopiz.kprogresshud.LoadingSpinView;
import com.zhihu.moshopmatisse.internal.ui.CoordinatorCustomLayout;

public class ProductMergerFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how a second unbind call is
   * detected.
   */
  private ProductMergerFragment target;

  /**
   * view1 to view4 keep the views that get click listeners, because the other bound views are only
   * stored on the target and unbind needs these four to remove the listeners.
   */
  private View view1;

  private View view2;

  private View view3;

  private View view4;

  public ProductMergerFragment_ViewBinding(final ProductMergerFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the id under source and casts it to the given class. The quoted
    // text names the field in the exception raised when the view is absent or of another type, so
    // binding stops at the first missing view.
    target.mListComboProductRV = Utils.findRequiredViewAsType(source, R.id.customer_rcv, "field 'mListComboProductRV'", RecyclerView.class);
    target.editTextSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'editTextSearch'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.titleCountPackage = Utils.findRequiredViewAsType(source, R.id.titleCountPackage, "field 'titleCountPackage'", GhtkTextView.class);
    target.imageViewClearSearch = Utils.findRequiredViewAsType(source, R.id.imageClearTextSearch, "field 'imageViewClearSearch'", ImageView.class);
    target.checkAll = Utils.findRequiredViewAsType(source, R.id.check_all_cb, "field 'checkAll'", GhtkCheckBox.class);
    // Bound with findRequiredView rather than the typed lookup, so the field receives a plain View
    // with no cast.
    target.mBottomSheetMergeProducts = Utils.findRequiredView(source, R.id.bottom_sheet_merge_page, "field 'mBottomSheetMergeProducts'");
    target.mBodyBottomsheetRL = Utils.findRequiredViewAsType(source, R.id.body_bottomsheet_rl, "field 'mBodyBottomsheetRL'", RelativeLayout.class);
    target.mExpandInfoProductNS = Utils.findRequiredViewAsType(source, R.id.expand_info_product_ns, "field 'mExpandInfoProductNS'", NestedScrollView.class);
    target.mCollapseInfoProductNS = Utils.findRequiredViewAsType(source, R.id.collapse_info_product_ll, "field 'mCollapseInfoProductNS'", LinearLayout.class);
    target.mShadowViewIv = Utils.findRequiredView(source, R.id.shadow_view, "field 'mShadowViewIv'");
    target.mTagView = Utils.findRequiredViewAsType(source, R.id.tagProduct, "field 'mTagView'", GhtkTagView.class);
    target.loadingTag = Utils.findRequiredViewAsType(source, R.id.loadingTag, "field 'loadingTag'", LoadingSpinView.class);
    target.mWeightSelectTv = Utils.findRequiredViewAsType(source, R.id.weight_select_tv, "field 'mWeightSelectTv'", GhtkTextView.class);
    target.mPriceCalTypeSelectTV = Utils.findRequiredViewAsType(source, R.id.price_cal_type_select_tv, "field 'mPriceCalTypeSelectTV'", CustomSpinner.class);
    target.minputValueCalPriceEdt = Utils.findRequiredViewAsType(source, R.id.input_value_cal_price_edt, "field 'minputValueCalPriceEdt'", GhtkEditText.class);
    target.minputValuePriceEdt = Utils.findRequiredViewAsType(source, R.id.input_value_price_edt, "field 'minputValuePriceEdt'", GhtkEditText.class);
    target.mUnitCalPriceTV = Utils.findRequiredViewAsType(source, R.id.unit_cal_price_tv, "field 'mUnitCalPriceTV'", GhtkTextView.class);
    target.mProductCostInputViewEdt = Utils.findRequiredViewAsType(source, R.id.product_cost_input_view_edt, "field 'mProductCostInputViewEdt'", GhtkEditText.class);
    target.mCountPickProductTv = Utils.findRequiredViewAsType(source, R.id.count_pick_orders_tv, "field 'mCountPickProductTv'", GhtkTextView.class);
    target.mProductNameEdt = Utils.findRequiredViewAsType(source, R.id.product_name_edt, "field 'mProductNameEdt'", GhtkEditText.class);
    // This view carries both a field and a click method, so one lookup serves both and the
    // description names both for the error message.
    view = Utils.findRequiredView(source, R.id.action_confirm_product_rl, "field 'mActionConfirmProductRL' and method 'mActionConfirmProductRL'");
    // castView reuses the view already found instead of looking the id up a second time, and
    // checks it against RelativeLayout.
    target.mActionConfirmProductRL = Utils.castView(view, R.id.action_confirm_product_rl, "field 'mActionConfirmProductRL'", RelativeLayout.class);
    view1 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a quick double tap triggers the confirm action only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mActionConfirmProductRL();
      }
    });
    target.mListImageProductRV = Utils.findRequiredViewAsType(source, R.id.list_image_product_rv, "field 'mListImageProductRV'", RecyclerView.class);
    target.mBackgroundView = Utils.findRequiredView(source, R.id.background_view, "field 'mBackgroundView'");
    target.mGhtkCodeTV = Utils.findRequiredViewAsType(source, R.id.ghtk_code_tv, "field 'mGhtkCodeTV'", GhtkTextView.class);
    target.mProductCodeInputEDT = Utils.findRequiredViewAsType(source, R.id.product_code_input_view_edt, "field 'mProductCodeInputEDT'", GhtkEditText.class);
    target.mProductNameShortInfoTV = Utils.findRequiredViewAsType(source, R.id.product_name_short_info_tv, "field 'mProductNameShortInfoTV'", GhtkTextView.class);
    target.mProductPriceShortInfoTV = Utils.findRequiredViewAsType(source, R.id.product_price_short_info_tv, "field 'mProductPriceShortInfoTV'", GhtkTextView.class);
    target.mProductAvaiShortInfotEDT = Utils.findRequiredViewAsType(source, R.id.product_avai_short_info_tv, "field 'mProductAvaiShortInfotEDT'", GhtkTextView.class);
    target.mViewMainRL = Utils.findRequiredViewAsType(source, R.id.viewMain, "field 'mViewMainRL'", RelativeLayout.class);
    target.mClearCost = Utils.findRequiredViewAsType(source, R.id.ivClearCost, "field 'mClearCost'", ImageButton.class);
    target.mClearName = Utils.findRequiredViewAsType(source, R.id.ivClearName, "field 'mClearName'", ImageButton.class);
    target.mClearCode = Utils.findRequiredViewAsType(source, R.id.ivClearCode, "field 'mClearCode'", ImageButton.class);
    target.mImageSearch = Utils.findRequiredViewAsType(source, R.id.imv_search, "field 'mImageSearch'", ImageView.class);
    target.mShimmerLayout = Utils.findRequiredViewAsType(source, R.id.shimmerLayout, "field 'mShimmerLayout'", ShimmerFrameLayout.class);
    // The layout id here is view1, which is unrelated to this class's view1 field.
    target.mViewTouch = Utils.findRequiredView(source, R.id.view1, "field 'mViewTouch'");
    target.mTitleTV = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTV'", GhtkTextView.class);
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'mCoordinatorLayout'", CoordinatorCustomLayout.class);
    target.mSwitchButtonFollowStatus = Utils.findRequiredViewAsType(source, R.id.switch_follow_status_sb, "field 'mSwitchButtonFollowStatus'", SwitchButton.class);
    target.mNoteResonRV = Utils.findRequiredViewAsType(source, R.id.note_reason_rv, "field 'mNoteResonRV'", RecyclerView.class);
    // This view has only a click method and no field, so view2 is the sole reference that lets
    // unbind detach its listener.
    view = Utils.findRequiredView(source, R.id.pick_weight_combo_ll, "method 'showPickerWeightDialog'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPickerWeightDialog();
      }
    });
    // Same pattern as above: a click-only binding whose view is remembered in view3.
    view = Utils.findRequiredView(source, R.id.fragment_dialog_show_package_detail_backIv, "method 'backDilog'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backDilog();
      }
    });
    // Last click-only binding, remembered in view4; all four view fields are set by the end of a
    // constructor that did not throw.
    view = Utils.findRequiredView(source, R.id.action_show_setting_merge_products_tv, "method 'showMoreSettingMergePage'");
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMoreSettingMergePage();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local and clears the field before any other work, so a repeated call
    // reaches the check below and throws.
    ProductMergerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field leaves the fragment with no references to views from a layout that
    // is being torn down.
    target.mListComboProductRV = null;
    target.editTextSearch = null;
    target.refreshLayout = null;
    target.titleCountPackage = null;
    target.imageViewClearSearch = null;
    target.checkAll = null;
    target.mBottomSheetMergeProducts = null;
    target.mBodyBottomsheetRL = null;
    target.mExpandInfoProductNS = null;
    target.mCollapseInfoProductNS = null;
    target.mShadowViewIv = null;
    target.mTagView = null;
    target.loadingTag = null;
    target.mWeightSelectTv = null;
    target.mPriceCalTypeSelectTV = null;
    target.minputValueCalPriceEdt = null;
    target.minputValuePriceEdt = null;
    target.mUnitCalPriceTV = null;
    target.mProductCostInputViewEdt = null;
    target.mCountPickProductTv = null;
    target.mProductNameEdt = null;
    target.mActionConfirmProductRL = null;
    target.mListImageProductRV = null;
    target.mBackgroundView = null;
    target.mGhtkCodeTV = null;
    target.mProductCodeInputEDT = null;
    target.mProductNameShortInfoTV = null;
    target.mProductPriceShortInfoTV = null;
    target.mProductAvaiShortInfotEDT = null;
    target.mViewMainRL = null;
    target.mClearCost = null;
    target.mClearName = null;
    target.mClearCode = null;
    target.mImageSearch = null;
    target.mShimmerLayout = null;
    target.mViewTouch = null;
    target.mTitleTV = null;
    target.mCoordinatorLayout = null;
    target.mSwitchButtonFollowStatus = null;
    target.mNoteResonRV = null;

    // Clearing the listeners removes the anonymous listeners, each of which holds the target, from
    // the views. These calls rely on view1 to view4 being non-null, which the constructor
    // guarantees.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
  }
}
