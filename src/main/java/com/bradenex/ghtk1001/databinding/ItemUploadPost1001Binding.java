/*
 * Abstract holder for the upload post item layout. It exposes seven views as final fields: a
 * circular progress bar, thumbnail and cancel images, the progress container, two text views and a
 * divider. The generated subclass supplies them through the protected constructor. Every static
 * factory ends in the data binding library with R.layout.item_upload_post_1001: inflate creates
 * the views, bind wraps a view that already exists, and the overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.bradenex.ghtk1001.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.widgets.CircularProgressBar;
import com.bradenex.ghtk1001.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemUploadPost1001Binding extends ViewDataBinding {
  @NonNull
  public final CircularProgressBar cpbUploadPost1001Progress;

  @NonNull
  public final ImageView ivUploadPost1001ItmThumb;

  @NonNull
  public final ImageView ivUploadPost1001ProgressCancel;

  @NonNull
  public final RelativeLayout rlUploadPost1001Progress;

  @NonNull
  public final GhtkTextView tvUploadPost1001Progress;

  @NonNull
  public final GhtkTextView tvUploadPostItmSubtitle;

  @NonNull
  public final View vUploadPostItmDivider;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the subclass
   * passes 0. The views follow this parameter order rather than slot order; for example,
   * cpbUploadPost1001Progress comes from slot 4 and ivUploadPost1001ItmThumb from slot 1.
   */
  protected ItemUploadPost1001Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressBar cpbUploadPost1001Progress, ImageView ivUploadPost1001ItmThumb,
      ImageView ivUploadPost1001ProgressCancel, RelativeLayout rlUploadPost1001Progress,
      GhtkTextView tvUploadPost1001Progress, GhtkTextView tvUploadPostItmSubtitle,
      View vUploadPostItmDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpbUploadPost1001Progress = cpbUploadPost1001Progress;
    this.ivUploadPost1001ItmThumb = ivUploadPost1001ItmThumb;
    this.ivUploadPost1001ProgressCancel = ivUploadPost1001ProgressCancel;
    this.rlUploadPost1001Progress = rlUploadPost1001Progress;
    this.tvUploadPost1001Progress = tvUploadPost1001Progress;
    this.tvUploadPostItmSubtitle = tvUploadPostItmSubtitle;
    this.vUploadPostItmDivider = vUploadPostItmDivider;
  }

  @NonNull
  public static ItemUploadPost1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Calls inflateInternal with this class's layout id. The result is the subclass instance built
   * by the library, returned already cast to this type.
   */
  @Deprecated
  @NonNull
  public static ItemUploadPost1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUploadPost1001Binding>inflateInternal(inflater, R.layout.item_upload_post_1001, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUploadPost1001Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the result is detached, and the caller adds its root to a
   * container later.
   */
  @Deprecated
  @NonNull
  public static ItemUploadPost1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUploadPost1001Binding>inflateInternal(inflater, R.layout.item_upload_post_1001, null, false, component);
  }

  @NonNull
  public static ItemUploadPost1001Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever the library's bind returns for item_upload_post_1001. A view from a different
   * layout does not yield this type.
   */
  @Deprecated
  @NonNull
  public static ItemUploadPost1001Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUploadPost1001Binding)bind(component, view, R.layout.item_upload_post_1001);
  }
}
