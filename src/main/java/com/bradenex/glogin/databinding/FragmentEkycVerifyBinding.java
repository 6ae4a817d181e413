/*
 * Holds final references to the three EkycImageView views and the root LinearLayout of
 * R.layout.fragment_ekyc_verify, along with static factories that inflate or bind that layout.
 * Factories without a component forward DataBindingUtil.getDefaultComponent() to their deprecated
 * twins. Those twins call ViewDataBinding.inflateInternal or bind with the layout id and cast the
 * result.
 */
package com.bradenex.glogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.glogin.R;
import com.bradenex.glogin.widget.EkycImageView;

public abstract class FragmentEkycVerifyBinding extends ViewDataBinding {
  @NonNull
  public final EkycImageView imvBackCard;

  @NonNull
  public final EkycImageView imvFontCard;

  @NonNull
  public final EkycImageView imvSelfie;

  @NonNull
  public final LinearLayout llEkyc;

  /**
   * Subclasses pass the resolved views in the order imvBackCard, imvFontCard, imvSelfie, llEkyc.
   * Because the three images share one type, swapping two of them would put views in the wrong
   * fields without any error.
   */
  protected FragmentEkycVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EkycImageView imvBackCard, EkycImageView imvFontCard, EkycImageView imvSelfie,
      LinearLayout llEkyc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvBackCard = imvBackCard;
    this.imvFontCard = imvFontCard;
    this.imvSelfie = imvSelfie;
    this.llEkyc = llEkyc;
  }

  @NonNull
  public static FragmentEkycVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot decides whether the new hierarchy is added to root or
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEkycVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEkycVerifyBinding>inflateInternal(inflater, R.layout.fragment_ekyc_verify, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEkycVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEkycVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEkycVerifyBinding>inflateInternal(inflater, R.layout.fragment_ekyc_verify, null, false, component);
  }

  /**
   * Binds an existing view inflated from fragment_ekyc_verify instead of inflating a new one.
   */
  @NonNull
  public static FragmentEkycVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEkycVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEkycVerifyBinding)bind(component, view, R.layout.fragment_ekyc_verify);
  }
}
