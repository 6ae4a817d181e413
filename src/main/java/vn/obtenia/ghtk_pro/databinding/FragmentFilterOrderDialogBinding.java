/*
 * Exposes the twelve views of the fragment_filter_order_dialog layout as typed, non-null fields:
 * six GhtkEditText inputs, three GhtkTextViews, one GhtkSpinner, one ImageView and one
 * RelativeLayout. Static inflate overloads build a fresh tree, while the bind overloads wrap a
 * tree that is already inflated. The overloads without a component argument look up
 * DataBindingUtil's default component and delegate to the deprecated ones, which pass
 * R.layout.fragment_filter_order_dialog to ViewDataBinding. The concrete subclass fills the
 * protected constructor after it has located each view.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkSpinner;
import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public abstract class FragmentFilterOrderDialogBinding extends ViewDataBinding {
  /**
   * Declared as a GhtkTextView, so only TextView and View methods are reachable through this
   * field.
   */
  @NonNull
  public final GhtkTextView fragmentDialogFilterPackageBtnSubmit;

  @NonNull
  public final GhtkEditText fragmentDialogFilterPackageEdtName;

  @NonNull
  public final GhtkEditText fragmentDialogFilterPackageEdtPackageId;

  @NonNull
  public final GhtkEditText fragmentDialogFilterPackageEdtPkgname;

  @NonNull
  public final GhtkEditText fragmentDialogFilterPackageEdtTel;

  @NonNull
  public final ImageView fragmentDialogFilterPackageIconPackageStatus;

  /**
   * Also a GhtkTextView, not a layout container.
   */
  @NonNull
  public final GhtkTextView fragmentDialogFilterPackageLlClear;

  /**
   * A RelativeLayout container; the spinner widget itself is the stationSpin field.
   */
  @NonNull
  public final RelativeLayout fragmentDialogFilterPackageSpnSelectStation;

  @NonNull
  public final GhtkTextView fragmentDialogFilterPackageTxtStationSelected;

  @NonNull
  public final GhtkEditText fromPickMoneyEdt;

  @NonNull
  public final GhtkSpinner stationSpin;

  @NonNull
  public final GhtkEditText toPickMoneyEdt;

  /**
   * Parameters run in alphabetical field order. The subclass therefore lists its array slots in
   * this order, which is not their numeric order.
   */
  protected FragmentFilterOrderDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkTextView fragmentDialogFilterPackageBtnSubmit,
      GhtkEditText fragmentDialogFilterPackageEdtName,
      GhtkEditText fragmentDialogFilterPackageEdtPackageId,
      GhtkEditText fragmentDialogFilterPackageEdtPkgname,
      GhtkEditText fragmentDialogFilterPackageEdtTel,
      ImageView fragmentDialogFilterPackageIconPackageStatus,
      GhtkTextView fragmentDialogFilterPackageLlClear,
      RelativeLayout fragmentDialogFilterPackageSpnSelectStation,
      GhtkTextView fragmentDialogFilterPackageTxtStationSelected, GhtkEditText fromPickMoneyEdt,
      GhtkSpinner stationSpin, GhtkEditText toPickMoneyEdt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentDialogFilterPackageBtnSubmit = fragmentDialogFilterPackageBtnSubmit;
    this.fragmentDialogFilterPackageEdtName = fragmentDialogFilterPackageEdtName;
    this.fragmentDialogFilterPackageEdtPackageId = fragmentDialogFilterPackageEdtPackageId;
    this.fragmentDialogFilterPackageEdtPkgname = fragmentDialogFilterPackageEdtPkgname;
    this.fragmentDialogFilterPackageEdtTel = fragmentDialogFilterPackageEdtTel;
    this.fragmentDialogFilterPackageIconPackageStatus = fragmentDialogFilterPackageIconPackageStatus;
    this.fragmentDialogFilterPackageLlClear = fragmentDialogFilterPackageLlClear;
    this.fragmentDialogFilterPackageSpnSelectStation = fragmentDialogFilterPackageSpnSelectStation;
    this.fragmentDialogFilterPackageTxtStationSelected = fragmentDialogFilterPackageTxtStationSelected;
    this.fromPickMoneyEdt = fromPickMoneyEdt;
    this.stationSpin = stationSpin;
    this.toPickMoneyEdt = toPickMoneyEdt;
  }

  /**
   * With attachToRoot false, root only provides layout params, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static FragmentFilterOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFilterOrderDialogBinding>inflateInternal(inflater, R.layout.fragment_filter_order_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, the same as passing null and false to the
   * three-argument overload.
   */
  @NonNull
  public static FragmentFilterOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFilterOrderDialogBinding>inflateInternal(inflater, R.layout.fragment_filter_order_dialog, null, false, component);
  }

  /**
   * Use this when the view tree was inflated elsewhere from this same layout.
   */
  public static FragmentFilterOrderDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterOrderDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base ViewDataBinding result for this layout id to the concrete type.
    return (FragmentFilterOrderDialogBinding)bind(component, view, R.layout.fragment_filter_order_dialog);
  }
}
