/*
 * Typed view holder for the fragment_advance_payment layout. It exposes seven identified views,
 * including a list, several text views and a frame container. It has no bindable variables, and
 * its inflate and bind factories pass this layout's resource id to ViewDataBinding and cast the
 * result to this type.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.R;

public abstract class FragmentAdvancePaymentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final FrameLayout otpContainerView;

  @NonNull
  public final RecyclerView rvAdvancePayment;

  @NonNull
  public final GTextView tvAmount;

  @NonNull
  public final GTextView tvNoData;

  @NonNull
  public final GTextView tvTitle;

  /**
   * Each argument is a view the subclass found by slot; the parameter order must match the order
   * of the casts in the subclass constructor.
   */
  protected FragmentAdvancePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, LinearLayout llAmount, FrameLayout otpContainerView,
      RecyclerView rvAdvancePayment, GTextView tvAmount, GTextView tvNoData, GTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.llAmount = llAmount;
    this.otpContainerView = otpContainerView;
    this.rvAdvancePayment = rvAdvancePayment;
    this.tvAmount = tvAmount;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component; attachToRoot controls whether the tree joins root.
   */
  @NonNull
  public static FragmentAdvancePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdvancePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths reach inflateInternal with fragment_advance_payment as the layout id.
    return ViewDataBinding.<FragmentAdvancePaymentBinding>inflateInternal(inflater, R.layout.fragment_advance_payment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the tree.
   */
  @NonNull
  public static FragmentAdvancePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdvancePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAdvancePaymentBinding>inflateInternal(inflater, R.layout.fragment_advance_payment, null, false, component);
  }

  /**
   * Wraps a tree that is already inflated; the cast requires that it came from
   * fragment_advance_payment.
   */
  public static FragmentAdvancePaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdvancePaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAdvancePaymentBinding)bind(component, view, R.layout.fragment_advance_payment);
  }
}
