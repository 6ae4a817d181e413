/*
 * Holds the top-up screen's views from R.layout.fragment_topup together with a TopUpViewModel
 * slot, and offers static ways to inflate or bind that layout. Subclasses supply the twelve views
 * through the constructor and must implement setViewModel, while getViewModel reads back
 * mViewModel. The overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * forward to deprecated variants that pass the layout ID to ViewDataBinding.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;
import com.bradenex.shopwallet.ui.main.deposit.TopUpViewModel;
import com.bradenex.ui.views.GhtkCheckBox;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.view.recylerview.RecylerviewHF;

public abstract class FragmentTopupBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView btnDeposit;

  @NonNull
  public final GhtkCheckBox cbCondition;

  @NonNull
  public final GhtkEditText etMoney;

  @NonNull
  public final GhtkEditText etNote;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlLinkBank;

  @NonNull
  public final RecylerviewHF rvListBank;

  @NonNull
  public final GhtkTextView tvFee;

  @NonNull
  public final GhtkTextView txtCondition;

  @NonNull
  public final LinearLayout viewCondition;

  @Bindable
  protected TopUpViewModel mViewModel;

  /**
   * Stores the twelve views as given. etMoney and etNote are both GhtkEditText, and several
   * GhtkTextView and LinearLayout parameters share types, so argument order is checked only by
   * position.
   */
  protected FragmentTopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkTextView btnDeposit, GhtkCheckBox cbCondition, GhtkEditText etMoney,
      GhtkEditText etNote, ImageView ivLoading, ImageView ivPlus, LinearLayout llBottom,
      RelativeLayout rlLinkBank, RecylerviewHF rvListBank, GhtkTextView tvFee,
      GhtkTextView txtCondition, LinearLayout viewCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeposit = btnDeposit;
    this.cbCondition = cbCondition;
    this.etMoney = etMoney;
    this.etNote = etNote;
    this.ivLoading = ivLoading;
    this.ivPlus = ivPlus;
    this.llBottom = llBottom;
    this.rlLinkBank = rlLinkBank;
    this.rvListBank = rvListBank;
    this.tvFee = tvFee;
    this.txtCondition = txtCondition;
    this.viewCondition = viewCondition;
  }

  /**
   * Left abstract, so each concrete binding supplies the behaviour of setting the view model; null
   * is accepted.
   */
  public abstract void setViewModel(@Nullable TopUpViewModel viewModel);

  @Nullable
  public TopUpViewModel getViewModel() {
    // Returns whatever is in mViewModel, which may be null before a view model is set.
    return mViewModel;
  }

  @NonNull
  public static FragmentTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<FragmentTopupBinding>inflateInternal(inflater, R.layout.fragment_topup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the caller must place the root view.
    return ViewDataBinding.<FragmentTopupBinding>inflateInternal(inflater, R.layout.fragment_topup, null, false, component);
  }

  public static FragmentTopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTopupBinding)bind(component, view, R.layout.fragment_topup);
  }
}
