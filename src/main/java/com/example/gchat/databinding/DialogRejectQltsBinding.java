/*
 * Holds the reject dialog's close button, reason list, reason text field and reject button as
 * final fields, each set once by the subclass constructor. The inflate overloads create the tree
 * from dialog_reject_qlts, with or without a parent. The bind overloads adopt a tree that is
 * already inflated. Overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated ones.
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
 * Typed handle on the views of dialog_reject_qlts.
 */
public abstract class DialogRejectQltsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivRejectQltsDlgClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcRejectQltsDlgReason;

  @NonNull
  public final android.widget.EditText edtRejectQltsDlgReason;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvRejectQltsDlgReject;

  /**
   * Views arrive in the order the subclass reads slots 1 to 4. _localFieldCount is passed to the
   * base class unchanged.
   */
  protected DialogRejectQltsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivRejectQltsDlgClose, androidx.recyclerview.widget.RecyclerView rcRejectQltsDlgReason, android.widget.EditText edtRejectQltsDlgReason, com.bradenex.ui.views.GhtkTextView tvRejectQltsDlgReject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRejectQltsDlgClose = ivRejectQltsDlgClose;
    this.rcRejectQltsDlgReason = rcRejectQltsDlgReason;
    this.edtRejectQltsDlgReason = edtRejectQltsDlgReason;
    this.tvRejectQltsDlgReject = tvRejectQltsDlgReject;
  }

  @NonNull
  public static DialogRejectQltsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRejectQltsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; otherwise root only supplies the
    // layout params.
    return ViewDataBinding.<DialogRejectQltsBinding>inflateInternal(inflater, R.layout.dialog_reject_qlts, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRejectQltsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRejectQltsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the tree unattached.
    return ViewDataBinding.<DialogRejectQltsBinding>inflateInternal(inflater, R.layout.dialog_reject_qlts, null, false, component);
  }

  public static DialogRejectQltsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRejectQltsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if view was inflated from dialog_reject_qlts.
    return (DialogRejectQltsBinding)bind(component, view, R.layout.dialog_reject_qlts);
  }
}
