/*
 * Provides typed access to the views of the item_qs_product_image layout: a delete ImageView, a
 * RecyclerView and three GhtkTextView fields. It does this through an abstract ViewDataBinding
 * subtype. Instances come from the inflate overloads, which create the layout's views, or the bind
 * overloads, which attach to a view already inflated from that layout. Overloads without a
 * component argument substitute DataBindingUtil's default component before reaching
 * ViewDataBinding.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemQsProductImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImageDelete;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final GhtkTextView tvImageNumber;

  @NonNull
  public final GhtkTextView tvProductInfo;

  @NonNull
  public final GhtkTextView tvProductName;

  /**
   * The base constructor runs first with the component, root and local field count. The five view
   * fields are then assigned once and never change.
   */
  protected ItemQsProductImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImageDelete, RecyclerView rvImage, GhtkTextView tvImageNumber,
      GhtkTextView tvProductInfo, GhtkTextView tvProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImageDelete = ivImageDelete;
    this.rvImage = rvImage;
    this.tvImageNumber = tvImageNumber;
    this.tvProductInfo = tvProductInfo;
    this.tvProductName = tvProductName;
  }

  @NonNull
  public static ItemQsProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's current default component, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQsProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attachment happens only when root is non-null and attachToRoot is true. A non-null root with
    // attachToRoot false still lends its layout parameters to the inflated view.
    return ViewDataBinding.<ItemQsProductImageBinding>inflateInternal(inflater, R.layout.item_qs_product_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQsProductImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQsProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag yield a detached root whose XML layout attributes are
    // not applied until a container adds it.
    return ViewDataBinding.<ItemQsProductImageBinding>inflateInternal(inflater, R.layout.item_qs_product_image, null, false, component);
  }

  public static ItemQsProductImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQsProductImageBinding bind(@NonNull View view, @Nullable Object component) {
    // DataBindingUtil chooses the binding from the layout id given here. The cast therefore
    // assumes view is the root of an inflated item_qs_product_image layout.
    return (ItemQsProductImageBinding)bind(component, view, R.layout.item_qs_product_image);
  }
}
