/*
 * Holds typed references to the views of the gpackage_create_package_bottom_view layout. Its
 * static factories build such a holder either by inflating that layout or by attaching to a tree
 * that was already inflated from it. The class is abstract, and its fields are filled only through
 * the protected constructor, which a concrete subclass calls with each view already located. Every
 * factory passes the layout's resource id to ViewDataBinding, which does the actual work. The
 * overloads without a component forward to the deprecated component-taking ones, supplying
 * DataBindingUtil.getDefaultComponent().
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

import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;

public abstract class GpackageCreatePackageBottomViewBinding extends ViewDataBinding {
  @NonNull
  public final GhtkButton btnCreateOrder;

  @NonNull
  public final GhtkButton btnSaveOrder;

  @NonNull
  public final RelativeLayout conditionView;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final LinearLayout llBottomButton;

  @NonNull
  public final GhtkTextView txtCondition;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged as the number of observable fields tracked;
   * the subclass passes 0.
   */
  protected GpackageCreatePackageBottomViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkButton btnCreateOrder, GhtkButton btnSaveOrder,
      RelativeLayout conditionView, ImageView ivCheckbox, LinearLayout llBottomButton,
      GhtkTextView txtCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateOrder = btnCreateOrder;
    this.btnSaveOrder = btnSaveOrder;
    this.conditionView = conditionView;
    this.ivCheckbox = ivCheckbox;
    this.llBottomButton = llBottomButton;
    this.txtCondition = txtCondition;
  }

  /**
   * attachToRoot follows LayoutInflater rules: with true the inflated tree is added to root, with
   * false root only supplies layout parameters; root may be null.
   */
  @NonNull
  public static GpackageCreatePackageBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GpackageCreatePackageBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding created
    // for it, typed as this class.
    return ViewDataBinding.<GpackageCreatePackageBottomViewBinding>inflateInternal(inflater, R.layout.gpackage_create_package_bottom_view, root, attachToRoot, component);
  }

  @NonNull
  public static GpackageCreatePackageBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GpackageCreatePackageBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates a detached tree, so the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<GpackageCreatePackageBottomViewBinding>inflateInternal(inflater, R.layout.gpackage_create_package_bottom_view, null, false, component);
  }

  public static GpackageCreatePackageBottomViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GpackageCreatePackageBottomViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of a tree inflated from this layout, since the lookup is
    // keyed by this layout id.
    return (GpackageCreatePackageBottomViewBinding)bind(component, view, R.layout.gpackage_create_package_bottom_view);
  }
}
