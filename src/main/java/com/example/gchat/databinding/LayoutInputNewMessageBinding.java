/*
 * Abstract binding for the new-message input layout: it holds typed references to the text input,
 * the attachment preview, its icon and play badge, the name and size labels, and the root
 * ConstraintLayout, all assigned once in the constructor. The static inflate overloads load
 * R.layout.layout_input_new_message through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that already exists. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.roundimageview.RoundedImageView;

public abstract class LayoutInputNewMessageBinding extends ViewDataBinding {
  @NonNull
  public final GhtkEditText edtSendMessageInput;

  @NonNull
  public final RoundedImageView ivSendMessageInputAttachment;

  @NonNull
  public final ImageView ivSendMessageInputAttachmentIcon;

  @NonNull
  public final ImageView ivSendMessageInputAttachmentPlay;

  @NonNull
  public final GhtkTextView tvSendMessageAttachmentName;

  @NonNull
  public final GhtkTextView tvSendMessageInputAttachmentSize;

  @NonNull
  public final ConstraintLayout vSendMessageInput;

  /**
   * _localFieldCount is handed straight to ViewDataBinding; the subclass in this document passes
   * 0, so no observable fields are tracked.
   */
  protected LayoutInputNewMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkEditText edtSendMessageInput, RoundedImageView ivSendMessageInputAttachment,
      ImageView ivSendMessageInputAttachmentIcon, ImageView ivSendMessageInputAttachmentPlay,
      GhtkTextView tvSendMessageAttachmentName, GhtkTextView tvSendMessageInputAttachmentSize,
      ConstraintLayout vSendMessageInput) {
    // The superclass must be constructed first; after that each view reference is fixed, because
    // the fields are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSendMessageInput = edtSendMessageInput;
    this.ivSendMessageInputAttachment = ivSendMessageInputAttachment;
    this.ivSendMessageInputAttachmentIcon = ivSendMessageInputAttachmentIcon;
    this.ivSendMessageInputAttachmentPlay = ivSendMessageInputAttachmentPlay;
    this.tvSendMessageAttachmentName = tvSendMessageAttachmentName;
    this.tvSendMessageInputAttachmentSize = tvSendMessageInputAttachmentSize;
    this.vSendMessageInput = vSendMessageInput;
  }

  @NonNull
  public static LayoutInputNewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters to the inflated view, and when attachToRoot is true the view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInputNewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutInputNewMessageBinding>inflateInternal(inflater, R.layout.layout_input_new_message, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInputNewMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInputNewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters until
    // the caller adds it to a container.
    return ViewDataBinding.<LayoutInputNewMessageBinding>inflateInternal(inflater, R.layout.layout_input_new_message, null, false, component);
  }

  @NonNull
  public static LayoutInputNewMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInputNewMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library builds the binding for that layout from the given view;
    // the result is cast to this type.
    return (LayoutInputNewMessageBinding)bind(component, view, R.layout.layout_input_new_message);
  }
}
