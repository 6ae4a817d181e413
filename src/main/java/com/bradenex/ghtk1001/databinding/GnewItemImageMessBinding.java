/*
 * Gives typed access to the single id-carrying view of gnew_item_image_mess, a ZoomImageView. It
 * can inflate the layout or attach to a view already inflated from it. All overloads end in
 * ViewDataBinding.inflateInternal or bind with R.layout.gnew_item_image_mess. The overloads
 * without a component use the default one.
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

/**
 * Holds the views of gnew_item_image_mess that carry ids. Each field is set once by the constructor.
 */
public abstract class GnewItemImageMessBinding extends ViewDataBinding {
  /**
   * The field is typed as ZoomImageView. The view with id imageIv must be that class or a
   * subclass, or the subclass cast fails.
   */
  @NonNull
  public final com.example.gchat.widgets.ZoomImageView imageIv;

  /**
   * Stores the view as given. The subclass passes 0 observable fields.
   */
  protected GnewItemImageMessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.example.gchat.widgets.ZoomImageView imageIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIv = imageIv;
  }

  /**
   * If attachToRoot is true, the new view is added to root. Otherwise root, if present, only
   * supplies layout parameters.
   */
  @NonNull
  public static GnewItemImageMessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GnewItemImageMessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GnewItemImageMessBinding>inflateInternal(inflater, R.layout.gnew_item_image_mess, root, attachToRoot, component);
  }

  @NonNull
  public static GnewItemImageMessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the caller must attach the returned root view itself.
   */
  @Deprecated
  @NonNull
  public static GnewItemImageMessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GnewItemImageMessBinding>inflateInternal(inflater, R.layout.gnew_item_image_mess, null, false, component);
  }

  @NonNull
  public static GnewItemImageMessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is valid only for a view whose hierarchy came from gnew_item_image_mess.
   */
  @Deprecated
  @NonNull
  public static GnewItemImageMessBinding bind(@NonNull View view, @Nullable Object component) {
    return (GnewItemImageMessBinding)bind(component, view, R.layout.gnew_item_image_mess);
  }
}
