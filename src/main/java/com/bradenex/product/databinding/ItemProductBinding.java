/*
 * Exposes the eight id-tagged views of R.layout.item_product as typed final fields, and provides
 * static ways to inflate that layout or bind to a view already inflated from it. Every inflate
 * overload reaches ViewDataBinding.inflateInternal with R.layout.item_product, and every bind
 * overload reaches ViewDataBinding.bind with the same id. The overloads without a component take
 * DataBindingUtil.getDefaultComponent(). The subclass locates the views and calls the protected
 * constructor, which assigns each field once. The root LinearLayout has no field here, and callers
 * reach it through the base class.
 */
package com.bradenex.product.databinding;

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

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemProductBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView countImageTv;

  @NonNull
  public final ImageView ivOrder;

  /**
   * The subclass fills this from slot 1, the first id mapped.
   */
  @NonNull
  public final LinearLayout llAddImage;

  @NonNull
  public final RelativeLayout rlImageView;

  @NonNull
  public final GhtkTextView textLine1;

  @NonNull
  public final GhtkTextView textLine2;

  @NonNull
  public final GhtkTextView textTitle;

  /**
   * Also a LinearLayout, but an id-tagged child (slot 8), not the root.
   */
  @NonNull
  public final LinearLayout viewProduct;

  /**
   * The parameter order follows the field order, while the subclass reads mixed slots:
   * countImageTv from slot 4 and textTitle from slot 5. Reordering either side without the other
   * would cast the wrong views.
   */
  protected ItemProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkTextView countImageTv, ImageView ivOrder, LinearLayout llAddImage,
      RelativeLayout rlImageView, GhtkTextView textLine1, GhtkTextView textLine2,
      GhtkTextView textTitle, LinearLayout viewProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countImageTv = countImageTv;
    this.ivOrder = ivOrder;
    this.llAddImage = llAddImage;
    this.rlImageView = rlImageView;
    this.textLine1 = textLine1;
    this.textLine2 = textLine2;
    this.textTitle = textTitle;
    this.viewProduct = viewProduct;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root lends only layout params and the caller must add the returned
    // view; with true, it joins root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductBinding>inflateInternal(inflater, R.layout.item_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_* attributes have no effect until the view is added to a
    // container.
    return ViewDataBinding.<ItemProductBinding>inflateInternal(inflater, R.layout.item_product, null, false, component);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from R.layout.item_product instead of creating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the binding for R.layout.item_product being this type.
    return (ItemProductBinding)bind(component, view, R.layout.item_product);
  }
}
