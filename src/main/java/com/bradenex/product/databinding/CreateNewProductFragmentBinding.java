/*
 * Binds the views of the create_new_product_fragment layout to typed final fields, so callers
 * reach each one without repeated lookups. Both inflate overloads inflate that layout and pass its
 * root to bind. bind finds every required child by id in a fixed order and only then builds the
 * binding through the private constructor. If any id has no view, bind throws a
 * NullPointerException naming that id, so a binding holds every field non-null or is never
 * created. getRoot returns the RelativeLayout at the top of the tree for the caller to display or
 * attach.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.product.R;
import com.bradenex.product.view.RippleView;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.RecyclerViewMaxHeight;
import com.bradenex.ui.views.SwitchButton;
import com.bradenex.ui.views.tags.GhtkTagView;
import com.google.android.material.appbar.AppBarLayout;
import com.kaopiz.kprogresshud.LoadingSpinView;

/**
 * Instances come only from bind, through the private constructor. All fields are final, so a
 * binding keeps pointing at the same view objects for its whole life and keeps them reachable as
 * long as the binding itself is reachable.
 */
public final class CreateNewProductFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed RelativeLayout because bind casts the
   * inflated root to that class before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The capitalised field name is used as it stands. This id is the first one bind checks, so a
   * tree missing several ids reports this one ahead of the rest.
   */
  @NonNull
  public final GhtkTextView ListAttrs;

  @NonNull
  public final ImageView actionAddImageIv;

  @NonNull
  public final RelativeLayout actionSelectCategoryRl;

  @NonNull
  public final RippleView addNewAttr;

  @NonNull
  public final LinearLayout addNewAttrLL;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Each of the two app bars has its own id and its own null check, so each must exist on its own;
   * finding one does not satisfy the other.
   */
  @NonNull
  public final AppBarLayout appbar2;

  @NonNull
  public final LinearLayout attrHeaderLl;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final LinearLayout bottomLl2;

  @NonNull
  public final GhtkTextView btnRemove;

  @NonNull
  public final GhtkTextView btnReview;

  @NonNull
  public final GhtkTextView categoryContentTv;

  @NonNull
  public final LinearLayout categoryLl;

  @NonNull
  public final GhtkTextView countBigNumberProductTv;

  @NonNull
  public final GhtkTextView countImageTv;

  @NonNull
  public final GhtkTextView countProductTv;

  @NonNull
  public final GhtkEditText edtFeedback;

  @NonNull
  public final GhtkEditText etCode;

  @NonNull
  public final GhtkEditText etCost;

  @NonNull
  public final GhtkEditText etName;

  @NonNull
  public final GhtkEditText etWeight;

  @NonNull
  public final ImageView fragmentDialogShowPackageDetailBackIv;

  @NonNull
  public final GhtkTextView fragmentDialogShowPackageDetailTitleTv;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final RelativeLayout icClose2;

  @NonNull
  public final RelativeLayout iccancleRl;

  @NonNull
  public final ImageView imageProductIv;

  @NonNull
  public final RelativeLayout imageProductView;

  @NonNull
  public final ImageView ivClearCode;

  @NonNull
  public final ImageView ivClearCost;

  @NonNull
  public final ImageView ivClearName;

  @NonNull
  public final ImageView ivClearRtPrice;

  @NonNull
  public final ImageView ivPlus;

  /**
   * Declared as a plain View, so any view class carrying this id satisfies the lookup. Every other
   * field names a narrower class and needs a view of that class.
   */
  @NonNull
  public final View lineUnderInputPhoneNumber;

  @NonNull
  public final LinearLayout llWeight;

  /**
   * Both loading fields use a spinner class from an external progress library. Each is checked
   * separately in bind, so each must be present in the layout.
   */
  @NonNull
  public final LoadingSpinView loadingAttr;

  @NonNull
  public final LoadingSpinView loadingTag;

  @NonNull
  public final RecyclerView noteReasonRv;

  @NonNull
  public final LinearLayout previewProductsLl;

  @NonNull
  public final RecyclerView productRv;

  @NonNull
  public final GhtkEditText rtPrice;

  @NonNull
  public final RecyclerView rvImage;

  /**
   * Declared with the custom RecyclerViewMaxHeight class rather than RecyclerView, unlike the
   * other lists. A plain RecyclerView at this id fails the implicit cast in bind with a
   * ClassCastException.
   */
  @NonNull
  public final RecyclerViewMaxHeight rvItemStation;

  @NonNull
  public final RecyclerView rvListAttr;

  @NonNull
  public final GhtkButton submitBt;

  @NonNull
  public final GhtkButton submitBt2;

  @NonNull
  public final SwitchButton switchFollowStatusSb;

  @NonNull
  public final GhtkTagView tagProduct;

  @NonNull
  public final GhtkTextView tvAddNewAttr;

  @NonNull
  public final RelativeLayout viewReviewProduct;

  /**
   * This id is checked last in bind, so its absence is reported only when every earlier id was
   * found.
   */
  @NonNull
  public final GhtkTextView warningViewTv;

  private CreateNewProductFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull GhtkTextView ListAttrs, @NonNull ImageView actionAddImageIv,
      @NonNull RelativeLayout actionSelectCategoryRl, @NonNull RippleView addNewAttr,
      @NonNull LinearLayout addNewAttrLL, @NonNull AppBarLayout appbar,
      @NonNull AppBarLayout appbar2, @NonNull LinearLayout attrHeaderLl,
      @NonNull LinearLayout bottomLl, @NonNull LinearLayout bottomLl2,
      @NonNull GhtkTextView btnRemove, @NonNull GhtkTextView btnReview,
      @NonNull GhtkTextView categoryContentTv, @NonNull LinearLayout categoryLl,
      @NonNull GhtkTextView countBigNumberProductTv, @NonNull GhtkTextView countImageTv,
      @NonNull GhtkTextView countProductTv, @NonNull GhtkEditText edtFeedback,
      @NonNull GhtkEditText etCode, @NonNull GhtkEditText etCost, @NonNull GhtkEditText etName,
      @NonNull GhtkEditText etWeight, @NonNull ImageView fragmentDialogShowPackageDetailBackIv,
      @NonNull GhtkTextView fragmentDialogShowPackageDetailTitleTv, @NonNull ImageView icBack,
      @NonNull RelativeLayout icClose2, @NonNull RelativeLayout iccancleRl,
      @NonNull ImageView imageProductIv, @NonNull RelativeLayout imageProductView,
      @NonNull ImageView ivClearCode, @NonNull ImageView ivClearCost,
      @NonNull ImageView ivClearName, @NonNull ImageView ivClearRtPrice,
      @NonNull ImageView ivPlus, @NonNull View lineUnderInputPhoneNumber,
      @NonNull LinearLayout llWeight, @NonNull LoadingSpinView loadingAttr,
      @NonNull LoadingSpinView loadingTag, @NonNull RecyclerView noteReasonRv,
      @NonNull LinearLayout previewProductsLl, @NonNull RecyclerView productRv,
      @NonNull GhtkEditText rtPrice, @NonNull RecyclerView rvImage,
      @NonNull RecyclerViewMaxHeight rvItemStation, @NonNull RecyclerView rvListAttr,
      @NonNull GhtkButton submitBt, @NonNull GhtkButton submitBt2,
      @NonNull SwitchButton switchFollowStatusSb, @NonNull GhtkTagView tagProduct,
      @NonNull GhtkTextView tvAddNewAttr, @NonNull RelativeLayout viewReviewProduct,
      @NonNull GhtkTextView warningViewTv) {
    // Each assignment stores the reference passed in and creates no views. The order of these
    // lines has no effect because no field depends on another.
    this.rootView = rootView;
    this.ListAttrs = ListAttrs;
    this.actionAddImageIv = actionAddImageIv;
    this.actionSelectCategoryRl = actionSelectCategoryRl;
    this.addNewAttr = addNewAttr;
    this.addNewAttrLL = addNewAttrLL;
    this.appbar = appbar;
    this.appbar2 = appbar2;
    this.attrHeaderLl = attrHeaderLl;
    this.bottomLl = bottomLl;
    this.bottomLl2 = bottomLl2;
    this.btnRemove = btnRemove;
    this.btnReview = btnReview;
    this.categoryContentTv = categoryContentTv;
    this.categoryLl = categoryLl;
    this.countBigNumberProductTv = countBigNumberProductTv;
    this.countImageTv = countImageTv;
    this.countProductTv = countProductTv;
    this.edtFeedback = edtFeedback;
    this.etCode = etCode;
    this.etCost = etCost;
    this.etName = etName;
    this.etWeight = etWeight;
    this.fragmentDialogShowPackageDetailBackIv = fragmentDialogShowPackageDetailBackIv;
    this.fragmentDialogShowPackageDetailTitleTv = fragmentDialogShowPackageDetailTitleTv;
    this.icBack = icBack;
    this.icClose2 = icClose2;
    this.iccancleRl = iccancleRl;
    this.imageProductIv = imageProductIv;
    this.imageProductView = imageProductView;
    this.ivClearCode = ivClearCode;
    this.ivClearCost = ivClearCost;
    this.ivClearName = ivClearName;
    this.ivClearRtPrice = ivClearRtPrice;
    this.ivPlus = ivPlus;
    this.lineUnderInputPhoneNumber = lineUnderInputPhoneNumber;
    this.llWeight = llWeight;
    this.loadingAttr = loadingAttr;
    this.loadingTag = loadingTag;
    this.noteReasonRv = noteReasonRv;
    this.previewProductsLl = previewProductsLl;
    this.productRv = productRv;
    this.rtPrice = rtPrice;
    this.rvImage = rvImage;
    this.rvItemStation = rvItemStation;
    this.rvListAttr = rvListAttr;
    this.submitBt = submitBt;
    this.submitBt2 = submitBt2;
    this.switchFollowStatusSb = switchFollowStatusSb;
    this.tagProduct = tagProduct;
    this.tvAddNewAttr = tvAddNewAttr;
    this.viewReviewProduct = viewReviewProduct;
    this.warningViewTv = warningViewTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root captured at construction, the same object bind was given, now typed as a
    // RelativeLayout.
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root's own layout parameters are not resolved against
   * any container, and the caller must add the returned root to a view tree itself.
   */
  @NonNull
  public static CreateNewProductFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent makes parent.addView throw a NullPointerException after
   * inflation, so callers pass a parent whenever they ask for attachment.
   */
  @NonNull
  public static CreateNewProductFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so LayoutInflater builds layout parameters
    // that suit the parent but does not attach. The root stays the returned view and is never
    // wrapped in the parent.
    View root = inflater.inflate(R.layout.create_new_product_fragment, parent, false);
    // Attaching here by hand, instead of through inflate, keeps root pointing at the layout's own
    // top view, which bind needs. Inflating with attachToRoot true would return the parent
    // instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required view surfaces here as a NullPointerException from bind, after the root
    // may already have been added to the parent above.
    return bind(root);
  }

  /**
   * rootView must be the top view of this layout or an equivalent tree: every required id must
   * exist beneath it with a matching class, and rootView itself must be a RelativeLayout, or the
   * cast at the end throws a ClassCastException.
   */
  @NonNull
  public static CreateNewProductFragmentBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one ends the search
    // and its id is reported in the exception below.
    int id;
    // Breaking out of this labelled block skips the return, so control reaches only the exception
    // code after it. Falling through to the end of the block cannot happen because the block ends
    // in a return.
    missingId: {
      // id is assigned before each lookup, so on a break it still holds the id that failed. That
      // value is what the resource-name lookup after the block turns into text.
      id = R.id.ListAttrs;
      // ViewBindings.findChildViewById searches rootView's children and their descendants, not
      // rootView itself, and returns null when nothing has the id. If rootView is not a ViewGroup,
      // this first lookup returns null and ListAttrs is reported missing. A view of the wrong
      // class throws a ClassCastException at the assignment instead.
      GhtkTextView ListAttrs = ViewBindings.findChildViewById(rootView, id);
      if (ListAttrs == null) {
        break missingId;
      }

      id = R.id.action_add_image_iv;
      ImageView actionAddImageIv = ViewBindings.findChildViewById(rootView, id);
      if (actionAddImageIv == null) {
        break missingId;
      }

      id = R.id.action_select_category_rl;
      RelativeLayout actionSelectCategoryRl = ViewBindings.findChildViewById(rootView, id);
      if (actionSelectCategoryRl == null) {
        break missingId;
      }

      id = R.id.addNewAttr;
      RippleView addNewAttr = ViewBindings.findChildViewById(rootView, id);
      if (addNewAttr == null) {
        break missingId;
      }

      id = R.id.addNewAttrLL;
      LinearLayout addNewAttrLL = ViewBindings.findChildViewById(rootView, id);
      if (addNewAttrLL == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.appbar2;
      AppBarLayout appbar2 = ViewBindings.findChildViewById(rootView, id);
      if (appbar2 == null) {
        break missingId;
      }

      id = R.id.attr_header_ll;
      LinearLayout attrHeaderLl = ViewBindings.findChildViewById(rootView, id);
      if (attrHeaderLl == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.bottom_ll2;
      LinearLayout bottomLl2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl2 == null) {
        break missingId;
      }

      id = R.id.btnRemove;
      GhtkTextView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.btnReview;
      GhtkTextView btnReview = ViewBindings.findChildViewById(rootView, id);
      if (btnReview == null) {
        break missingId;
      }

      id = R.id.category_content_tv;
      GhtkTextView categoryContentTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryContentTv == null) {
        break missingId;
      }

      id = R.id.category_ll;
      LinearLayout categoryLl = ViewBindings.findChildViewById(rootView, id);
      if (categoryLl == null) {
        break missingId;
      }

      id = R.id.count_big_number_product_tv;
      GhtkTextView countBigNumberProductTv = ViewBindings.findChildViewById(rootView, id);
      if (countBigNumberProductTv == null) {
        break missingId;
      }

      id = R.id.count_image_tv;
      GhtkTextView countImageTv = ViewBindings.findChildViewById(rootView, id);
      if (countImageTv == null) {
        break missingId;
      }

      id = R.id.count_product_tv;
      GhtkTextView countProductTv = ViewBindings.findChildViewById(rootView, id);
      if (countProductTv == null) {
        break missingId;
      }

      id = R.id.edtFeedback;
      GhtkEditText edtFeedback = ViewBindings.findChildViewById(rootView, id);
      if (edtFeedback == null) {
        break missingId;
      }

      id = R.id.etCode;
      GhtkEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etCost;
      GhtkEditText etCost = ViewBindings.findChildViewById(rootView, id);
      if (etCost == null) {
        break missingId;
      }

      id = R.id.etName;
      GhtkEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etWeight;
      GhtkEditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      // Where two views share an id, the search returns the first match it meets going through the
      // children in order, so only that view is bound.
      id = R.id.fragment_dialog_show_package_detail_backIv;
      ImageView fragmentDialogShowPackageDetailBackIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogShowPackageDetailBackIv == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_show_package_detail_titleTv;
      GhtkTextView fragmentDialogShowPackageDetailTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogShowPackageDetailTitleTv == null) {
        break missingId;
      }

      id = R.id.icBack;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.icClose2;
      RelativeLayout icClose2 = ViewBindings.findChildViewById(rootView, id);
      if (icClose2 == null) {
        break missingId;
      }

      id = R.id.iccancle_rl;
      RelativeLayout iccancleRl = ViewBindings.findChildViewById(rootView, id);
      if (iccancleRl == null) {
        break missingId;
      }

      id = R.id.image_product_iv;
      ImageView imageProductIv = ViewBindings.findChildViewById(rootView, id);
      if (imageProductIv == null) {
        break missingId;
      }

      id = R.id.image_product_view;
      RelativeLayout imageProductView = ViewBindings.findChildViewById(rootView, id);
      if (imageProductView == null) {
        break missingId;
      }

      id = R.id.ivClearCode;
      ImageView ivClearCode = ViewBindings.findChildViewById(rootView, id);
      if (ivClearCode == null) {
        break missingId;
      }

      id = R.id.ivClearCost;
      ImageView ivClearCost = ViewBindings.findChildViewById(rootView, id);
      if (ivClearCost == null) {
        break missingId;
      }

      id = R.id.ivClearName;
      ImageView ivClearName = ViewBindings.findChildViewById(rootView, id);
      if (ivClearName == null) {
        break missingId;
      }

      id = R.id.ivClearRtPrice;
      ImageView ivClearRtPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivClearRtPrice == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      // Any view class at this id passes, because the variable is typed View. Only a missing view
      // stops the search here.
      id = R.id.line_under_input_phone_number;
      View lineUnderInputPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (lineUnderInputPhoneNumber == null) {
        break missingId;
      }

      id = R.id.llWeight;
      LinearLayout llWeight = ViewBindings.findChildViewById(rootView, id);
      if (llWeight == null) {
        break missingId;
      }

      id = R.id.loadingAttr;
      LoadingSpinView loadingAttr = ViewBindings.findChildViewById(rootView, id);
      if (loadingAttr == null) {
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

      id = R.id.preview_products_ll;
      LinearLayout previewProductsLl = ViewBindings.findChildViewById(rootView, id);
      if (previewProductsLl == null) {
        break missingId;
      }

      id = R.id.product_rv;
      RecyclerView productRv = ViewBindings.findChildViewById(rootView, id);
      if (productRv == null) {
        break missingId;
      }

      id = R.id.rtPrice;
      GhtkEditText rtPrice = ViewBindings.findChildViewById(rootView, id);
      if (rtPrice == null) {
        break missingId;
      }

      id = R.id.rvImage;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      // This assignment casts to the custom class, so the layout must declare that class at this
      // id, not a plain RecyclerView.
      id = R.id.rvItemStation;
      RecyclerViewMaxHeight rvItemStation = ViewBindings.findChildViewById(rootView, id);
      if (rvItemStation == null) {
        break missingId;
      }

      id = R.id.rvListAttr;
      RecyclerView rvListAttr = ViewBindings.findChildViewById(rootView, id);
      if (rvListAttr == null) {
        break missingId;
      }

      id = R.id.submitBt;
      GhtkButton submitBt = ViewBindings.findChildViewById(rootView, id);
      if (submitBt == null) {
        break missingId;
      }

      id = R.id.submitBt2;
      GhtkButton submitBt2 = ViewBindings.findChildViewById(rootView, id);
      if (submitBt2 == null) {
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

      id = R.id.tvAddNewAttr;
      GhtkTextView tvAddNewAttr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewAttr == null) {
        break missingId;
      }

      id = R.id.viewReviewProduct;
      RelativeLayout viewReviewProduct = ViewBindings.findChildViewById(rootView, id);
      if (viewReviewProduct == null) {
        break missingId;
      }

      // After this last check passes, every local above is known to be non-null, and control falls
      // into the constructor call below.
      id = R.id.warning_view_tv;
      GhtkTextView warningViewTv = ViewBindings.findChildViewById(rootView, id);
      if (warningViewTv == null) {
        break missingId;
      }

      // The cast of rootView runs only after all lookups succeed. A tree missing views therefore
      // reports the missing id before any wrong root class is detected.
      return new CreateNewProductFragmentBinding((RelativeLayout) rootView, ListAttrs,
          actionAddImageIv, actionSelectCategoryRl, addNewAttr, addNewAttrLL, appbar, appbar2,
          attrHeaderLl, bottomLl, bottomLl2, btnRemove, btnReview, categoryContentTv, categoryLl,
          countBigNumberProductTv, countImageTv, countProductTv, edtFeedback, etCode, etCost, etName,
          etWeight, fragmentDialogShowPackageDetailBackIv, fragmentDialogShowPackageDetailTitleTv,
          icBack, icClose2, iccancleRl, imageProductIv, imageProductView, ivClearCode, ivClearCost,
          ivClearName, ivClearRtPrice, ivPlus, lineUnderInputPhoneNumber, llWeight, loadingAttr,
          loadingTag, noteReasonRv, previewProductsLl, productRv, rtPrice, rvImage, rvItemStation,
          rvListAttr, submitBt, submitBt2, switchFollowStatusSb, tagProduct, tvAddNewAttr,
          viewReviewProduct, warningViewTv);
    }
    // Example: if etCode is absent, the checks from ListAttrs through etCost pass, id is left as
    // R.id.etCode, and getResourceName turns it into a name of the form package:id/etCode for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message starts with the fixed prefix followed by the resolved resource name, so a crash
    // log identifies the missing view by its layout id rather than by a raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
