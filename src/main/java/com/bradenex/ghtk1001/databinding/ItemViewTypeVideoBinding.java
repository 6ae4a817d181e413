/*
 * Gives typed access to the item_view_type_video layout, whose single bound view is a
 * VideoView1001 exposed as flPostVideoItmContent. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.item_view_type_video, and the bind overloads wrap
 * a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.bradenex.ghtk1001.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ghtk1001.R;
import com.bradenex.ghtk1001.widgets.VideoView1001;

public abstract class ItemViewTypeVideoBinding extends ViewDataBinding {
  @NonNull
  public final VideoView1001 flPostVideoItmContent;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and the video view is stored as it arrives
   * from the subclass.
   */
  protected ItemViewTypeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoView1001 flPostVideoItmContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPostVideoItmContent = flPostVideoItmContent;
  }

  @NonNull
  public static ItemViewTypeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when root is null, LayoutInflater ignores attachToRoot
    // and returns the layout root unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewTypeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewTypeVideoBinding>inflateInternal(inflater, R.layout.item_view_type_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewTypeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewTypeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root gets no parent layout params
    // and stays detached until the caller adds it.
    return ViewDataBinding.<ItemViewTypeVideoBinding>inflateInternal(inflater, R.layout.item_view_type_video, null, false, component);
  }

  public static ItemViewTypeVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewTypeVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_view_type_video.
    return (ItemViewTypeVideoBinding)bind(component, view, R.layout.item_view_type_video);
  }
}
