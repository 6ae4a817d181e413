/*
 * Gives typed access to three views of the dialog_detail_total_donation layout: a close ImageView
 * and two GhtkTextView fields whose names begin with iv. It also offers the ways to obtain a
 * binding for that layout. The inflate overloads reach inflateInternal with the layout id. The
 * bind overloads attach to a tree already inflated from it. Forms without a component argument use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms.
 */
package com.bradenex.ghtk1001.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ghtk1001.R;

/**
 * Holds the views of dialog_detail_total_donation that carry ids. Each field is set once by the constructor.
 */
public abstract class DialogDetailTotalDonationBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 by the subclass.
   */
  @NonNull
  public final android.widget.ImageView ivDetailTotalDonationDlgClose;

  /**
   * A GhtkTextView despite its prefix. It is filled from slot 2.
   */
  @NonNull
  public final com.bradenex.ui.views.GhtkTextView ivDetailTotalDonationDlgLine3;

  /**
   * A GhtkTextView, filled from slot 3.
   */
  @NonNull
  public final com.bradenex.ui.views.GhtkTextView ivDetailTotalDonationDlgLine4;

  /**
   * The order of the view arguments must match the slot order 1, 2, 3 in the subclass. A mismatch
   * would fail a cast there or put the wrong view in a field.
   */
  protected DialogDetailTotalDonationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivDetailTotalDonationDlgClose,
      com.bradenex.ui.views.GhtkTextView ivDetailTotalDonationDlgLine3,
      com.bradenex.ui.views.GhtkTextView ivDetailTotalDonationDlgLine4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDetailTotalDonationDlgClose = ivDetailTotalDonationDlgClose;
    this.ivDetailTotalDonationDlgLine3 = ivDetailTotalDonationDlgLine3;
    this.ivDetailTotalDonationDlgLine4 = ivDetailTotalDonationDlgLine4;
  }

  @NonNull
  public static DialogDetailTotalDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root. With false, root supplies only layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDetailTotalDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDetailTotalDonationBinding>inflateInternal(inflater, R.layout.dialog_detail_total_donation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDetailTotalDonationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML layout params of the root are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDetailTotalDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDetailTotalDonationBinding>inflateInternal(inflater, R.layout.dialog_detail_total_donation, null, false, component);
  }

  @NonNull
  public static DialogDetailTotalDonationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDetailTotalDonationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout. The cast narrows the ViewDataBinding that the
    // shared bind returns.
    return (DialogDetailTotalDonationBinding)bind(component, view, R.layout.dialog_detail_total_donation);
  }
}
