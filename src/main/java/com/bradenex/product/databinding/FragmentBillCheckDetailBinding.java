/*
 * Exposes typed handles to the views of the fragment_bill_check_detail layout, together with the
 * static factories that produce them. Every inflate overload goes through
 * ViewDataBinding.inflateInternal with R.layout.fragment_bill_check_detail, and bind goes through
 * ViewDataBinding.bind with that same id. A subclass then builds the object and fills all 21 final
 * fields once in the constructor. When no binding component is supplied,
 * DataBindingUtil.getDefaultComponent() is used.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.product.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Callers work with this abstract type; only a subclass that can locate every view in the tree
 * creates instances.
 */
public abstract class FragmentBillCheckDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout grReport;

  @NonNull
  public final ConstraintLayout grTitle;

  @NonNull
  public final CircleImageView icAvatar;

  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final ImageView icExpandingInfo;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final GhtkTextView tvBreak;

  @NonNull
  public final GhtkTextView tvDeviant;

  @NonNull
  public final GhtkTextView tvHasDeviant;

  @NonNull
  public final GhtkTextView tvOriginal;

  @NonNull
  public final GhtkTextView tvSysAmount;

  @NonNull
  public final GhtkTextView tvTitle;

  @NonNull
  public final GhtkTextView tvWait;

  @NonNull
  public final GhtkTextView txtFullName;

  @NonNull
  public final GhtkTextView txtIndex2;

  @NonNull
  public final GhtkTextView txtIndex3;

  @NonNull
  public final GhtkTextView txtIndex4;

  @NonNull
  public final RelativeLayout viewAvatar;

  /**
   * Eleven parameters are GhtkTextView, two are RecyclerView, two are LinearLayout and two are
   * ImageView. A swapped pair still compiles but binds the wrong view, so the caller must pass
   * arguments in exactly this order. For example, rvInfo comes before rvProducts.
   */
  protected FragmentBillCheckDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, LinearLayout grReport, ConstraintLayout grTitle,
      CircleImageView icAvatar, AppCompatImageView icClose, ImageView icExpandingInfo,
      LinearLayout ll1, RecyclerView rvInfo, RecyclerView rvProducts, GhtkTextView tvBreak,
      GhtkTextView tvDeviant, GhtkTextView tvHasDeviant, GhtkTextView tvOriginal,
      GhtkTextView tvSysAmount, GhtkTextView tvTitle, GhtkTextView tvWait, GhtkTextView txtFullName,
      GhtkTextView txtIndex2, GhtkTextView txtIndex3, GhtkTextView txtIndex4,
      RelativeLayout viewAvatar) {
    // Runs before any view is stored, as Java requires, so the base class already holds the root
    // and component.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.grReport = grReport;
    this.grTitle = grTitle;
    this.icAvatar = icAvatar;
    this.icClose = icClose;
    this.icExpandingInfo = icExpandingInfo;
    this.ll1 = ll1;
    this.rvInfo = rvInfo;
    this.rvProducts = rvProducts;
    this.tvBreak = tvBreak;
    this.tvDeviant = tvDeviant;
    this.tvHasDeviant = tvHasDeviant;
    this.tvOriginal = tvOriginal;
    this.tvSysAmount = tvSysAmount;
    this.tvTitle = tvTitle;
    this.tvWait = tvWait;
    this.txtFullName = txtFullName;
    this.txtIndex2 = txtIndex2;
    this.txtIndex3 = txtIndex3;
    this.txtIndex4 = txtIndex4;
    this.viewAvatar = viewAvatar;
  }

  /**
   * Delegates with the default component. attachToRoot true adds the inflated tree to root; false
   * uses root only for layout parameters.
   */
  public static FragmentBillCheckDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillCheckDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_bill_check_detail and returns the binding registered for that layout id,
    // cast through the type argument.
    return ViewDataBinding.<FragmentBillCheckDetailBinding>inflateInternal(inflater, R.layout.fragment_bill_check_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, using the default component.
   */
  public static FragmentBillCheckDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillCheckDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the returned view is detached, and its root layout parameters
    // are not resolved against any parent.
    return ViewDataBinding.<FragmentBillCheckDetailBinding>inflateInternal(inflater, R.layout.fragment_bill_check_detail, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static FragmentBillCheckDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillCheckDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on R.layout.fragment_bill_check_detail, so the cast holds only when view
    // is the root of that layout.
    return (FragmentBillCheckDetailBinding)bind(component, view, R.layout.fragment_bill_check_detail);
  }
}
