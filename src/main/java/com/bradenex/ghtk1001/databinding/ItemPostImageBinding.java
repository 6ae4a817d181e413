/*
 * Exposes the GridImageView, RoundedFrameLayout and spannable GhtkTextView of item_post_image as
 * final fields, and creates instances by inflating that layout or by binding an existing
 * hierarchy. Every overload routes into ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.item_post_image. The shorter overloads supply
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

import com.example.gchat.widgets.gridview.GridImageView;
import com.bradenex.ghtk1001.R;
import com.bradenex.ui.views.GhtkTextViewWrapWithSpannable;
import com.bradenex.video.RoundedFrameLayout;

public abstract class ItemPostImageBinding extends ViewDataBinding {
  @NonNull
  public final GridImageView givPostImageItm;

  @NonNull
  public final RoundedFrameLayout rflPostImageItm;

  @NonNull
  public final GhtkTextViewWrapWithSpannable tvTopPostItmNote;

  /**
   * Views arrive in alphabetical field order, so a subclass passes the grid view first even though
   * the frame holds the lower binding slot.
   */
  protected ItemPostImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridImageView givPostImageItm, RoundedFrameLayout rflPostImageItm,
      GhtkTextViewWrapWithSpannable tvTopPostItmNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.givPostImageItm = givPostImageItm;
    this.rflPostImageItm = rflPostImageItm;
    this.tvTopPostItmNote = tvTopPostItmNote;
  }

  /**
   * The new root takes its layout params from parent, and it is added to parent only when
   * attachToParent is true.
   */
  @NonNull
  public static ItemPostImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemPostImageBinding>inflateInternal(inflater, R.layout.item_post_image, parent, attachToParent, component);
  }

  /**
   * No parent is given, so the caller must attach the returned root itself.
   */
  @NonNull
  public static ItemPostImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPostImageBinding>inflateInternal(inflater, R.layout.item_post_image, null, false, component);
  }

  /**
   * Binds a view already inflated from item_post_image, using the default component.
   */
  public static ItemPostImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build; the result is then cast to this
    // type.
    return (ItemPostImageBinding)bind(component, view, R.layout.item_post_image);
  }
}
