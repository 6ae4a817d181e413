/*
 * Holds typed references to the views of the fragment_confirm_card layout, plus a
 * ConfirmCardViewModel, so screen code can reach the text fields, images and buttons without
 * looking each one up by id. Callers get an instance from one of the static inflate or bind
 * factories. Each factory hands the layout id to the data binding library, which builds the
 * concrete binding. The caller then supplies a view model through setViewModel. The view fields
 * are fixed when the object is built; mViewModel is the one field declared here that is set
 * afterwards.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;
import com.bradenex.shopwallet.ui.ekyc.confirm.ConfirmCardViewModel;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentConfirmCardBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null: it is set once in the constructor and points at the
   * same view for the life of the binding.
   */
  @NonNull
  public final GhtkTextView btnCreatePackage;

  @NonNull
  public final GhtkEditText edtAddress;

  @NonNull
  public final GhtkEditText edtAddressProvide;

  @NonNull
  public final GhtkTextView edtDateStart;

  @NonNull
  public final GhtkTextView edtDob;

  @NonNull
  public final GhtkTextView edtExpire;

  @NonNull
  public final GhtkEditText edtName;

  @NonNull
  public final GhtkEditText edtNational;

  @NonNull
  public final GhtkEditText edtNumber;

  @NonNull
  public final AppCompatImageView ivDob;

  @NonNull
  public final AppCompatImageView ivEnd;

  @NonNull
  public final AppCompatImageView ivFemale;

  @NonNull
  public final AppCompatImageView ivMale;

  @NonNull
  public final AppCompatImageView ivStart;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final LinearLayout ln;

  @NonNull
  public final LinearLayout lnCondition;

  @NonNull
  public final GhtkTextView tvCondition;

  @NonNull
  public final GhtkTextView tvDob;

  @NonNull
  public final GhtkTextView tvExample;

  @NonNull
  public final GhtkTextView tvFemale;

  @NonNull
  public final GhtkTextView tvMale;

  @NonNull
  public final GhtkTextView tvName;

  @NonNull
  public final View viewAddress;

  @NonNull
  public final FrameLayout viewConditionConfirmCard;

  @NonNull
  public final View viewDob;

  @NonNull
  public final View viewEnd;

  @NonNull
  public final View viewName;

  @NonNull
  public final View viewNational;

  @NonNull
  public final View viewNumber;

  @NonNull
  public final View viewOverlay;

  @NonNull
  public final View viewProvide;

  @NonNull
  public final View viewStart;

  @Bindable
  protected ConfirmCardViewModel mViewModel;

  /**
   * Views arrive in the same order they are assigned below, so a subclass must pass them in
   * exactly this order; many parameters share a type, such as GhtkTextView and View, so a mix-up
   * would compile and silently bind the wrong view.
   */
  protected FragmentConfirmCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkTextView btnCreatePackage, GhtkEditText edtAddress, GhtkEditText edtAddressProvide,
      GhtkTextView edtDateStart, GhtkTextView edtDob, GhtkTextView edtExpire, GhtkEditText edtName,
      GhtkEditText edtNational, GhtkEditText edtNumber, AppCompatImageView ivDob,
      AppCompatImageView ivEnd, AppCompatImageView ivFemale, AppCompatImageView ivMale,
      AppCompatImageView ivStart, LinearLayout layoutBottom, ConstraintLayout llContent,
      LinearLayout ln, LinearLayout lnCondition, GhtkTextView tvCondition, GhtkTextView tvDob,
      GhtkTextView tvExample, GhtkTextView tvFemale, GhtkTextView tvMale, GhtkTextView tvName,
      View viewAddress, FrameLayout viewConditionConfirmCard, View viewDob, View viewEnd,
      View viewName, View viewNational, View viewNumber, View viewOverlay, View viewProvide,
      View viewStart) {
    // The parent records the root view and sizes its tracking of observed fields from
    // _localFieldCount, so it must run before any field is used.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreatePackage = btnCreatePackage;
    this.edtAddress = edtAddress;
    this.edtAddressProvide = edtAddressProvide;
    this.edtDateStart = edtDateStart;
    this.edtDob = edtDob;
    this.edtExpire = edtExpire;
    this.edtName = edtName;
    this.edtNational = edtNational;
    this.edtNumber = edtNumber;
    this.ivDob = ivDob;
    this.ivEnd = ivEnd;
    this.ivFemale = ivFemale;
    this.ivMale = ivMale;
    this.ivStart = ivStart;
    this.layoutBottom = layoutBottom;
    this.llContent = llContent;
    this.ln = ln;
    this.lnCondition = lnCondition;
    this.tvCondition = tvCondition;
    this.tvDob = tvDob;
    this.tvExample = tvExample;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvName = tvName;
    this.viewAddress = viewAddress;
    this.viewConditionConfirmCard = viewConditionConfirmCard;
    this.viewDob = viewDob;
    this.viewEnd = viewEnd;
    this.viewName = viewName;
    this.viewNational = viewNational;
    this.viewNumber = viewNumber;
    this.viewOverlay = viewOverlay;
    this.viewProvide = viewProvide;
    this.viewStart = viewStart;
  }

  /**
   * Left to the concrete subclass, which decides how a new view model reaches the bound views;
   * null is accepted.
   */
  public abstract void setViewModel(@Nullable ConfirmCardViewModel viewModel);

  @Nullable
  public ConfirmCardViewModel getViewModel() {
    // Returns whatever is stored in mViewModel, which is null if nothing has been stored yet.
    return mViewModel;
  }

  @NonNull
  public static FragmentConfirmCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's process-wide default component, which is null unless one was
    // registered with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_confirm_card; with attachToRoot true the new view is added to
    // root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentConfirmCardBinding>inflateInternal(inflater, R.layout.fragment_confirm_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmCardBinding>inflateInternal(inflater, R.layout.fragment_confirm_card, null, false, component);
  }

  @NonNull
  public static FragmentConfirmCardBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_confirm_card instead of inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding for the layout id, and the cast narrows it to
    // this type.
    return (FragmentConfirmCardBinding)bind(component, view, R.layout.fragment_confirm_card);
  }
}
