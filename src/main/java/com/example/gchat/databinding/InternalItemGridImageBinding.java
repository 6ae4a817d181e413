/*
 * Declares the typed holder for the grid image item layout, which exposes the image, a delete icon
 * and a count container with its text view. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the internal_item_grid_image layout. The overloads without
 * a component argument fetch DataBindingUtil.getDefaultComponent() and pass it on. The bind pair
 * hands an existing view and that layout id to the runtime and casts what it returns. A subclass
 * supplies the four views through the protected constructor.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.roundimageview.RoundedImageView;

public abstract class InternalItemGridImageBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout countContainerRl;

  @NonNull
  public final GhtkTextView countMoreTv;

  @NonNull
  public final RoundedImageView itemImage;

  @NonNull
  public final ImageView ivImageDelete;

  /**
   * Only a subclass calls this, passing the four views it located; _localFieldCount goes to the
   * base class unchanged.
   */
  protected InternalItemGridImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout countContainerRl, GhtkTextView countMoreTv,
      RoundedImageView itemImage, ImageView ivImageDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countContainerRl = countContainerRl;
    this.countMoreTv = countMoreTv;
    this.itemImage = itemImage;
    this.ivImageDelete = ivImageDelete;
  }

  @NonNull
  public static InternalItemGridImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null if none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.internal_item_grid_image, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static InternalItemGridImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root, so root must not be null then.
    return ViewDataBinding.<InternalItemGridImageBinding>inflateInternal(inflater, R.layout.internal_item_grid_image, root, attachToRoot, component);
  }

  @NonNull
  public static InternalItemGridImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and detached, leaving placement to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.internal_item_grid_image, null, false, component)
   */
  @NonNull
  @Deprecated
  public static InternalItemGridImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same path as the four-argument overload with a null parent and no attaching.
    return ViewDataBinding.<InternalItemGridImageBinding>inflateInternal(inflater, R.layout.internal_item_grid_image, null, false, component);
  }

  public static InternalItemGridImageBinding bind(@NonNull View view) {
    // Default-component delegation for a view tree that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static InternalItemGridImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime binds the view as this layout, and the result is cast to this abstract type.
    return (InternalItemGridImageBinding)bind(component, view, R.layout.internal_item_grid_image);
  }
}
