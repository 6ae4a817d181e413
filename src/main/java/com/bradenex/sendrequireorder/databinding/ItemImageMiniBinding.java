/*
 * Exposes the single view of R.layout.item_image_mini, an ImageView, and offers ways to inflate
 * that layout or bind an already inflated view. The non-deprecated overloads add
 * DataBindingUtil.getDefaultComponent() and fall through to the component overloads. Those pass
 * the layout id to ViewDataBinding, which builds the concrete binding.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import com.bradenex.sendrequireorder.R;

/**
 * Binding for R.layout.item_image_mini: each public field is the view with the matching id.
 */
public abstract class ItemImageMiniBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * The subclass supplies the ImageView it found by id, and it is stored once in the final field.
   */
  protected ItemImageMiniBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static ItemImageMiniBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageMiniBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImageMiniBinding>inflateInternal(inflater, R.layout.item_image_mini, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageMiniBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root to a
    // container itself.
    return ViewDataBinding.<ItemImageMiniBinding>inflateInternal(inflater, R.layout.item_image_mini, null, false, component);
  }

  public static ItemImageMiniBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageMiniBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be inflated from item_image_mini, because the layout id chooses the binding
    // and the result is cast to this type.
    return (ItemImageMiniBinding)bind(component, view, R.layout.item_image_mini);
  }
}
