/*
 * Holds the RecyclerView and the GhtkTextView of layout input_chat_album_image as final fields
 * assigned in the constructor. Callers inflate a new tree or bind an existing one through the
 * static helpers. The helpers without a component supply DataBindingUtil's default and forward to
 * overloads that call ViewDataBinding with R.layout.input_chat_album_image.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import com.bradenex.ui.views.GhtkTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;

/** The views of layout input_chat_album_image (written from the code that uses them). */
public abstract class InputChatAlbumImageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAlbumImage;

  @NonNull
  public final GhtkTextView tvEmpty;

  /**
   * The subclass passes the RecyclerView first and the text view second, matching its slots 1 and
   * 2.
   */
  protected InputChatAlbumImageBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvAlbumImage, GhtkTextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAlbumImage = rvAlbumImage;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static InputChatAlbumImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InputChatAlbumImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InputChatAlbumImageBinding>inflateInternal(inflater, R.layout.input_chat_album_image, root, attachToRoot, component);
  }

  @NonNull
  public static InputChatAlbumImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not yet in any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InputChatAlbumImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InputChatAlbumImageBinding>inflateInternal(inflater, R.layout.input_chat_album_image, null, false, component);
  }

  public static InputChatAlbumImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputChatAlbumImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an input_chat_album_image tree for this cast to hold.
    return (InputChatAlbumImageBinding)bind(component, view, R.layout.input_chat_album_image);
  }
}
