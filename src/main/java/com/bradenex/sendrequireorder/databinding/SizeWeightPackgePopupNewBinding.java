/*
 * Gives typed access to the views of size_weight_packge_popup_new. The layout has the same length,
 * width and height edit fields and GHTKLoopView pickers, close icon, title and confirm text as the
 * plain size popup. It adds a weight-selection container, two weight texts and an image view.
 * Every inflate and bind overload ends in a ViewDataBinding call keyed by this layout's id.
 * SizeWeightPackgePopupNewBindingImpl extends this type and supplies the looked-up views to the
 * protected constructor, after which callers read the public final fields directly.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.customview.GHTKLoopView;

public abstract class SizeWeightPackgePopupNewBinding extends ViewDataBinding {
  /**
   * A plain LinearLayout, exposed so callers can attach their own click handling to the weight
   * selection area.
   */
  @NonNull
  public final LinearLayout btnSelectWeightPopup;

  @NonNull
  public final GhtkEditText edtEnterHeight;

  @NonNull
  public final GhtkEditText edtEnterLength;

  @NonNull
  public final GhtkEditText edtEnterWidth;

  /**
   * Declared as a plain ImageView, unlike ivClose, which is an AppCompatImageView.
   */
  @NonNull
  public final ImageView imgMoneyWeight;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final GHTKLoopView numberPickerHeight;

  @NonNull
  public final GHTKLoopView numberPickerLong;

  @NonNull
  public final GHTKLoopView numberPickerWidth;

  @NonNull
  public final GhtkTextView textWeightCalFee;

  @NonNull
  public final GhtkTextView textWeightPopup;

  @NonNull
  public final GhtkTextView titleTv;

  @NonNull
  public final GhtkTextView tvConfirm;

  /**
   * Views arrive in alphabetical field order, not in their order in the layout. The subclass
   * passes its casts in this same order, so this signature, the fields and the subclass call must
   * change together.
   */
  protected SizeWeightPackgePopupNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnSelectWeightPopup, GhtkEditText edtEnterHeight,
      GhtkEditText edtEnterLength, GhtkEditText edtEnterWidth, ImageView imgMoneyWeight,
      AppCompatImageView ivClose, GHTKLoopView numberPickerHeight, GHTKLoopView numberPickerLong,
      GHTKLoopView numberPickerWidth, GhtkTextView textWeightCalFee, GhtkTextView textWeightPopup,
      GhtkTextView titleTv, GhtkTextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectWeightPopup = btnSelectWeightPopup;
    this.edtEnterHeight = edtEnterHeight;
    this.edtEnterLength = edtEnterLength;
    this.edtEnterWidth = edtEnterWidth;
    this.imgMoneyWeight = imgMoneyWeight;
    this.ivClose = ivClose;
    this.numberPickerHeight = numberPickerHeight;
    this.numberPickerLong = numberPickerLong;
    this.numberPickerWidth = numberPickerWidth;
    this.textWeightCalFee = textWeightCalFee;
    this.textWeightPopup = textWeightPopup;
    this.titleTv = titleTv;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static SizeWeightPackgePopupNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one has been set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SizeWeightPackgePopupNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.size_weight_packge_popup_new. With attachToRoot false, root only supplies
    // layout params; with a null root there are none.
    return ViewDataBinding.<SizeWeightPackgePopupNewBinding>inflateInternal(inflater, R.layout.size_weight_packge_popup_new, root, attachToRoot, component);
  }

  @NonNull
  public static SizeWeightPackgePopupNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result is detached until a caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SizeWeightPackgePopupNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root with no parent layout params.
    return ViewDataBinding.<SizeWeightPackgePopupNewBinding>inflateInternal(inflater, R.layout.size_weight_packge_popup_new, null, false, component);
  }

  public static SizeWeightPackgePopupNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SizeWeightPackgePopupNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of size_weight_packge_popup_new, whose id is passed here.
    return (SizeWeightPackgePopupNewBinding)bind(component, view, R.layout.size_weight_packge_popup_new);
  }
}
