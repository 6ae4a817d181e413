/*
 * Typed view references for the attachment row of an incoming message: thumbnail, file name and
 * extension, progress ring, cancel button and upload view. inflate loads
 * R.layout.item_in_msg_attachment and bind wraps an existing root. Both paths end in the subclass
 * constructor, which assigns each field once. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.view.CircularProgressBar;
import com.bradenex.gbusiness.xproject.view.ViewUpload;
import com.bradenex.ui.views.GhtkTextView;

/**
 * View references for R.layout.item_in_msg_attachment. content is a RelativeLayout inside the
 * root, not the root itself.
 */
public abstract class ItemInMsgAttachmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final CircularProgressBar cpbMsgAttachmentV2;

  @NonNull
  public final ImageView ivMsgAttachmentItm;

  @NonNull
  public final ImageView ivMsgAttachmentV2UploadCancel;

  @NonNull
  public final GhtkTextView tvMsgAttachmentItmExtension;

  @NonNull
  public final GhtkTextView tvMsgAttachmentItmName;

  @NonNull
  public final ViewUpload viewUpload;

  /**
   * The subclass casts its array entries in the order of this parameter list. Adding a view means
   * changing both this signature and the subclass's index mapping.
   */
  protected ItemInMsgAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout content, CircularProgressBar cpbMsgAttachmentV2, ImageView ivMsgAttachmentItm,
      ImageView ivMsgAttachmentV2UploadCancel, GhtkTextView tvMsgAttachmentItmExtension,
      GhtkTextView tvMsgAttachmentItmName, ViewUpload viewUpload) { super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.cpbMsgAttachmentV2 = cpbMsgAttachmentV2;
    this.ivMsgAttachmentItm = ivMsgAttachmentItm;
    this.ivMsgAttachmentV2UploadCancel = ivMsgAttachmentV2UploadCancel;
    this.tvMsgAttachmentItmExtension = tvMsgAttachmentItmExtension;
    this.tvMsgAttachmentItmName = tvMsgAttachmentItmName;
    this.viewUpload = viewUpload;
  }

  /**
   * attachToRoot false suits a list adapter, which adds the row itself.
   */
  @NonNull
  public static ItemInMsgAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInMsgAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInMsgAttachmentBinding>inflateInternal(inflater, R.layout.item_in_msg_attachment, root, attachToRoot, component);
  }

  /**
   * With no parent, LayoutInflater does not apply the root's layout_ attributes from the XML.
   */
  @NonNull
  public static ItemInMsgAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInMsgAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInMsgAttachmentBinding>inflateInternal(inflater, R.layout.item_in_msg_attachment, null, false, component);
  }

  /**
   * Reuses the binding already stored on the view, or creates one with the default component.
   */
  public static ItemInMsgAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInMsgAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of item_in_msg_attachment.
    return (ItemInMsgAttachmentBinding)bind(component, view, R.layout.item_in_msg_attachment);
  }
}
