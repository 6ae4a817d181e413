/*
 * Holds non-null references to the views of the fragment_complete_bank_information layout and a
 * bindable CompleteBankViewModel, leaving the wiring of that model to a subclass through
 * setViewModel. The constructor takes each view already resolved from the inflated hierarchy and
 * stores it in a matching final field, so callers reach views directly instead of searching by id.
 * Instances come from the static inflate and bind methods. These route through ViewDataBinding
 * with either the default binding component or one the caller supplies.
 */
package com.bradenex.glogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.glogin.R;
import com.bradenex.glogin.ui.complete.bank.CompleteBankViewModel;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentCompleteBankInformationBinding extends ViewDataBinding {
  /**
   * bankNotVerify and bankVerify are separate ConstraintLayout containers. This class only exposes
   * them and sets no visibility on either.
   */
  @NonNull
  public final ConstraintLayout bankNotVerify;

  @NonNull
  public final ConstraintLayout bankVerify;

  @NonNull
  public final RelativeLayout clearBankName;

  @NonNull
  public final RelativeLayout clearBankNumber;

  @NonNull
  public final GhtkEditText etBankName;

  @NonNull
  public final GhtkEditText etBankNumber;

  @NonNull
  public final ImageView ivArrowPhone;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivarrowBranch;

  /**
   * lineBankNumber and linePickName are typed as plain View, so only View methods such as
   * visibility or background are reachable without a cast.
   */
  @NonNull
  public final View lineBankNumber;

  @NonNull
  public final View linePickName;

  @NonNull
  public final RelativeLayout rlBranchBankValue;

  @NonNull
  public final RelativeLayout rlDes;

  @NonNull
  public final RelativeLayout rlLinkBankValue;

  @NonNull
  public final GhtkTextView tvAccountNameTitle;

  @NonNull
  public final GhtkTextView tvAccountNumberTitle;

  @NonNull
  public final GhtkTextView tvBankAccountValue;

  @NonNull
  public final GhtkTextView tvBankName;

  @NonNull
  public final GhtkTextView tvBankNameTitle;

  @NonNull
  public final GhtkTextView tvBankNameValue;

  @NonNull
  public final GhtkTextView tvBankNumber;

  @NonNull
  public final GhtkTextView tvBankNumberValue;

  @NonNull
  public final GhtkTextView tvBankValue;

  @NonNull
  public final GhtkTextView tvBankVerify;

  /**
   * tvBrachNameValue is a separate field from tvBranchBankValue and tvBranchBank. Each refers to
   * its own view, so updating one leaves the others unchanged.
   */
  @NonNull
  public final GhtkTextView tvBrachNameValue;

  @NonNull
  public final GhtkTextView tvBranchBank;

  @NonNull
  public final GhtkTextView tvBranchBankValue;

  @NonNull
  public final GhtkTextView tvBranchNameTitle;

  @NonNull
  public final GhtkTextView tvDetailBank;

  @NonNull
  public final GhtkTextView tvLink;

  @NonNull
  public final GhtkTextView tvLinkBank;

  @NonNull
  public final GhtkTextView tvLinkTitle;

  /**
   * Null until a subclass's setViewModel stores a model. getViewModel returns whatever is stored,
   * including null.
   */
  @Bindable
  protected CompleteBankViewModel mViewModel;

  /**
   * Parameters follow the field order exactly. Because many of them share the GhtkTextView type,
   * swapping two would still compile but wire the wrong views.
   */
  protected FragmentCompleteBankInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bankNotVerify, ConstraintLayout bankVerify,
      RelativeLayout clearBankName, RelativeLayout clearBankNumber, GhtkEditText etBankName,
      GhtkEditText etBankNumber, ImageView ivArrowPhone, ImageView ivLoading, ImageView ivarrowBranch,
      View lineBankNumber, View linePickName, RelativeLayout rlBranchBankValue, RelativeLayout rlDes,
      RelativeLayout rlLinkBankValue, GhtkTextView tvAccountNameTitle,
      GhtkTextView tvAccountNumberTitle, GhtkTextView tvBankAccountValue, GhtkTextView tvBankName,
      GhtkTextView tvBankNameTitle, GhtkTextView tvBankNameValue, GhtkTextView tvBankNumber,
      GhtkTextView tvBankNumberValue, GhtkTextView tvBankValue, GhtkTextView tvBankVerify,
      GhtkTextView tvBrachNameValue, GhtkTextView tvBranchBank, GhtkTextView tvBranchBankValue,
      GhtkTextView tvBranchNameTitle, GhtkTextView tvDetailBank, GhtkTextView tvLink,
      GhtkTextView tvLinkBank, GhtkTextView tvLinkTitle) {
    // _localFieldCount tells the base class how many observable slots to reserve for change
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.bankNotVerify = bankNotVerify;
    this.bankVerify = bankVerify;
    this.clearBankName = clearBankName;
    this.clearBankNumber = clearBankNumber;
    this.etBankName = etBankName;
    this.etBankNumber = etBankNumber;
    this.ivArrowPhone = ivArrowPhone;
    this.ivLoading = ivLoading;
    this.ivarrowBranch = ivarrowBranch;
    this.lineBankNumber = lineBankNumber;
    this.linePickName = linePickName;
    this.rlBranchBankValue = rlBranchBankValue;
    this.rlDes = rlDes;
    this.rlLinkBankValue = rlLinkBankValue;
    this.tvAccountNameTitle = tvAccountNameTitle;
    this.tvAccountNumberTitle = tvAccountNumberTitle;
    this.tvBankAccountValue = tvBankAccountValue;
    this.tvBankName = tvBankName;
    this.tvBankNameTitle = tvBankNameTitle;
    this.tvBankNameValue = tvBankNameValue;
    this.tvBankNumber = tvBankNumber;
    this.tvBankNumberValue = tvBankNumberValue;
    this.tvBankValue = tvBankValue;
    this.tvBankVerify = tvBankVerify;
    this.tvBrachNameValue = tvBrachNameValue;
    this.tvBranchBank = tvBranchBank;
    this.tvBranchBankValue = tvBranchBankValue;
    this.tvBranchNameTitle = tvBranchNameTitle;
    this.tvDetailBank = tvDetailBank;
    this.tvLink = tvLink;
    this.tvLinkBank = tvLinkBank;
    this.tvLinkTitle = tvLinkTitle;
  }

  public abstract void setViewModel(@Nullable CompleteBankViewModel viewModel);

  @Nullable
  public CompleteBankViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCompleteBankInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root is used only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompleteBankInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCompleteBankInformationBinding>inflateInternal(inflater, R.layout.fragment_complete_bank_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompleteBankInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is neither attached nor given layout parameters by a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompleteBankInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload taking a component is marked @Deprecated. The non-deprecated overloads reach
    // it by passing DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<FragmentCompleteBankInformationBinding>inflateInternal(inflater, R.layout.fragment_complete_bank_information, null, false, component);
  }

  public static FragmentCompleteBankInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompleteBankInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated fragment_complete_bank_information layout, since the
    // cast relies on the lookup for that layout id producing this binding type.
    return (FragmentCompleteBankInformationBinding)bind(component, view, R.layout.fragment_complete_bank_information);
  }
}
