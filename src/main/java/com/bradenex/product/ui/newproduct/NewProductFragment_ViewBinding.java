/*
 * Connects NewProductFragment's view fields to views found by id in the inflated layout, wires tap
 * handlers that call fragment methods, and undoes all of it in unbind. The constructor must run
 * once before unbind. Each clickable view is also kept in a private field here so unbind can
 * remove its listener, even for views the fragment never stores. After unbind the fragment's view
 * fields are null, so fragment code that reads them later must allow for that.
 */
package com.bradenex.product.ui.newproduct;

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

public class NewProductFragment_ViewBinding implements Unbinder {
  /**
   * unbind clears this field and checks it to detect a second call.
   */
  private NewProductFragment target;

  /**
   * Each clickable view is held only so unbind can detach its listener; the fragment has no field
   * for action_add_image_iv or iccancle_rl, so only this class refers to them.
   */
  private View etWeightView;
  private View submitBtView;
  private View addNewAttrView;
  private View showListAttrsView;
  private View imageProductRVView;
  private View actionSelectCategoryRLView;
  private View actionAddImageIvView;
  private View iccancleRlView;

  /**
   * Every lookup uses the required form, which throws when the id is missing from source and names
   * the field or method from the description string. A view of the wrong class makes the cast
   * throw.
   */
  public NewProductFragment_ViewBinding(final NewProductFragment target, View source) {
    this.target = target;

    View view;
    // Display-only views like these are looked up and cast in one step, since they need no
    // listener.
    target.warning_view_tv = Utils.findRequiredViewAsType(source, R.id.warning_view_tv, "field 'warning_view_tv'", GhtkTextView.class);
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rvImage, "field 'rvImage'", RecyclerView.class);
    target.tagProduct = Utils.findRequiredViewAsType(source, R.id.tagProduct, "field 'tagProduct'", GhtkTagView.class);
    // The weight field is both stored and clickable, and a tap on it calls target.getWeight().
    view = Utils.findRequiredView(source, R.id.etWeight, "field 'etWeight' and method 'getWeight'");
    target.etWeight = Utils.castView(view, R.id.etWeight, "field 'etWeight'", GhtkEditText.class);
    etWeightView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap does
    // not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getWeight();
      }
    });
    // A tap on the submit button calls openStep2.
    view = Utils.findRequiredView(source, R.id.submitBt, "field 'submitBt' and method 'openStep2'");
    target.submitBt = Utils.castView(view, R.id.submitBt, "field 'submitBt'", GhtkButton.class);
    submitBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openStep2();
      }
    });
    // The text inputs for name, code, cost and retail price are bound without listeners.
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", GhtkEditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", GhtkEditText.class);
    target.etCost = Utils.findRequiredViewAsType(source, R.id.etCost, "field 'etCost'", GhtkEditText.class);
    target.rtPrice = Utils.findRequiredViewAsType(source, R.id.rtPrice, "field 'rtPrice'", GhtkEditText.class);
    // addNewAttrLL is stored as a plain View with no cast, while addNewAttr just below is a
    // clickable RelativeLayout.
    target.addNewAttrLL = Utils.findRequiredView(source, R.id.addNewAttrLL, "field 'addNewAttrLL'");
    view = Utils.findRequiredView(source, R.id.addNewAttr, "field 'addNewAttr' and method 'addNewAttr'");
    target.addNewAttr = Utils.castView(view, R.id.addNewAttr, "field 'addNewAttr'", RelativeLayout.class);
    addNewAttrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewAttr();
      }
    });
    target.ivPlus = Utils.findRequiredViewAsType(source, R.id.ivPlus, "field 'ivPlus'", ImageView.class);
    target.tvAddNewAttr = Utils.findRequiredViewAsType(source, R.id.tvAddNewAttr, "field 'tvAddNewAttr'", GhtkTextView.class);
    // Field showListAttrs is bound to id ListAttrs and kept as a plain View, since no cast is
    // applied.
    view = Utils.findRequiredView(source, R.id.ListAttrs, "field 'showListAttrs' and method 'showListAttrs'");
    target.showListAttrs = view;
    showListAttrsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showListAttrs();
      }
    });
    // tvLabel, icBackEdit and icBackNew are bound to ids whose names differ from the field names,
    // so searching the layout by field name will not find them.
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
    // mImageProductRV is cast to RelativeLayout, not a list, and a tap on it calls
    // onAddImagesProduct.
    view = Utils.findRequiredView(source, R.id.image_product_view, "field 'mImageProductRV' and method 'onAddImagesProduct'");
    target.mImageProductRV = Utils.castView(view, R.id.image_product_view, "field 'mImageProductRV'", RelativeLayout.class);
    imageProductRVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddImagesProduct();
      }
    });
    // The counters, preview row, product list and attribute header below are display-only
    // bindings.
    target.mCountImageTV = Utils.findRequiredViewAsType(source, R.id.count_image_tv, "field 'mCountImageTV'", GhtkTextView.class);
    target.mImageProductIV = Utils.findRequiredViewAsType(source, R.id.image_product_iv, "field 'mImageProductIV'", ImageView.class);
    target.mPreviewProductsLL = Utils.findRequiredViewAsType(source, R.id.preview_products_ll, "field 'mPreviewProductsLL'", LinearLayout.class);
    target.mCountProduct = Utils.findRequiredViewAsType(source, R.id.count_product_tv, "field 'mCountProduct'", GhtkTextView.class);
    target.mCountBigNumberProduct = Utils.findRequiredViewAsType(source, R.id.count_big_number_product_tv, "field 'mCountBigNumberProduct'", GhtkTextView.class);
    target.mProductRV = Utils.findRequiredViewAsType(source, R.id.product_rv, "field 'mProductRV'", RecyclerView.class);
    target.mAttrHeaderLL = Utils.findRequiredViewAsType(source, R.id.attr_header_ll, "field 'mAttrHeaderLL'", LinearLayout.class);
    // A tap on the category row calls showPopupSelectCategory, and the row is also stored on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.action_select_category_rl, "field 'mActionSelectCategoryRL' and method 'showPopupSelectCategory'");
    target.mActionSelectCategoryRL = Utils.castView(view, R.id.action_select_category_rl, "field 'mActionSelectCategoryRL'", RelativeLayout.class);
    actionSelectCategoryRLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPopupSelectCategory();
      }
    });
    target.mCategoryContentTV = Utils.findRequiredViewAsType(source, R.id.category_content_tv, "field 'mCategoryContentTV'", GhtkTextView.class);
    // Bound only for its click; the fragment gets no reference to this view.
    view = Utils.findRequiredView(source, R.id.action_add_image_iv, "method 'onAddImages'");
    actionAddImageIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddImages();
      }
    });
    // Like the add-image view, this one is bound only to call back on a tap.
    view = Utils.findRequiredView(source, R.id.iccancle_rl, "method 'back'");
    iccancleRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  /**
   * Must follow construction exactly once.
   */
  @Override
  public void unbind() {
    NewProductFragment target = this.target;
    // A second call reaches this throw, because this.target is cleared before any other work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the fragment drop its view references once its view is
    // destroyed.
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
    target.mPreviewProductsLL = null;
    target.mCountProduct = null;
    target.mCountBigNumberProduct = null;
    target.mProductRV = null;
    target.mAttrHeaderLL = null;
    target.mActionSelectCategoryRL = null;
    target.mCategoryContentTV = null;

    // The anonymous listeners capture the fragment, so removing them from each held view stops the
    // views from keeping the fragment reachable.
    etWeightView.setOnClickListener(null);
    etWeightView = null;
    submitBtView.setOnClickListener(null);
    submitBtView = null;
    addNewAttrView.setOnClickListener(null);
    addNewAttrView = null;
    showListAttrsView.setOnClickListener(null);
    showListAttrsView = null;
    imageProductRVView.setOnClickListener(null);
    imageProductRVView = null;
    actionSelectCategoryRLView.setOnClickListener(null);
    actionSelectCategoryRLView = null;
    actionAddImageIvView.setOnClickListener(null);
    actionAddImageIvView = null;
    iccancleRlView.setOnClickListener(null);
    iccancleRlView = null;
  }
}
