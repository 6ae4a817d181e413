/*
 * Exposes the views of the item_post_image_selection_chat layout through data binding. Its inflate
 * and bind overloads route to ViewDataBinding with this layout id and a component, by default
 * DataBindingUtil's. The concrete subclass fills the five public fields through the protected
 * constructor. The root container is itself one of those fields, clParent.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemPostImageSelectionChatBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat clParent;

  @NonNull
  public final ImageView ivSelection;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final GhtkTextView tvDate;

  @NonNull
  public final GhtkTextView tvTitle;

  /**
   * Argument order matters: tvDate and tvTitle share a type, so a swap would compile and bind each
   * text to the other view.
   */
  protected ItemPostImageSelectionChatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat clParent, ImageView ivSelection,
      RecyclerView rvImages, GhtkTextView tvDate, GhtkTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.ivSelection = ivSelection;
    this.rvImages = rvImages;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  /**
   * Delegates with DataBindingUtil's default component. root and attachToRoot go on to the
   * inflater unchanged.
   */
  @NonNull
  public static ItemPostImageSelectionChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostImageSelectionChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPostImageSelectionChatBinding>inflateInternal(inflater, R.layout.item_post_image_selection_chat, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root to a hierarchy.
   */
  @NonNull
  public static ItemPostImageSelectionChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostImageSelectionChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPostImageSelectionChatBinding>inflateInternal(inflater, R.layout.item_post_image_selection_chat, null, false, component);
  }

  /**
   * Binds an existing view inflated from item_post_image_selection_chat rather than inflating a
   * new one.
   */
  public static ItemPostImageSelectionChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostImageSelectionChatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast here.
    return (ItemPostImageSelectionChatBinding)bind(component, view, R.layout.item_post_image_selection_chat);
  }
}
