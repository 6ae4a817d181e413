/*
 * Holds typed references to the views of the gpackage_create_package_header_view layout: several
 * GhtkTextView labels, three RelativeLayout containers, an ImageButton, an ImageView and a plain
 * View. Static factories build the holder by inflating the layout or by binding to an existing
 * tree inflated from it. Fields are set only through the protected constructor, which a concrete
 * subclass calls once every view has been found. The overloads without a component forward to the
 * deprecated ones with DataBindingUtil.getDefaultComponent(), and those pass the layout id to
 * ViewDataBinding.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class GpackageCreatePackageHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView actionDeletePackageTv;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageButton iconClose;

  @NonNull
  public final ImageView imvStartAutoRule;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineHeader;

  @NonNull
  public final RelativeLayout rlSendRequestHeader;

  @NonNull
  public final RelativeLayout settingOrder;

  @NonNull
  public final GhtkTextView successRateTotal;

  @NonNull
  public final GhtkTextView tvSendRequestHeader;

  @NonNull
  public final GhtkTextView tvTitle;

  /**
   * Parameters are in alphabetical field order; four share the type GhtkTextView, so swapping two
   * of them still compiles but attaches the wrong view.
   */
  protected GpackageCreatePackageHeaderViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkTextView actionDeletePackageTv, RelativeLayout header,
      ImageButton iconClose, ImageView imvStartAutoRule, View lineHeader,
      RelativeLayout rlSendRequestHeader, RelativeLayout settingOrder,
      GhtkTextView successRateTotal, GhtkTextView tvSendRequestHeader, GhtkTextView tvTitle) {
    // The base class receives the component, root and observed-field count before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionDeletePackageTv = actionDeletePackageTv;
    this.header = header;
    this.iconClose = iconClose;
    this.imvStartAutoRule = imvStartAutoRule;
    this.lineHeader = lineHeader;
    this.rlSendRequestHeader = rlSendRequestHeader;
    this.settingOrder = settingOrder;
    this.successRateTotal = successRateTotal;
    this.tvSendRequestHeader = tvSendRequestHeader;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; with false, root only supplies
   * layout parameters, and it may be null.
   */
  @NonNull
  public static GpackageCreatePackageHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GpackageCreatePackageHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id through DataBindingUtil and returns the matching
    // binding as this type.
    return ViewDataBinding.<GpackageCreatePackageHeaderViewBinding>inflateInternal(inflater, R.layout.gpackage_create_package_header_view, root, attachToRoot, component);
  }

  @NonNull
  public static GpackageCreatePackageHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GpackageCreatePackageHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated without a parent, so the caller must add getRoot() to a container.
    return ViewDataBinding.<GpackageCreatePackageHeaderViewBinding>inflateInternal(inflater, R.layout.gpackage_create_package_header_view, null, false, component);
  }

  /**
   * Use on a view already inflated from this layout; the component defaults to
   * DataBindingUtil.getDefaultComponent().
   */
  public static GpackageCreatePackageHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GpackageCreatePackageHeaderViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding from the layout id; the cast narrows its result to
    // this class.
    return (GpackageCreatePackageHeaderViewBinding)bind(component, view, R.layout.gpackage_create_package_header_view);
  }
}
