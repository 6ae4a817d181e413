/*
 * Gives typed, final references to the views of the fragment_product_selection layout, plus static
 * factories that inflate the layout or wrap a view already inflated from it. The references
 * include layoutAddProduct, a nested binding for an included layout. Every factory reaches a
 * ViewDataBinding helper keyed by R.layout.fragment_product_selection. The concrete subclass the
 * library returns fills the 30 fields through the protected constructor in a fixed order.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentProductSelectionBinding extends ViewDataBinding {
  /**
   * Each field's declared type is the view class callers get. btnSelectWeight and btnSize are
   * LinearLayout, while llBottom, llSave and llWeight are LinearLayoutCompat, so the methods
   * available differ between them.
   */
  @NonNull
  public final LinearLayout btnSelectWeight;

  @NonNull
  public final LinearLayout btnSize;

  @NonNull
  public final ConstraintLayout clProductSearch;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * GhtkEditText makes this the single input field among these references.
   */
  @NonNull
  public final GhtkEditText edtSearch;

  @NonNull
  public final FrameLayout flProduct;

  @NonNull
  public final ImageView imageClearTextSearch;

  @NonNull
  public final ImageView imgCheckSaveConfig;

  @NonNull
  public final ImageView imgMoneyWeight;

  @NonNull
  public final ImageView imvSearch;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * A nested binding, not a view: reach the included layout's views through its fields, and its
   * root through getRoot().
   */
  @NonNull
  public final ItemAddProductSendRequireOrderBinding layoutAddProduct;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llMoneyWeight;

  @NonNull
  public final LinearLayoutCompat llSave;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * Typed FrameLayout, so it can hold child views; viewDivider, viewDivider2 and viewOverlay are
   * plain View.
   */
  @NonNull
  public final FrameLayout llShimmer;

  @NonNull
  public final LinearLayoutCompat llWeight;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final RecyclerView rvProductSearch;

  @NonNull
  public final GhtkTextView tvConfirm;

  @NonNull
  public final GhtkTextView tvMoneyWeight;

  @NonNull
  public final GhtkTextView tvNoData;

  @NonNull
  public final GhtkTextView tvSaveConfig;

  @NonNull
  public final GhtkTextView tvTitle;

  @NonNull
  public final GhtkTextView tvTotalSize;

  @NonNull
  public final GhtkTextView tvTotalWeight;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewOverlay;

  /**
   * Thirty view arguments follow in declaration order. Many share a type: four ImageView, two
   * RecyclerView and seven GhtkTextView. A swapped pair of the same type compiles but assigns
   * fields to the wrong views.
   */
  protected FragmentProductSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnSelectWeight, LinearLayout btnSize,
      ConstraintLayout clProductSearch, ConstraintLayout clTitle, GhtkEditText edtSearch,
      FrameLayout flProduct, ImageView imageClearTextSearch, ImageView imgCheckSaveConfig,
      ImageView imgMoneyWeight, ImageView imvSearch, AppCompatImageView ivClose,
      ItemAddProductSendRequireOrderBinding layoutAddProduct, LinearLayoutCompat llBottom,
      LinearLayoutCompat llMoneyWeight, LinearLayoutCompat llSave, LinearLayout llSearch,
      FrameLayout llShimmer, LinearLayoutCompat llWeight, RecyclerView rvProduct,
      RecyclerView rvProductSearch, GhtkTextView tvConfirm, GhtkTextView tvMoneyWeight,
      GhtkTextView tvNoData, GhtkTextView tvSaveConfig, GhtkTextView tvTitle,
      GhtkTextView tvTotalSize, GhtkTextView tvTotalWeight, View viewDivider, View viewDivider2,
      View viewOverlay) {
    // The parent is built first with the component, root and count of observed local fields; only
    // then are the final fields assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectWeight = btnSelectWeight;
    this.btnSize = btnSize;
    this.clProductSearch = clProductSearch;
    this.clTitle = clTitle;
    this.edtSearch = edtSearch;
    this.flProduct = flProduct;
    this.imageClearTextSearch = imageClearTextSearch;
    this.imgCheckSaveConfig = imgCheckSaveConfig;
    this.imgMoneyWeight = imgMoneyWeight;
    this.imvSearch = imvSearch;
    this.ivClose = ivClose;
    this.layoutAddProduct = layoutAddProduct;
    this.llBottom = llBottom;
    this.llMoneyWeight = llMoneyWeight;
    this.llSave = llSave;
    this.llSearch = llSearch;
    this.llShimmer = llShimmer;
    this.llWeight = llWeight;
    this.rvProduct = rvProduct;
    this.rvProductSearch = rvProductSearch;
    this.tvConfirm = tvConfirm;
    this.tvMoneyWeight = tvMoneyWeight;
    this.tvNoData = tvNoData;
    this.tvSaveConfig = tvSaveConfig;
    this.tvTitle = tvTitle;
    this.tvTotalSize = tvTotalSize;
    this.tvTotalWeight = tvTotalWeight;
    this.viewDivider = viewDivider;
    this.viewDivider2 = viewDivider2;
    this.viewOverlay = viewOverlay;
  }

  /**
   * Supplies DataBindingUtil's default component to the four-argument inflate.
   */
  @NonNull
  public static FragmentProductSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_product_selection, attached to root or detached per
    // attachToRoot, and returns the binding created for it.
    return ViewDataBinding.<FragmentProductSelectionBinding>inflateInternal(inflater, R.layout.fragment_product_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false gives a detached tree with no parent layout parameters; the
    // caller adds getRoot() to a container.
    return ViewDataBinding.<FragmentProductSelectionBinding>inflateInternal(inflater, R.layout.fragment_product_selection, null, false, component);
  }

  /**
   * For a view that already exists from fragment_product_selection; no new inflation happens.
   */
  public static FragmentProductSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the inherited bind to this type, using the
    // same layout id.
    return (FragmentProductSelectionBinding)bind(component, view, R.layout.fragment_product_selection);
  }
}
