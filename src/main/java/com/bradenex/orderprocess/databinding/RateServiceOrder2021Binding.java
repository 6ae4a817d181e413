/*
 * Maps the rate_service_order_2021 layout to final typed fields. The LinearLayout root holds a
 * close icon, two star images, title, rate and description texts, two option rows, a package row,
 * and good and bad sections that each hold a ViewRateOrder2021 list. inflate creates the tree and
 * hands its root to bind. bind fetches fifteen children by ID in a fixed order. On success it
 * returns a binding whose fields never change; the first absent child aborts with a
 * NullPointerException that names its resource.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.rateorder.ViewRateOrder2021;
import com.bradenex.ui.views.GhtkTextView;

public final class RateServiceOrder2021Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView fragmentDialogRateServiceInPackageImgStar1;

  @NonNull
  public final ImageView fragmentDialogRateServiceInPackageImgStar5;

  @NonNull
  public final GhtkTextView fragmentDialogRateServiceInPackageTxtPackageDescription;

  @NonNull
  public final GhtkTextView fragmentDialogRateServiceInPackageTxtRate;

  @NonNull
  public final GhtkTextView fragmentDialogRateServiceInPackageTxtTitle;

  @NonNull
  public final GhtkTextView option1Tv;

  @NonNull
  public final LinearLayout option1View;

  @NonNull
  public final GhtkTextView option5Tv;

  @NonNull
  public final LinearLayout option5View;

  @NonNull
  public final LinearLayout rowPackageLlRateService;

  @NonNull
  public final LinearLayout viewBad;

  @NonNull
  public final LinearLayout viewGood;

  /**
   * Typed as ViewRateOrder2021, so the view declared under R.id.viewListBad must be that class.
   * Otherwise the assignment in bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ViewRateOrder2021 viewListBad;

  @NonNull
  public final ViewRateOrder2021 viewListGood;

  /**
   * Private, so bind is the only way to build an instance, and every instance therefore holds all
   * fifteen views, none of them null.
   */
  private RateServiceOrder2021Binding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
      @NonNull ImageView fragmentDialogRateServiceInPackageImgStar1,
      @NonNull ImageView fragmentDialogRateServiceInPackageImgStar5,
      @NonNull GhtkTextView fragmentDialogRateServiceInPackageTxtPackageDescription,
      @NonNull GhtkTextView fragmentDialogRateServiceInPackageTxtRate,
      @NonNull GhtkTextView fragmentDialogRateServiceInPackageTxtTitle,
      @NonNull GhtkTextView option1Tv, @NonNull LinearLayout option1View,
      @NonNull GhtkTextView option5Tv, @NonNull LinearLayout option5View,
      @NonNull LinearLayout rowPackageLlRateService, @NonNull LinearLayout viewBad,
      @NonNull LinearLayout viewGood, @NonNull ViewRateOrder2021 viewListBad,
      @NonNull ViewRateOrder2021 viewListGood) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.fragmentDialogRateServiceInPackageImgStar1 = fragmentDialogRateServiceInPackageImgStar1;
    this.fragmentDialogRateServiceInPackageImgStar5 = fragmentDialogRateServiceInPackageImgStar5;
    this.fragmentDialogRateServiceInPackageTxtPackageDescription = fragmentDialogRateServiceInPackageTxtPackageDescription;
    this.fragmentDialogRateServiceInPackageTxtRate = fragmentDialogRateServiceInPackageTxtRate;
    this.fragmentDialogRateServiceInPackageTxtTitle = fragmentDialogRateServiceInPackageTxtTitle;
    this.option1Tv = option1Tv;
    this.option1View = option1View;
    this.option5Tv = option5Tv;
    this.option5View = option5View;
    this.rowPackageLlRateService = rowPackageLlRateService;
    this.viewBad = viewBad;
    this.viewGood = viewGood;
    this.viewListBad = viewListBad;
    this.viewListGood = viewListGood;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into LayoutParams; the container
   * the caller later adds the root to supplies them.
   */
  @NonNull
  public static RateServiceOrder2021Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateServiceOrder2021Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself rather than the parent. Attaching
    // happens by hand afterwards, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.rate_service_order_2021, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateServiceOrder2021Binding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block with id set to the ID just looked up. The code after the block
    // therefore reports exactly the first view that was not found.
    missingId: {
      // Lookup order decides which ID is reported when several are absent: close_iv is checked
      // first and viewListGood last. For example, if both option_5_view and viewGood are missing,
      // only option_5_view is named.
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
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

      id = R.id.row_package_ll_rate_service;
      LinearLayout rowPackageLlRateService = ViewBindings.findChildViewById(rootView, id);
      if (rowPackageLlRateService == null) {
        break missingId;
      }

      id = R.id.viewBad;
      LinearLayout viewBad = ViewBindings.findChildViewById(rootView, id);
      if (viewBad == null) {
        break missingId;
      }

      id = R.id.viewGood;
      LinearLayout viewGood = ViewBindings.findChildViewById(rootView, id);
      if (viewGood == null) {
        break missingId;
      }

      id = R.id.viewListBad;
      // findChildViewById is generic, so the cast to ViewRateOrder2021 happens at this assignment.
      // A view of another class under this ID throws ClassCastException here, not a null result.
      ViewRateOrder2021 viewListBad = ViewBindings.findChildViewById(rootView, id);
      if (viewListBad == null) {
        break missingId;
      }

      id = R.id.viewListGood;
      ViewRateOrder2021 viewListGood = ViewBindings.findChildViewById(rootView, id);
      if (viewListGood == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly. Five GhtkTextViews
      // and six LinearLayouts share types, so a swapped pair would still compile but wire the
      // wrong views to the fields.
      return new RateServiceOrder2021Binding((LinearLayout) rootView, closeIv,
          fragmentDialogRateServiceInPackageImgStar1, fragmentDialogRateServiceInPackageImgStar5,
          fragmentDialogRateServiceInPackageTxtPackageDescription,
          fragmentDialogRateServiceInPackageTxtRate, fragmentDialogRateServiceInPackageTxtTitle,
          option1Tv, option1View, option5Tv, option5View, rowPackageLlRateService, viewBad,
          viewGood, viewListBad, viewListGood);
    }
    // For example, if only viewBad is absent, id still equals R.id.viewBad here and the message
    // ends with id/viewBad, giving the full resource name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
