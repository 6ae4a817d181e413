/*
 * Holds typed references to the views of the fragment_bill_info layout and offers static factories
 * that either inflate that layout or wrap an already inflated view. The overloads without a
 * component argument forward to their component-taking versions with DataBindingUtil's default
 * component. Those versions pass R.layout.fragment_bill_info to ViewDataBinding's shared inflate
 * or bind logic. A concrete subclass fills the final view fields through the protected
 * constructor; no bindable variables are declared.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.R;
import vn.bradenex.epay.utils.view.SelectorRecyclerView;

/**
 * Abstract so callers hold this type while the concrete subclass supplies the view lookup from the
 * inflated tree.
 */
public abstract class FragmentBillInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flAutoPayment;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llFeeService;

  @NonNull
  public final LinearLayoutCompat llHeader;

  @NonNull
  public final SelectorRecyclerView rvAdvancePayment;

  @NonNull
  public final GTextView tvAmount;

  @NonNull
  public final GTextView tvFee;

  @NonNull
  public final GTextView tvTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Each view argument must be the matching node of the same inflated tree. _localFieldCount sizes
   * the observer slots the base class keeps, and the concrete subclass passes 0 because nothing
   * here is observed.
   */
  protected FragmentBillInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, FrameLayout flAutoPayment, LinearLayout llAmount,
      LinearLayout llFeeService, LinearLayoutCompat llHeader, SelectorRecyclerView rvAdvancePayment,
      GTextView tvAmount, GTextView tvFee, GTextView tvTitle, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.flAutoPayment = flAutoPayment;
    this.llAmount = llAmount;
    this.llFeeService = llFeeService;
    this.llHeader = llHeader;
    this.rvAdvancePayment = rvAdvancePayment;
    this.tvAmount = tvAmount;
    this.tvFee = tvFee;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static FragmentBillInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBillInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters for the
    // new tree.
    return ViewDataBinding.<FragmentBillInfoBinding>inflateInternal(inflater, R.layout.fragment_bill_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBillInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBillInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree; the caller must add
    // binding.getRoot() to a parent itself.
    return ViewDataBinding.<FragmentBillInfoBinding>inflateInternal(inflater, R.layout.fragment_bill_info, null, false, component);
  }

  public static FragmentBillInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_bill_info inflation, or the cast to this binding
    // type cannot hold.
    return (FragmentBillInfoBinding)bind(component, view, R.layout.fragment_bill_info);
  }
}
