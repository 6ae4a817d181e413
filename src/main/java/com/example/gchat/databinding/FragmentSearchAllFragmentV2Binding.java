/*
 * Gives typed references to the nine views of the fragment_search_all_fragment_v2 layout. These
 * are a search text field with back, clear and search images, a RecyclerView, a progress bar, two
 * text views and their container. Instances come from inflate overloads or bind. The variants
 * without a component supply DataBindingUtil.getDefaultComponent(), and the others pass
 * R.layout.fragment_search_all_fragment_v2 to ViewDataBinding.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentSearchAllFragmentV2Binding extends ViewDataBinding {
  @NonNull
  public final GhtkEditText edtSearchAllHeaderSearch;

  @NonNull
  public final ImageView ivSearchAllHeaderBack;

  @NonNull
  public final ImageView ivSearchAllHeaderClear;

  @NonNull
  public final ImageView ivSearchAllHeaderSearch;

  @NonNull
  public final RecyclerView rcSearchAll;

  @NonNull
  public final RelativeLayout searchContainerLl;

  @NonNull
  public final ProgressBar skvSearchAllProgress;

  @NonNull
  public final GhtkTextView tvSearchAllCancel;

  @NonNull
  public final GhtkTextView tvSearchAllEmpty;

  /**
   * Subclasses pass the found views in this order, and _localFieldCount goes to ViewDataBinding
   * for sizing its observed-field tracking. Each reference is final, so a binding keeps the same
   * views.
   */
  protected FragmentSearchAllFragmentV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkEditText edtSearchAllHeaderSearch, ImageView ivSearchAllHeaderBack,
      ImageView ivSearchAllHeaderClear, ImageView ivSearchAllHeaderSearch,
      RecyclerView rcSearchAll, RelativeLayout searchContainerLl, ProgressBar skvSearchAllProgress,
      GhtkTextView tvSearchAllCancel, GhtkTextView tvSearchAllEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearchAllHeaderSearch = edtSearchAllHeaderSearch;
    this.ivSearchAllHeaderBack = ivSearchAllHeaderBack;
    this.ivSearchAllHeaderClear = ivSearchAllHeaderClear;
    this.ivSearchAllHeaderSearch = ivSearchAllHeaderSearch;
    this.rcSearchAll = rcSearchAll;
    this.searchContainerLl = searchContainerLl;
    this.skvSearchAllProgress = skvSearchAllProgress;
    this.tvSearchAllCancel = tvSearchAllCancel;
    this.tvSearchAllEmpty = tvSearchAllEmpty;
  }

  @NonNull
  public static FragmentSearchAllFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut with the default component; root and attachToRoot keep their LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchAllFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. With false, root only supplies layout
    // parameters, and a null root leaves them unresolved.
    return ViewDataBinding.<FragmentSearchAllFragmentV2Binding>inflateInternal(inflater, R.layout.fragment_search_all_fragment_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchAllFragmentV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchAllFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<FragmentSearchAllFragmentV2Binding>inflateInternal(inflater, R.layout.fragment_search_all_fragment_v2, null, false, component);
  }

  public static FragmentSearchAllFragmentV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchAllFragmentV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_search_all_fragment_v2 layout; the cast
    // holds only for such a view.
    return (FragmentSearchAllFragmentV2Binding)bind(component, view, R.layout.fragment_search_all_fragment_v2);
  }
}
