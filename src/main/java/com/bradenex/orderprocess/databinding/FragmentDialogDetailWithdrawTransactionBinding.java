/*
 * Declares the typed views of the fragment_dialog_detail_withdraw_transaction layout: a header
 * LinearLayout, an ImageView, a GhtkTextView title, an ImageButton and a RecyclerView. Being
 * abstract, it is created only through the static inflate and bind methods. These pass the layout
 * id to ViewDataBinding, which builds the concrete subclass and hands its views to the protected
 * constructor. Overloads without a component argument substitute DataBindingUtil's default
 * component.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentDialogDetailWithdrawTransactionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fragmentPackagesListFlHeader;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final RecyclerView rvWithdrawTransaction;

  @NonNull
  public final GhtkTextView tvTitle;

  @NonNull
  public final ImageButton viewSample;

  /**
   * _localFieldCount is the number of observable fields the base class tracks. The view arguments
   * are stored as given, with no null check.
   */
  protected FragmentDialogDetailWithdrawTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout fragmentPackagesListFlHeader, ImageView imvClose,
      RecyclerView rvWithdrawTransaction, GhtkTextView tvTitle, ImageButton viewSample) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentPackagesListFlHeader = fragmentPackagesListFlHeader;
    this.imvClose = imvClose;
    this.rvWithdrawTransaction = rvWithdrawTransaction;
    this.tvTitle = tvTitle;
    this.viewSample = viewSample;
  }

  @NonNull
  public static FragmentDialogDetailWithdrawTransactionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogDetailWithdrawTransactionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates into root only when attachToRoot is true; otherwise a given root just supplies
    // layout params.
    return ViewDataBinding.<FragmentDialogDetailWithdrawTransactionBinding>inflateInternal(inflater, R.layout.fragment_dialog_detail_withdraw_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogDetailWithdrawTransactionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogDetailWithdrawTransactionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the result is detached.
    return ViewDataBinding.<FragmentDialogDetailWithdrawTransactionBinding>inflateInternal(inflater, R.layout.fragment_dialog_detail_withdraw_transaction, null, false, component);
  }

  public static FragmentDialogDetailWithdrawTransactionBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogDetailWithdrawTransactionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to a subclass of this type.
    return (FragmentDialogDetailWithdrawTransactionBinding)bind(component, view, R.layout.fragment_dialog_detail_withdraw_transaction);
  }
}
