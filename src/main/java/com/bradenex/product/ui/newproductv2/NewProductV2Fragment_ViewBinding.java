/*
 * Connects NewProductV2Fragment's view fields to its layout and routes clicks to its methods
 * through ButterKnife's helpers. The constructor looks up each view in source by resource ID and
 * casts it to the field's type. For clickable views it also installs a debouncing listener that
 * calls the matching fragment method, and keeps that view in a field of its own. unbind is meant
 * to run once after the constructor: it nulls every bound field on the fragment and detaches each
 * listener, and a second call throws IllegalStateException.
 */
package com.bradenex.product.ui.newproductv2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.SwitchButton;
import com.bradenex.ui.views.tags.GhtkTagView;
import com.kaopiz.kprogresshud.LoadingSpinView;

public class NewProductV2Fragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as already released.
   */
  private NewProductV2Fragment target;

  /**
   * Views that received click listeners, kept so unbind can remove each listener.
   * action_add_image_iv and iccancle_rl appear only among these because the fragment has no field
   * for them.
   */
  private View etWeightClickView;
  private View submitBtClickView;
  private View addNewAttrClickView;
  private View showListAttrsClickView;
  private View imageProductClickView;
  private View actionSelectCategoryClickView;
  private View btnReviewClickView;
  private View icClose2ClickView;
  private View actionAddImageIvClickView;
  private View iccancleRlClickView;

  /**
   * source must already contain every ID looked up here, because the required lookups fail instead
   * of returning null when an ID is missing. The description string names the field or method in
   * that failure.
   */
  public NewProductV2Fragment_ViewBinding(final NewProductV2Fragment target, View source) {
    this.target = target;

    View view;
    target.warning_view_tv = Utils.findRequiredViewAsType(source, R.id.warning_view_tv, "field 'warning_view_tv'", GhtkTextView.class);
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rvImage, "field 'rvImage'", RecyclerView.class);
    target.tagProduct = Utils.findRequiredViewAsType(source, R.id.tagProduct, "field 'tagProduct'", GhtkTagView.class);
    // One lookup serves both the field and the click handler: the view is found once, cast for
    // etWeight, and clicking it calls getWeight.
    view = Utils.findRequiredView(source, R.id.etWeight, "field 'etWeight' and method 'getWeight'");
    target.etWeight = Utils.castView(view, R.id.etWeight, "field 'etWeight'", GhtkEditText.class);
    etWeightClickView = view;
    // Further clicks are ignored until the listener re-enables itself after the current one, so a
    // rapid double tap reaches getWeight once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getWeight();
      }
    });
    view = Utils.findRequiredView(source, R.id.submitBt, "field 'submitBt' and method 'openStep2'");
    target.submitBt = Utils.castView(view, R.id.submitBt, "field 'submitBt'", GhtkButton.class);
    submitBtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openStep2();
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", GhtkEditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", GhtkEditText.class);
    target.etCost = Utils.findRequiredViewAsType(source, R.id.etCost, "field 'etCost'", GhtkEditText.class);
    target.rtPrice = Utils.findRequiredViewAsType(source, R.id.rtPrice, "field 'rtPrice'", GhtkEditText.class);
    // Bound as a plain View with no cast, as are showListAttrs, viewReviewProduct, btnReview,
    // btnRemove and icClose2.
    target.addNewAttrLL = Utils.findRequiredView(source, R.id.addNewAttrLL, "field 'addNewAttrLL'");
    view = Utils.findRequiredView(source, R.id.addNewAttr, "field 'addNewAttr' and method 'addNewAttr'");
    target.addNewAttr = Utils.castView(view, R.id.addNewAttr, "field 'addNewAttr'", RelativeLayout.class);
    addNewAttrClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewAttr();
      }
    });
    target.ivPlus = Utils.findRequiredViewAsType(source, R.id.ivPlus, "field 'ivPlus'", ImageView.class);
    target.tvAddNewAttr = Utils.findRequiredViewAsType(source, R.id.tvAddNewAttr, "field 'tvAddNewAttr'", GhtkTextView.class);
    // The layout ID ListAttrs differs from the field name showListAttrs, so renaming either side
    // must keep this pairing.
    view = Utils.findRequiredView(source, R.id.ListAttrs, "field 'showListAttrs' and method 'showListAttrs'");
    target.showListAttrs = view;
    showListAttrsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showListAttrs();
      }
    });
    // The field names here and just below do not follow their IDs: tvLabel and icBackNew use
    // package-detail IDs, and icBackEdit uses icBack.
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_show_package_detail_titleTv, "field 'tvLabel'", GhtkTextView.class);
    target.loadingTag = Utils.findRequiredViewAsType(source, R.id.loadingTag, "field 'loadingTag'", LoadingSpinView.class);
    target.rvListAttr = Utils.findRequiredViewAsType(source, R.id.rvListAttr, "field 'rvListAttr'", RecyclerView.class);
    target.rvItemStation = Utils.findRequiredViewAsType(source, R.id.rvItemStation, "field 'rvItemStation'", RecyclerView.class);
    target.icBackEdit = Utils.findRequiredViewAsType(source, R.id.icBack, "field 'icBackEdit'", ImageView.class);
    target.icBackNew = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_show_package_detail_backIv, "field 'icBackNew'", ImageView.class);
    target.ivClearName = Utils.findRequiredViewAsType(source, R.id.ivClearName, "field 'ivClearName'", ImageView.class);
    target.ivClearCode = Utils.findRequiredViewAsType(source, R.id.ivClearCode, "field 'ivClearCode'", ImageView.class);
    target.ivClearCost = Utils.findRequiredViewAsType(source, R.id.ivClearCost, "field 'ivClearCost'", ImageView.class);
    target.ivClearRtPrice = Utils.findRequiredViewAsType(source, R.id.ivClearRtPrice, "field 'ivClearRtPrice'", ImageView.class);
    target.loadingAttr = Utils.findRequiredViewAsType(source, R.id.loadingAttr, "field 'loadingAttr'", LoadingSpinView.class);
    target.mSwitchButtonFollowStatus = Utils.findRequiredViewAsType(source, R.id.switch_follow_status_sb, "field 'mSwitchButtonFollowStatus'", SwitchButton.class);
    target.mNoteResonRV = Utils.findRequiredViewAsType(source, R.id.note_reason_rv, "field 'mNoteResonRV'", RecyclerView.class);
    // Tapping this view calls onAddImagesProduct, which is separate from the onAddImages handler
    // bound to action_add_image_iv further down.
    view = Utils.findRequiredView(source, R.id.image_product_view, "field 'mImageProductRV' and method 'onAddImagesProduct'");
    target.mImageProductRV = Utils.castView(view, R.id.image_product_view, "field 'mImageProductRV'", RelativeLayout.class);
    imageProductClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddImagesProduct();
      }
    });
    target.mCountImageTV = Utils.findRequiredViewAsType(source, R.id.count_image_tv, "field 'mCountImageTV'", GhtkTextView.class);
    target.mImageProductIV = Utils.findRequiredViewAsType(source, R.id.image_product_iv, "field 'mImageProductIV'", ImageView.class);
    target.mCountProduct = Utils.findRequiredViewAsType(source, R.id.count_product_tv, "field 'mCountProduct'", GhtkTextView.class);
    target.mCountBigNumberProduct = Utils.findRequiredViewAsType(source, R.id.count_big_number_product_tv, "field 'mCountBigNumberProduct'", GhtkTextView.class);
    target.mAttrHeaderLL = Utils.findRequiredViewAsType(source, R.id.attr_header_ll, "field 'mAttrHeaderLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.action_select_category_rl, "field 'mActionSelectCategoryRL' and method 'showPopupSelectCategory'");
    target.mActionSelectCategoryRL = Utils.castView(view, R.id.action_select_category_rl, "field 'mActionSelectCategoryRL'", RelativeLayout.class);
    actionSelectCategoryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPopupSelectCategory();
      }
    });
    target.mCategoryContentTV = Utils.findRequiredViewAsType(source, R.id.category_content_tv, "field 'mCategoryContentTV'", GhtkTextView.class);
    target.edtFeedback = Utils.findRequiredViewAsType(source, R.id.edtFeedback, "field 'edtFeedback'", GhtkEditText.class);
    target.viewReviewProduct = Utils.findRequiredView(source, R.id.viewReviewProduct, "field 'viewReviewProduct'");
    // btnReview and icClose2 work as a pair: the first calls showReview, the second calls
    // closeReview.
    view = Utils.findRequiredView(source, R.id.btnReview, "field 'btnReview' and method 'showReview'");
    target.btnReview = view;
    btnReviewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showReview();
      }
    });
    target.btnRemove = Utils.findRequiredView(source, R.id.btnRemove, "field 'btnRemove'");
    view = Utils.findRequiredView(source, R.id.icClose2, "field 'icClose2' and method 'closeReview'");
    target.icClose2 = view;
    icClose2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeReview();
      }
    });
    target.submitBt2 = Utils.findRequiredViewAsType(source, R.id.submitBt2, "field 'submitBt2'", GhtkButton.class);
    target.mProductRV = Utils.findRequiredViewAsType(source, R.id.product_rv, "field 'mProductRV'", RecyclerView.class);
    // Listener-only binding: the view is not stored on the fragment, only in
    // actionAddImageIvClickView so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.action_add_image_iv, "method 'onAddImages'");
    actionAddImageIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddImages();
      }
    });
    // The same applies to iccancle_rl, whose click calls back.
    view = Utils.findRequiredView(source, R.id.iccancle_rl, "method 'back'");
    iccancleRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field so the fragment can still be reached in
    // the steps below.
    NewProductV2Fragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the per-field work so any later call fails fast.
    this.target = null;

    // Nulls every field the constructor set, which drops the fragment's references to the view
    // hierarchy.
    target.warning_view_tv = null;
    target.rvImage = null;
    target.tagProduct = null;
    target.etWeight = null;
    target.submitBt = null;
    target.etName = null;
    target.etCode = null;
    target.etCost = null;
    target.rtPrice = null;
    target.addNewAttrLL = null;
    target.addNewAttr = null;
    target.ivPlus = null;
    target.tvAddNewAttr = null;
    target.showListAttrs = null;
    target.tvLabel = null;
    target.loadingTag = null;
    target.rvListAttr = null;
    target.rvItemStation = null;
    target.icBackEdit = null;
    target.icBackNew = null;
    target.ivClearName = null;
    target.ivClearCode = null;
    target.ivClearCost = null;
    target.ivClearRtPrice = null;
    target.loadingAttr = null;
    target.mSwitchButtonFollowStatus = null;
    target.mNoteResonRV = null;
    target.mImageProductRV = null;
    target.mCountImageTV = null;
    target.mImageProductIV = null;
    target.mCountProduct = null;
    target.mCountBigNumberProduct = null;
    target.mAttrHeaderLL = null;
    target.mActionSelectCategoryRL = null;
    target.mCategoryContentTV = null;
    target.edtFeedback = null;
    target.viewReviewProduct = null;
    target.btnReview = null;
    target.btnRemove = null;
    target.icClose2 = null;
    target.submitBt2 = null;
    target.mProductRV = null;

    // Removes each listener before dropping the view, because each anonymous listener captures the
    // fragment and would otherwise keep it reachable from the view.
    etWeightClickView.setOnClickListener(null);
    etWeightClickView = null;
    submitBtClickView.setOnClickListener(null);
    submitBtClickView = null;
    addNewAttrClickView.setOnClickListener(null);
    addNewAttrClickView = null;
    showListAttrsClickView.setOnClickListener(null);
    showListAttrsClickView = null;
    imageProductClickView.setOnClickListener(null);
    imageProductClickView = null;
    actionSelectCategoryClickView.setOnClickListener(null);
    actionSelectCategoryClickView = null;
    btnReviewClickView.setOnClickListener(null);
    btnReviewClickView = null;
    icClose2ClickView.setOnClickListener(null);
    icClose2ClickView = null;
    actionAddImageIvClickView.setOnClickListener(null);
    actionAddImageIvClickView = null;
    iccancleRlClickView.setOnClickListener(null);
    iccancleRlClickView = null;
  }
}
