/*
 * Holds the ten id-bearing views of c_item_preview_product: a FrameLayout, a LinearLayout, a
 * RecyclerView and seven GhtkTextView fields. Callers reach these views through the binding
 * instead of looking them up by id. The static factories either inflate the layout or bind a view
 * of it. Each of them passes R.layout.c_item_preview_product to ViewDataBinding's inflateInternal
 * or bind, which builds the concrete binding. Overloads without a component use DataBindingUtil's
 * default component.
 */
package com.bradenex.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.campaign.R;

/**
 * Holds the views of R.layout.c_item_preview_product that its callers look up.
 */
public abstract class CItemPreviewProductBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flFreeShip;

  @NonNull
  public final android.widget.LinearLayout llTime;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvImage;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvHour;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvImageNumber;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvMinutes;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvProductInfo;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvProductName;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvSeconds;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvTitleTime;

  /**
   * Called by the subclass with the views already cast from its bindings array; the parameter
   * order must match the order it passes them.
   */
  protected CItemPreviewProductBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flFreeShip, android.widget.LinearLayout llTime, androidx.recyclerview.widget.RecyclerView rvImage, com.bradenex.ui.views.GhtkTextView tvHour, com.bradenex.ui.views.GhtkTextView tvImageNumber, com.bradenex.ui.views.GhtkTextView tvMinutes, com.bradenex.ui.views.GhtkTextView tvProductInfo, com.bradenex.ui.views.GhtkTextView tvProductName, com.bradenex.ui.views.GhtkTextView tvSeconds, com.bradenex.ui.views.GhtkTextView tvTitleTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFreeShip = flFreeShip;
    this.llTime = llTime;
    this.rvImage = rvImage;
    this.tvHour = tvHour;
    this.tvImageNumber = tvImageNumber;
    this.tvMinutes = tvMinutes;
    this.tvProductInfo = tvProductInfo;
    this.tvProductName = tvProductName;
    this.tvSeconds = tvSeconds;
    this.tvTitleTime = tvTitleTime;
  }

  @NonNull
  public static CItemPreviewProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the component overload, passing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CItemPreviewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root joins root; with false, root only shapes the layout
    // params.
    return ViewDataBinding.<CItemPreviewProductBinding>inflateInternal(inflater, R.layout.c_item_preview_product, root, attachToRoot, component);
  }

  @NonNull
  public static CItemPreviewProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CItemPreviewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back detached and its layout params are
    // not taken from a container.
    return ViewDataBinding.<CItemPreviewProductBinding>inflateInternal(inflater, R.layout.c_item_preview_product, null, false, component);
  }

  public static CItemPreviewProductBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CItemPreviewProductBinding bind(@NonNull View view, @Nullable Object component) {
    // bind chooses the binding by the layout id; the result is cast to this type.
    return (CItemPreviewProductBinding)bind(component, view, R.layout.c_item_preview_product);
  }
}
