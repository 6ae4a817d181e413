/*
 * Declares the binding for the wallet_info_ekyc_item layout: public fields for its named views and
 * four bindable inputs, which are three image URLs and a flag for btActiveKyc. Subclasses
 * implement the abstract setters, which store values in the protected fields that the getters read
 * and then trigger a rebind. The static factories inflate the layout or bind an existing view, and
 * ViewDataBinding picks the concrete class from the layout id. Overloads without a component use
 * DataBindingUtil's default.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class WalletInfoEkycItemBinding extends ViewDataBinding {
  /**
   * Backing fields for the bindable properties, written only by the subclass setters; each stays
   * null until set.
   */
  @Bindable
  protected String mAvatarUrl;

  @Bindable
  protected String mCardFrontUrl;

  @Bindable
  protected String mCardBackUrl;

  /**
   * Boxed, so it can be null; the subclass treats null as false.
   */
  @Bindable
  protected Boolean mShowVerify;

  @NonNull
  public final GhtkTextView btActiveKyc;

  @NonNull
  public final FrameLayout frameBack;

  @NonNull
  public final FrameLayout frameFront;

  @NonNull
  public final FrameLayout frameSefie;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout lnBack;

  @NonNull
  public final LinearLayout lnFront;

  @NonNull
  public final GhtkTextView noteLinkBank;

  @NonNull
  public final ConstraintLayout rlEKYCContainer;

  @NonNull
  public final GhtkTextView tvFirst;

  @NonNull
  public final GhtkTextView tvSecond;

  @NonNull
  public final GhtkTextView tvThird;

  /**
   * Receives views the subclass has already located; _localFieldCount counts the observable fields
   * watched, which the subclass passes as zero.
   */
  protected WalletInfoEkycItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkTextView btActiveKyc, FrameLayout frameBack, FrameLayout frameFront,
      FrameLayout frameSefie, Guideline guideline, LinearLayout lnBack, LinearLayout lnFront,
      GhtkTextView noteLinkBank, ConstraintLayout rlEKYCContainer, GhtkTextView tvFirst,
      GhtkTextView tvSecond, GhtkTextView tvThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btActiveKyc = btActiveKyc;
    this.frameBack = frameBack;
    this.frameFront = frameFront;
    this.frameSefie = frameSefie;
    this.guideline = guideline;
    this.lnBack = lnBack;
    this.lnFront = lnFront;
    this.noteLinkBank = noteLinkBank;
    this.rlEKYCContainer = rlEKYCContainer;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
  }

  /**
   * The URL setters accept null, and the subclass treats null and an empty string alike when
   * choosing visibility.
   */
  public abstract void setAvatarUrl(@Nullable String avatarUrl);

  @Nullable
  public String getAvatarUrl() {
    return mAvatarUrl;
  }

  public abstract void setCardFrontUrl(@Nullable String cardFrontUrl);

  @Nullable
  public String getCardFrontUrl() {
    return mCardFrontUrl;
  }

  public abstract void setCardBackUrl(@Nullable String cardBackUrl);

  @Nullable
  public String getCardBackUrl() {
    return mCardBackUrl;
  }

  public abstract void setShowVerify(@Nullable Boolean showVerify);

  @Nullable
  public Boolean getShowVerify() {
    return mShowVerify;
  }

  /**
   * Passing the parent lets the inflated root get layout params of the parent's type, even when it
   * is not attached.
   */
  @NonNull
  public static WalletInfoEkycItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletInfoEkycItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalletInfoEkycItemBinding>inflateInternal(inflater, R.layout.wallet_info_ekyc_item, root, attachToRoot, component);
  }

  @NonNull
  public static WalletInfoEkycItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletInfoEkycItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WalletInfoEkycItemBinding>inflateInternal(inflater, R.layout.wallet_info_ekyc_item, null, false, component);
  }

  /**
   * The view must be the root of wallet_info_ekyc_item; the cast assumes the binding returned
   * belongs to this layout.
   */
  public static WalletInfoEkycItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletInfoEkycItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (WalletInfoEkycItemBinding)bind(component, view, R.layout.wallet_info_ekyc_item);
  }
}
