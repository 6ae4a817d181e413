/*
 * Holds typed references to the fifteen id-bearing views of the customer rating layout: action
 * rows, their icons and labels, containers, a note EditText, a reason list and a confirm label.
 * The constructor stores them once in final fields. The inflate overloads reach inflateInternal
 * with R.layout.fragment_customer_rate, filling in DataBindingUtil's default component and a null,
 * detached parent where these are omitted. The bind methods wrap an existing view of that layout.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentCustomerRateBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNote;

  @NonNull
  public final LinearLayout llActionSelectHappy;

  @NonNull
  public final LinearLayout llActionSelectReport;

  @NonNull
  public final LinearLayoutCompat llPassive;

  @NonNull
  public final LinearLayoutCompat llPositive;

  @NonNull
  public final LinearLayoutCompat llTop;

  @NonNull
  public final RecyclerView rvReason;

  @NonNull
  public final ImageView selectHappyIv;

  @NonNull
  public final ImageView selectReportIv;

  @NonNull
  public final GhtkTextView tvConfirm;

  @NonNull
  public final GhtkTextView tvHappy;

  @NonNull
  public final GhtkTextView tvNoteTitle;

  @NonNull
  public final GhtkTextView tvReasonTitle;

  @NonNull
  public final GhtkTextView tvTimeSelectionTitle;

  @NonNull
  public final GhtkTextView tvUnhappy;

  /**
   * Parameters run alphabetically by field name, not in layout order, so the subclass must pass
   * its slots in this order. Swapping two views of the same type, such as llPassive and
   * llPositive, would compile but mislabel them.
   */
  protected FragmentCustomerRateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etNote, LinearLayout llActionSelectHappy,
      LinearLayout llActionSelectReport, LinearLayoutCompat llPassive,
      LinearLayoutCompat llPositive, LinearLayoutCompat llTop, RecyclerView rvReason,
      ImageView selectHappyIv, ImageView selectReportIv, GhtkTextView tvConfirm, GhtkTextView tvHappy,
      GhtkTextView tvNoteTitle, GhtkTextView tvReasonTitle, GhtkTextView tvTimeSelectionTitle,
      GhtkTextView tvUnhappy) {
    // _localFieldCount tells the base class how many observable fields to track; the concrete
    // binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etNote = etNote;
    this.llActionSelectHappy = llActionSelectHappy;
    this.llActionSelectReport = llActionSelectReport;
    this.llPassive = llPassive;
    this.llPositive = llPositive;
    this.llTop = llTop;
    this.rvReason = rvReason;
    this.selectHappyIv = selectHappyIv;
    this.selectReportIv = selectReportIv;
    this.tvConfirm = tvConfirm;
    this.tvHappy = tvHappy;
    this.tvNoteTitle = tvNoteTitle;
    this.tvReasonTitle = tvReasonTitle;
    this.tvTimeSelectionTitle = tvTimeSelectionTitle;
    this.tvUnhappy = tvUnhappy;
  }

  @NonNull
  public static FragmentCustomerRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerRateBinding>inflateInternal(inflater, R.layout.fragment_customer_rate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerRateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation as the three-argument form, with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentCustomerRateBinding>inflateInternal(inflater, R.layout.fragment_customer_rate, null, false, component);
  }

  public static FragmentCustomerRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerRateBinding bind(@NonNull View view, @Nullable Object component) {
    // The result type is decided by the layout id, so view must be the root of
    // fragment_customer_rate for the cast to hold.
    return (FragmentCustomerRateBinding)bind(component, view, R.layout.fragment_customer_rate);
  }
}
