/*
 * Gives typed access to the seven views with IDs in the item_bottom_order_selected data-binding
 * layout; the binding work is left to ViewDataBinding and a concrete subclass. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's
 * ID. The overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * result is cast to this abstract type, and callers reach the views through the public final
 * fields.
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

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.roundimageview.RoundedImageView;

public abstract class ItemBottomOrderSelectedBinding extends ViewDataBinding {
  @NonNull
  public final View blur;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final GhtkTextView countTv;

  @NonNull
  public final RoundedImageView ivAddressSelectedThumb;

  @NonNull
  public final GhtkTextView orderInforTv;

  @NonNull
  public final GhtkTextView orderStatusTv;

  @NonNull
  public final GhtkTextView orderTv;

  /**
   * Each field is set once from a view the caller has already found. _localFieldCount goes
   * straight to ViewDataBinding along with the component and root.
   */
  protected ItemBottomOrderSelectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View blur, ImageView closeIv, GhtkTextView countTv,
      RoundedImageView ivAddressSelectedThumb, GhtkTextView orderInforTv,
      GhtkTextView orderStatusTv, GhtkTextView orderTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blur = blur;
    this.closeIv = closeIv;
    this.countTv = countTv;
    this.ivAddressSelectedThumb = ivAddressSelectedThumb;
    this.orderInforTv = orderInforTv;
    this.orderStatusTv = orderStatusTv;
    this.orderTv = orderTv;
  }

  @NonNull
  public static ItemBottomOrderSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomOrderSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes unchanged to inflateInternal together with root and the layout ID.
    return ViewDataBinding.<ItemBottomOrderSelectedBinding>inflateInternal(inflater, R.layout.item_bottom_order_selected, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottomOrderSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomOrderSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the inflater has no container from which to build the root's
    // layout params.
    return ViewDataBinding.<ItemBottomOrderSelectedBinding>inflateInternal(inflater, R.layout.item_bottom_order_selected, null, false, component);
  }

  public static ItemBottomOrderSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomOrderSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited three-argument bind returns a ViewDataBinding for the layout ID. The cast
    // relies on that ID producing a binding of this type.
    return (ItemBottomOrderSelectedBinding)bind(component, view, R.layout.item_bottom_order_selected);
  }
}
