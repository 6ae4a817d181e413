/*
 * Gives callers the binding for layout item_image_save_chats and two child views, the ImageView
 * imageSaveChats and the GhtkTextView tvOverNumber. Both are final and assigned once from the
 * protected constructor's arguments. The static inflate overloads hand
 * R.layout.item_image_save_chats to ViewDataBinding.inflateInternal. bind resolves an existing
 * view, and any overload without a component supplies DataBindingUtil.getDefaultComponent().
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bradenex.ui.views.GhtkTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;

/** The views of layout item_image_save_chats (written from the code that uses them). */
public abstract class ItemImageSaveChatsBinding extends ViewDataBinding {
  /**
   * Set once from the constructor and never reassigned.
   */
  @NonNull
  public final ImageView imageSaveChats;

  /**
   * A GhtkTextView, so its text is set through whatever that type inherits or adds; nothing here
   * writes to it.
   */
  @NonNull
  public final GhtkTextView tvOverNumber;

  /**
   * Subclasses must pass both views already resolved and cast; this constructor only stores them.
   */
  protected ItemImageSaveChatsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageSaveChats, GhtkTextView tvOverNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSaveChats = imageSaveChats;
    this.tvOverNumber = tvOverNumber;
  }

  @NonNull
  public static ItemImageSaveChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImageSaveChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated tree is added to root;
    // otherwise it is only returned.
    return ViewDataBinding.<ItemImageSaveChatsBinding>inflateInternal(inflater, R.layout.item_image_save_chats, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageSaveChatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults the component and defers to the two-argument form with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImageSaveChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so no parent layout params are applied and the caller must attach the
    // view.
    return ViewDataBinding.<ItemImageSaveChatsBinding>inflateInternal(inflater, R.layout.item_image_save_chats, null, false, component);
  }

  public static ItemImageSaveChatsBinding bind(@NonNull View view) {
    // Uses the default component, as every inflate path here does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageSaveChatsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of item_image_save_chats, because the lookup is made
    // by that layout id.
    return (ItemImageSaveChatsBinding)bind(component, view, R.layout.item_image_save_chats);
  }
}
