/*
 * Maps the rate_service_order_2021_fragment layout to final typed fields. It has the same star,
 * option, good and bad pieces as RateServiceOrder2021Binding, without the close icon, the title,
 * rate and description texts, and the package row. inflate creates the tree and hands its root to
 * bind. bind fetches ten children by ID in a fixed order and either builds the binding or throws a
 * NullPointerException that names the first absent ID.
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

public final class RateServiceOrder2021FragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fragmentDialogRateServiceInPackageImgStar1;

  @NonNull
  public final ImageView fragmentDialogRateServiceInPackageImgStar5;

  @NonNull
  public final GhtkTextView option1Tv;

  @NonNull
  public final LinearLayout option1View;

  @NonNull
  public final GhtkTextView option5Tv;

  @NonNull
  public final LinearLayout option5View;

  @NonNull
  public final LinearLayout viewBad;

  @NonNull
  public final LinearLayout viewGood;

  /**
   * Typed as ViewRateOrder2021, so the view under R.id.viewListBad must be that class; otherwise
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ViewRateOrder2021 viewListBad;

  @NonNull
  public final ViewRateOrder2021 viewListGood;

  /**
   * Private, so bind is the only way to build an instance, and every instance holds all ten views
   * plus the root.
   */
  private RateServiceOrder2021FragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fragmentDialogRateServiceInPackageImgStar1,
      @NonNull ImageView fragmentDialogRateServiceInPackageImgStar5,
      @NonNull GhtkTextView option1Tv, @NonNull LinearLayout option1View,
      @NonNull GhtkTextView option5Tv, @NonNull LinearLayout option5View,
      @NonNull LinearLayout viewBad, @NonNull LinearLayout viewGood,
      @NonNull ViewRateOrder2021 viewListBad, @NonNull ViewRateOrder2021 viewListGood) {
    this.rootView = rootView;
    this.fragmentDialogRateServiceInPackageImgStar1 = fragmentDialogRateServiceInPackageImgStar1;
    this.fragmentDialogRateServiceInPackageImgStar5 = fragmentDialogRateServiceInPackageImgStar5;
    this.option1Tv = option1Tv;
    this.option1View = option1View;
    this.option5Tv = option5Tv;
    this.option5View = option5View;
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

  @NonNull
  public static RateServiceOrder2021FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateServiceOrder2021FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root for bind instead of the parent, which only
    // supplies layout params. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.rate_service_order_2021_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateServiceOrder2021FragmentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id holding that view's ID. Lookup
    // order decides which ID is reported: star_1 is checked first and viewListGood last.
    missingId: {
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
      // The generic findChildViewById result is cast to ViewRateOrder2021 at this assignment, so a
      // view of another class under this ID throws ClassCastException.
      ViewRateOrder2021 viewListBad = ViewBindings.findChildViewById(rootView, id);
      if (viewListBad == null) {
        break missingId;
      }

      id = R.id.viewListGood;
      ViewRateOrder2021 viewListGood = ViewBindings.findChildViewById(rootView, id);
      if (viewListGood == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several of them share the
      // GhtkTextView or LinearLayout type, so a swap would compile but assign views to the wrong
      // fields.
      return new RateServiceOrder2021FragmentBinding((LinearLayout) rootView,
          fragmentDialogRateServiceInPackageImgStar1, fragmentDialogRateServiceInPackageImgStar5,
          option1Tv, option1View, option5Tv, option5View, viewBad, viewGood, viewListBad,
          viewListGood);
    }
    // For example, if option_1_tv is the first absent view, id equals R.id.option_1_tv here and
    // the message ends with id/option_1_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
