/*
 * Gives typed access to the views of the size_packge_popup_new layout: three edit fields and three
 * GHTKLoopView pickers for length, width and height, a close icon, a title and a confirm text.
 * Every static inflate and bind overload ends in a ViewDataBinding call that takes this layout's
 * id. SizePackgePopupNewBindingImpl extends this type, looks the views up and passes them into the
 * protected constructor. Callers read the public final fields after inflating or binding; this
 * type holds no variables and observes no data.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.customview.GHTKLoopView;

public abstract class SizePackgePopupNewBinding extends ViewDataBinding {
  @NonNull
  public final GhtkEditText edtEnterHeight;

  @NonNull
  public final GhtkEditText edtEnterLength;

  @NonNull
  public final GhtkEditText edtEnterWidth;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final GHTKLoopView numberPickerHeight;

  @NonNull
  public final GHTKLoopView numberPickerLong;

  @NonNull
  public final GHTKLoopView numberPickerWidth;

  @NonNull
  public final GhtkTextView titleTv;

  @NonNull
  public final GhtkTextView tvConfirm;

  /**
   * Each view is stored once and never reassigned. The subclass passes views in exactly this
   * parameter order, so adding a view to the layout means changing this signature, the field list
   * and the subclass's argument list together.
   */
  protected SizePackgePopupNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkEditText edtEnterHeight, GhtkEditText edtEnterLength, GhtkEditText edtEnterWidth,
      AppCompatImageView ivClose, GHTKLoopView numberPickerHeight, GHTKLoopView numberPickerLong,
      GHTKLoopView numberPickerWidth, GhtkTextView titleTv, GhtkTextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtEnterHeight = edtEnterHeight;
    this.edtEnterLength = edtEnterLength;
    this.edtEnterWidth = edtEnterWidth;
    this.ivClose = ivClose;
    this.numberPickerHeight = numberPickerHeight;
    this.numberPickerLong = numberPickerLong;
    this.numberPickerWidth = numberPickerWidth;
    this.titleTv = titleTv;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static SizePackgePopupNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SizePackgePopupNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.size_packge_popup_new. When attachToRoot is true the new tree is added to
    // root; when it is false, root only supplies layout params, and a null root gives none.
    return ViewDataBinding.<SizePackgePopupNewBinding>inflateInternal(inflater, R.layout.size_packge_popup_new, root, attachToRoot, component);
  }

  @NonNull
  public static SizePackgePopupNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SizePackgePopupNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent and no parent layout
    // params until a caller adds it somewhere.
    return ViewDataBinding.<SizePackgePopupNewBinding>inflateInternal(inflater, R.layout.size_packge_popup_new, null, false, component);
  }

  public static SizePackgePopupNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SizePackgePopupNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of size_packge_popup_new, the layout id passed here.
    return (SizePackgePopupNewBinding)bind(component, view, R.layout.size_packge_popup_new);
  }
}
