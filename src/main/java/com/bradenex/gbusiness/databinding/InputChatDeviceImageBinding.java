/*
 * Exposes the input_chat_device_image layout as a binding with two views, the LinearLayout
 * flParent and the RecyclerView rvDeviceImage, and provides static inflate and bind factories for
 * it. Factories without a component argument look up DataBindingUtil's default component and
 * forward it to the overloads that pass R.layout.input_chat_device_image to the base class. The
 * concrete subclass builds the instance with both views already located.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.gbusiness.R;

public abstract class InputChatDeviceImageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout flParent;

  @NonNull
  public final RecyclerView rvDeviceImage;

  /**
   * Views arrive in this order, flParent first. Both are kept in final fields and never
   * reassigned.
   */
  protected InputChatDeviceImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout flParent, RecyclerView rvDeviceImage) {
    // The subclass passes 0 for _localFieldCount, so the base class observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.flParent = flParent;
    this.rvDeviceImage = rvDeviceImage;
  }

  @NonNull
  public static InputChatDeviceImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputChatDeviceImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<InputChatDeviceImageBinding>inflateInternal(inflater, R.layout.input_chat_device_image, root, attachToRoot, component);
  }

  @NonNull
  public static InputChatDeviceImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputChatDeviceImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached, so the caller must add getRoot() to
    // a container.
    return ViewDataBinding.<InputChatDeviceImageBinding>inflateInternal(inflater, R.layout.input_chat_device_image, null, false, component);
  }

  public static InputChatDeviceImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputChatDeviceImageBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated input_chat_device_image layout for this cast to hold.
    return (InputChatDeviceImageBinding)bind(component, view, R.layout.input_chat_device_image);
  }
}
