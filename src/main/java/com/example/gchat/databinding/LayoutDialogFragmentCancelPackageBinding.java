/*
 * Declares typed handles to the cancel-package dialog layout's views: a close icon and text, a
 * divider, a reason edit text with its label, a send text and a title. It also provides static
 * factories for them. The three-argument inflate, the one-argument inflate and the one-argument
 * bind fill in DataBindingUtil's default component and forward to their deprecated overloads.
 * Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.layout_dialog_fragment_cancel_package. The class is abstract, so every returned binding
 * is a concrete subclass created from the view tree.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class LayoutDialogFragmentCancelPackageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final GhtkTextView closeTv;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final GhtkEditText reasonEt;

  @NonNull
  public final GhtkTextView reasonLabelTv;

  @NonNull
  public final GhtkTextView sendReasonTv;

  @NonNull
  public final GhtkTextView titleTv;

  /**
   * The view parameters follow field-name order from closeIv to titleTv; four of them share the
   * type GhtkTextView, so a subclass that swaps their positions would still compile, and this
   * order is the only safeguard.
   */
  protected LayoutDialogFragmentCancelPackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeIv, GhtkTextView closeTv, View divider,
      GhtkEditText reasonEt, GhtkTextView reasonLabelTv, GhtkTextView sendReasonTv,
      GhtkTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.closeTv = closeTv;
    this.divider = divider;
    this.reasonEt = reasonEt;
    this.reasonLabelTv = reasonLabelTv;
    this.sendReasonTv = sendReasonTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static LayoutDialogFragmentCancelPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogFragmentCancelPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogFragmentCancelPackageBinding>inflateInternal(inflater, R.layout.layout_dialog_fragment_cancel_package, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogFragmentCancelPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogFragmentCancelPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the view comes back detached.
    return ViewDataBinding.<LayoutDialogFragmentCancelPackageBinding>inflateInternal(inflater, R.layout.layout_dialog_fragment_cancel_package, null, false, component);
  }

  public static LayoutDialogFragmentCancelPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogFragmentCancelPackageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the base bind returns for this layout id.
    return (LayoutDialogFragmentCancelPackageBinding)bind(component, view, R.layout.layout_dialog_fragment_cancel_package);
  }
}
