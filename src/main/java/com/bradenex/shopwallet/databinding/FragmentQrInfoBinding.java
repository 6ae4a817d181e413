/*
 * Exposes typed references to the 27 views with ids in the fragment_qr_info layout. These are
 * three ConstraintLayout containers, two Guidelines, four AppCompatImageViews, one SwitchButton,
 * thirteen GhtkTextViews and four plain divider Views. The inflate overloads without a component
 * fetch DataBindingUtil's default component and forward to deprecated overloads that pass
 * R.layout.fragment_qr_info to ViewDataBinding.inflateInternal. bind does the same for an already
 * inflated view. Every field is final and set once in the protected constructor, which
 * FragmentQrInfoBindingImpl calls with views it has looked up by slot.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.SwitchButton;

public abstract class FragmentQrInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clDefaultMethod;

  @NonNull
  public final ConstraintLayout clInfoQR;

  /**
   * The two Guideline fields are layout anchors that draw nothing, but they are exposed like any
   * other view that has an id.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView imvClose;

  @NonNull
  public final AppCompatImageView imvCopy;

  @NonNull
  public final AppCompatImageView imvLogo;

  @NonNull
  public final AppCompatImageView imvQr;

  /**
   * switchMethod is the only field of type SwitchButton.
   */
  @NonNull
  public final SwitchButton switchMethod;

  @NonNull
  public final GhtkTextView tvAmount;

  @NonNull
  public final GhtkTextView tvAmountTitle;

  @NonNull
  public final GhtkTextView tvBankTitle;

  @NonNull
  public final GhtkTextView tvBankValue;

  @NonNull
  public final GhtkTextView tvDefaultMethod;

  @NonNull
  public final GhtkTextView tvNumberAccountTitle;

  @NonNull
  public final GhtkTextView tvNumberAccountValue;

  @NonNull
  public final GhtkTextView tvOwnerTitle;

  @NonNull
  public final GhtkTextView tvOwnerValue;

  @NonNull
  public final GhtkTextView tvQrDownload;

  @NonNull
  public final GhtkTextView tvQrShare;

  @NonNull
  public final GhtkTextView tvSelectOrder;

  @NonNull
  public final GhtkTextView tvTitle;

  /**
   * The divider fields are typed as plain View, so only View methods are available on them without
   * a cast.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider3;

  @NonNull
  public final View viewDividerLogo;

  /**
   * The arguments are positional and several share a type (thirteen GhtkTextViews and four Views).
   * A reordering in FragmentQrInfoBindingImpl would therefore still compile but attach views to
   * the wrong fields. _localFieldCount is forwarded to the parent unchanged.
   */
  protected FragmentQrInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ConstraintLayout clDefaultMethod, ConstraintLayout clInfoQR,
      Guideline guideline1, Guideline guideline2, AppCompatImageView imvClose,
      AppCompatImageView imvCopy, AppCompatImageView imvLogo, AppCompatImageView imvQr,
      SwitchButton switchMethod, GhtkTextView tvAmount, GhtkTextView tvAmountTitle,
      GhtkTextView tvBankTitle, GhtkTextView tvBankValue, GhtkTextView tvDefaultMethod,
      GhtkTextView tvNumberAccountTitle, GhtkTextView tvNumberAccountValue,
      GhtkTextView tvOwnerTitle, GhtkTextView tvOwnerValue, GhtkTextView tvQrDownload,
      GhtkTextView tvQrShare, GhtkTextView tvSelectOrder, GhtkTextView tvTitle, View viewDivider,
      View viewDivider1, View viewDivider3, View viewDividerLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clDefaultMethod = clDefaultMethod;
    this.clInfoQR = clInfoQR;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.imvClose = imvClose;
    this.imvCopy = imvCopy;
    this.imvLogo = imvLogo;
    this.imvQr = imvQr;
    this.switchMethod = switchMethod;
    this.tvAmount = tvAmount;
    this.tvAmountTitle = tvAmountTitle;
    this.tvBankTitle = tvBankTitle;
    this.tvBankValue = tvBankValue;
    this.tvDefaultMethod = tvDefaultMethod;
    this.tvNumberAccountTitle = tvNumberAccountTitle;
    this.tvNumberAccountValue = tvNumberAccountValue;
    this.tvOwnerTitle = tvOwnerTitle;
    this.tvOwnerValue = tvOwnerValue;
    this.tvQrDownload = tvQrDownload;
    this.tvQrShare = tvQrShare;
    this.tvSelectOrder = tvSelectOrder;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
    this.viewDivider1 = viewDivider1;
    this.viewDivider3 = viewDivider3;
    this.viewDividerLogo = viewDividerLogo;
  }

  @NonNull
  public static FragmentQrInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only contributes layout parameters
    // to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.fragment_qr_info fixes which hierarchy is inflated, so the result always has the
    // fields declared above.
    return ViewDataBinding.<FragmentQrInfoBinding>inflateInternal(inflater, R.layout.fragment_qr_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQrInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<FragmentQrInfoBinding>inflateInternal(inflater, R.layout.fragment_qr_info, null, false, component);
  }

  public static FragmentQrInfoBinding bind(@NonNull View view) {
    // view must be the root of a fragment_qr_info hierarchy, because the deprecated overload casts
    // the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQrInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for view, and the cast narrows it to
    // FragmentQrInfoBinding.
    return (FragmentQrInfoBinding)bind(component, view, R.layout.fragment_qr_info);
  }
}
