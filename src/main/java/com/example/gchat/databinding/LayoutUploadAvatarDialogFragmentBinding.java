/*
 * Holds typed references to the views of the layout_upload_avatar_dialog_fragment layout and to
 * one bindable variable, the adapter for its avatar list. Instances come from an inflate overload,
 * which inflates that layout, or from a bind overload, which wraps an existing view. Overloads
 * without a component forward to the matching one with DataBindingUtil.getDefaultComponent(). The
 * views are fixed by the constructor, and the adapter changes only through the abstract setAdapter
 * that a subclass implements.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.example.gchat.internalchat.uploadavatar.ListAvatarUploadAdapter;
import com.bradenex.ui.views.GhtkTextView;

public abstract class LayoutUploadAvatarDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView avatarRv;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final GhtkTextView btnStepConfirmAvatar;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final GhtkTextView textContent;

  @NonNull
  public final GhtkTextView textTitle;

  @NonNull
  public final RelativeLayout viewTitle;

  /**
   * Adapter last given to setAdapter, null until then; getAdapter returns this same field, and the
   * subclass reads it on each rebind.
   */
  @Bindable
  protected ListAvatarUploadAdapter mAdapter;

  protected LayoutUploadAvatarDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView avatarRv, ImageView btnClose,
      GhtkTextView btnStepConfirmAvatar, LinearLayout llMain, GhtkTextView textContent,
      GhtkTextView textTitle, RelativeLayout viewTitle) {
    // Each view argument is stored in the field of the same name, so a subclass must pass its
    // views in this parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarRv = avatarRv;
    this.btnClose = btnClose;
    this.btnStepConfirmAvatar = btnStepConfirmAvatar;
    this.llMain = llMain;
    this.textContent = textContent;
    this.textTitle = textTitle;
    this.viewTitle = viewTitle;
  }

  public abstract void setAdapter(@Nullable ListAvatarUploadAdapter adapter);

  @Nullable
  public ListAvatarUploadAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static LayoutUploadAvatarDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUploadAvatarDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the avatar dialog layout; with attachToRoot true the inflated view is added to root
    // immediately.
    return ViewDataBinding.<LayoutUploadAvatarDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_upload_avatar_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUploadAvatarDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUploadAvatarDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached view that has no parent layout params.
    return ViewDataBinding.<LayoutUploadAvatarDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_upload_avatar_dialog_fragment, null, false, component);
  }

  public static LayoutUploadAvatarDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUploadAvatarDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (LayoutUploadAvatarDialogFragmentBinding)bind(component, view, R.layout.layout_upload_avatar_dialog_fragment);
  }
}
