/*
 * Holds typed references to the views of the fragment_kyc_face layout, among them a preview
 * container, three action icons, a CircleSegmentBar and the binding of the included bottom confirm
 * layout. The static inflate and bind overloads without a component use DataBindingUtil's default
 * component and forward to deprecated variants. Those pass the layout id to ViewDataBinding, which
 * builds the concrete binding. The protected constructor stores each view a subclass passes in,
 * and no bindable variable is declared here, so the class only gives access to views.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;
import com.bradenex.shopwallet.views.progressviews.CircleSegmentBar;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Abstract so the concrete subclass decides how the views are located; callers use only these
 * final fields and the static factories.
 */
public abstract class FragmentKycFaceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBackHeader;

  @NonNull
  public final FrameLayout containerPreview;

  @NonNull
  public final AppCompatImageView imvActionFace;

  @NonNull
  public final AppCompatImageView imvActionLeft;

  @NonNull
  public final AppCompatImageView imvActionRight;

  @NonNull
  public final AppCompatImageView ivFace;

  @NonNull
  public final CircleSegmentBar ivSample;

  /**
   * A nested binding rather than a view; the included layout's own views and rebinding are reached
   * through it.
   */
  @NonNull
  public final LayoutBottomConfirmBinding layoutConfirm;

  @NonNull
  public final RelativeLayout relaFace;

  @NonNull
  public final RelativeLayout relaHeader;

  @NonNull
  public final RelativeLayout relaIcon;

  @NonNull
  public final View topPreview;

  @NonNull
  public final GhtkTextView tvWaring;

  @NonNull
  public final GhtkTextView txtActionDes;

  @NonNull
  public final GhtkTextView txtTitleHeader;

  @NonNull
  public final GhtkTextView txtWarning;

  @NonNull
  public final View viewEnd;

  /**
   * Receives views already located, plus the included layout's binding; _localFieldCount tells
   * ViewDataBinding how many observable slots the subclass may register.
   */
  protected FragmentKycFaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnBackHeader, FrameLayout containerPreview,
      AppCompatImageView imvActionFace, AppCompatImageView imvActionLeft,
      AppCompatImageView imvActionRight, AppCompatImageView ivFace, CircleSegmentBar ivSample,
      LayoutBottomConfirmBinding layoutConfirm, RelativeLayout relaFace, RelativeLayout relaHeader,
      RelativeLayout relaIcon, View topPreview, GhtkTextView tvWaring, GhtkTextView txtActionDes,
      GhtkTextView txtTitleHeader, GhtkTextView txtWarning, View viewEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackHeader = btnBackHeader;
    this.containerPreview = containerPreview;
    this.imvActionFace = imvActionFace;
    this.imvActionLeft = imvActionLeft;
    this.imvActionRight = imvActionRight;
    this.ivFace = ivFace;
    this.ivSample = ivSample;
    this.layoutConfirm = layoutConfirm;
    this.relaFace = relaFace;
    this.relaHeader = relaHeader;
    this.relaIcon = relaIcon;
    this.topPreview = topPreview;
    this.tvWaring = tvWaring;
    this.txtActionDes = txtActionDes;
    this.txtTitleHeader = txtTitleHeader;
    this.txtWarning = txtWarning;
    this.viewEnd = viewEnd;
  }

  @NonNull
  public static FragmentKycFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that any component set through DataBindingUtil applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKycFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // its layout parameters.
    return ViewDataBinding.<FragmentKycFaceBinding>inflateInternal(inflater, R.layout.fragment_kyc_face, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKycFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, forwarding to the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKycFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No container is given, so the returned view is unattached and has no parent layout
    // parameters.
    return ViewDataBinding.<FragmentKycFaceBinding>inflateInternal(inflater, R.layout.fragment_kyc_face, null, false, component);
  }

  public static FragmentKycFaceBinding bind(@NonNull View view) {
    // Binds a view that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKycFaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of fragment_kyc_face, as the lookup is keyed by that
    // layout id.
    return (FragmentKycFaceBinding)bind(component, view, R.layout.fragment_kyc_face);
  }
}
