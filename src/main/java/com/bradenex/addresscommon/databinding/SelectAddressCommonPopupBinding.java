/*
 * Holds the views of the select_address_common_popup layout as final fields of a data-binding
 * object, sixteen in all. Among them are an embedded SelectAddressCommonView, a MapView, a
 * GhtkEditText, the btnClose, btnClearName and btnSave views, and several RelativeLayout and
 * LinearLayout containers. Every inflate overload resolves to ViewDataBinding.inflateInternal with
 * that layout id, and every bind overload resolves to ViewDataBinding.bind, substituting
 * DataBindingUtil.getDefaultComponent() when no component is passed. The class is abstract and
 * gets its views from a subclass through the protected constructor, which stores each argument in
 * the field of the same name.
 */
package com.bradenex.addresscommon.databinding;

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

import com.bradenex.addresscommon.R;
import com.bradenex.addresscommon.SelectAddressCommonView;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

import vn.bradenex.gmap.view.MapView;

public abstract class SelectAddressCommonPopupBinding extends ViewDataBinding {
  /**
   * A view class from this module's own package, so inflating the popup also builds that view.
   */
  @NonNull
  public final SelectAddressCommonView addressCustomeSelect;

  @NonNull
  public final ImageView btnClearName;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout btnLocationCurrent;

  @NonNull
  public final GhtkButton btnSave;

  @NonNull
  public final GhtkEditText editAddressDetails;

  @NonNull
  public final ImageView iconLocation;

  @NonNull
  public final ImageView ivBlur;

  /**
   * The map widget comes from the vn.bradenex.gmap library, so inflating this layout needs that
   * library on the classpath.
   */
  @NonNull
  public final MapView mapXfast2;

  @NonNull
  public final RelativeLayout rlBlur;

  @NonNull
  public final GhtkTextView textNotifySetup;

  @NonNull
  public final GhtkTextView textTitle;

  @NonNull
  public final GhtkButton tvAccessLocation;

  @NonNull
  public final View viewHide;

  @NonNull
  public final RelativeLayout viewMap;

  @NonNull
  public final LinearLayout viewShow;

  protected SelectAddressCommonPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SelectAddressCommonView addressCustomeSelect, ImageView btnClearName,
      ImageView btnClose, LinearLayout btnLocationCurrent, GhtkButton btnSave,
      GhtkEditText editAddressDetails, ImageView iconLocation, ImageView ivBlur, MapView mapXfast2,
      RelativeLayout rlBlur, GhtkTextView textNotifySetup, GhtkTextView textTitle,
      GhtkButton tvAccessLocation, View viewHide, RelativeLayout viewMap, LinearLayout viewShow) {
    // The count passed on sizes the base class's observable-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressCustomeSelect = addressCustomeSelect;
    this.btnClearName = btnClearName;
    this.btnClose = btnClose;
    this.btnLocationCurrent = btnLocationCurrent;
    this.btnSave = btnSave;
    this.editAddressDetails = editAddressDetails;
    this.iconLocation = iconLocation;
    this.ivBlur = ivBlur;
    this.mapXfast2 = mapXfast2;
    this.rlBlur = rlBlur;
    this.textNotifySetup = textNotifySetup;
    this.textTitle = textTitle;
    this.tvAccessLocation = tvAccessLocation;
    this.viewHide = viewHide;
    this.viewMap = viewMap;
    this.viewShow = viewShow;
  }

  @NonNull
  public static SelectAddressCommonPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded to the library inflate, which adds the tree to root when it is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectAddressCommonPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectAddressCommonPopupBinding>inflateInternal(inflater, R.layout.select_address_common_popup, root, attachToRoot, component);
  }

  @NonNull
  public static SelectAddressCommonPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectAddressCommonPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: with no parent, the root gets no parent layout params and is not
    // attached.
    return ViewDataBinding.<SelectAddressCommonPopupBinding>inflateInternal(inflater, R.layout.select_address_common_popup, null, false, component);
  }

  public static SelectAddressCommonPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectAddressCommonPopupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from select_address_common_popup.
    return (SelectAddressCommonPopupBinding)bind(component, view, R.layout.select_address_common_popup);
  }
}
