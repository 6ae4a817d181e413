/*
 * Abstract data binding for a bookmarked media message row, exposing a dot icon, a RecyclerView
 * for the media items, note and subtitle text views, and a divider. Its factories mirror the other
 * bookmark bindings: inflate goes through ViewDataBinding.inflateInternal with
 * R.layout.item_bookmark_message_media, and bind attaches to an existing view. Each factory
 * defaults to DataBindingUtil's default component.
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

public abstract class ItemBookmarkMessageMediaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBookmarkMessageMediaItmDot;

  @NonNull
  public final RecyclerView rcBookmarkMessageMediaItm;

  @NonNull
  public final GhtkTextView tvBookmarkMessageMediaItmNote;

  @NonNull
  public final GhtkTextView tvBookmarkMessageMediaItmSubtitle;

  @NonNull
  public final View vBookmarkItmDivider;

  /**
   * The subclass must pass the views in this parameter order; they are stored unchanged and never
   * reassigned.
   */
  protected ItemBookmarkMessageMediaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBookmarkMessageMediaItmDot,
      RecyclerView rcBookmarkMessageMediaItm, GhtkTextView tvBookmarkMessageMediaItmNote,
      GhtkTextView tvBookmarkMessageMediaItmSubtitle, View vBookmarkItmDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBookmarkMessageMediaItmDot = ivBookmarkMessageMediaItmDot;
    this.rcBookmarkMessageMediaItm = rcBookmarkMessageMediaItm;
    this.tvBookmarkMessageMediaItmNote = tvBookmarkMessageMediaItmNote;
    this.tvBookmarkMessageMediaItmSubtitle = tvBookmarkMessageMediaItmSubtitle;
    this.vBookmarkItmDivider = vBookmarkItmDivider;
  }

  @NonNull
  public static ItemBookmarkMessageMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component, so both
    // routes inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookmarkMessageMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBookmarkMessageMediaBinding>inflateInternal(inflater, R.layout.item_bookmark_message_media, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookmarkMessageMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookmarkMessageMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root is returned detached, and the caller
    // must add it to a container.
    return ViewDataBinding.<ItemBookmarkMessageMediaBinding>inflateInternal(inflater, R.layout.item_bookmark_message_media, null, false, component);
  }

  public static ItemBookmarkMessageMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookmarkMessageMediaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, which holds only if view is the root of
    // item_bookmark_message_media.
    return (ItemBookmarkMessageMediaBinding)bind(component, view, R.layout.item_bookmark_message_media);
  }
}
