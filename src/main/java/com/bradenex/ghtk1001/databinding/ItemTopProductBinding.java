/*
 * Abstract holder for the top product item layout. It exposes ten views as final fields, set once
 * by the constructor that the generated subclass calls with views taken from the inflated layout.
 * The static inflate and bind methods all end in the data binding library, which inflates or wraps
 * R.layout.item_top_product and returns the subclass instance cast to this type. The overloads
 * without a component argument fill it in with DataBindingUtil.getDefaultComponent().
 */
package com.bradenex.ghtk1001.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ghtk1001.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemTopProductBinding extends ViewDataBinding {
  @NonNull
  public final Group groupTopProductLike;

  @NonNull
  public final Group groupTopProductSell;

  @NonNull
  public final ImageView ivTopProductItm;

  @NonNull
  public final ImageView ivTopProductItmLike;

  @NonNull
  public final ImageView ivTopProductItmSell;

  @NonNull
  public final GhtkTextView tvTopProductItmLike;

  @NonNull
  public final GhtkTextView tvTopProductItmSell;

  @NonNull
  public final View vTopProductItmBottom;

  @NonNull
  public final View vTopProductItmDivider;

  @NonNull
  public final View vTopProductItmSellAndLike;

  /**
   * The view arguments must arrive in this declaration order, not in bindings-array order. The
   * subclass picks each one by index, so groupTopProductLike, first here, comes from slot 9, and
   * ivTopProductItm, third here, comes from slot 1.
   */
  protected ItemTopProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupTopProductLike, Group groupTopProductSell, ImageView ivTopProductItm,
      ImageView ivTopProductItmLike, ImageView ivTopProductItmSell,
      GhtkTextView tvTopProductItmLike, GhtkTextView tvTopProductItmSell,
      View vTopProductItmBottom, View vTopProductItmDivider, View vTopProductItmSellAndLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupTopProductLike = groupTopProductLike;
    this.groupTopProductSell = groupTopProductSell;
    this.ivTopProductItm = ivTopProductItm;
    this.ivTopProductItmLike = ivTopProductItmLike;
    this.ivTopProductItmSell = ivTopProductItmSell;
    this.tvTopProductItmLike = tvTopProductItmLike;
    this.tvTopProductItmSell = tvTopProductItmSell;
    this.vTopProductItmBottom = vTopProductItmBottom;
    this.vTopProductItmDivider = vTopProductItmDivider;
    this.vTopProductItmSellAndLike = vTopProductItmSellAndLike;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With false, root only supplies
   * layout params, and the caller adds the view itself.
   */
  @NonNull
  public static ItemTopProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTopProductBinding>inflateInternal(inflater, R.layout.item_top_product, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view gets no parent layout params
   * until the caller puts it in a container.
   */
  @NonNull
  public static ItemTopProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTopProductBinding>inflateInternal(inflater, R.layout.item_top_product, null, false, component);
  }

  /**
   * The view should have been inflated from item_top_product, because the library chooses which
   * binding class to build from that layout id.
   */
  @NonNull
  public static ItemTopProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTopProductBinding)bind(component, view, R.layout.item_top_product);
  }
}
