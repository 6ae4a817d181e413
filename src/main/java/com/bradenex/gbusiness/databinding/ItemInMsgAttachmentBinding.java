package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import com.bradenex.gbusiness.xproject.view.ChatViewBottom;
import com.bradenex.gbusiness.xproject.view.GHTKAliasView;
import com.bradenex.gbusiness.xproject.view.GHTKPreview;
import com.bradenex.gbusiness.xproject.view.GHTKQuoteComment;
import com.bradenex.gbusiness.xproject.view.GHTKSuperTextView;
import com.bradenex.gbusiness.xproject.view.GHTKTrackingPreview;
import com.bradenex.gbusiness.xproject.view.ViewUpload;
import com.bradenex.ui.views.GHTKChannelColor;
import com.bradenex.ui.views.GhtkTextView;
import com.example.basemedia.customview.AlbumThumbnailView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;

/** The views of layout item_in_msg_attachment (written from the code that uses them). */
public abstract class ItemInMsgAttachmentBinding extends ViewDataBinding {
  @NonNull
  public final AlbumThumbnailView albumView;

  @NonNull
  public final GHTKAliasView aliasView;

  @NonNull
  public final GhtkTextView avatarTv;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardViewText;

  @NonNull
  public final GHTKChannelColor channelColor;

  @NonNull
  public final CardView cvPost;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView ivMorePhoneDetect;

  @NonNull
  public final ImageView ivSaved;

  @NonNull
  public final LinearLayout listButtonUrlLl;

  @NonNull
  public final LinearLayout llPreview;

  @NonNull
  public final GHTKPreview preview;

  @NonNull
  public final GHTKQuoteComment quoteView;

  @NonNull
  public final RecyclerView rvPhoneDetect;

  @NonNull
  public final GHTKTrackingPreview trackingPreview;

  @NonNull
  public final GHTKSuperTextView tvMessage;

  @NonNull
  public final GhtkTextView tvName;

  @NonNull
  public final GhtkTextView tvViewProfile;

  @NonNull
  public final RelativeLayout vewAnimationMsg;

  @NonNull
  public final ChatViewBottom viewBottom;

  @NonNull
  public final ViewUpload viewUpload;

  protected ItemInMsgAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AlbumThumbnailView albumView, GHTKAliasView aliasView, GhtkTextView avatarTv, CardView cardView, CardView cardViewText, GHTKChannelColor channelColor, CardView cvPost, ImageView imageIv, ImageView imgArrow, ImageView ivMorePhoneDetect, ImageView ivSaved, LinearLayout listButtonUrlLl, LinearLayout llPreview, GHTKPreview preview, GHTKQuoteComment quoteView, RecyclerView rvPhoneDetect, GHTKTrackingPreview trackingPreview, GHTKSuperTextView tvMessage, GhtkTextView tvName, GhtkTextView tvViewProfile, RelativeLayout vewAnimationMsg, ChatViewBottom viewBottom, ViewUpload viewUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumView = albumView;
    this.aliasView = aliasView;
    this.avatarTv = avatarTv;
    this.cardView = cardView;
    this.cardViewText = cardViewText;
    this.channelColor = channelColor;
    this.cvPost = cvPost;
    this.imageIv = imageIv;
    this.imgArrow = imgArrow;
    this.ivMorePhoneDetect = ivMorePhoneDetect;
    this.ivSaved = ivSaved;
    this.listButtonUrlLl = listButtonUrlLl;
    this.llPreview = llPreview;
    this.preview = preview;
    this.quoteView = quoteView;
    this.rvPhoneDetect = rvPhoneDetect;
    this.trackingPreview = trackingPreview;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvViewProfile = tvViewProfile;
    this.vewAnimationMsg = vewAnimationMsg;
    this.viewBottom = viewBottom;
    this.viewUpload = viewUpload;
  }

  @NonNull
  public static ItemInMsgAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInMsgAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInMsgAttachmentBinding>inflateInternal(inflater, R.layout.item_in_msg_attachment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInMsgAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInMsgAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInMsgAttachmentBinding>inflateInternal(inflater, R.layout.item_in_msg_attachment, null, false, component);
  }

  public static ItemInMsgAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInMsgAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInMsgAttachmentBinding)bind(component, view, R.layout.item_in_msg_attachment);
  }
}
