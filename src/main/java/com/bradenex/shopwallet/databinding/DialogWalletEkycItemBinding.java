/*
 * Holds references to the fourteen views of the dialog_wallet_ekyc_item layout, plus four bindable
 * values: three image URL strings and a showVerify flag. The getters read protected fields, while
 * the setters are abstract, so a concrete subclass must supply them and decide how a new value
 * reaches the views. Inflation and binding work as in the other bindings here, calling
 * inflateInternal or the library bind with this layout id. When no component is given,
 * DataBindingUtil's default component is used.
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

public abstract class DialogWalletEkycItemBinding extends ViewDataBinding {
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
  public final Guideline guideline1;

  @NonNull
  public final LinearLayout lnAvatar;

  @NonNull
  public final LinearLayout lnBack;

  @NonNull
  public final LinearLayout lnFront;

  @NonNull
  public final ConstraintLayout rlEKYCContainer;

  @NonNull
  public final GhtkTextView tvFirst;

  @NonNull
  public final GhtkTextView tvNoteEkyc;

  @NonNull
  public final GhtkTextView tvSecond;

  @NonNull
  public final GhtkTextView tvThird;

  @Bindable
  protected String mAvatarUrl;

  @Bindable
  protected String mCardFrontUrl;

  @Bindable
  protected String mCardBackUrl;

  /**
   * A boxed Boolean can be null as well as true or false, so code reading it must handle null
   * before unboxing.
   */
  @Bindable
  protected Boolean mShowVerify;

  /**
   * The _localFieldCount argument goes straight to ViewDataBinding. The view arguments are stored
   * in the order given, so two of one type, such as guideline and guideline1, must not be swapped.
   */
  protected DialogWalletEkycItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkTextView btActiveKyc, FrameLayout frameBack, FrameLayout frameFront,
      FrameLayout frameSefie, Guideline guideline, Guideline guideline1, LinearLayout lnAvatar,
      LinearLayout lnBack, LinearLayout lnFront, ConstraintLayout rlEKYCContainer,
      GhtkTextView tvFirst, GhtkTextView tvNoteEkyc, GhtkTextView tvSecond, GhtkTextView tvThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btActiveKyc = btActiveKyc;
    this.frameBack = frameBack;
    this.frameFront = frameFront;
    this.frameSefie = frameSefie;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.lnAvatar = lnAvatar;
    this.lnBack = lnBack;
    this.lnFront = lnFront;
    this.rlEKYCContainer = rlEKYCContainer;
    this.tvFirst = tvFirst;
    this.tvNoteEkyc = tvNoteEkyc;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
  }

  /**
   * The subclass decides how this value is stored and what rebinding it causes; the getter below
   * returns mAvatarUrl as it stands.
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

  /**
   * Returns null when nothing has been assigned, which callers must not treat as false.
   */
  @Nullable
  public Boolean getShowVerify() {
    return mShowVerify;
  }

  @NonNull
  public static DialogWalletEkycItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWalletEkycItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWalletEkycItemBinding>inflateInternal(inflater, R.layout.dialog_wallet_ekyc_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWalletEkycItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWalletEkycItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the views come back unattached.
    return ViewDataBinding.<DialogWalletEkycItemBinding>inflateInternal(inflater, R.layout.dialog_wallet_ekyc_item, null, false, component);
  }

  public static DialogWalletEkycItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWalletEkycItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from dialog_wallet_ekyc_item; the library result is cast to this
    // type.
    return (DialogWalletEkycItemBinding)bind(component, view, R.layout.dialog_wallet_ekyc_item);
  }
}
