/*
 * Declares the typed holder for the attach-product preview layout: a LinearLayout container, a
 * RecyclerView list and a ViewUpload, all final and non-null once set. Callers get an instance in
 * one of two ways: they inflate the layout through one of four inflate overloads, or they wrap an
 * already inflated view with bind. The overloads without a component argument pass
 * DataBindingUtil's default component and forward to the deprecated overloads that take one. The
 * concrete subclass hands the looked-up views to the protected constructor.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.view.ViewUpload;

public abstract class GItemPreviewAttachProductMessagerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView listPreviewAttachProduct;

  @NonNull
  public final ViewUpload viewUpload;

  /**
   * Subclasses pass views they have already found in the inflated tree, and _localFieldCount goes
   * to ViewDataBinding unchanged.
   */
  protected GItemPreviewAttachProductMessagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, RecyclerView listPreviewAttachProduct,
      ViewUpload viewUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.listPreviewAttachProduct = listPreviewAttachProduct;
    this.viewUpload = viewUpload;
  }

  /**
   * Passing attachToRoot true needs a non-null root, since the inflated view is added to it.
   */
  @NonNull
  public static GItemPreviewAttachProductMessagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GItemPreviewAttachProductMessagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path names this one layout id, so the binding returned always matches this
    // layout.
    return ViewDataBinding.<GItemPreviewAttachProductMessagerBinding>inflateInternal(inflater, R.layout.g_item_preview_attach_product_messager, root, attachToRoot, component);
  }

  @NonNull
  public static GItemPreviewAttachProductMessagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GItemPreviewAttachProductMessagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view comes back detached and no parent layout params are applied to it.
    return ViewDataBinding.<GItemPreviewAttachProductMessagerBinding>inflateInternal(inflater, R.layout.g_item_preview_attach_product_messager, null, false, component);
  }

  public static GItemPreviewAttachProductMessagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GItemPreviewAttachProductMessagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by this layout's id and casts the result to this type.
    return (GItemPreviewAttachProductMessagerBinding)bind(component, view, R.layout.g_item_preview_attach_product_messager);
  }
}
