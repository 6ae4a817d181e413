/*
 * Declares typed handles for the file viewer screen: a WebView, a loading image, navigation,
 * refresh and save icons, title and done texts, and two divider views. Construction goes through
 * the static methods, which inflate R.layout.fragment_file_viewer or bind an existing root. Each
 * overload without a component uses DataBindingUtil.getDefaultComponent(). The concrete subclass
 * fills the fields from the mapped view array.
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

public abstract class FragmentFileViewerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFileViewerNext;

  @NonNull
  public final ImageView ivFileViewerPrevious;

  @NonNull
  public final ImageView ivFileViewerRefresh;

  @NonNull
  public final ImageView ivFileViewerSave;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final GhtkTextView tvFileViewerDone;

  @NonNull
  public final GhtkTextView tvFileViewerDoneClone;

  @NonNull
  public final GhtkTextView tvFileViewerTitle;

  @NonNull
  public final View vFileViewerDividerBottom;

  @NonNull
  public final View vFileViewerDividerTop;

  @NonNull
  public final WebView webvFileViewer;

  /**
   * Parameters follow alphabetical field order, not layout order, and each one is stored once in a
   * final field. The root view has no parameter here, so a subclass must keep its own reference to
   * it if needed.
   */
  protected FragmentFileViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFileViewerNext, ImageView ivFileViewerPrevious, ImageView ivFileViewerRefresh,
      ImageView ivFileViewerSave, ImageView ivLoading, GhtkTextView tvFileViewerDone,
      GhtkTextView tvFileViewerDoneClone, GhtkTextView tvFileViewerTitle,
      View vFileViewerDividerBottom, View vFileViewerDividerTop, WebView webvFileViewer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFileViewerNext = ivFileViewerNext;
    this.ivFileViewerPrevious = ivFileViewerPrevious;
    this.ivFileViewerRefresh = ivFileViewerRefresh;
    this.ivFileViewerSave = ivFileViewerSave;
    this.ivLoading = ivLoading;
    this.tvFileViewerDone = tvFileViewerDone;
    this.tvFileViewerDoneClone = tvFileViewerDoneClone;
    this.tvFileViewerTitle = tvFileViewerTitle;
    this.vFileViewerDividerBottom = vFileViewerDividerBottom;
    this.vFileViewerDividerTop = vFileViewerDividerTop;
    this.webvFileViewer = webvFileViewer;
  }

  @NonNull
  public static FragmentFileViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which makes this form equivalent to the deprecated one given
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFileViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the mapper creates for it; when
    // attachToRoot is true, the view is also added to root.
    return ViewDataBinding.<FragmentFileViewerBinding>inflateInternal(inflater, R.layout.fragment_file_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFileViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout params for the root come only from the layout file.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFileViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFileViewerBinding>inflateInternal(inflater, R.layout.fragment_file_viewer, null, false, component);
  }

  public static FragmentFileViewerBinding bind(@NonNull View view) {
    // Binds a view inflated elsewhere; the view must be the root of fragment_file_viewer.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFileViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the mapper entry, and the cast to this type depends on that entry
    // producing a subclass of it.
    return (FragmentFileViewerBinding)bind(component, view, R.layout.fragment_file_viewer);
  }
}
