/*
 * Declares the typed handle for the item_product_selection layout and the static factories that
 * create it. Each view reference is set once in the constructor and read directly by callers. The
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated ones. Those pass R.layout.item_product_selection to inflateInternal to build a new
 * view tree, or to bind to wrap a tree that already exists.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Binding for the item_product_selection layout, with 22 non-null view fields. CircleImageView
 * here comes from com.bradenex.ui.views.
 */
public abstract class ItemProductSelectionBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView actionConfirmInfoTv;

  /**
   * avatar and avatarSelected are separate CircleImageView instances, so changing one image leaves
   * the other as it was.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final CircleImageView avatarSelected;

  @NonNull
  public final LinearLayout btnSelectCount;

  @NonNull
  public final LinearLayout btnSelectSize;

  @NonNull
  public final LinearLayout btnSelectWeight;

  /**
   * comboOrder is one of only two RelativeLayout fields, the other being rlAvatar; every other
   * container field is a LinearLayout.
   */
  @NonNull
  public final RelativeLayout comboOrder;

  /**
   * editPriceEdt is the only field typed GhtkEditText; every other text field is a GhtkTextView.
   */
  @NonNull
  public final GhtkEditText editPriceEdt;

  @NonNull
  public final LinearLayout inputWeightAndPriceLl;

  @NonNull
  public final LinearLayout inputWeightLl;

  @NonNull
  public final GhtkTextView inputWeightTv;

  /**
   * Declared as a plain View.
   */
  @NonNull
  public final View lineSearchProductOrder;

  @NonNull
  public final LinearLayout llInformation;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final GhtkTextView textBigSize;

  @NonNull
  public final GhtkTextView textCount;

  @NonNull
  public final GhtkTextView textName;

  @NonNull
  public final GhtkTextView textWeight;

  @NonNull
  public final GhtkTextView textWeightBigSize;

  @NonNull
  public final GhtkTextView tvWarningImage;

  @NonNull
  public final LinearLayout viewSelectValue;

  /**
   * Arguments are assigned one to one in parameter order, so a subclass must pass the views in
   * exactly this order. Swapping two arguments of the same type, such as avatar and
   * avatarSelected, would compile but wire the wrong views.
   */
  protected ItemProductSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkTextView actionConfirmInfoTv, CircleImageView avatar, CircleImageView avatarSelected,
      LinearLayout btnSelectCount, LinearLayout btnSelectSize, LinearLayout btnSelectWeight,
      RelativeLayout comboOrder, GhtkEditText editPriceEdt, LinearLayout inputWeightAndPriceLl,
      LinearLayout inputWeightLl, GhtkTextView inputWeightTv, View lineSearchProductOrder,
      LinearLayout llInformation, LinearLayout llParent, RelativeLayout rlAvatar,
      GhtkTextView textBigSize, GhtkTextView textCount, GhtkTextView textName,
      GhtkTextView textWeight, GhtkTextView textWeightBigSize, GhtkTextView tvWarningImage,
      LinearLayout viewSelectValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionConfirmInfoTv = actionConfirmInfoTv;
    this.avatar = avatar;
    this.avatarSelected = avatarSelected;
    this.btnSelectCount = btnSelectCount;
    this.btnSelectSize = btnSelectSize;
    this.btnSelectWeight = btnSelectWeight;
    this.comboOrder = comboOrder;
    this.editPriceEdt = editPriceEdt;
    this.inputWeightAndPriceLl = inputWeightAndPriceLl;
    this.inputWeightLl = inputWeightLl;
    this.inputWeightTv = inputWeightTv;
    this.lineSearchProductOrder = lineSearchProductOrder;
    this.llInformation = llInformation;
    this.llParent = llParent;
    this.rlAvatar = rlAvatar;
    this.textBigSize = textBigSize;
    this.textCount = textCount;
    this.textName = textName;
    this.textWeight = textWeight;
    this.textWeightBigSize = textWeightBigSize;
    this.tvWarningImage = tvWarningImage;
    this.viewSelectValue = viewSelectValue;
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ItemProductSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemProductSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false makes the result a standalone tree; parent-dependent
    // LayoutParams on its root element are not applied.
    return ViewDataBinding.<ItemProductSelectionBinding>inflateInternal(inflater, R.layout.item_product_selection, null, false, component);
  }

  /**
   * Pass the container as root with attachToRoot false to get correct LayoutParams without adding
   * the view yet.
   */
  @NonNull
  public static ItemProductSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemProductSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductSelectionBinding>inflateInternal(inflater, R.layout.item_product_selection, root, attachToRoot, component);
  }

  /**
   * Use this for a view already inflated from item_product_selection.
   */
  @NonNull
  public static ItemProductSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemProductSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding type returned by ViewDataBinding.bind.
    return (ItemProductSelectionBinding)bind(component, view, R.layout.item_product_selection);
  }
}
