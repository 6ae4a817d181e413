/*
 * Exposes the fragment_card_verify layout as a typed binding: thirty-one final view fields plus
 * one bindable variable, a CardVerifyViewModel. Views come from ViewDataBinding.inflateInternal
 * for a new tree or from bind for an existing one, and the shorter overloads supply
 * DataBindingUtil's default component. The view model is reached through setViewModel, which is
 * abstract here, and read back through getViewModel.
 */
package com.bradenex.glogin.databinding;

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

import com.bradenex.glogin.R;
import com.bradenex.glogin.ui.ekyc.verify.CardVerifyViewModel;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentCardVerifyBinding extends ViewDataBinding {
  /**
   * Fields prefixed edt are not all editable: edtAddress, edtAddressProvide, edtName, edtNational
   * and edtNumber are GhtkEditText, while edtDateStart, edtDob and edtExpire are GhtkTextView, so
   * code calling EditText-only methods must use the first group.
   */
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

  /**
   * flEkyc is a FrameLayout and llContent, despite its prefix, is a ConstraintLayout; casts to
   * LinearLayout would fail on it.
   */
  @NonNull
  public final FrameLayout flEkyc;

  /**
   * The iv fields are AppCompatImageView, not plain ImageView, unlike the image fields in the
   * other bindings in this package.
   */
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
  public final ConstraintLayout llContent;

  /**
   * lnGender is a LinearLayout holding nothing typed here; the gender views are the separate
   * ivMale, ivFemale, tvMale and tvFemale fields.
   */
  @NonNull
  public final LinearLayout lnGender;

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
  public final GhtkTextView tvTitle;

  @NonNull
  public final GhtkTextView tvVerify;

  /**
   * The view fields are typed only as View, so only View methods such as visibility or click
   * listeners can be used on them without a cast.
   */
  @NonNull
  public final View viewAddress;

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
  public final View viewProvide;

  @NonNull
  public final View viewStart;

  @Bindable
  protected CardVerifyViewModel mViewModel;

  /**
   * Each view argument is stored in the field of the same name, so a caller passing them by
   * position must keep this exact order of 31 views after the three base arguments; two views of
   * the same type swapped would compile and bind to the wrong field.
   */
  protected FragmentCardVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkEditText edtAddress, GhtkEditText edtAddressProvide, GhtkTextView edtDateStart,
      GhtkTextView edtDob, GhtkTextView edtExpire, GhtkEditText edtName, GhtkEditText edtNational,
      GhtkEditText edtNumber, FrameLayout flEkyc, AppCompatImageView ivDob,
      AppCompatImageView ivEnd, AppCompatImageView ivFemale, AppCompatImageView ivMale,
      AppCompatImageView ivStart, ConstraintLayout llContent, LinearLayout lnGender,
      GhtkTextView tvDob, GhtkTextView tvExample, GhtkTextView tvFemale, GhtkTextView tvMale,
      GhtkTextView tvName, GhtkTextView tvTitle, GhtkTextView tvVerify, View viewAddress,
      View viewDob, View viewEnd, View viewName, View viewNational, View viewNumber,
      View viewProvide, View viewStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtAddress = edtAddress;
    this.edtAddressProvide = edtAddressProvide;
    this.edtDateStart = edtDateStart;
    this.edtDob = edtDob;
    this.edtExpire = edtExpire;
    this.edtName = edtName;
    this.edtNational = edtNational;
    this.edtNumber = edtNumber;
    this.flEkyc = flEkyc;
    this.ivDob = ivDob;
    this.ivEnd = ivEnd;
    this.ivFemale = ivFemale;
    this.ivMale = ivMale;
    this.ivStart = ivStart;
    this.llContent = llContent;
    this.lnGender = lnGender;
    this.tvDob = tvDob;
    this.tvExample = tvExample;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvVerify = tvVerify;
    this.viewAddress = viewAddress;
    this.viewDob = viewDob;
    this.viewEnd = viewEnd;
    this.viewName = viewName;
    this.viewNational = viewNational;
    this.viewNumber = viewNumber;
    this.viewProvide = viewProvide;
    this.viewStart = viewStart;
  }

  /**
   * Declared abstract so a concrete binding decides how a new model is stored in mViewModel and
   * how its expressions are rebound; null is allowed.
   */
  public abstract void setViewModel(@Nullable CardVerifyViewModel viewModel);

  @Nullable
  public CardVerifyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCardVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, the same as calling the deprecated overload with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // For a fragment's onCreateView, root is usually the container and attachToRoot false, so the
    // fragment manager adds the view itself.
    return ViewDataBinding.<FragmentCardVerifyBinding>inflateInternal(inflater, R.layout.fragment_card_verify, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false give a detached view with no layout parameters from a parent.
    return ViewDataBinding.<FragmentCardVerifyBinding>inflateInternal(inflater, R.layout.fragment_card_verify, null, false, component);
  }

  public static FragmentCardVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of a fragment_card_verify layout, the id that
    // bind uses to choose the binding type.
    return (FragmentCardVerifyBinding)bind(component, view, R.layout.fragment_card_verify);
  }
}
