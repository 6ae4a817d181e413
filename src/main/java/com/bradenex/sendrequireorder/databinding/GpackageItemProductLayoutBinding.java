/*
 * Declares the typed binding for the R.layout.gpackage_item_product_layout layout, exposing the
 * header and title text views, a right-arrow ImageView and a short bottom divider. Callers get an
 * instance from one of the inflate overloads, which all reach ViewDataBinding.inflateInternal with
 * that layout id, or from bind on a view that is already inflated. The overloads that lack a
 * component argument fill in DataBindingUtil.getDefaultComponent(), and
 * GpackageItemProductLayoutBindingImpl passes the found views into the protected constructor.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class GpackageItemProductLayoutBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView gpackageTvProductTitle;

  @NonNull
  public final ImageView ivArrowRightProductLayout;

  @NonNull
  public final View lineBottomShort;

  @NonNull
  public final GhtkTextView tvHeaderProduct;

  /**
   * The four views arrive in field-name order rather than layout order: the subclass passes array
   * slots 2, 3, 4 and 1 in that sequence.
   */
  protected GpackageItemProductLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkTextView gpackageTvProductTitle, ImageView ivArrowRightProductLayout,
      View lineBottomShort, GhtkTextView tvHeaderProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gpackageTvProductTitle = gpackageTvProductTitle;
    this.ivArrowRightProductLayout = ivArrowRightProductLayout;
    this.lineBottomShort = lineBottomShort;
    this.tvHeaderProduct = tvHeaderProduct;
  }

  @NonNull
  public static GpackageItemProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GpackageItemProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GpackageItemProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GpackageItemProductLayoutBinding>inflateInternal(inflater, R.layout.gpackage_item_product_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GpackageItemProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GpackageItemProductLayoutBinding>inflateInternal(inflater, R.layout.gpackage_item_product_layout, null, false, component);
  }

  /**
   * Meant for a root view inflated from gpackage_item_product_layout; ViewDataBinding.bind looks
   * up the binding for that layout id, and the result is cast to this type.
   */
  public static GpackageItemProductLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GpackageItemProductLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GpackageItemProductLayoutBinding)bind(component, view, R.layout.gpackage_item_product_layout);
  }
}
