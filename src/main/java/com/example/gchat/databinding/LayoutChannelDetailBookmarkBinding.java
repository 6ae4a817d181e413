/*
 * Holds references to the views of the channel-detail bookmark layout and offers static factories
 * that either inflate that layout or wrap a view that is already inflated. Every factory ends in
 * the Android Data Binding library, through ViewDataBinding.inflateInternal or the static bind,
 * using R.layout.layout_channel_detail_bookmark. The shorter overloads add
 * DataBindingUtil.getDefaultComponent() as the component. A concrete subclass passes the located
 * views to the protected constructor, so each final field is set exactly once.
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

public abstract class LayoutChannelDetailBookmarkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChannelDetailBookmarkAdd;

  @NonNull
  public final ImageView ivChannelDetailBookmarkTitle;

  @NonNull
  public final RecyclerView rcChannelDetailBookmarkList;

  @NonNull
  public final GhtkTextView tvChannelDetailBookmarkAdd;

  @NonNull
  public final GhtkTextView tvChannelDetailBookmarkTitle;

  @NonNull
  public final View vChannelDetailBookmarkAdd;

  @NonNull
  public final View vChannelDetailDividerBookmarkHeader;

  /**
   * Only a subclass can call this, passing the views it found in the inflated layout;
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected LayoutChannelDetailBookmarkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivChannelDetailBookmarkAdd,
      ImageView ivChannelDetailBookmarkTitle, RecyclerView rcChannelDetailBookmarkList,
      GhtkTextView tvChannelDetailBookmarkAdd, GhtkTextView tvChannelDetailBookmarkTitle,
      View vChannelDetailBookmarkAdd, View vChannelDetailDividerBookmarkHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChannelDetailBookmarkAdd = ivChannelDetailBookmarkAdd;
    this.ivChannelDetailBookmarkTitle = ivChannelDetailBookmarkTitle;
    this.rcChannelDetailBookmarkList = rcChannelDetailBookmarkList;
    this.tvChannelDetailBookmarkAdd = tvChannelDetailBookmarkAdd;
    this.tvChannelDetailBookmarkTitle = tvChannelDetailBookmarkTitle;
    this.vChannelDetailBookmarkAdd = vChannelDetailBookmarkAdd;
    this.vChannelDetailDividerBookmarkHeader = vChannelDetailDividerBookmarkHeader;
  }

  @NonNull
  public static LayoutChannelDetailBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root, so root must then be non-null;
    // with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChannelDetailBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChannelDetailBookmarkBinding>inflateInternal(inflater, R.layout.layout_channel_detail_bookmark, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChannelDetailBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChannelDetailBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give back a detached view without parent layout parameters.
    return ViewDataBinding.<LayoutChannelDetailBookmarkBinding>inflateInternal(inflater, R.layout.layout_channel_detail_bookmark, null, false, component);
  }

  public static LayoutChannelDetailBookmarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChannelDetailBookmarkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks the library for the binding registered for this layout id and narrows it to this type;
    // a view inflated from another layout cannot satisfy the cast.
    return (LayoutChannelDetailBookmarkBinding)bind(component, view, R.layout.layout_channel_detail_bookmark);
  }
}
