/*
 * Typed entry point for upload_avatar_item. It holds the image view found by add_image_personal
 * and the field mAttachment, which the subclass's setAttachment writes and getAttachment reads
 * back. The inflate and bind overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the component overloads, which inflate the
 * layout through inflateInternal or bind an existing view.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

/**
 * Typed handle on the views of upload_avatar_item, with the bindable variables attachment.
 */
public abstract class UploadAvatarItemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the bindings array, so it is the view of this inflated tree.
   */
  @NonNull
  public final android.widget.ImageView addImagePersonal;

  @Bindable
  protected com.example.gchat.internalchat.internalchatmodels.Attachment mAttachment;

  protected UploadAvatarItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView addImagePersonal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImagePersonal = addImagePersonal;
  }

  /**
   * Implementations record the value and schedule a rebind.
   */
  public abstract void setAttachment(@Nullable com.example.gchat.internalchat.internalchatmodels.Attachment attachment);

  @Nullable
  public com.example.gchat.internalchat.internalchatmodels.Attachment getAttachment() {
    // null until setAttachment is called.
    return mAttachment;
  }

  @NonNull
  public static UploadAvatarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UploadAvatarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true.
    return ViewDataBinding.<UploadAvatarItemBinding>inflateInternal(inflater, R.layout.upload_avatar_item, root, attachToRoot, component);
  }

  @NonNull
  public static UploadAvatarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UploadAvatarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view is neither attached nor given layout params.
    return ViewDataBinding.<UploadAvatarItemBinding>inflateInternal(inflater, R.layout.upload_avatar_item, null, false, component);
  }

  public static UploadAvatarItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UploadAvatarItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding for view to this layout's type.
    return (UploadAvatarItemBinding)bind(component, view, R.layout.upload_avatar_item);
  }
}
