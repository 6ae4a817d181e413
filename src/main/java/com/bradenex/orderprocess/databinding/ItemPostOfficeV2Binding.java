/*
 * Exposes the twenty-three views of the item_post_office_v2 layout as public final fields: a
 * CardView, image views, layout containers, a divider view and text views. Static factories either
 * inflate that layout or attach to a tree that is already inflated. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the overloads that take one. Those
 * resolve the binding by the layout id through ViewDataBinding. The concrete subclass that comes
 * back supplies every field through the protected constructor.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Abstract, so instances are subclasses built from a mapped view tree, and each field is set once.
 */
public abstract class ItemPostOfficeV2Binding extends ViewDataBinding {
  @NonNull
  public final CardView cvImg;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final ImageView imgSelectClicked;

  @NonNull
  public final ImageView imgShowDetailIcon;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llPostOfficeInfo;

  /**
   * The layout's root view; ItemPostOfficeV2BindingImpl reads it from slot 0 of the bindings
   * array.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llShowDetail;

  @NonNull
  public final LinearLayout llWorkTime;

  /**
   * Typed as an ImageView, although the field name says layout.
   */
  @NonNull
  public final ImageView mapLayout;

  @NonNull
  public final GhtkTextView txtAddress;

  @NonNull
  public final GhtkTextView txtDistance;

  @NonNull
  public final GhtkTextView txtImageOption;

  @NonNull
  public final GhtkTextView txtMapOption;

  @NonNull
  public final GhtkTextView txtName;

  @NonNull
  public final GhtkTextView txtSelected;

  @NonNull
  public final GhtkTextView txtShowDetailText;

  @NonNull
  public final GhtkTextView txtTime;

  @NonNull
  public final GhtkTextView txtWorkDay;

  @NonNull
  public final GhtkTextView txtWorkTime;

  @NonNull
  public final GhtkTextView txtWorkTimeOption;

  /**
   * Assigns the views in parameter order. The base constructor receives the component, the root
   * and the count of observed local fields, which ItemPostOfficeV2BindingImpl passes as 0.
   */
  protected ItemPostOfficeV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvImg, ImageView image, ImageView imgSelect, ImageView imgSelectClicked,
      ImageView imgShowDetailIcon, View line, LinearLayout llDetail, LinearLayout llPostOfficeInfo,
      LinearLayout llRoot, LinearLayout llShowDetail, LinearLayout llWorkTime,
      ImageView mapLayout, GhtkTextView txtAddress, GhtkTextView txtDistance,
      GhtkTextView txtImageOption, GhtkTextView txtMapOption, GhtkTextView txtName,
      GhtkTextView txtSelected, GhtkTextView txtShowDetailText, GhtkTextView txtTime,
      GhtkTextView txtWorkDay, GhtkTextView txtWorkTime, GhtkTextView txtWorkTimeOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvImg = cvImg;
    this.image = image;
    this.imgSelect = imgSelect;
    this.imgSelectClicked = imgSelectClicked;
    this.imgShowDetailIcon = imgShowDetailIcon;
    this.line = line;
    this.llDetail = llDetail;
    this.llPostOfficeInfo = llPostOfficeInfo;
    this.llRoot = llRoot;
    this.llShowDetail = llShowDetail;
    this.llWorkTime = llWorkTime;
    this.mapLayout = mapLayout;
    this.txtAddress = txtAddress;
    this.txtDistance = txtDistance;
    this.txtImageOption = txtImageOption;
    this.txtMapOption = txtMapOption;
    this.txtName = txtName;
    this.txtSelected = txtSelected;
    this.txtShowDetailText = txtShowDetailText;
    this.txtTime = txtTime;
    this.txtWorkDay = txtWorkDay;
    this.txtWorkTime = txtWorkTime;
    this.txtWorkTimeOption = txtWorkTimeOption;
  }

  @NonNull
  public static ItemPostOfficeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only supplies layout params, and the caller adds the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostOfficeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument gives the result its type, so no cast is written here.
    return ViewDataBinding.<ItemPostOfficeV2Binding>inflateInternal(inflater, R.layout.item_post_office_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostOfficeV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostOfficeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated view is detached and has no layout params from a
    // parent.
    return ViewDataBinding.<ItemPostOfficeV2Binding>inflateInternal(inflater, R.layout.item_post_office_v2, null, false, component);
  }

  public static ItemPostOfficeV2Binding bind(@NonNull View view) {
    // Intended for a view already inflated from item_post_office_v2.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostOfficeV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding class for item_post_office_v2 from the layout id and casts the result
    // to this type.
    return (ItemPostOfficeV2Binding)bind(component, view, R.layout.item_post_office_v2);
  }
}
