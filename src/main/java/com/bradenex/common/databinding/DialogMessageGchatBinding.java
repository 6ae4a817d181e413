/*
 * Declares the typed view references of the message dialog layout and the static factories that
 * build them through the data binding runtime. Each overload without a component supplies
 * DataBindingUtil's default component and delegates to the deprecated overload that takes one.
 * That overload calls inflateInternal or bind with dialog_message_gchat. Because the class is
 * abstract, the returned object is the subclass the runtime maps to that layout, and its
 * constructor sets every field.
 */
package com.bradenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.R;
import com.bradenex.internal.reportbutton.ReportButton;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;

public abstract class DialogMessageGchatBinding extends ViewDataBinding {
  /**
   * The left action is a ReportButton and the right one a GhtkButton, so the two action fields
   * expose different types.
   */
  @NonNull
  public final ReportButton btnMessageGchatDlgActionLeft;

  @NonNull
  public final GhtkButton btnMessageGchatDlgActionRight;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView ivMessageGchatDlgIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final GhtkTextView tvAppVersion;

  @NonNull
  public final GhtkTextView tvMessageGchatDlgContent;

  @NonNull
  public final GhtkTextView tvMessageGchatDlgTitle;

  /**
   * Fields are assigned only here and are final, so they hold the views the subclass passed in at
   * construction.
   */
  protected DialogMessageGchatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ReportButton btnMessageGchatDlgActionLeft, GhtkButton btnMessageGchatDlgActionRight,
      ImageView imgClose, ImageView ivMessageGchatDlgIcon, LinearLayout llContent,
      GhtkTextView tvAppVersion, GhtkTextView tvMessageGchatDlgContent,
      GhtkTextView tvMessageGchatDlgTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMessageGchatDlgActionLeft = btnMessageGchatDlgActionLeft;
    this.btnMessageGchatDlgActionRight = btnMessageGchatDlgActionRight;
    this.imgClose = imgClose;
    this.ivMessageGchatDlgIcon = ivMessageGchatDlgIcon;
    this.llContent = llContent;
    this.tvAppVersion = tvAppVersion;
    this.tvMessageGchatDlgContent = tvMessageGchatDlgContent;
    this.tvMessageGchatDlgTitle = tvMessageGchatDlgTitle;
  }

  @NonNull
  public static DialogMessageGchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the global default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMessageGchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attachToRoot goes straight to the runtime, which handles
    // parent attachment itself.
    return ViewDataBinding.<DialogMessageGchatBinding>inflateInternal(inflater, R.layout.dialog_message_gchat, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMessageGchatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload below, which inflates with no parent
    // and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMessageGchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root gets no layout params from a container.
    return ViewDataBinding.<DialogMessageGchatBinding>inflateInternal(inflater, R.layout.dialog_message_gchat, null, false, component);
  }

  public static DialogMessageGchatBinding bind(@NonNull View view) {
    // Same default component as the inflate paths, so bind and inflate produce equivalent objects
    // for the same view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMessageGchatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_message_gchat and so resolves to a
    // subclass of this type.
    return (DialogMessageGchatBinding)bind(component, view, R.layout.dialog_message_gchat);
  }
}
