/*
 * Declares typed handles to the views of the version-two error dialog layout, plus static
 * factories for them. The views are a title and a content text, two images, a divider, an action
 * row and two GhtkButtons. Every inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_error_dialog_message_v2. When the caller passes no component, DataBindingUtil's
 * default component is used. The root view gets no field here;
 * LayoutErrorDialogMessageV2BindingImpl keeps it privately.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;

public abstract class LayoutErrorDialogMessageV2Binding extends ViewDataBinding {
  @NonNull
  public final GhtkButton close;

  /**
   * Despite the name, closeTv is a GhtkButton, the same type as close.
   */
  @NonNull
  public final GhtkButton closeTv;

  @NonNull
  public final GhtkTextView contentTv;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView screenshotPreview;

  @NonNull
  public final GhtkTextView titleTv;

  @NonNull
  public final LinearLayout viewAction;

  /**
   * close and closeTv share a type, as do ivContent and screenshotPreview and the two
   * GhtkTextViews, so a subclass that swaps their positions still compiles; the parameter order
   * here is the contract.
   */
  protected LayoutErrorDialogMessageV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkButton close, GhtkButton closeTv, GhtkTextView contentTv,
      View divider, ImageView ivContent, ImageView screenshotPreview, GhtkTextView titleTv,
      LinearLayout viewAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.closeTv = closeTv;
    this.contentTv = contentTv;
    this.divider = divider;
    this.ivContent = ivContent;
    this.screenshotPreview = screenshotPreview;
    this.titleTv = titleTv;
    this.viewAction = viewAction;
  }

  @NonNull
  public static LayoutErrorDialogMessageV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutErrorDialogMessageV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so inflateInternal attaches the view to root itself when it
    // is true.
    return ViewDataBinding.<LayoutErrorDialogMessageV2Binding>inflateInternal(inflater, R.layout.layout_error_dialog_message_v2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutErrorDialogMessageV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutErrorDialogMessageV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the view is returned detached.
    return ViewDataBinding.<LayoutErrorDialogMessageV2Binding>inflateInternal(inflater, R.layout.layout_error_dialog_message_v2, null, false, component);
  }

  public static LayoutErrorDialogMessageV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutErrorDialogMessageV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the base bind returns for this layout id.
    return (LayoutErrorDialogMessageV2Binding)bind(component, view, R.layout.layout_error_dialog_message_v2);
  }
}
