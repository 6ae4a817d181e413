/*
 * Declares the view fields of the popup_select_preview layout: two icons, two selection marks and
 * two RelativeLayout rows. It also declares static entry points that create or attach a binding
 * through ViewDataBinding. The concrete instance comes from ViewDataBinding.inflateInternal or
 * bind, which pick the class registered for R.layout.popup_select_preview. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and then delegate to the deprecated
 * overloads that take one.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

public abstract class PopupSelectPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChatIcon;

  @NonNull
  public final ImageView ivChatSelected;

  @NonNull
  public final ImageView ivMessengerSelected;

  @NonNull
  public final ImageView ivPageIcon;

  @NonNull
  public final RelativeLayout rlChat;

  @NonNull
  public final RelativeLayout rlMessenger;

  /**
   * Passes the binding component, root view and count of observed local fields to ViewDataBinding.
   * It then stores each child view once; the fields are final.
   */
  protected PopupSelectPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChatIcon, ImageView ivChatSelected, ImageView ivMessengerSelected,
      ImageView ivPageIcon, RelativeLayout rlChat, RelativeLayout rlMessenger) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChatIcon = ivChatIcon;
    this.ivChatSelected = ivChatSelected;
    this.ivMessengerSelected = ivMessengerSelected;
    this.ivPageIcon = ivPageIcon;
    this.rlChat = rlChat;
    this.rlMessenger = rlMessenger;
  }

  @NonNull
  public static PopupSelectPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component set on DataBindingUtil, which may be null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSelectPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged, so attaching is done by the library's
    // inflation rather than by a separate addView.
    return ViewDataBinding.<PopupSelectPreviewBinding>inflateInternal(inflater, R.layout.popup_select_preview, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSelectPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSelectPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached root whose layout params are not resolved against
    // any parent.
    return ViewDataBinding.<PopupSelectPreviewBinding>inflateInternal(inflater, R.layout.popup_select_preview, null, false, component);
  }

  public static PopupSelectPreviewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, again using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSelectPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base type, so the cast narrows it to this
    // layout's binding.
    return (PopupSelectPreviewBinding)bind(component, view, R.layout.popup_select_preview);
  }
}
