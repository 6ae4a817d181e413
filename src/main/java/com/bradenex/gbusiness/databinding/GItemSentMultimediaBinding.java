/*
 * Abstract data-binding holder for the sent multimedia item layout. It exposes seven child views:
 * an album thumbnail, a card container, two image views, a dot-more container, a chat bottom bar
 * and an upload view. The constructor takes them already resolved and stores each in a final
 * field. The static inflate and bind overloads supply the default DataBindingUtil component when
 * none is given and route through inflateInternal or bind with the g_item_sent_multimedia layout.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.basemedia.customview.AlbumThumbnailView;
import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.view.ChatViewBottom;
import com.bradenex.gbusiness.xproject.view.ViewUpload;

public abstract class GItemSentMultimediaBinding extends ViewDataBinding {
  @NonNull
  public final AlbumThumbnailView albumView;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final ImageView ivMorePhoneDetect;

  @NonNull
  public final ImageView ivSaved;

  @NonNull
  public final LinearLayout llDotMore;

  @NonNull
  public final ChatViewBottom viewBottom;

  @NonNull
  public final ViewUpload viewUpload;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view arguments
   * after it must arrive in this order, matching the field list.
   */
  protected GItemSentMultimediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlbumThumbnailView albumView, LinearLayout cardView, ImageView ivMorePhoneDetect,
      ImageView ivSaved, LinearLayout llDotMore, ChatViewBottom viewBottom, ViewUpload viewUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumView = albumView;
    this.cardView = cardView;
    this.ivMorePhoneDetect = ivMorePhoneDetect;
    this.ivSaved = ivSaved;
    this.llDotMore = llDotMore;
    this.viewBottom = viewBottom;
    this.viewUpload = viewUpload;
  }

  @NonNull
  public static GItemSentMultimediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GItemSentMultimediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GItemSentMultimediaBinding>inflateInternal(inflater, R.layout.g_item_sent_multimedia, root, attachToRoot, component);
  }

  @NonNull
  public static GItemSentMultimediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GItemSentMultimediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree with no parent layout parameters.
    return ViewDataBinding.<GItemSentMultimediaBinding>inflateInternal(inflater, R.layout.g_item_sent_multimedia, null, false, component);
  }

  public static GItemSentMultimediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GItemSentMultimediaBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from g_item_sent_multimedia; the cast assumes the binding
    // found for that layout is of this type.
    return (GItemSentMultimediaBinding)bind(component, view, R.layout.g_item_sent_multimedia);
  }
}
