/*
 * Exposes the views of the withdraw_money_fragment layout as non-null final fields and holds the
 * WithdrawViewModel that the layout's expressions read. The view fields are fixed at construction.
 * The view model can be swapped later through the abstract setViewModel, which the concrete
 * subclass implements to mark bindings dirty and schedule a rebind. Static factories either
 * inflate withdraw_money_fragment or attach to an existing view, and all of them route to
 * ViewDataBinding.inflateInternal or bind with that layout id.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;
import com.bradenex.shopwallet.ui.main.withdraw.WithdrawViewModel;
import com.bradenex.ui.views.GhtkTextView;

public abstract class WithdrawMoneyFragmentBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView btnConfirmWithdraw;

  @NonNull
  public final LinearLayout detailsFragmentContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final GhtkTextView textAccName2;

  @NonNull
  public final GhtkTextView textAccNumber2;

  @NonNull
  public final GhtkTextView textFeeService;

  @NonNull
  public final GhtkTextView textNoteWithDrawAuto;

  @NonNull
  public final GhtkTextView textScheduleSelected;

  @NonNull
  public final View topLine;

  @NonNull
  public final GhtkTextView tvTitle;

  @NonNull
  public final LinearLayout viewDetailWithDrawAuto;

  @NonNull
  public final LinearLayout viewInfoCoDFast;

  @NonNull
  public final LinearLayout viewOptionSchedule;

  @Bindable
  protected WithdrawViewModel mViewModel;

  /**
   * The subclass passes its local field count and views already cast to these types; nothing here
   * checks them.
   */
  protected WithdrawMoneyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkTextView btnConfirmWithdraw, LinearLayout detailsFragmentContainer, ImageView ivClose,
      GhtkTextView textAccName2, GhtkTextView textAccNumber2, GhtkTextView textFeeService,
      GhtkTextView textNoteWithDrawAuto, GhtkTextView textScheduleSelected, View topLine,
      GhtkTextView tvTitle, LinearLayout viewDetailWithDrawAuto, LinearLayout viewInfoCoDFast,
      LinearLayout viewOptionSchedule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmWithdraw = btnConfirmWithdraw;
    this.detailsFragmentContainer = detailsFragmentContainer;
    this.ivClose = ivClose;
    this.textAccName2 = textAccName2;
    this.textAccNumber2 = textAccNumber2;
    this.textFeeService = textFeeService;
    this.textNoteWithDrawAuto = textNoteWithDrawAuto;
    this.textScheduleSelected = textScheduleSelected;
    this.topLine = topLine;
    this.tvTitle = tvTitle;
    this.viewDetailWithDrawAuto = viewDetailWithDrawAuto;
    this.viewInfoCoDFast = viewInfoCoDFast;
    this.viewOptionSchedule = viewOptionSchedule;
  }

  /**
   * Implementations must store the model in mViewModel and request a rebind. Assigning the field
   * alone would not refresh the views.
   */
  public abstract void setViewModel(@Nullable WithdrawViewModel viewModel);

  @Nullable
  public WithdrawViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the shared default component. With attachToRoot true the result is added to root; with
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static WithdrawMoneyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object and handed through unchanged to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static WithdrawMoneyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WithdrawMoneyFragmentBinding>inflateInternal(inflater, R.layout.withdraw_money_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no container layout parameters until it is added to
   * one.
   */
  @NonNull
  public static WithdrawMoneyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithdrawMoneyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WithdrawMoneyFragmentBinding>inflateInternal(inflater, R.layout.withdraw_money_fragment, null, false, component);
  }

  /**
   * Binds to a view already inflated from withdraw_money_fragment rather than inflating again.
   */
  public static WithdrawMoneyFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WithdrawMoneyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (WithdrawMoneyFragmentBinding)bind(component, view, R.layout.withdraw_money_fragment);
  }
}
