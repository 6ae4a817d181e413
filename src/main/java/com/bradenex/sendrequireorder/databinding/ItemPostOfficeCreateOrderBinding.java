/*
 * Gives typed access to the post office item layout's twenty-five views: images, layouts and
 * GhtkTextView labels. The views are held in final fields set once through the protected
 * constructor, which the concrete subclass fills from its bindings array. The static inflate and
 * bind factories all resolve to item_post_office_create_order through
 * ViewDataBinding.inflateInternal or bind. The overloads without a component use DataBindingUtil's
 * default component.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.CircleImageView;
import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Callers reach the views through these public fields rather than through findViewById; each field
 * is non-null once the binding is built.
 */
public abstract class ItemPostOfficeCreateOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView IvMap;

  @NonNull
  public final ImageView image;

  /**
   * This one is typed as CircleImageView, while imgSelectClicked next to it is a plain ImageView,
   * so the two cannot be swapped at the call site.
   */
  @NonNull
  public final CircleImageView imgSelect;

  @NonNull
  public final ImageView imgSelectClicked;

  @NonNull
  public final ImageView imgShowDetailIcon;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llPostofficeInfo;

  /**
   * ItemPostOfficeCreateOrderBindingImpl fills this from slot 0 of its bindings array, so it is
   * the same view as the binding's root.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llShowDetail;

  @NonNull
  public final LinearLayout llWorkTime;

  @NonNull
  public final RelativeLayout rlAvatar;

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
   * Parameters are positional and many share a type, such as the twelve GhtkTextViews. The
   * subclass must pass its casts in exactly this order: swapping two same-typed arguments still
   * compiles, but it wires a field to the wrong view.
   */
  protected ItemPostOfficeCreateOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView IvMap, ImageView image, CircleImageView imgSelect,
      ImageView imgSelectClicked, ImageView imgShowDetailIcon, View line, LinearLayout llDetail,
      LinearLayout llItem, LinearLayout llPostofficeInfo, LinearLayout llRoot,
      LinearLayout llShowDetail, LinearLayout llWorkTime, RelativeLayout rlAvatar,
      GhtkTextView txtAddress, GhtkTextView txtDistance, GhtkTextView txtImageOption,
      GhtkTextView txtMapOption, GhtkTextView txtName, GhtkTextView txtSelected,
      GhtkTextView txtShowDetailText, GhtkTextView txtTel, GhtkTextView txtTime,
      GhtkTextView txtWorkDay, GhtkTextView txtWorkTime, GhtkTextView txtWorkTimeOption) {
    // _localFieldCount is handed to ViewDataBinding to size its table of observable fields; the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.IvMap = IvMap;
    this.image = image;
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
    this.rlAvatar = rlAvatar;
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
   * Inflates the layout with root as the parent for layout parameters; when attachToRoot is true
   * the view is also added to root.
   */
  @NonNull
  public static ItemPostOfficeCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostOfficeCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPostOfficeCreateOrderBinding>inflateInternal(inflater, R.layout.item_post_office_create_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the row gets no layout parameters from a list
   * container until it is added to one.
   */
  @NonNull
  public static ItemPostOfficeCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostOfficeCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPostOfficeCreateOrderBinding>inflateInternal(inflater, R.layout.item_post_office_create_order, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_post_office_create_order; the cast fails for a view
   * from any other layout.
   */
  public static ItemPostOfficeCreateOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a null component falls back to no custom binding adapters for this bind.
   */
  @Deprecated
  public static ItemPostOfficeCreateOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemPostOfficeCreateOrderBinding)bind(component, view, R.layout.item_post_office_create_order);
  }
}
