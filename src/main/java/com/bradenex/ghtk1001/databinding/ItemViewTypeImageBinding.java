/*
 * Abstract holder for the image view-type item layout. Its only view, ivPostImageItmContent, is
 * set once by the constructor the subclass calls. The static inflate and bind overloads route
 * through the data binding library with R.layout.item_view_type_image and cast the result to this
 * type. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.bradenex.ghtk1001.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ghtk1001.R;

public abstract class ItemViewTypeImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPostImageItmContent;

  /**
   * The subclass passes slot 0, so this field is the layout's root view itself.
   */
  protected ItemViewTypeImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPostImageItmContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPostImageItmContent = ivPostImageItmContent;
  }

  @NonNull
  public static ItemViewTypeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewTypeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewTypeImageBinding>inflateInternal(inflater, R.layout.item_view_type_image, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, leaving the image view detached.
   */
  @NonNull
  public static ItemViewTypeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewTypeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemViewTypeImageBinding>inflateInternal(inflater, R.layout.item_view_type_image, null, false, component);
  }

  @NonNull
  public static ItemViewTypeImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewTypeImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewTypeImageBinding)bind(component, view, R.layout.item_view_type_image);
  }
}
