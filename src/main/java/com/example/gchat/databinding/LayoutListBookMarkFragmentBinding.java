/*
 * Abstract handle on the bookmark list layout that holds its RecyclerView, empty text and
 * ProgressBar as final fields set once in the constructor. The inflate overloads differ only in
 * parent, attach flag and component, and each reaches ViewDataBinding.inflateInternal with
 * R.layout.layout_list_book_mark_fragment. bind wraps an already inflated root of that layout.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

/**
 * The binding for layout_list_book_mark_fragment: the list of saved (bookmarked) messages: the list, its empty text and a progress bar.
 */
public abstract class LayoutListBookMarkFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvListBookMark;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvListBookMarkEmpty;

  @NonNull
  public final android.widget.ProgressBar pbListBookMark;

  /**
   * The views arrive in the order list, empty text, progress bar, matching slots 1 to 3 of
   * LayoutListBookMarkFragmentBindingImpl.
   */
  protected LayoutListBookMarkFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvListBookMark,
      com.bradenex.ui.views.GhtkTextView tvListBookMarkEmpty,
      android.widget.ProgressBar pbListBookMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvListBookMark = rvListBookMark;
    this.tvListBookMarkEmpty = tvListBookMarkEmpty;
    this.pbListBookMark = pbListBookMark;
  }

  @NonNull
  public static LayoutListBookMarkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the component from DataBindingUtil.getDefaultComponent so that callers need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListBookMarkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to root. In both cases the binding is returned,
    // not the parent.
    return ViewDataBinding.<LayoutListBookMarkFragmentBinding>inflateInternal(inflater, R.layout.layout_list_book_mark_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutListBookMarkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListBookMarkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutListBookMarkFragmentBinding>inflateInternal(inflater, R.layout.layout_list_book_mark_fragment, null, false, component);
  }

  public static LayoutListBookMarkFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutListBookMarkFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds as long as the view was inflated from this layout.
    return (LayoutListBookMarkFragmentBinding)bind(component, view, R.layout.layout_list_book_mark_fragment);
  }
}
