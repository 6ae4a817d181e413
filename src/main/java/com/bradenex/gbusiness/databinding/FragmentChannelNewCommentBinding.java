/*
 * Gives typed access to the views of the fragment_channel_new_comment layout: a loading image,
 * containers, a post list inside a pull-to-refresh layout, a scroll date header and a
 * saved-message label. Callers get an instance by inflating the layout or by binding a view that
 * was already inflated from it. The shorter inflate and bind overloads add DataBindingUtil's
 * default component and forward to the deprecated ones, which hand the layout id to
 * ViewDataBinding. The view fields are final and are filled once by the constructor, which the
 * subclass calls with the views it has already found.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.gbusiness.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentChannelNewCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvLoading;

  @NonNull
  public final RelativeLayout linearChannel;

  @NonNull
  public final RelativeLayout llSavedMessage;

  @NonNull
  public final LinearLayout llSpace;

  @NonNull
  public final RecyclerView rcvPost;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final GhtkTextView scrollDateHeader;

  @NonNull
  public final GhtkTextView tvSuccessfullySave;

  /**
   * Each view arrives already resolved from the layout, so every field points at the view that
   * existed when the binding was built.
   */
  protected FragmentChannelNewCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imvLoading, RelativeLayout linearChannel,
      RelativeLayout llSavedMessage, LinearLayout llSpace, RecyclerView rcvPost,
      SmartRefreshLayout refreshLayout, GhtkTextView scrollDateHeader,
      GhtkTextView tvSuccessfullySave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvLoading = imvLoading;
    this.linearChannel = linearChannel;
    this.llSavedMessage = llSavedMessage;
    this.llSpace = llSpace;
    this.rcvPost = rcvPost;
    this.refreshLayout = refreshLayout;
    this.scrollDateHeader = scrollDateHeader;
    this.tvSuccessfullySave = tvSuccessfullySave;
  }

  @NonNull
  public static FragmentChannelNewCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers who never set one get the same result
    // as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChannelNewCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot have the same meaning as in LayoutInflater.inflate; when attachToRoot
    // is true the inflated layout is added to root.
    return ViewDataBinding.<FragmentChannelNewCommentBinding>inflateInternal(inflater, R.layout.fragment_channel_new_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChannelNewCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChannelNewCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<FragmentChannelNewCommentBinding>inflateInternal(inflater, R.layout.fragment_channel_new_comment, null, false, component);
  }

  public static FragmentChannelNewCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChannelNewCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds for a view inflated from fragment_channel_new_comment, because bind
    // picks the binding class from this layout id.
    return (FragmentChannelNewCommentBinding)bind(component, view, R.layout.fragment_channel_new_comment);
  }
}
