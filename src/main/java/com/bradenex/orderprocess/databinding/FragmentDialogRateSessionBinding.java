/*
 * Binds the views of the fragment_dialog_rate_session layout to 16 typed public fields, following
 * the same flow as the in-package rate binding. inflate builds the tree from the layout and passes
 * it to bind, which looks up each child in a fixed order and throws at the first one it cannot
 * find. Every id here except textTitle also appears in the v3 binding under the same field name.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
 * Instances come only from bind, because the constructor is private. getRoot satisfies ViewBinding
 * for code that handles bindings generically.
 */
public final class FragmentDialogRateSessionBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts it to LinearLayout, so a different root type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is a child that bind found under its id. All of them are non-null once the
   * object exists, because bind throws first if any lookup fails.
   */
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final GhtkEditText fragmentDialogRateServiceEdtOtherReason;

  @NonNull
  public final GhtkButton fragmentDialogRateServiceInPackageBtnSend;

  @NonNull
  public final ImageView fragmentDialogRateServiceInPackageImgStar1;

  @NonNull
  public final ImageView fragmentDialogRateServiceInPackageImgStar5;

  @NonNull
  public final FlowLayout fragmentDialogRateServiceInPackageLayoutCause;

  @NonNull
  public final GhtkTextView fragmentDialogRateServiceInPackageTxtPackageDescription;

  @NonNull
  public final GhtkTextView fragmentDialogRateServiceInPackageTxtRate;

  @NonNull
  public final GhtkTextView fragmentDialogRateServiceInPackageTxtTitle;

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

  /**
   * textTitle is the one child this binding has that the v3 binding lacks. Code shared between the
   * two screens cannot rely on it.
   */
  @NonNull
  public final GhtkTextView textTitle;

  /**
   * Called only from bind, after all 16 lookups have succeeded. It stores each reference without
   * checking it.
   */
  private FragmentDialogRateSessionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIv, @NonNull GhtkEditText fragmentDialogRateServiceEdtOtherReason,
      @NonNull GhtkButton fragmentDialogRateServiceInPackageBtnSend,
      @NonNull ImageView fragmentDialogRateServiceInPackageImgStar1,
      @NonNull ImageView fragmentDialogRateServiceInPackageImgStar5,
      @NonNull FlowLayout fragmentDialogRateServiceInPackageLayoutCause,
      @NonNull GhtkTextView fragmentDialogRateServiceInPackageTxtPackageDescription,
      @NonNull GhtkTextView fragmentDialogRateServiceInPackageTxtRate,
      @NonNull GhtkTextView fragmentDialogRateServiceInPackageTxtTitle,
      @NonNull GhtkEditText noteReviewEdt, @NonNull GhtkTextView option1Tv,
      @NonNull LinearLayout option1View, @NonNull GhtkTextView option5Tv,
      @NonNull LinearLayout option5View, @NonNull RecyclerView reviewRv,
      @NonNull GhtkTextView textTitle) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.fragmentDialogRateServiceEdtOtherReason = fragmentDialogRateServiceEdtOtherReason;
    this.fragmentDialogRateServiceInPackageBtnSend = fragmentDialogRateServiceInPackageBtnSend;
    this.fragmentDialogRateServiceInPackageImgStar1 = fragmentDialogRateServiceInPackageImgStar1;
    this.fragmentDialogRateServiceInPackageImgStar5 = fragmentDialogRateServiceInPackageImgStar5;
    this.fragmentDialogRateServiceInPackageLayoutCause = fragmentDialogRateServiceInPackageLayoutCause;
    this.fragmentDialogRateServiceInPackageTxtPackageDescription = fragmentDialogRateServiceInPackageTxtPackageDescription;
    this.fragmentDialogRateServiceInPackageTxtRate = fragmentDialogRateServiceInPackageTxtRate;
    this.fragmentDialogRateServiceInPackageTxtTitle = fragmentDialogRateServiceInPackageTxtTitle;
    this.noteReviewEdt = noteReviewEdt;
    this.option1Tv = option1Tv;
    this.option1View = option1View;
    this.option5Tv = option5Tv;
    this.option5View = option5View;
    this.reviewRv = reviewRv;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, so changes made through it affect the
    // displayed tree.
    return rootView;
  }

  @NonNull
  public static FragmentDialogRateSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogRateSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, because with true LayoutInflater returns
    // the parent rather than the inflated root that bind needs.
    View root = inflater.inflate(R.layout.fragment_dialog_rate_session, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated tree whose root is a LinearLayout and which holds all 16 ids below that
   * root.
   */
  @NonNull
  public static FragmentDialogRateSessionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // A failed lookup breaks out of this block with id still set to the failing id. The block
    // never ends normally, because it returns at the end.
    missingId: {
      // Lookups run in this order, so only the first missing view is reported. For example, if
      // close_iv and textTitle are both absent, the error names close_iv.
      id = R.id.close_iv;
      // findChildViewById searches the root's descendants but not the root itself. A view of the
      // wrong class under this id throws ClassCastException at this assignment instead of failing
      // the null check.
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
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

      // The last lookup. Passing it means every child was found.
      id = R.id.textTitle;
      GhtkTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found, so a missing child is reported
      // before a wrong root type.
      return new FragmentDialogRateSessionBinding((LinearLayout) rootView, closeIv,
          fragmentDialogRateServiceEdtOtherReason, fragmentDialogRateServiceInPackageBtnSend,
          fragmentDialogRateServiceInPackageImgStar1, fragmentDialogRateServiceInPackageImgStar5,
          fragmentDialogRateServiceInPackageLayoutCause,
          fragmentDialogRateServiceInPackageTxtPackageDescription,
          fragmentDialogRateServiceInPackageTxtRate, fragmentDialogRateServiceInPackageTxtTitle,
          noteReviewEdt, option1Tv, option1View, option5Tv, option5View, reviewRv, textTitle);
    }
    // getResourceName turns the integer id into its package:type/entry name, for example one
    // ending in id/close_iv.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view always ends here with a NullPointerException that carries that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
