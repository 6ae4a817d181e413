/*
 * Holds typed references to the views of the dialog_detail_advance_payment layout: header and info
 * RelativeLayouts, two RecyclerViews, several GhtkTextView labels and three divider Views. The
 * static inflate and bind overloads all route to ViewDataBinding with this layout id. Overloads
 * without a component argument pass the default DataBindingComponent, and the subclass fills the
 * fields through the protected constructor.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.shopwallet.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class DialogDetailAdvancePaymentBinding extends ViewDataBinding {

  /**
   * Each field is final and set once by the constructor from the inflated layout; nothing here
   * creates views.
   */
  public final RelativeLayout grInfoAdvance;

  /**
   * icCollapse is a plain TextView, unlike the GhtkTextView labels, so only TextView methods apply
   * to it.
   */
  public final TextView icCollapse;

  public final AppCompatImageView imvClose;

  public final LinearLayout llContainer;

  public final RelativeLayout rlHeader;

  /**
   * rvDetailInfo and rvDetailTransaction are separate lists; each needs its own adapter and layout
   * manager before it shows items.
   */
  public final RecyclerView rvDetailInfo;

  public final RecyclerView rvDetailTransaction;

  public final GhtkTextView tvChatCskh;

  public final GhtkTextView tvInfoPackage;

  public final GhtkTextView tvPayment;

  public final GhtkTextView tvTitle;

  public final View viewDivider;

  public final View viewDividerAction;

  public final View viewDividerPackage;

  /**
   * This parameter order fixes the order of casts in the subclass constructor; changing one side
   * alone would assign views to the wrong fields or fail a cast.
   */
  protected DialogDetailAdvancePaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout grInfoAdvance, TextView icCollapse,
      AppCompatImageView imvClose, LinearLayout llContainer, RelativeLayout rlHeader,
      RecyclerView rvDetailInfo, RecyclerView rvDetailTransaction, GhtkTextView tvChatCskh,
      GhtkTextView tvInfoPackage, GhtkTextView tvPayment, GhtkTextView tvTitle, View viewDivider,
      View viewDividerAction, View viewDividerPackage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grInfoAdvance = grInfoAdvance;
    this.icCollapse = icCollapse;
    this.imvClose = imvClose;
    this.llContainer = llContainer;
    this.rlHeader = rlHeader;
    this.rvDetailInfo = rvDetailInfo;
    this.rvDetailTransaction = rvDetailTransaction;
    this.tvChatCskh = tvChatCskh;
    this.tvInfoPackage = tvInfoPackage;
    this.tvPayment = tvPayment;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
    this.viewDividerAction = viewDividerAction;
    this.viewDividerPackage = viewDividerPackage;
  }

  @NonNull
  public static DialogDetailAdvancePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the new root is added to root and this
    // binding is still returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBinderMapper
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static DialogDetailAdvancePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDetailAdvancePaymentBinding>inflateInternal(inflater, R.layout.dialog_detail_advance_payment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDetailAdvancePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must place the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBinderMapper
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static DialogDetailAdvancePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDetailAdvancePaymentBinding>inflateInternal(inflater, R.layout.dialog_detail_advance_payment, null, false, component);
  }

  @NonNull
  public static DialogDetailAdvancePaymentBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBinderMapper
   * @deprecated use {@link DataBindingUtil#bind(View, DataBindingComponent)}.
   */
  @Deprecated
  public static DialogDetailAdvancePaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_detail_advance_payment.
    return (DialogDetailAdvancePaymentBinding)bind(component, view, R.layout.dialog_detail_advance_payment);
  }
}
