/*
 * Declares the typed views of the post-image chat layout and the factories that inflate or bind
 * R.layout.input_chat_post_image. The views are a root LinearLayout, a shimmer FrameLayout, a
 * RecyclerView and a text view. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). Every path reaches inflateInternal or the base bind,
 * which build the concrete subclass.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class InputChatPostImageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout flParent;

  @NonNull
  public final FrameLayout flShimmer;

  @NonNull
  public final RecyclerView rvPostImage;

  @NonNull
  public final GhtkTextView tvEmpty;

  /**
   * Stores the views the subclass has already found and cast; the subclass passes 0 for
   * _localFieldCount since nothing is observed.
   */
  protected InputChatPostImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout flParent, FrameLayout flShimmer, RecyclerView rvPostImage,
      GhtkTextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flParent = flParent;
    this.flShimmer = flShimmer;
    this.rvPostImage = rvPostImage;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static InputChatPostImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputChatPostImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters; with true the result is
    // also added to it.
    return ViewDataBinding.<InputChatPostImageBinding>inflateInternal(inflater, R.layout.input_chat_post_image, root, attachToRoot, component);
  }

  @NonNull
  public static InputChatPostImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputChatPostImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters until the caller adds it to a
    // container.
    return ViewDataBinding.<InputChatPostImageBinding>inflateInternal(inflater, R.layout.input_chat_post_image, null, false, component);
  }

  @NonNull
  public static InputChatPostImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputChatPostImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes view is the root of an input_chat_post_image inflation; the result is cast to this
    // type.
    return (InputChatPostImageBinding)bind(component, view, R.layout.input_chat_post_image);
  }
}
