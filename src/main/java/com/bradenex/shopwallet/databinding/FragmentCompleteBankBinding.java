/*
 * Holds typed references to the views of R.layout.fragment_complete_bank and a bindable
 * CompleteBankViewModel slot, so a fragment can reach its views and feed them model state. The
 * static inflate and bind factories all pass the layout id to ViewDataBinding, which builds the
 * concrete subclass and maps the layout's views into the final fields. setViewModel is abstract,
 * so the subclass both stores the model and schedules a rebind. Callers create an instance through
 * inflate or bind and then supply a model; until then, getViewModel returns null.
 */
package com.bradenex.shopwallet.databinding;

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

import com.bradenex.shopwallet.R;
import com.bradenex.shopwallet.ui.main.bank.CompleteBankViewModel;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Each public view field is final and assigned once, in the constructor, from the view array the
 * subclass maps out of the inflated layout.
 */
public abstract class FragmentCompleteBankBinding extends ViewDataBinding {

  /**
   * Container shown only while the model's bankVerify flag is true; the subclass sets its
   * visibility opposite to clEnterBankInfo.
   */
  @NonNull
  public final ConstraintLayout clBankInfo;

  /**
   * Container shown while bankVerify is false or unset, so exactly one of the two bank panels is
   * visible after each binding pass.
   */
  @NonNull
  public final ConstraintLayout clEnterBankInfo;

  @NonNull
  public final RelativeLayout clearBankName;

  @NonNull
  public final RelativeLayout clearBankNumber;

  /**
   * Edit field with no binding expression; its text is read or written only by code outside this
   * class.
   */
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

  @NonNull
  public final View lineBankNumber;

  @NonNull
  public final View linePickName;

  @NonNull
  public final RelativeLayout rlBranchBankValue;

  @NonNull
  public final RelativeLayout rlLinkBankValue;

  @NonNull
  public final GhtkTextView tvAccountNameTitle;

  @NonNull
  public final GhtkTextView tvAccountNumber;

  @NonNull
  public final GhtkTextView tvAccountNumberTitle;

  @NonNull
  public final GhtkTextView tvBankName;

  @NonNull
  public final GhtkTextView tvBankName1;

  @NonNull
  public final GhtkTextView tvBankNameTitle;

  @NonNull
  public final GhtkTextView tvBankNumber;

  @NonNull
  public final GhtkTextView tvBankValue;

  @NonNull
  public final GhtkTextView tvBankVerify;

  @NonNull
  public final GhtkTextView tvBranchBank;

  @NonNull
  public final GhtkTextView tvBranchBankValue;

  @NonNull
  public final GhtkTextView tvBranchName;

  @NonNull
  public final GhtkTextView tvBranchNameTitle;

  @NonNull
  public final GhtkTextView tvLinkBank;

  @NonNull
  public final GhtkTextView tvLinkTitle;

  @NonNull
  public final GhtkTextView tvMessage;

  @NonNull
  public final GhtkTextView tvOwnerName;

  @NonNull
  public final GhtkTextView tvSample;

  @NonNull
  public final GhtkTextView tvSave;

  /**
   * Protected so the subclass's setViewModel can write it; getViewModel and the subclass's binding
   * pass read the same reference.
   */
  @Bindable
  protected CompleteBankViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable properties the subclass tracks, which is 6 there,
   * matching the six listener slots it registers. The view arguments must arrive in exactly this
   * order, because the subclass passes them positionally from its mapped array.
   */
  protected FragmentCompleteBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBankInfo, ConstraintLayout clEnterBankInfo,
      RelativeLayout clearBankName, RelativeLayout clearBankNumber, GhtkEditText etBankName,
      GhtkEditText etBankNumber, ImageView ivArrowPhone, ImageView ivLoading, ImageView ivarrowBranch,
      View lineBankNumber, View linePickName, RelativeLayout rlBranchBankValue,
      RelativeLayout rlLinkBankValue, GhtkTextView tvAccountNameTitle, GhtkTextView tvAccountNumber,
      GhtkTextView tvAccountNumberTitle, GhtkTextView tvBankName, GhtkTextView tvBankName1,
      GhtkTextView tvBankNameTitle, GhtkTextView tvBankNumber, GhtkTextView tvBankValue,
      GhtkTextView tvBankVerify, GhtkTextView tvBranchBank, GhtkTextView tvBranchBankValue,
      GhtkTextView tvBranchName, GhtkTextView tvBranchNameTitle, GhtkTextView tvLinkBank,
      GhtkTextView tvLinkTitle, GhtkTextView tvMessage, GhtkTextView tvOwnerName,
      GhtkTextView tvSample, GhtkTextView tvSave) {
    // Java requires the superclass setup first, and that setup also sizes the listener table from
    // _localFieldCount before any field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBankInfo = clBankInfo;
    this.clEnterBankInfo = clEnterBankInfo;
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
    this.rlLinkBankValue = rlLinkBankValue;
    this.tvAccountNameTitle = tvAccountNameTitle;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAccountNumberTitle = tvAccountNumberTitle;
    this.tvBankName = tvBankName;
    this.tvBankName1 = tvBankName1;
    this.tvBankNameTitle = tvBankNameTitle;
    this.tvBankNumber = tvBankNumber;
    this.tvBankValue = tvBankValue;
    this.tvBankVerify = tvBankVerify;
    this.tvBranchBank = tvBranchBank;
    this.tvBranchBankValue = tvBranchBankValue;
    this.tvBranchName = tvBranchName;
    this.tvBranchNameTitle = tvBranchNameTitle;
    this.tvLinkBank = tvLinkBank;
    this.tvLinkTitle = tvLinkTitle;
    this.tvMessage = tvMessage;
    this.tvOwnerName = tvOwnerName;
    this.tvSample = tvSample;
    this.tvSave = tvSave;
  }

  /**
   * Implementations must store the model in mViewModel and request a rebind; otherwise views keep
   * showing the previous model's values.
   */
  public abstract void setViewModel(@Nullable CompleteBankViewModel viewModel);

  @Nullable
  public CompleteBankViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default binding component, so custom adapters set through
   * DataBindingUtil apply here as well.
   */
  @NonNull
  public static FragmentCompleteBankBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCompleteBankBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters to the inflated view; the view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentCompleteBankBinding>inflateInternal(inflater, R.layout.fragment_complete_bank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompleteBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout parameters until the caller adds
    // it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCompleteBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false so the inflated view stays detached.
    return ViewDataBinding.<FragmentCompleteBankBinding>inflateInternal(inflater, R.layout.fragment_complete_bank, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_complete_bank instead of inflating a new one.
   */
  public static FragmentCompleteBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCompleteBankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from R.layout.fragment_complete_bank, since bind
    // chooses the binding class by that layout id.
    return (FragmentCompleteBankBinding)bind(component, view, R.layout.fragment_complete_bank);
  }
}
