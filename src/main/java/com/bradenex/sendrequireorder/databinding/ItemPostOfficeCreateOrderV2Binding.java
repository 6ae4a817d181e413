/*
 * Declares the typed handle for the item_post_office_create_order_v2 layout: 28 public final view
 * references plus static factories that either inflate that layout or wrap a view already inflated
 * from it. The overloads without a component fetch DataBindingUtil's default component and forward
 * to the deprecated overloads. Those pass R.layout.item_post_office_create_order_v2 to
 * ViewDataBinding, which returns the populated binding. Every field is assigned once in the
 * constructor and never reassigned, so a row holder can keep the binding and read its views
 * directly instead of calling findViewById.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.CircleImageView;
import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemPostOfficeCreateOrderV2Binding extends ViewDataBinding {
  /**
   * IvMap keeps its capital first letter as written; ItemPostOfficeCreateOrderV2BindingImpl fills
   * it from mapping slot 23.
   */
  @NonNull
  public final ImageView IvMap;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgMapPin;

  /**
   * This CircleImageView is the com.bradenex.common.gui.views class. The subclass casts slot 3 to
   * exactly this type, so a layout using any other view class there makes construction throw
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView imgSelect;

  @NonNull
  public final ImageView imgSelectClicked;

  @NonNull
  public final ImageView imgShowDetailIcon;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llPostofficeInfo;

  /**
   * llRoot is the layout's root view, taken from slot 0 rather than from an id entry in the
   * mapping table.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llShowDetail;

  @NonNull
  public final LinearLayout llWorkTime;

  @NonNull
  public final ImageView rowPostOfficeTxtShowDetailIcon;

  /**
   * This view is distinct from txtShowDetailText: this one comes from slot 16 and the other from
   * slot 9. Setting text on one leaves the other unchanged.
   */
  @NonNull
  public final GhtkTextView rowPostOfficeTxtShowDetailText;

  @NonNull
  public final LinearLayout textShowDetails;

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
  public final GhtkTextView txtTel;

  @NonNull
  public final GhtkTextView txtTime;

  @NonNull
  public final GhtkTextView txtWorkDay;

  @NonNull
  public final GhtkTextView txtWorkTime;

  @NonNull
  public final GhtkTextView txtWorkTimeOption;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its observed-field bookkeeping
   * from it; the subclass passes 0. Each view argument is stored exactly as given. The subclass
   * must therefore supply the views in this parameter order, and swapping two arguments of the
   * same type would compile but wire the wrong view.
   */
  protected ItemPostOfficeCreateOrderV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView IvMap, ImageView image, ImageView imgMapPin,
      CircleImageView imgSelect, ImageView imgSelectClicked, ImageView imgShowDetailIcon, View line,
      LinearLayout llDetail, LinearLayout llItem, LinearLayout llPostofficeInfo,
      LinearLayout llRoot, LinearLayout llShowDetail, LinearLayout llWorkTime,
      ImageView rowPostOfficeTxtShowDetailIcon, GhtkTextView rowPostOfficeTxtShowDetailText,
      LinearLayout textShowDetails, GhtkTextView txtAddress, GhtkTextView txtDistance,
      GhtkTextView txtImageOption, GhtkTextView txtMapOption, GhtkTextView txtName,
      GhtkTextView txtSelected, GhtkTextView txtShowDetailText, GhtkTextView txtTel,
      GhtkTextView txtTime, GhtkTextView txtWorkDay, GhtkTextView txtWorkTime,
      GhtkTextView txtWorkTimeOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.IvMap = IvMap;
    this.image = image;
    this.imgMapPin = imgMapPin;
    this.imgSelect = imgSelect;
    this.imgSelectClicked = imgSelectClicked;
    this.imgShowDetailIcon = imgShowDetailIcon;
    this.line = line;
    this.llDetail = llDetail;
    this.llItem = llItem;
    this.llPostofficeInfo = llPostofficeInfo;
    this.llRoot = llRoot;
    this.llShowDetail = llShowDetail;
    this.llWorkTime = llWorkTime;
    this.rowPostOfficeTxtShowDetailIcon = rowPostOfficeTxtShowDetailIcon;
    this.rowPostOfficeTxtShowDetailText = rowPostOfficeTxtShowDetailText;
    this.textShowDetails = textShowDetails;
    this.txtAddress = txtAddress;
    this.txtDistance = txtDistance;
    this.txtImageOption = txtImageOption;
    this.txtMapOption = txtMapOption;
    this.txtName = txtName;
    this.txtSelected = txtSelected;
    this.txtShowDetailText = txtShowDetailText;
    this.txtTel = txtTel;
    this.txtTime = txtTime;
    this.txtWorkDay = txtWorkDay;
    this.txtWorkTime = txtWorkTime;
    this.txtWorkTimeOption = txtWorkTimeOption;
  }

  /**
   * Inflates with no parent and without attaching, so LayoutParams declared on the layout's root
   * element are not applied to the returned root.
   */
  @NonNull
  public static ItemPostOfficeCreateOrderV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemPostOfficeCreateOrderV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPostOfficeCreateOrderV2Binding>inflateInternal(inflater, R.layout.item_post_office_create_order_v2, null, false, component);
  }

  /**
   * For list rows, pass the parent with attachToRoot false. The root then gets LayoutParams
   * generated by that parent, while the adapter remains responsible for adding it.
   */
  @NonNull
  public static ItemPostOfficeCreateOrderV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemPostOfficeCreateOrderV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPostOfficeCreateOrderV2Binding>inflateInternal(inflater, R.layout.item_post_office_create_order_v2, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from item_post_office_create_order_v2, using the default
   * component.
   */
  @NonNull
  public static ItemPostOfficeCreateOrderV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemPostOfficeCreateOrderV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general binding type that ViewDataBinding.bind is declared to return.
    return (ItemPostOfficeCreateOrderV2Binding)bind(component, view, R.layout.item_post_office_create_order_v2);
  }
}
