/*
 * Gives typed access to the three views of the item_attachment_image_email layout and keeps the
 * AttachmentEmail they display. Instances come from the inflate overloads, which inflate that
 * layout and wrap it, or from bind, which wraps a view already inflated from it. The overloads
 * without a component pass DataBindingUtil's default component. Storing the model and refreshing
 * the views is left to the abstract setViewModel.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.example.gchat.internalchat.sendemail.model.AttachmentEmail;

public abstract class ItemAttachmentImageEmailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAttachmentImageEmailItmRemove;

  @NonNull
  public final ImageView ivAttachmentImageEmailItmThumb;

  @NonNull
  public final View vAttachmentImageEmailItmProgress;

  /**
   * Bindable, which gives it the BR.viewModel id that the setter notifies with. It stays null
   * until setViewModel is called, and getViewModel returns null until then.
   */
  @Bindable
  protected AttachmentEmail mViewModel;

  protected ItemAttachmentImageEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAttachmentImageEmailItmRemove,
      ImageView ivAttachmentImageEmailItmThumb, View vAttachmentImageEmailItmProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAttachmentImageEmailItmRemove = ivAttachmentImageEmailItmRemove;
    this.ivAttachmentImageEmailItmThumb = ivAttachmentImageEmailItmThumb;
    this.vAttachmentImageEmailItmProgress = vAttachmentImageEmailItmProgress;
  }

  public abstract void setViewModel(@Nullable AttachmentEmail viewModel);

  @Nullable
  public AttachmentEmail getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAttachmentImageEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttachmentImageEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root (if given) only
    // supplies layout params.
    return ViewDataBinding.<ItemAttachmentImageEmailBinding>inflateInternal(inflater, R.layout.item_attachment_image_email, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAttachmentImageEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttachmentImageEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the returned root view without a parent, so the caller must add
    // it to a container.
    return ViewDataBinding.<ItemAttachmentImageEmailBinding>inflateInternal(inflater, R.layout.item_attachment_image_email, null, false, component);
  }

  @NonNull
  public static ItemAttachmentImageEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttachmentImageEmailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an item_attachment_image_email layout; if a binding is
    // already attached to that root, that binding is returned instead of a new one.
    return (ItemAttachmentImageEmailBinding)bind(component, view, R.layout.item_attachment_image_email);
  }
}
