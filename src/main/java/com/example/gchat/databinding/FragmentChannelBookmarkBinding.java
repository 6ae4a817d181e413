/*
 * Declares typed fields for a back image, a tab text, a list and a divider view on top of
 * ViewDataBinding, plus static factories for R.layout.fragment_channel_bookmark. Each overload
 * without a component fills in DataBindingUtil.getDefaultComponent() and delegates to its
 * deprecated twin. The twin calls ViewDataBinding's inflateInternal or bind with the layout id and
 * casts the result. The class is abstract, so instances come only from those factories, which
 * return the concrete subclass the library maps to this layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentChannelBookmarkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChannelBookmarkBack;

  @NonNull
  public final GhtkTextView llChannelBookmarkTab;

  /**
   * The list shows items only after an adapter and a layout manager are set on it.
   */
  @NonNull
  public final RecyclerView rcChannelBookmarkList;

  @NonNull
  public final View vChannelBookmarkDivider;

  protected FragmentChannelBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChannelBookmarkBack, GhtkTextView llChannelBookmarkTab,
      RecyclerView rcChannelBookmarkList, View vChannelBookmarkDivider) {
    // _localFieldCount passes through to ViewDataBinding, which sizes its tracking of observed
    // fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChannelBookmarkBack = ivChannelBookmarkBack;
    this.llChannelBookmarkTab = llChannelBookmarkTab;
    this.rcChannelBookmarkList = rcChannelBookmarkList;
    this.vChannelBookmarkDivider = vChannelBookmarkDivider;
  }

  @NonNull
  public static FragmentChannelBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChannelBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast throws ClassCastException if the layout id resolves to a binding of another type.
    return (FragmentChannelBookmarkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_channel_bookmark, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChannelBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChannelBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns the layout detached; the caller must add getRoot()
    // to a hierarchy itself.
    return (FragmentChannelBookmarkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_channel_bookmark, null, false, component);
  }

  @NonNull
  public static FragmentChannelBookmarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChannelBookmarkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's static bind wraps a view that is already inflated instead of inflating a
    // new one.
    return (FragmentChannelBookmarkBinding)bind(component, view, R.layout.fragment_channel_bookmark);
  }
}
