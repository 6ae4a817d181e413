/*
 * Data-binding class for the internal_layout_hello_sticker layout, exposing its sticker ImageView
 * as hiStickerIv. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one, which call
 * ViewDataBinding.inflateInternal with the layout id. bind follows the same pattern through the
 * base bind.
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

public abstract class InternalLayoutHelloStickerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView hiStickerIv;

  /**
   * The ImageView arrives already resolved; _localFieldCount goes to the base class, which sizes
   * its tracking of observed fields from it.
   */
  protected InternalLayoutHelloStickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView hiStickerIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hiStickerIv = hiStickerIv;
  }

  @NonNull
  public static InternalLayoutHelloStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the four-argument overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InternalLayoutHelloStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching when attachToRoot is true, and
    // returns the library's binding for it.
    return ViewDataBinding.<InternalLayoutHelloStickerBinding>inflateInternal(inflater, R.layout.internal_layout_hello_sticker, root, attachToRoot, component);
  }

  @NonNull
  public static InternalLayoutHelloStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InternalLayoutHelloStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in a
    // container.
    return ViewDataBinding.<InternalLayoutHelloStickerBinding>inflateInternal(inflater, R.layout.internal_layout_hello_sticker, null, false, component);
  }

  public static InternalLayoutHelloStickerBinding bind(@NonNull View view) {
    // Binds an existing view through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InternalLayoutHelloStickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding from this layout id; the cast relies on view having been
    // inflated from the hello-sticker layout.
    return (InternalLayoutHelloStickerBinding)bind(component, view, R.layout.internal_layout_hello_sticker);
  }
}
