/*
 * Abstract data-binding base for the request-package layout. It holds final references to the
 * layout's rows, icons, labels, dividers and FrameLayout containers, and subclasses fill them
 * through the protected constructor. Every static inflate and bind overload ends in a
 * ViewDataBinding call with R.layout.request_package_v2_layout; overloads that take no component
 * supply DataBindingUtil.getDefaultComponent(). The object returned is the binding built for that
 * layout id, cast to this type.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class RequestPackageV2LayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView hotlineArrowIv;

  @NonNull
  public final ImageView hotlineIv;

  @NonNull
  public final GhtkTextView hotlineTv;

  @NonNull
  public final ConstraintLayout hotlineView;

  @NonNull
  public final FrameLayout itemFragmentContainer;

  @NonNull
  public final ImageView ivStar;

  /**
   * The dividers and rateLine are typed as plain View because only their visibility or layout
   * position can be changed through these fields.
   */
  @NonNull
  public final View packageDetailsDivider;

  @NonNull
  public final FrameLayout packageDetailsFragmentContainer;

  @NonNull
  public final ImageView packageDetailsIv;

  @NonNull
  public final GhtkTextView packageDetailsTv;

  @NonNull
  public final ConstraintLayout packageDetailsView;

  @NonNull
  public final View rateCustomerDivider;

  @NonNull
  public final FrameLayout rateCustomerFragmentContainer;

  @NonNull
  public final ImageView rateCustomerIv;

  @NonNull
  public final GhtkTextView rateCustomerTv;

  @NonNull
  public final ConstraintLayout rateCustomerView;

  @NonNull
  public final FrameLayout rateFragmentContainer;

  @NonNull
  public final ImageView rateIv;

  @NonNull
  public final View rateLine;

  @NonNull
  public final GhtkTextView rateTv;

  @NonNull
  public final ConstraintLayout rateView;

  @NonNull
  public final View requestPackageDivider;

  @NonNull
  public final ImageView requestPackageIv;

  @NonNull
  public final GhtkTextView requestPackageTv;

  @NonNull
  public final ConstraintLayout requestPackageView;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View topDivider1;

  protected RequestPackageV2LayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView hotlineArrowIv, ImageView hotlineIv,
      GhtkTextView hotlineTv, ConstraintLayout hotlineView,
      FrameLayout itemFragmentContainer, ImageView ivStar, View packageDetailsDivider,
      FrameLayout packageDetailsFragmentContainer, ImageView packageDetailsIv,
      GhtkTextView packageDetailsTv, ConstraintLayout packageDetailsView, View rateCustomerDivider,
      FrameLayout rateCustomerFragmentContainer, ImageView rateCustomerIv,
      GhtkTextView rateCustomerTv, ConstraintLayout rateCustomerView,
      FrameLayout rateFragmentContainer, ImageView rateIv, View rateLine, GhtkTextView rateTv,
      ConstraintLayout rateView, View requestPackageDivider, ImageView requestPackageIv,
      GhtkTextView requestPackageTv, ConstraintLayout requestPackageView, View topDivider,
      View topDivider1) {
    // The super call must come first in Java. It receives the component, the root, and the count
    // of observed local fields that the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.hotlineArrowIv = hotlineArrowIv;
    this.hotlineIv = hotlineIv;
    this.hotlineTv = hotlineTv;
    this.hotlineView = hotlineView;
    this.itemFragmentContainer = itemFragmentContainer;
    this.ivStar = ivStar;
    this.packageDetailsDivider = packageDetailsDivider;
    this.packageDetailsFragmentContainer = packageDetailsFragmentContainer;
    this.packageDetailsIv = packageDetailsIv;
    this.packageDetailsTv = packageDetailsTv;
    this.packageDetailsView = packageDetailsView;
    this.rateCustomerDivider = rateCustomerDivider;
    this.rateCustomerFragmentContainer = rateCustomerFragmentContainer;
    this.rateCustomerIv = rateCustomerIv;
    this.rateCustomerTv = rateCustomerTv;
    this.rateCustomerView = rateCustomerView;
    this.rateFragmentContainer = rateFragmentContainer;
    this.rateIv = rateIv;
    this.rateLine = rateLine;
    this.rateTv = rateTv;
    this.rateView = rateView;
    this.requestPackageDivider = requestPackageDivider;
    this.requestPackageIv = requestPackageIv;
    this.requestPackageTv = requestPackageTv;
    this.requestPackageView = requestPackageView;
    this.topDivider = topDivider;
    this.topDivider1 = topDivider1;
  }

  @NonNull
  public static RequestPackageV2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the one registered with DataBindingUtil, so callers that set none
    // get the same binding as before.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to avoid the use of
   * dBC in api module apps.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static RequestPackageV2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes in this package, attachToRoot is passed on to the inflater
    // here. When it is true, the view is added to root during inflation.
    return ViewDataBinding.<RequestPackageV2LayoutBinding>inflateInternal(inflater, R.layout.request_package_v2_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RequestPackageV2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and attach false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to avoid the use of
   * dBC in api module apps.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent, boolean)
   */
  @Deprecated
  @NonNull
  public static RequestPackageV2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no LayoutParams are built from the root's layout_ attributes until the
    // view is added to a container.
    return ViewDataBinding.<RequestPackageV2LayoutBinding>inflateInternal(inflater, R.layout.request_package_v2_layout, null, false, component);
  }

  @NonNull
  public static RequestPackageV2LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to avoid the use of
   * dBC in api module apps.
   * @Deprecated Use DataBindingUtil.bind(component, view, R.layout.request_package_v2_layout)
   */
  @Deprecated
  public static RequestPackageV2LayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind builds the binding registered for this layout id over the
    // given view, and the cast gives it the type of this class.
    return (RequestPackageV2LayoutBinding)bind(component, view, R.layout.request_package_v2_layout);
  }
}
