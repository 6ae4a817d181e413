/*
 * Declares typed references to the views of the weekly review dialog layout and the static ways to
 * get an instance for it. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_dialog_weeklly_review, and the bind overloads end in ViewDataBinding.bind with
 * that ID. The variants without a component use DataBindingUtil.getDefaultComponent(). A subclass
 * hands fifteen views to the protected constructor, which keeps them in final public fields for
 * the life of the binding.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

/**
 * Data-binding class for R.layout.fragment_dialog_weeklly_review. FragmentDialogWeekllyReviewBindingImpl fills the view fields from the inflated layout.
 */
public abstract class FragmentDialogWeekllyReviewBinding extends ViewDataBinding {
  /**
   * Declared as TextView, so code reading the note uses TextView methods such as getText.
   */
  @NonNull
  public final TextView edtNote;

  /**
   * Typed as plain View; imvClose, the ll fields and tvConfirm expose only View methods without a
   * cast.
   */
  @NonNull
  public final View imvClose;

  /**
   * The ImageView fields here and below allow image methods to be called directly.
   */
  @NonNull
  public final ImageView imvDropdown;

  @NonNull
  public final ImageView imvOption1;

  @NonNull
  public final ImageView imvOption2;

  @NonNull
  public final ImageView imvStar;

  @NonNull
  public final View llContainer;

  @NonNull
  public final View llOption1;

  @NonNull
  public final View llOption2;

  @NonNull
  public final View llWeek;

  /**
   * Written with its full package name, since RecyclerView is not imported in this file.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvReview;

  @NonNull
  public final View tvConfirm;

  @NonNull
  public final TextView tvOption1;

  @NonNull
  public final TextView tvOption2;

  @NonNull
  public final TextView tvWeekOfYear;

  /**
   * The fifteen parameters come in the order in which the subclass reads slots 1 to 15. Changing
   * one order without the other misassigns views or fails a cast.
   */
  protected FragmentDialogWeekllyReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView edtNote, View imvClose, ImageView imvDropdown, ImageView imvOption1, ImageView imvOption2, ImageView imvStar, View llContainer, View llOption1, View llOption2, View llWeek, androidx.recyclerview.widget.RecyclerView rvReview, View tvConfirm, TextView tvOption1, TextView tvOption2, TextView tvWeekOfYear) {
    // The subclass passes 0 because the layout has no observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtNote = edtNote;
    this.imvClose = imvClose;
    this.imvDropdown = imvDropdown;
    this.imvOption1 = imvOption1;
    this.imvOption2 = imvOption2;
    this.imvStar = imvStar;
    this.llContainer = llContainer;
    this.llOption1 = llOption1;
    this.llOption2 = llOption2;
    this.llWeek = llWeek;
    this.rvReview = rvReview;
    this.tvConfirm = tvConfirm;
    this.tvOption1 = tvOption1;
    this.tvOption2 = tvOption2;
    this.tvWeekOfYear = tvWeekOfYear;
  }

  @NonNull
  public static FragmentDialogWeekllyReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false applies the parent's layout parameters without
    // adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogWeekllyReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogWeekllyReviewBinding>inflateInternal(inflater, R.layout.fragment_dialog_weeklly_review, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogWeekllyReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogWeekllyReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the root is returned detached.
    return ViewDataBinding.<FragmentDialogWeekllyReviewBinding>inflateInternal(inflater, R.layout.fragment_dialog_weeklly_review, null, false, component);
  }

  public static FragmentDialogWeekllyReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogWeekllyReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the framework's result for this layout ID down; the view should be the root of this
    // layout.
    return (FragmentDialogWeekllyReviewBinding)bind(component, view, R.layout.fragment_dialog_weeklly_review);
  }
}
