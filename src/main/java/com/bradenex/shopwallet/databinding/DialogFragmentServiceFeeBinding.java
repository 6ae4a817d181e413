/*
 * Holds direct references to the eleven views of the dialog_fragment_service_fee layout, so
 * callers reach them without looking them up by id. The views are a title group with a close icon,
 * a content area with a horizontally scrolling RecyclerView, several term and rule texts, and a
 * bottom group with a confirm text. Callers get an instance from an inflate overload, or from bind
 * on a view that is already inflated. Every path ends in a ViewDataBinding base call keyed by this
 * layout id, and that call fills the fields through the protected constructor. The overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.shopwallet.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class DialogFragmentServiceFeeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayout grBottom;

  @NonNull
  public final ConstraintLayout grTitle;

  @NonNull
  public final HorizontalScrollView hcvServiceFee;

  @NonNull
  public final AppCompatImageView icCloseDialog;

  @NonNull
  public final RecyclerView rcvServiceFee;

  @NonNull
  public final GhtkTextView tvConfirm;

  @NonNull
  public final GhtkTextView tvFeeTerm;

  @NonNull
  public final GhtkTextView tvPaymentTerm;

  @NonNull
  public final GhtkTextView tvPeriodRule;

  @NonNull
  public final GhtkTextView tvTitle;

  /**
   * Receives views already found in the inflated tree and stores each in a final field, so each
   * reference stays fixed for the life of the binding. _localFieldCount tells the base class how
   * many observable fields it must watch.
   */
  protected DialogFragmentServiceFeeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, LinearLayout grBottom,
      ConstraintLayout grTitle, HorizontalScrollView hcvServiceFee, AppCompatImageView icCloseDialog,
      RecyclerView rcvServiceFee, GhtkTextView tvConfirm, GhtkTextView tvFeeTerm,
      GhtkTextView tvPaymentTerm, GhtkTextView tvPeriodRule, GhtkTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.grBottom = grBottom;
    this.grTitle = grTitle;
    this.hcvServiceFee = hcvServiceFee;
    this.icCloseDialog = icCloseDialog;
    this.rcvServiceFee = rcvServiceFee;
    this.tvConfirm = tvConfirm;
    this.tvFeeTerm = tvFeeTerm;
    this.tvPaymentTerm = tvPaymentTerm;
    this.tvPeriodRule = tvPeriodRule;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates the layout against root. When attachToRoot is false, root only supplies layout
   * params, and the caller must add the returned root view itself.
   */
  @NonNull
  public static DialogFragmentServiceFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentServiceFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which view tree is inflated and which binding class the base returns.
    return ViewDataBinding.<DialogFragmentServiceFeeBinding>inflateInternal(inflater, R.layout.dialog_fragment_service_fee, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout params until a
   * container adds it.
   */
  @NonNull
  public static DialogFragmentServiceFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentServiceFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here is what makes this overload parentless.
    return ViewDataBinding.<DialogFragmentServiceFeeBinding>inflateInternal(inflater, R.layout.dialog_fragment_service_fee, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from dialog_fragment_service_fee. The view should be
   * that layout's root, because the lookup is keyed by this layout id.
   */
  public static DialogFragmentServiceFeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static DialogFragmentServiceFeeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast matches the base call's result, because that call is keyed to this same layout.
    return (DialogFragmentServiceFeeBinding)bind(component, view, R.layout.dialog_fragment_service_fee);
  }
}
