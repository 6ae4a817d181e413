/*
 * Declares typed public handles to seven views of R.layout.dialog_select_product, plus the static
 * entry points that inflate that layout or wrap a view that is already inflated. A subclass
 * supplies the views through the protected constructor. The inflate and bind methods route through
 * ViewDataBinding, using DataBindingUtil's default component unless a component is passed in.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;

/** The views of layout dialog_select_product (written from the code that uses them). */
public abstract class DialogSelectProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final GhtkEditText edtProduct;

  @NonNull
  public final ImageView btnClearSearchProduct;

  @NonNull
  public final LinearLayout llAddProduct;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final GhtkTextView tvEmpty;

  @NonNull
  public final GhtkTextView tvApply;

  /**
   * Stores each view once. The parameter order is the contract with the subclass, which passes
   * slots 1 to 7 in this order. _localFieldCount is the number of observable fields the subclass
   * tracks.
   */
  protected DialogSelectProductBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, GhtkEditText edtProduct, ImageView btnClearSearchProduct, LinearLayout llAddProduct, RecyclerView rvProduct, GhtkTextView tvEmpty, GhtkTextView tvApply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.edtProduct = edtProduct;
    this.btnClearSearchProduct = btnClearSearchProduct;
    this.llAddProduct = llAddProduct;
    this.rvProduct = rvProduct;
    this.tvEmpty = tvEmpty;
    this.tvApply = tvApply;
  }

  @NonNull
  public static DialogSelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectProductBinding>inflateInternal(inflater, R.layout.dialog_select_product, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so the caller must add the root view to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectProductBinding>inflateInternal(inflater, R.layout.dialog_select_product, null, false, component);
  }

  public static DialogSelectProductBinding bind(@NonNull View view) {
    // view should be the root of R.layout.dialog_select_product. The layout id passed on tells
    // ViewDataBinding which binding to build, and the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectProductBinding)bind(component, view, R.layout.dialog_select_product);
  }
}
