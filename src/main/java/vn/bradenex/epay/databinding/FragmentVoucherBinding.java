/*
 * Holds typed references to the views of the fragment_voucher layout, plus the two bindable
 * variables the layout uses: a VoucherGhtkViewModel and a VoucherGhtkNavigator. Callers get an
 * instance through the static inflate or bind helpers, and every one of them passes the same
 * layout resource to the data binding base class. The concrete subclass resolves the views and
 * hands them to the protected constructor, which stores them in final fields. The subclass also
 * implements the two setters, which decide whether a change schedules a rebind. The getters return
 * whatever the last setter stored, so they return null until a setter has run.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.R;
import vn.bradenex.epay.transaction.extension.voucher.VoucherGhtkNavigator;
import vn.bradenex.epay.transaction.extension.voucher.VoucherGhtkViewModel;
import vn.bradenex.epay.utils.view.SelectorRecyclerView;

public abstract class FragmentVoucherBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and points into the inflated hierarchy, so
   * it stays valid only as long as that hierarchy does.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayoutCompat llHeader;

  @NonNull
  public final FrameLayout otpContainerView;

  @NonNull
  public final SelectorRecyclerView rvAdvancePayment;

  @NonNull
  public final GTextView tvAmount;

  @NonNull
  public final GTextView tvNoData;

  @NonNull
  public final GTextView tvTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Only the subclass setter assigns this field, and the subclass reads it when it evaluates
   * binding expressions.
   */
  @Bindable
  protected VoucherGhtkViewModel mViewModel;

  @Bindable
  protected VoucherGhtkNavigator mNavigator;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for expression
   * sources. The view arguments arrive already resolved and are stored unchanged.
   */
  protected FragmentVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, LinearLayout llAmount, LinearLayoutCompat llHeader,
      FrameLayout otpContainerView, SelectorRecyclerView rvAdvancePayment, GTextView tvAmount,
      GTextView tvNoData, GTextView tvTitle, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.llAmount = llAmount;
    this.llHeader = llHeader;
    this.otpContainerView = otpContainerView;
    this.rvAdvancePayment = rvAdvancePayment;
    this.tvAmount = tvAmount;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  public abstract void setViewModel(@Nullable VoucherGhtkViewModel viewModel);

  @Nullable
  public VoucherGhtkViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setNavigator(@Nullable VoucherGhtkNavigator navigator);

  @Nullable
  public VoucherGhtkNavigator getNavigator() {
    return mNavigator;
  }

  /**
   * With attachToRoot false, the root only supplies layout parameters, and the caller must add
   * getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed through unchanged to inflateInternal; the overloads without
   * it pass DataBindingUtil's default component.
   */
  @NonNull
  @Deprecated
  public static FragmentVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVoucherBinding>inflateInternal(inflater, R.layout.fragment_voucher, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as passing a null root and attachToRoot false.
   */
  @NonNull
  public static FragmentVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVoucherBinding>inflateInternal(inflater, R.layout.fragment_voucher, null, false, component);
  }

  /**
   * Expects a view already inflated from fragment_voucher; the base lookup keyed by that layout id
   * supplies the binding, which is then cast to this type.
   */
  public static FragmentVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVoucherBinding)bind(component, view, R.layout.fragment_voucher);
  }
}
