/*
 * Gives typed access to the remove icon, thumbnail and duration text of the item_attachment_media
 * layout and keeps the Attachment they show. The inflate overloads inflate that layout and wrap
 * it, and bind wraps a view already inflated from it. The overloads without a component use
 * DataBindingUtil's default component, and the abstract setViewModel is where the model is stored
 * and a refresh requested.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.example.gchat.internalchat.internalchatmodels.Attachment;

public abstract class ItemAttachmentMediaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAttachmentFileItmRemove;

  @NonNull
  public final ImageView ivAttachmentMediaItmThumb;

  @NonNull
  public final TextView tvAttachmentMediaItmDuration;

  /**
   * Bindable, so it has the BR.viewModel id used for change notification; it is null until a model
   * is set.
   */
  @Bindable
  protected Attachment mViewModel;

  protected ItemAttachmentMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAttachmentFileItmRemove, ImageView ivAttachmentMediaItmThumb,
      TextView tvAttachmentMediaItmDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAttachmentFileItmRemove = ivAttachmentFileItmRemove;
    this.ivAttachmentMediaItmThumb = ivAttachmentMediaItmThumb;
    this.tvAttachmentMediaItmDuration = tvAttachmentMediaItmDuration;
  }

  public abstract void setViewModel(@Nullable Attachment viewModel);

  @Nullable
  public Attachment getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAttachmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttachmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only uses root, if any, for layout
    // params.
    return ViewDataBinding.<ItemAttachmentMediaBinding>inflateInternal(inflater, R.layout.item_attachment_media, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAttachmentMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttachmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ItemAttachmentMediaBinding>inflateInternal(inflater, R.layout.item_attachment_media, null, false, component);
  }

  @NonNull
  public static ItemAttachmentMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttachmentMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view that is the root of an item_attachment_media layout, since the result
    // is cast to this type; an existing binding on that root is returned as is.
    return (ItemAttachmentMediaBinding)bind(component, view, R.layout.item_attachment_media);
  }
}
