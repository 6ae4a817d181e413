/*
 * Exposes the eleven child views of the received multimedia message row as public final fields.
 * They are the avatar, image, album thumbnail, chat bottom bar, text card with its animated
 * message area, dot menu, and saved and phone-detect icons. The class is abstract: instances come
 * from inflate or bind, which go through ViewDataBinding with this row's layout id, and the Impl
 * subclass fills the fields. The overloads without a component argument use DataBindingUtil's
 * default component and forward to the deprecated overloads that take one.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.basemedia.customview.AlbumThumbnailView;
import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.view.ChatViewBottom;
import com.bradenex.ui.views.GhtkTextView;

public abstract class GItemReceivedMultimediaBinding extends ViewDataBinding {
  @NonNull
  public final AlbumThumbnailView albumView;

  @NonNull
  public final GhtkTextView avatarTv;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final CardView cardViewText;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final ImageView ivMorePhoneDetect;

  @NonNull
  public final ImageView ivSaved;

  @NonNull
  public final LinearLayout llDotMore;

  @NonNull
  public final GhtkTextView tvMessage;

  @NonNull
  public final RelativeLayout vewAnimationMsg;

  @NonNull
  public final ChatViewBottom viewBottom;

  /**
   * Parameters arrive in alphabetical field order, which differs from the slot order of the mapped
   * views, so the subclass has to reorder them.
   */
  protected GItemReceivedMultimediaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AlbumThumbnailView albumView, GhtkTextView avatarTv,
      LinearLayout cardView, CardView cardViewText, ImageView imageIv, ImageView ivMorePhoneDetect,
      ImageView ivSaved, LinearLayout llDotMore, GhtkTextView tvMessage,
      RelativeLayout vewAnimationMsg, ChatViewBottom viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumView = albumView;
    this.avatarTv = avatarTv;
    this.cardView = cardView;
    this.cardViewText = cardViewText;
    this.imageIv = imageIv;
    this.ivMorePhoneDetect = ivMorePhoneDetect;
    this.ivSaved = ivSaved;
    this.llDotMore = llDotMore;
    this.tvMessage = tvMessage;
    this.vewAnimationMsg = vewAnimationMsg;
    this.viewBottom = viewBottom;
  }

  /**
   * Passing attachToRoot true needs a non-null root to add the inflated view to.
   */
  @NonNull
  public static GItemReceivedMultimediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GItemReceivedMultimediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GItemReceivedMultimediaBinding>inflateInternal(inflater, R.layout.g_item_received_multimedia, root, attachToRoot, component);
  }

  @NonNull
  public static GItemReceivedMultimediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GItemReceivedMultimediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row is left detached and no parent layout params apply to
    // it.
    return ViewDataBinding.<GItemReceivedMultimediaBinding>inflateInternal(inflater, R.layout.g_item_received_multimedia, null, false, component);
  }

  public static GItemReceivedMultimediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GItemReceivedMultimediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id narrows the lookup to this row's layout, and the result is cast to this type.
    return (GItemReceivedMultimediaBinding)bind(component, view, R.layout.g_item_received_multimedia);
  }
}
