/*
 * Gives typed access to the views of the fragment_dialog_complete_bank_information layout and
 * holds the CompleteViewModel those views are bound to. The static inflate overloads build the
 * view hierarchy from a LayoutInflater, and the bind overloads wrap a view that already exists.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take one, so both paths reach the same library call. A subclass must supply every
 * view through the protected constructor and must implement setViewModel.
 */
package com.bradenex.glogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.glogin.R;
import com.bradenex.glogin.ui.complete.CompleteViewModel;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentDialogCompleteBankInformationBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout clearBankName;

  @NonNull
  public final RelativeLayout clearBankNumber;

  @NonNull
  public final GhtkEditText etBankName;

  @NonNull
  public final GhtkEditText etBankNumber;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final AppCompatImageView imvEmoji;

  @NonNull
  public final ImageView ivArrowPhone;

  @NonNull
  public final ImageView ivarrowBranch;

  @NonNull
  public final View lineBankNumber;

  @NonNull
  public final View lineEnd;

  @NonNull
  public final RelativeLayout rlBranchBankValue;

  @NonNull
  public final RelativeLayout rlLinkBankValue;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final GhtkTextView tvBankValue;

  @NonNull
  public final GhtkTextView tvBranchBankValue;

  @NonNull
  public final GhtkTextView tvDetail;

  @NonNull
  public final GhtkTextView tvLink;

  @NonNull
  public final GhtkTextView tvLinkBank;

  @NonNull
  public final GhtkTextView tvTitle;

  /**
   * Holds the current view model for the subclass's setViewModel to store and for getViewModel to
   * return; it stays null until a model is set.
   */
  @Bindable
  protected CompleteViewModel mViewModel;

  /**
   * Passes _localFieldCount to ViewDataBinding, which sizes the observable slots the subclass may
   * register. Each view is stored once in a final field, so these references cannot change for the
   * life of the binding.
   */
  protected FragmentDialogCompleteBankInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout clearBankName, RelativeLayout clearBankNumber,
      GhtkEditText etBankName, GhtkEditText etBankNumber, ImageView imvClose,
      AppCompatImageView imvEmoji, ImageView ivArrowPhone, ImageView ivarrowBranch,
      View lineBankNumber, View lineEnd, RelativeLayout rlBranchBankValue,
      RelativeLayout rlLinkBankValue, NestedScrollView scrollView, GhtkTextView tvBankValue,
      GhtkTextView tvBranchBankValue, GhtkTextView tvDetail, GhtkTextView tvLink,
      GhtkTextView tvLinkBank, GhtkTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearBankName = clearBankName;
    this.clearBankNumber = clearBankNumber;
    this.etBankName = etBankName;
    this.etBankNumber = etBankNumber;
    this.imvClose = imvClose;
    this.imvEmoji = imvEmoji;
    this.ivArrowPhone = ivArrowPhone;
    this.ivarrowBranch = ivarrowBranch;
    this.lineBankNumber = lineBankNumber;
    this.lineEnd = lineEnd;
    this.rlBranchBankValue = rlBranchBankValue;
    this.rlLinkBankValue = rlLinkBankValue;
    this.scrollView = scrollView;
    this.tvBankValue = tvBankValue;
    this.tvBranchBankValue = tvBranchBankValue;
    this.tvDetail = tvDetail;
    this.tvLink = tvLink;
    this.tvLinkBank = tvLinkBank;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable CompleteViewModel viewModel);

  @Nullable
  public CompleteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDialogCompleteBankInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so most callers never handle a component themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogCompleteBankInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true and root is not null, the inflated layout is added to root as well
    // as being returned inside the binding.
    return ViewDataBinding.<FragmentDialogCompleteBankInformationBinding>inflateInternal(inflater, R.layout.fragment_dialog_complete_bank_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogCompleteBankInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogCompleteBankInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller gets a hierarchy that is not
    // attached and must add the root view itself.
    return ViewDataBinding.<FragmentDialogCompleteBankInformationBinding>inflateInternal(inflater, R.layout.fragment_dialog_complete_bank_information, null, false, component);
  }

  public static FragmentDialogCompleteBankInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogCompleteBankInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The call returns a general ViewDataBinding for the layout id, and this line casts it to this
    // type.
    return (FragmentDialogCompleteBankInformationBinding)bind(component, view, R.layout.fragment_dialog_complete_bank_information);
  }
}
