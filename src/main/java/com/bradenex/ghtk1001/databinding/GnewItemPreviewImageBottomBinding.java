/*
 * Gives typed access to the three id-carrying views of gnew_item_preview_image_bottom: a Fresco
 * SimpleDraweeView, an ImageView and a plain View. The binding can be made by inflating the layout
 * or by attaching to a view already inflated from it. Each inflate and bind overload reaches
 * ViewDataBinding.inflateInternal or bind with R.layout.gnew_item_preview_image_bottom. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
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
 * Holds the views of gnew_item_preview_image_bottom that carry ids. Each field is set once by the constructor.
 */
public abstract class GnewItemPreviewImageBottomBinding extends ViewDataBinding {
  /**
   * The field is typed as Fresco's SimpleDraweeView, so the layout's view with id imgChannel must
   * be of that class.
   */
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView imgChannel;

  @NonNull
  public final android.widget.ImageView imgError;

  /**
   * The field is typed as a plain View, so any view class with id vSelected fits.
   */
  @NonNull
  public final android.view.View vSelected;

  /**
   * Fields are assigned in argument order, and the subclass must pass the views in that same
   * order.
   */
  protected GnewItemPreviewImageBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.facebook.drawee.view.SimpleDraweeView imgChannel,
      android.widget.ImageView imgError,
      android.view.View vSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgChannel = imgChannel;
    this.imgError = imgError;
    this.vSelected = vSelected;
  }

  /**
   * root supplies layout parameters. The new view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static GnewItemPreviewImageBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GnewItemPreviewImageBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GnewItemPreviewImageBottomBinding>inflateInternal(inflater, R.layout.gnew_item_preview_image_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static GnewItemPreviewImageBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and false, so the returned view is not attached to anything.
   */
  @Deprecated
  @NonNull
  public static GnewItemPreviewImageBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GnewItemPreviewImageBottomBinding>inflateInternal(inflater, R.layout.gnew_item_preview_image_bottom, null, false, component);
  }

  @NonNull
  public static GnewItemPreviewImageBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view was inflated from gnew_item_preview_image_bottom.
   */
  @Deprecated
  @NonNull
  public static GnewItemPreviewImageBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (GnewItemPreviewImageBottomBinding)bind(component, view, R.layout.gnew_item_preview_image_bottom);
  }
}
