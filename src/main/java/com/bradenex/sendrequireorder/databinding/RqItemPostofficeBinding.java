/*
 * Exposes typed references to the views of the post-office row layout, so callers read fields
 * instead of searching by id. The static inflate and bind methods are the entry points. The
 * inflate methods build the layout through inflateInternal, and the bind methods attach a binding
 * to a view already inflated. The no-component overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take a
 * component. The views are handed in once by a subclass constructor and never change afterwards.
 */
package com.bradenex.sendrequireorder.databinding;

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

import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class RqItemPostofficeBinding extends ViewDataBinding {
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

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llShowDetail;

  @NonNull
  public final LinearLayout llWorkTime;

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
   * Takes every view already cast and in a fixed order, so a subclass must match this parameter
   * list exactly. It passes the local field count up so the base class can size its observable
   * tracking.
   */
  protected RqItemPostofficeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvImg, ImageView image, ImageView imgSelect, ImageView imgSelectClicked,
      ImageView imgShowDetailIcon, View line, LinearLayout llDetail, LinearLayout llPostOfficeInfo,
      LinearLayout llRoot, LinearLayout llShowDetail, LinearLayout llWorkTime, ImageView mapLayout,
      GhtkTextView txtAddress, GhtkTextView txtDistance, GhtkTextView txtImageOption,
      GhtkTextView txtMapOption, GhtkTextView txtName, GhtkTextView txtSelected,
      GhtkTextView txtShowDetailText, GhtkTextView txtTime, GhtkTextView txtWorkDay,
      GhtkTextView txtWorkTime, GhtkTextView txtWorkTimeOption) {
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
  public static RqItemPostofficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component. When attachToParent is false, parent is still used to
    // build the root's layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RqItemPostofficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates rq_item_postoffice, adds it to parent only if attachToParent is true, and returns
    // the binding made for the new root.
    return ViewDataBinding.<RqItemPostofficeBinding>inflateInternal(inflater, R.layout.rq_item_postoffice, parent, attachToParent, component);
  }

  @NonNull
  public static RqItemPostofficeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RqItemPostofficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the row is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<RqItemPostofficeBinding>inflateInternal(inflater, R.layout.rq_item_postoffice, null, false, component);
  }

  @NonNull
  public static RqItemPostofficeBinding bind(@NonNull View view) {
    // Only for a view inflated from rq_item_postoffice, because the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RqItemPostofficeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the view using this layout id. The cast fails if a
    // binding of another type comes back.
    return (RqItemPostofficeBinding)bind(component, view, R.layout.rq_item_postoffice);
  }
}
