/*
 * Gives typed access to the title, confirm button, tab strip and ViewPager2 of the fee insurance
 * accident dialog layout, and holds two bindable variables: a FeeAccidentViewModel and a
 * FeeAccidentNavigator. The static inflate and bind methods build an instance from
 * R.layout.fee_insurance_accident_dialog_fragment or from a view already inflated from it. A
 * concrete subclass supplies the views and implements both setters, so callers set the view model
 * and navigator after inflating.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bradenex.common.gui.views.GTextView;
import com.google.android.material.tabs.TabLayout;

import vn.bradenex.epay.R;
import vn.bradenex.epay.transaction.extension.insurance.accident.dialog.fee.FeeAccidentNavigator;
import vn.bradenex.epay.transaction.extension.insurance.accident.dialog.fee.FeeAccidentViewModel;

public abstract class FeeInsuranceAccidentDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final GTextView btnConfirm;

  @NonNull
  public final TabLayout tabOption;

  @NonNull
  public final GTextView tvTitle;

  @NonNull
  public final ViewPager2 viewpager;

  @Bindable
  protected FeeAccidentViewModel mViewModel;

  @Bindable
  protected FeeAccidentNavigator mNavigator;

  /**
   * The views arrive already found in the inflated hierarchy, so this constructor only stores
   * them; _localFieldCount sizes the base class's table of observed objects.
   */
  protected FeeInsuranceAccidentDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GTextView btnConfirm, TabLayout tabOption, GTextView tvTitle,
      ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.tabOption = tabOption;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  public abstract void setViewModel(@Nullable FeeAccidentViewModel viewModel);

  @Nullable
  public FeeAccidentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Null is accepted; as with setViewModel, the subclass decides how the change is applied.
   */
  public abstract void setNavigator(@Nullable FeeAccidentNavigator navigator);

  @Nullable
  public FeeAccidentNavigator getNavigator() {
    return mNavigator;
  }

  @NonNull
  public static FeeInsuranceAccidentDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeeInsuranceAccidentDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // returned view itself.
    return ViewDataBinding.<FeeInsuranceAccidentDialogFragmentBinding>inflateInternal(inflater, R.layout.fee_insurance_accident_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FeeInsuranceAccidentDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeeInsuranceAccidentDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned root has no parent layout parameters until the caller places
    // it.
    return ViewDataBinding.<FeeInsuranceAccidentDialogFragmentBinding>inflateInternal(inflater, R.layout.fee_insurance_accident_dialog_fragment, null, false, component);
  }

  @NonNull
  public static FeeInsuranceAccidentDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeeInsuranceAccidentDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from R.layout.fee_insurance_accident_dialog_fragment without
    // inflating it again.
    return (FeeInsuranceAccidentDialogFragmentBinding)bind(component, view, R.layout.fee_insurance_accident_dialog_fragment);
  }
}
