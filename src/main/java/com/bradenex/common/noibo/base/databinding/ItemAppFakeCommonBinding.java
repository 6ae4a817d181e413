/*
 * Exposes an image view and two text views from the item_app_fake_common layout as final fields,
 * with static inflate and bind methods for that layout. Inflate overloads reach
 * ViewDataBinding.inflateInternal with the layout id, and bind overloads reach
 * ViewDataBinding.bind. The result is the concrete subclass, which assigns the three fields
 * through the protected constructor. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 */
package com.bradenex.common.noibo.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GTextView;
import com.bradenex.common.noibo.base.R;

public abstract class ItemAppFakeCommonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageOutIv;

  @NonNull
  public final GTextView tvName;

  @NonNull
  public final GTextView txtMissImage;

  /**
   * Subclass-only constructor. It passes root and field count to ViewDataBinding and assigns each
   * view once.
   */
  protected ItemAppFakeCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageOutIv, GTextView tvName, GTextView txtMissImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOutIv = imageOutIv;
    this.tvName = tvName;
    this.txtMissImage = txtMissImage;
  }

  /**
   * If attachToRoot is true and root is non-null, the inflated item is added to root. Otherwise
   * root only supplies layout parameters.
   */
  @NonNull
  public static ItemAppFakeCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAppFakeCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAppFakeCommonBinding>inflateInternal(inflater, R.layout.item_app_fake_common, root, attachToRoot, component);
  }

  /**
   * No parent is supplied, so the inflated view has no parent layout parameters.
   */
  @NonNull
  public static ItemAppFakeCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAppFakeCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAppFakeCommonBinding>inflateInternal(inflater, R.layout.item_app_fake_common, null, false, component);
  }

  /**
   * Wraps an item view that was already inflated instead of inflating a new one.
   */
  public static ItemAppFakeCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppFakeCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to have been inflated from item_app_fake_common.
    return (ItemAppFakeCommonBinding)bind(component, view, R.layout.item_app_fake_common);
  }
}
