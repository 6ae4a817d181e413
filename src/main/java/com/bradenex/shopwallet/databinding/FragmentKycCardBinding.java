/*
 * Holds typed references to the views of the fragment_kyc_card layout, including a CameraView, two
 * capture images, eight plain marker views and the binding of an included bottom confirm layout,
 * plus a bindable KycCardViewModel. The static inflate and bind overloads without a component use
 * DataBindingUtil's default component and forward to deprecated variants that pass the layout id
 * to ViewDataBinding. Storing the view model is left to the subclass, which must write it to
 * mViewModel so that getViewModel returns it and the expression views rebind.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;
import com.bradenex.shopwallet.ui.ekyc.card.KycCardViewModel;
import com.bradenex.ui.views.GhtkTextView;
import com.otaliastudios.cameraview.CameraView;

/**
 * Abstract because setViewModel must be supplied by the concrete binding, which also knows which
 * dirty bits the model drives.
 */
public abstract class FragmentKycCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBackHeader;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final FrameLayout frameCam;

  @NonNull
  public final AppCompatImageView ivCapture;

  @NonNull
  public final AppCompatImageView ivCaptured;

  /**
   * A nested binding rather than a view, so the included layout's own views and rebinding are
   * reached through it.
   */
  @NonNull
  public final LayoutBottomConfirmBinding layoutConfirm;

  @NonNull
  public final RelativeLayout layoutCropView;

  @NonNull
  public final RelativeLayout relaHeader;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final GhtkTextView tvSubTitle;

  @NonNull
  public final GhtkTextView tvTitle;

  @NonNull
  public final GhtkTextView txtActionDes;

  @NonNull
  public final GhtkTextView txtWarning;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @Bindable
  protected KycCardViewModel mViewModel;

  /**
   * Takes the included layout's binding alongside the views so the subclass can attach it as a
   * contained binding.
   */
  protected FragmentKycCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnBackHeader, CameraView cameraView, FrameLayout frameCam,
      AppCompatImageView ivCapture, AppCompatImageView ivCaptured,
      LayoutBottomConfirmBinding layoutConfirm, RelativeLayout layoutCropView,
      RelativeLayout relaHeader, RelativeLayout rlBottom, GhtkTextView tvSubTitle,
      GhtkTextView tvTitle, GhtkTextView txtActionDes, GhtkTextView txtWarning, View view1,
      View view2, View view3, View view4, View view5, View view6, View view7, View view8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackHeader = btnBackHeader;
    this.cameraView = cameraView;
    this.frameCam = frameCam;
    this.ivCapture = ivCapture;
    this.ivCaptured = ivCaptured;
    this.layoutConfirm = layoutConfirm;
    this.layoutCropView = layoutCropView;
    this.relaHeader = relaHeader;
    this.rlBottom = rlBottom;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.txtActionDes = txtActionDes;
    this.txtWarning = txtWarning;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
  }

  /**
   * A subclass stores the model, marks its dependent views dirty and schedules a rebind; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable KycCardViewModel viewModel);

  @Nullable
  public KycCardViewModel getViewModel() {
    // Stays null until setViewModel is called.
    return mViewModel;
  }

  @NonNull
  public static FragmentKycCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that any component set through DataBindingUtil applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKycCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<FragmentKycCardBinding>inflateInternal(inflater, R.layout.fragment_kyc_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKycCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKycCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view has no container layout parameters.
    return ViewDataBinding.<FragmentKycCardBinding>inflateInternal(inflater, R.layout.fragment_kyc_card, null, false, component);
  }

  public static FragmentKycCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKycCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of fragment_kyc_card, as the lookup is keyed by that
    // layout id.
    return (FragmentKycCardBinding)bind(component, view, R.layout.fragment_kyc_card);
  }
}
