/*
 * Holds typed references to the three views of the item_save_message_full layout and offers static
 * entry points that either inflate that layout or attach to a view that is already inflated. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_save_message_full, and the data binding library uses that layout id to pick the
 * concrete subclass it builds. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

/**
 * Abstract, so a concrete subclass registered for this layout fills the final view fields, and
 * callers only read them.
 */
public abstract class ItemSaveMessageFullBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAttachment;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final GhtkTextView tvMessage;

  /**
   * Only a subclass can call this. _localFieldCount goes to ViewDataBinding, which sizes its
   * tracking of observed fields from it.
   */
  protected ItemSaveMessageFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAttachment, RelativeLayout rlParent, GhtkTextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAttachment = ivAttachment;
    this.rlParent = rlParent;
    this.tvMessage = tvMessage;
  }

  /**
   * When attachToRoot is false, root only supplies layout params for the inflated view, and the
   * caller attaches it later.
   */
  @NonNull
  public static ItemSaveMessageFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * adapters to convert.
   */
  @Deprecated
  @NonNull
  public static ItemSaveMessageFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here must match the one in bind, or the two entry points would resolve to
    // different bindings.
    return ViewDataBinding.<ItemSaveMessageFullBinding>inflateInternal(inflater, R.layout.item_save_message_full, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSaveMessageFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * adapters to convert.
   */
  @Deprecated
  @NonNull
  public static ItemSaveMessageFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSaveMessageFullBinding>inflateInternal(inflater, R.layout.item_save_message_full, null, false, component);
  }

  /**
   * Nothing is inflated here, so the view must already be the root of an inflated
   * item_save_message_full layout.
   */
  @NonNull
  public static ItemSaveMessageFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * adapters to convert.
   */
  @Deprecated
  @NonNull
  public static ItemSaveMessageFullBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSaveMessageFullBinding)bind(component, view, R.layout.item_save_message_full);
  }
}
