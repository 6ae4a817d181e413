/*
 * Declares the data-binding class for the internal_fragment_file_viewer layout, keeping final
 * references to the viewer's nine views and offering static factories that either inflate the
 * layout or bind an existing view. Every factory leads into ViewDataBinding: inflateInternal does
 * the inflating and the inherited static bind does the binding. Methods without a component
 * argument supply DataBindingUtil.getDefaultComponent(). The class is abstract, so the object
 * returned is a subclass such as InternalFragmentFileViewerBindingImpl, which fills these fields.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class InternalFragmentFileViewerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFileViewerNext;

  @NonNull
  public final ImageView ivFileViewerPrevious;

  @NonNull
  public final ImageView ivFileViewerRefresh;

  @NonNull
  public final ImageView ivFileViewerSave;

  @NonNull
  public final GhtkTextView tvFileViewerDone;

  @NonNull
  public final GhtkTextView tvFileViewerTitle;

  @NonNull
  public final View vFileViewerDividerBottom;

  @NonNull
  public final View vFileViewerDividerTop;

  @NonNull
  public final WebView webvFileViewer;

  /**
   * Called only by subclasses; _localFieldCount is passed on to ViewDataBinding, and each view
   * argument is stored unchanged.
   */
  protected InternalFragmentFileViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFileViewerNext, ImageView ivFileViewerPrevious, ImageView ivFileViewerRefresh,
      ImageView ivFileViewerSave, GhtkTextView tvFileViewerDone, GhtkTextView tvFileViewerTitle,
      View vFileViewerDividerBottom, View vFileViewerDividerTop, WebView webvFileViewer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFileViewerNext = ivFileViewerNext;
    this.ivFileViewerPrevious = ivFileViewerPrevious;
    this.ivFileViewerRefresh = ivFileViewerRefresh;
    this.ivFileViewerSave = ivFileViewerSave;
    this.tvFileViewerDone = tvFileViewerDone;
    this.tvFileViewerTitle = tvFileViewerTitle;
    this.vFileViewerDividerBottom = vFileViewerDividerBottom;
    this.vFileViewerDividerTop = vFileViewerDividerTop;
    this.webvFileViewer = webvFileViewer;
  }

  @NonNull
  public static InternalFragmentFileViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the view-binding classes, attachToRoot goes straight into inflation, so the library
    // attaches the root to the parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InternalFragmentFileViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.internal_fragment_file_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static InternalFragmentFileViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InternalFragmentFileViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is not attached and gets no layout parameters
    // from a container.
    return ViewDataBinding.<InternalFragmentFileViewerBinding>inflateInternal(inflater, R.layout.internal_fragment_file_viewer, null, false, component);
  }

  public static InternalFragmentFileViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InternalFragmentFileViewerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind uses the layout id to find the binding to create; the cast assumes
    // that this layout id maps to this class.
    return (InternalFragmentFileViewerBinding)bind(component, view, R.layout.internal_fragment_file_viewer);
  }
}
