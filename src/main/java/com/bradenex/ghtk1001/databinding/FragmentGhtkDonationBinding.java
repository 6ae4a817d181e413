/*
 * Declares typed references to the ten views of the donation layout that carry ids, plus the
 * static factories that produce a binding for it. The inflate overloads create the views from the
 * layout, and the bind overloads attach a binding to a view already inflated from it. Calls
 * without a component use DataBindingUtil's default component and reach ViewDataBinding with the
 * layout id. The protected constructor receives the views in a fixed order from a subclass that
 * maps them.
 */
package com.bradenex.ghtk1001.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ghtk1001.R;

/**
 * Holds the views of fragment_ghtk_donation that carry ids. Each field is set once by the constructor.
 */
public abstract class FragmentGhtkDonationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox anonymousCb;

  @NonNull
  public final android.widget.ImageView closeIv;

  @NonNull
  public final com.bradenex.ui.views.GhtkEditText donateMessageEt;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView donateNameTv;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView donateTv;

  @NonNull
  public final android.widget.LinearLayout moneyLl;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView moneyTxt;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView sendDonateTv;

  /**
   * A RadioGroup keeps at most one of its RadioButton children checked; checking one unchecks the
   * others.
   */
  @NonNull
  public final android.widget.RadioGroup showDonateMessageRg;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView thanksSupportCareTv;

  /**
   * Order must match the subclass's casts of mapped slots 1 to 10. A swap would put a view in the
   * wrong field or break the cast.
   */
  protected FragmentGhtkDonationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox anonymousCb,
      android.widget.ImageView closeIv,
      com.bradenex.ui.views.GhtkEditText donateMessageEt,
      com.bradenex.ui.views.GhtkTextView donateNameTv,
      com.bradenex.ui.views.GhtkTextView donateTv,
      android.widget.LinearLayout moneyLl,
      com.bradenex.ui.views.GhtkTextView moneyTxt,
      com.bradenex.ui.views.GhtkTextView sendDonateTv,
      android.widget.RadioGroup showDonateMessageRg,
      com.bradenex.ui.views.GhtkTextView thanksSupportCareTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anonymousCb = anonymousCb;
    this.closeIv = closeIv;
    this.donateMessageEt = donateMessageEt;
    this.donateNameTv = donateNameTv;
    this.donateTv = donateTv;
    this.moneyLl = moneyLl;
    this.moneyTxt = moneyTxt;
    this.sendDonateTv = sendDonateTv;
    this.showDonateMessageRg = showDonateMessageRg;
    this.thanksSupportCareTv = thanksSupportCareTv;
  }

  @NonNull
  public static FragmentGhtkDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent supplies layout params for the root. With a null parent, attachToRoot has no
    // effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGhtkDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGhtkDonationBinding>inflateInternal(inflater, R.layout.fragment_ghtk_donation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGhtkDonationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGhtkDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the root comes back unattached and without layout params from a
    // container.
    return ViewDataBinding.<FragmentGhtkDonationBinding>inflateInternal(inflater, R.layout.fragment_ghtk_donation, null, false, component);
  }

  @NonNull
  public static FragmentGhtkDonationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGhtkDonationBinding bind(@NonNull View view, @Nullable Object component) {
    // bind picks the binding class by the layout id, so the cast holds only when view is this
    // layout's root.
    return (FragmentGhtkDonationBinding)bind(component, view, R.layout.fragment_ghtk_donation);
  }
}
