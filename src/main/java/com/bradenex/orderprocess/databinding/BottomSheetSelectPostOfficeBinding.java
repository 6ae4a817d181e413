/*
 * Holds the five views of the post-office selection sheet, a search box, a clear control, a list,
 * a confirm button and a back icon, as final fields, and provides static factories for
 * R.layout.bottom_sheet_select_post_office. Inflating goes through ViewDataBinding.inflateInternal
 * and wrapping an existing view through ViewDataBinding.bind; both return the concrete subclass as
 * this abstract type. Overloads that omit the component pass
 * DataBindingUtil.getDefaultComponent(), which may be null.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.R;

/**
 * Data-binding class for R.layout.bottom_sheet_select_post_office. BottomSheetSelectPostOfficeBindingImpl fills the view fields from the inflated layout.
 */
public abstract class BottomSheetSelectPostOfficeBinding extends ViewDataBinding {
  /**
   * The search input; like every field here it is non-null and fixed once the constructor returns.
   */
  @NonNull
  public final EditText edtSearch;

  /**
   * Typed as a plain View, so only View methods such as setOnClickListener or setVisibility can be
   * called without a cast.
   */
  @NonNull
  public final View imageClearTextSearch;

  /**
   * The list shown in the sheet, taken from the view with ID listView.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final android.widget.TextView btnConfirm;

  @NonNull
  public final android.widget.ImageView ivBack;

  /**
   * Fields are assigned in a different order than the parameters arrive; each is an independent
   * final, so the order has no effect.
   */
  protected BottomSheetSelectPostOfficeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtSearch, View imageClearTextSearch, RecyclerView listView, android.widget.TextView btnConfirm, android.widget.ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.btnConfirm = btnConfirm;
    this.edtSearch = edtSearch;
    this.imageClearTextSearch = imageClearTextSearch;
    this.listView = listView;
  }

  /**
   * Inflates with root's layout parameters and attaches the tree to root only if attachToRoot is
   * true.
   */
  @NonNull
  public static BottomSheetSelectPostOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSelectPostOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetSelectPostOfficeBinding>inflateInternal(inflater, R.layout.bottom_sheet_select_post_office, root, attachToRoot, component);
  }

  /**
   * Passing no parent leaves the root without container layout parameters and detached.
   */
  @NonNull
  public static BottomSheetSelectPostOfficeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSelectPostOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetSelectPostOfficeBinding>inflateInternal(inflater, R.layout.bottom_sheet_select_post_office, null, false, component);
  }

  /**
   * If view already carries a binding, DataBindingUtil returns that one instead of creating
   * another.
   */
  public static BottomSheetSelectPostOfficeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A component that is neither null nor a DataBindingComponent is rejected when the library casts
   * it.
   */
  @Deprecated
  public static BottomSheetSelectPostOfficeBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetSelectPostOfficeBinding)bind(component, view, R.layout.bottom_sheet_select_post_office);
  }
}
