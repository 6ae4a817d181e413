/*
 * Gives typed access to the views of the order-confirmation image item: a ConstraintLayout
 * container, a delete ImageButton, an ImageView for the order picture and a LinearLayout for
 * adding an image. A caller inflates R.layout.rq_item_image_confirm_order through one of the
 * inflate overloads or wraps an inflated root with bind. Each overload goes through
 * ViewDataBinding, and the subclass passes the four views to the protected constructor in field
 * order.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;

/**
 * Holds one final field per id-bearing view of rq_item_image_confirm_order.
 */
public abstract class RqItemImageConfirmOrderBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clImageOrder;

  @NonNull
  public final android.widget.ImageButton imvDelete;

  @NonNull
  public final android.widget.ImageView imvOrder;

  @NonNull
  public final android.widget.LinearLayout llAddImage;

  /**
   * The order clImageOrder, imvDelete, imvOrder, llAddImage must match the subclass's arguments.
   * Passing them in the wrong order causes either a compile error or a mismatched field.
   */
  protected RqItemImageConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clImageOrder,
      android.widget.ImageButton imvDelete,
      android.widget.ImageView imvOrder,
      android.widget.LinearLayout llAddImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clImageOrder = clImageOrder;
    this.imvDelete = imvDelete;
    this.imvOrder = imvOrder;
    this.llAddImage = llAddImage;
  }

  @NonNull
  public static RqItemImageConfirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RqItemImageConfirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root may be null and only provides layout parameters.
    return ViewDataBinding.<RqItemImageConfirmOrderBinding>inflateInternal(inflater, R.layout.rq_item_image_confirm_order, root, attachToRoot, component);
  }

  @NonNull
  public static RqItemImageConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RqItemImageConfirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RqItemImageConfirmOrderBinding>inflateInternal(inflater, R.layout.rq_item_image_confirm_order, null, false, component);
  }

  public static RqItemImageConfirmOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RqItemImageConfirmOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of rq_item_image_confirm_order. The result is cast to this type.
    return (RqItemImageConfirmOrderBinding)bind(component, view, R.layout.rq_item_image_confirm_order);
  }
}
