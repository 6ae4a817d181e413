/*
 * Declares typed references to the two views of the preview-edit-attachment layout that carry ids,
 * plus the static ways to get a binding for it. The inflate overloads build the views from the
 * layout, and the bind overloads wrap a view already inflated from it. Overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones, which call into
 * ViewDataBinding with the layout id. The constructor is protected, so only a subclass that maps
 * the views can fill the fields.
 */
package com.bradenex.ghtk1001.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ghtk1001.R;

/**
 * Holds the views of fragment_1001_preview_edit_attachment that carry ids. Each field is set once by the constructor.
 */
public abstract class Fragment1001PreviewEditAttachmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcPreviewEditAttachment;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvPreviewEditAttachmentClose;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; ViewDataBinding sizes its
   * listener storage from it, and the subclass passes 0.
   */
  protected Fragment1001PreviewEditAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rcPreviewEditAttachment,
      com.bradenex.ui.views.GhtkTextView tvPreviewEditAttachmentClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcPreviewEditAttachment = rcPreviewEditAttachment;
    this.tvPreviewEditAttachmentClose = tvPreviewEditAttachmentClose;
  }

  @NonNull
  public static Fragment1001PreviewEditAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent lets the root take layout params from it even when attachToRoot is false. With a
    // null parent, attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Fragment1001PreviewEditAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Fragment1001PreviewEditAttachmentBinding>inflateInternal(inflater, R.layout.fragment_1001_preview_edit_attachment, root, attachToRoot, component);
  }

  @NonNull
  public static Fragment1001PreviewEditAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Fragment1001PreviewEditAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back unattached and without layout params from a
    // container.
    return ViewDataBinding.<Fragment1001PreviewEditAttachmentBinding>inflateInternal(inflater, R.layout.fragment_1001_preview_edit_attachment, null, false, component);
  }

  @NonNull
  public static Fragment1001PreviewEditAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Fragment1001PreviewEditAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
    // bind picks the binding class by the layout id, so the cast holds only when view is the root
    // of this layout.
    return (Fragment1001PreviewEditAttachmentBinding)bind(component, view, R.layout.fragment_1001_preview_edit_attachment);
  }
}
