/*
 * Binds the views of the fragment_dialog_rate_service_in_package_v3 layout to typed public fields,
 * so calling code can reach 34 child views without doing its own lookups. The two inflate
 * overloads build the view tree from that layout and pass it to bind. bind looks up each child by
 * id in a fixed order and throws at the first one it cannot find. When every lookup succeeds, it
 * passes the root and all found children to the private constructor. The resulting object only
 * holds these references, and getRoot hands back the root so the caller can attach it.
 */
package com.bradenex.orderprocess.databinding;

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

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.wefika.flowlayout.FlowLayout;

/**
 * Implementing ViewBinding lets generic code take the root through getRoot. Because the
 * constructor is private, instances come only from bind, directly or through inflate.
 */
public final class FragmentDialogRateServiceInPackageV3Binding implements ViewBinding {
  /**
   * The layout's top view. bind casts it to LinearLayout, so a layout whose root is another type
   * fails with a ClassCastException at construction rather than with the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is a child that bind found under its id. All of them are non-null once
   * the object exists, because bind throws before constructing it if any lookup returns null.
   */
  @NonNull
  public final ImageView backItem;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final GhtkEditText edtReasonTipCOD;

  @NonNull
  public final GhtkEditText edtTip;

  @NonNull
  public final RecyclerView fragmentDialogCreateNewRequestImageList;

  @NonNull
  public final LinearLayout fragmentDialogCreateNewRequestLlComplainCrash;

  @NonNull
  public final LinearLayout fragmentDialogCreateNewRequestLlGetImage;

  @NonNull
  public final GhtkEditText fragmentDialogRateServiceEdtOtherReason;

  @NonNull
  public final GhtkButton fragmentDialogRateServiceInPackageBtnSend;

  @NonNull
  public final ImageView fragmentDialogRateServiceInPackageImgStar1;

  @NonNull
  public final ImageView fragmentDialogRateServiceInPackageImgStar5;

  /**
   * A flow container from the com.wefika library. bind looks it up like the platform views, so the
   * layout must declare this exact class under its id.
   */
  @NonNull
  public final FlowLayout fragmentDialogRateServiceInPackageLayoutCause;

  @NonNull
  public final GhtkTextView fragmentDialogRateServiceInPackageTxtPackageDescription;

  @NonNull
  public final GhtkTextView fragmentDialogRateServiceInPackageTxtRate;

  @NonNull
  public final GhtkTextView fragmentDialogRateServiceInPackageTxtTitle;

  @NonNull
  public final RecyclerView listTip;

  @NonNull
  public final RecyclerView listUser;

  @NonNull
  public final RecyclerView listUserGood;

  @NonNull
  public final GhtkEditText noteReviewEdt;

  @NonNull
  public final GhtkTextView option1Tv;

  @NonNull
  public final LinearLayout option1View;

  @NonNull
  public final GhtkTextView option5Tv;

  @NonNull
  public final LinearLayout option5View;

  @NonNull
  public final RecyclerView reviewRv;

  @NonNull
  public final LinearLayout rowPackageLlRateService;

  @NonNull
  public final RecyclerView rvKhieunai;

  @NonNull
  public final GhtkTextView textCOD;

  @NonNull
  public final GhtkTextView txtContent;

  @NonNull
  public final LinearLayout viewBackAction;

  @NonNull
  public final LinearLayout viewBad;

  /**
   * The only RelativeLayout in this binding. Changing that container's type in the layout needs
   * this field's type changed too, or the typed lookup in bind fails.
   */
  @NonNull
  public final RelativeLayout viewEdtTip;

  @NonNull
  public final LinearLayout viewGood;

  @NonNull
  public final LinearLayout viewListNV;

  @NonNull
  public final LinearLayout viewTip;

  /**
   * Called only from bind, after all 34 lookups have succeeded. It stores each reference without
   * checking it, so the NonNull marks rely on bind having checked first.
   */
  private FragmentDialogRateServiceInPackageV3Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView backItem, @NonNull ImageView closeIv, @NonNull GhtkEditText edtReasonTipCOD,
      @NonNull GhtkEditText edtTip, @NonNull RecyclerView fragmentDialogCreateNewRequestImageList,
      @NonNull LinearLayout fragmentDialogCreateNewRequestLlComplainCrash,
      @NonNull LinearLayout fragmentDialogCreateNewRequestLlGetImage,
      @NonNull GhtkEditText fragmentDialogRateServiceEdtOtherReason,
      @NonNull GhtkButton fragmentDialogRateServiceInPackageBtnSend,
      @NonNull ImageView fragmentDialogRateServiceInPackageImgStar1,
      @NonNull ImageView fragmentDialogRateServiceInPackageImgStar5,
      @NonNull FlowLayout fragmentDialogRateServiceInPackageLayoutCause,
      @NonNull GhtkTextView fragmentDialogRateServiceInPackageTxtPackageDescription,
      @NonNull GhtkTextView fragmentDialogRateServiceInPackageTxtRate,
      @NonNull GhtkTextView fragmentDialogRateServiceInPackageTxtTitle,
      @NonNull RecyclerView listTip, @NonNull RecyclerView listUser,
      @NonNull RecyclerView listUserGood, @NonNull GhtkEditText noteReviewEdt,
      @NonNull GhtkTextView option1Tv, @NonNull LinearLayout option1View,
      @NonNull GhtkTextView option5Tv, @NonNull LinearLayout option5View,
      @NonNull RecyclerView reviewRv, @NonNull LinearLayout rowPackageLlRateService,
      @NonNull RecyclerView rvKhieunai, @NonNull GhtkTextView textCOD,
      @NonNull GhtkTextView txtContent, @NonNull LinearLayout viewBackAction,
      @NonNull LinearLayout viewBad, @NonNull RelativeLayout viewEdtTip,
      @NonNull LinearLayout viewGood, @NonNull LinearLayout viewListNV,
      @NonNull LinearLayout viewTip) {
    this.rootView = rootView;
    this.backItem = backItem;
    this.closeIv = closeIv;
    this.edtReasonTipCOD = edtReasonTipCOD;
    this.edtTip = edtTip;
    this.fragmentDialogCreateNewRequestImageList = fragmentDialogCreateNewRequestImageList;
    this.fragmentDialogCreateNewRequestLlComplainCrash = fragmentDialogCreateNewRequestLlComplainCrash;
    this.fragmentDialogCreateNewRequestLlGetImage = fragmentDialogCreateNewRequestLlGetImage;
    this.fragmentDialogRateServiceEdtOtherReason = fragmentDialogRateServiceEdtOtherReason;
    this.fragmentDialogRateServiceInPackageBtnSend = fragmentDialogRateServiceInPackageBtnSend;
    this.fragmentDialogRateServiceInPackageImgStar1 = fragmentDialogRateServiceInPackageImgStar1;
    this.fragmentDialogRateServiceInPackageImgStar5 = fragmentDialogRateServiceInPackageImgStar5;
    this.fragmentDialogRateServiceInPackageLayoutCause = fragmentDialogRateServiceInPackageLayoutCause;
    this.fragmentDialogRateServiceInPackageTxtPackageDescription = fragmentDialogRateServiceInPackageTxtPackageDescription;
    this.fragmentDialogRateServiceInPackageTxtRate = fragmentDialogRateServiceInPackageTxtRate;
    this.fragmentDialogRateServiceInPackageTxtTitle = fragmentDialogRateServiceInPackageTxtTitle;
    this.listTip = listTip;
    this.listUser = listUser;
    this.listUserGood = listUserGood;
    this.noteReviewEdt = noteReviewEdt;
    this.option1Tv = option1Tv;
    this.option1View = option1View;
    this.option5Tv = option5Tv;
    this.option5View = option5View;
    this.reviewRv = reviewRv;
    this.rowPackageLlRateService = rowPackageLlRateService;
    this.rvKhieunai = rvKhieunai;
    this.textCOD = textCOD;
    this.txtContent = txtContent;
    this.viewBackAction = viewBackAction;
    this.viewBad = viewBad;
    this.viewEdtTip = viewEdtTip;
    this.viewGood = viewGood;
    this.viewListNV = viewListNV;
    this.viewTip = viewTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, so changes made through it affect the
    // displayed tree.
    return rootView;
  }

  @NonNull
  public static FragmentDialogRateServiceInPackageV3Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogRateServiceInPackageV3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching. With true, LayoutInflater returns the
    // parent instead of the inflated root, and bind needs the root. A given parent still supplies
    // the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_dialog_rate_service_in_package_v3, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so they get the same missing-view checks as a direct call
    // to bind.
    return bind(root);
  }

  /**
   * Accepts any already inflated tree, as long as its root is a LinearLayout and all 34 ids below
   * occur somewhere under that root.
   */
  @NonNull
  public static FragmentDialogRateServiceInPackageV3Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path
    // while id still holds the failing id. The block never ends normally, because its last
    // statement returns.
    missingId: {
      // The lookups run in this fixed order, so only the first missing view is reported. For
      // example, if both back_item and viewTip are absent, the error names back_item and never
      // reaches viewTip.
      id = R.id.back_item;
      // findChildViewById searches the root's descendants but not the root itself. The result is
      // cast to the local's declared type, so a view of the wrong class under this id throws
      // ClassCastException here instead of failing the null check.
      ImageView backItem = ViewBindings.findChildViewById(rootView, id);
      if (backItem == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.edtReasonTipCOD;
      GhtkEditText edtReasonTipCOD = ViewBindings.findChildViewById(rootView, id);
      if (edtReasonTipCOD == null) {
        break missingId;
      }

      id = R.id.edtTip;
      GhtkEditText edtTip = ViewBindings.findChildViewById(rootView, id);
      if (edtTip == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_create_new_request_image_list;
      RecyclerView fragmentDialogCreateNewRequestImageList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogCreateNewRequestImageList == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_create_new_request_ll_complain_crash;
      LinearLayout fragmentDialogCreateNewRequestLlComplainCrash = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogCreateNewRequestLlComplainCrash == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_create_new_request_ll_get_image;
      LinearLayout fragmentDialogCreateNewRequestLlGetImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogCreateNewRequestLlGetImage == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_rate_service_edt_OtherReason;
      GhtkEditText fragmentDialogRateServiceEdtOtherReason = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogRateServiceEdtOtherReason == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_rate_service_in_package_btn_send;
      GhtkButton fragmentDialogRateServiceInPackageBtnSend = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogRateServiceInPackageBtnSend == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_rate_service_in_package_img_star_1;
      ImageView fragmentDialogRateServiceInPackageImgStar1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogRateServiceInPackageImgStar1 == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_rate_service_in_package_img_star_5;
      ImageView fragmentDialogRateServiceInPackageImgStar5 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogRateServiceInPackageImgStar5 == null) {
        break missingId;
      }

      // The same rule holds for the library FlowLayout: the id must resolve to that class, not
      // merely to some ViewGroup.
      id = R.id.fragment_dialog_rate_service_in_package_layout_cause;
      FlowLayout fragmentDialogRateServiceInPackageLayoutCause = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogRateServiceInPackageLayoutCause == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_rate_service_in_package_txt_package_description;
      GhtkTextView fragmentDialogRateServiceInPackageTxtPackageDescription = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogRateServiceInPackageTxtPackageDescription == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_rate_service_in_package_txt_rate;
      GhtkTextView fragmentDialogRateServiceInPackageTxtRate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogRateServiceInPackageTxtRate == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_rate_service_in_package_txt_title;
      GhtkTextView fragmentDialogRateServiceInPackageTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogRateServiceInPackageTxtTitle == null) {
        break missingId;
      }

      // The three lists below are separate ids, and each must be present even if the screen never
      // shows some of them. A hidden view is still found by id, so visibility does not affect
      // these checks.
      id = R.id.listTip;
      RecyclerView listTip = ViewBindings.findChildViewById(rootView, id);
      if (listTip == null) {
        break missingId;
      }

      id = R.id.listUser;
      RecyclerView listUser = ViewBindings.findChildViewById(rootView, id);
      if (listUser == null) {
        break missingId;
      }

      id = R.id.listUserGood;
      RecyclerView listUserGood = ViewBindings.findChildViewById(rootView, id);
      if (listUserGood == null) {
        break missingId;
      }

      id = R.id.note_review_edt;
      GhtkEditText noteReviewEdt = ViewBindings.findChildViewById(rootView, id);
      if (noteReviewEdt == null) {
        break missingId;
      }

      id = R.id.option_1_tv;
      GhtkTextView option1Tv = ViewBindings.findChildViewById(rootView, id);
      if (option1Tv == null) {
        break missingId;
      }

      id = R.id.option_1_view;
      LinearLayout option1View = ViewBindings.findChildViewById(rootView, id);
      if (option1View == null) {
        break missingId;
      }

      id = R.id.option_5_tv;
      GhtkTextView option5Tv = ViewBindings.findChildViewById(rootView, id);
      if (option5Tv == null) {
        break missingId;
      }

      id = R.id.option_5_view;
      LinearLayout option5View = ViewBindings.findChildViewById(rootView, id);
      if (option5View == null) {
        break missingId;
      }

      id = R.id.review_rv;
      RecyclerView reviewRv = ViewBindings.findChildViewById(rootView, id);
      if (reviewRv == null) {
        break missingId;
      }

      id = R.id.row_package_ll_rate_service;
      LinearLayout rowPackageLlRateService = ViewBindings.findChildViewById(rootView, id);
      if (rowPackageLlRateService == null) {
        break missingId;
      }

      // A RecyclerView is required here like every other view. There is no optional lookup in this
      // method.
      id = R.id.rv_khieunai;
      RecyclerView rvKhieunai = ViewBindings.findChildViewById(rootView, id);
      if (rvKhieunai == null) {
        break missingId;
      }

      id = R.id.textCOD;
      GhtkTextView textCOD = ViewBindings.findChildViewById(rootView, id);
      if (textCOD == null) {
        break missingId;
      }

      id = R.id.txt_content;
      GhtkTextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.viewBackAction;
      LinearLayout viewBackAction = ViewBindings.findChildViewById(rootView, id);
      if (viewBackAction == null) {
        break missingId;
      }

      id = R.id.viewBad;
      LinearLayout viewBad = ViewBindings.findChildViewById(rootView, id);
      if (viewBad == null) {
        break missingId;
      }

      // Typed as RelativeLayout, unlike its LinearLayout neighbours, so this id must stay on a
      // RelativeLayout in the layout.
      id = R.id.viewEdtTip;
      RelativeLayout viewEdtTip = ViewBindings.findChildViewById(rootView, id);
      if (viewEdtTip == null) {
        break missingId;
      }

      id = R.id.viewGood;
      LinearLayout viewGood = ViewBindings.findChildViewById(rootView, id);
      if (viewGood == null) {
        break missingId;
      }

      id = R.id.viewListNV;
      LinearLayout viewListNV = ViewBindings.findChildViewById(rootView, id);
      if (viewListNV == null) {
        break missingId;
      }

      // The last lookup. Reaching the line after it means all 34 children were found.
      id = R.id.viewTip;
      LinearLayout viewTip = ViewBindings.findChildViewById(rootView, id);
      if (viewTip == null) {
        break missingId;
      }

      // The root is cast only here, after the children are found, so a missing child is reported
      // before a wrong root type would be.
      return new FragmentDialogRateServiceInPackageV3Binding((LinearLayout) rootView, backItem,
          closeIv, edtReasonTipCOD, edtTip, fragmentDialogCreateNewRequestImageList,
          fragmentDialogCreateNewRequestLlComplainCrash, fragmentDialogCreateNewRequestLlGetImage,
          fragmentDialogRateServiceEdtOtherReason, fragmentDialogRateServiceInPackageBtnSend,
          fragmentDialogRateServiceInPackageImgStar1, fragmentDialogRateServiceInPackageImgStar5,
          fragmentDialogRateServiceInPackageLayoutCause,
          fragmentDialogRateServiceInPackageTxtPackageDescription,
          fragmentDialogRateServiceInPackageTxtRate, fragmentDialogRateServiceInPackageTxtTitle,
          listTip, listUser, listUserGood, noteReviewEdt, option1Tv, option1View, option5Tv,
          option5View, reviewRv, rowPackageLlRateService, rvKhieunai, textCOD, txtContent,
          viewBackAction, viewBad, viewEdtTip, viewGood, viewListNV, viewTip);
    }
    // getResourceName turns the failing integer id into its package:type/entry name, for example
    // one ending in id/back_item, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type matches the NonNull promise of the fields. It is the only failure this
    // method signals for an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
