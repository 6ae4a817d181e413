/*
 * Declares the view references for the quick reply livestream screen and the static entry points
 * that create them. Every public field is final and is filled once by the constructor, which a
 * subclass calls with views it has already located in the inflated tree. The parameter order must
 * match the order in which that subclass passes them. The inflate overloads inflate
 * R.layout.fragment_quick_reply_livestream_v3 through ViewDataBinding.inflateInternal, and the
 * bind overloads wrap a view already inflated from that layout. The overloads without a component
 * use the default component from DataBindingUtil.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.texthandler.GHTKTextHandler;

public abstract class FragmentQuickReplyLivestreamV3Binding extends ViewDataBinding {
  /**
   * All of these fields are set in the constructor and never reassigned, so callers can read them
   * directly once a binding exists.
   */
  @NonNull
  public final RelativeLayout bottomControl;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView imgTypeFacebook;

  @NonNull
  public final ImageView imgTypeMess;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCustomer;

  @NonNull
  public final ImageView ivImages;

  @NonNull
  public final ImageView ivMention;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llActionSend;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final NestedScrollView nessSetting;

  @NonNull
  public final RelativeLayout rlCreateQuick;

  @NonNull
  public final RelativeLayout rlCustomer;

  @NonNull
  public final RelativeLayout rlImages;

  @NonNull
  public final RelativeLayout rlProductTag;

  @NonNull
  public final RelativeLayout rlShop;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvImageVideo;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final RelativeLayout sendFacebook;

  @NonNull
  public final RelativeLayout sendMess;

  @NonNull
  public final LinearLayoutCompat setting;

  @NonNull
  public final GhtkTextView tvSendFacebook;

  @NonNull
  public final GhtkTextView tvSendMess;

  @NonNull
  public final GhtkTextView tvTitle;

  /**
   * The reply input is a custom text handler type rather than a plain TextView; the subclass casts
   * the view registered under R.id.txtReply to it.
   */
  @NonNull
  public final GHTKTextHandler txtReply;

  protected FragmentQuickReplyLivestreamV3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bottomControl, ImageView btnClose,
      ImageView imgTypeFacebook, ImageView imgTypeMess, ImageView ivAdd, ImageView ivBack,
      ImageView ivCustomer, ImageView ivImages, ImageView ivMention, ImageView ivShop, View line,
      LinearLayout llActionSend, LinearLayout llMessage, NestedScrollView nessSetting,
      RelativeLayout rlCreateQuick, RelativeLayout rlCustomer, RelativeLayout rlImages,
      RelativeLayout rlProductTag, RelativeLayout rlShop, RecyclerView rvData,
      RecyclerView rvImageVideo, RecyclerView rvProducts, RelativeLayout sendFacebook,
      RelativeLayout sendMess, LinearLayoutCompat setting, GhtkTextView tvSendFacebook,
      GhtkTextView tvSendMess, GhtkTextView tvTitle, GHTKTextHandler txtReply) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomControl = bottomControl;
    this.btnClose = btnClose;
    this.imgTypeFacebook = imgTypeFacebook;
    this.imgTypeMess = imgTypeMess;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivCustomer = ivCustomer;
    this.ivImages = ivImages;
    this.ivMention = ivMention;
    this.ivShop = ivShop;
    this.line = line;
    this.llActionSend = llActionSend;
    this.llMessage = llMessage;
    this.nessSetting = nessSetting;
    this.rlCreateQuick = rlCreateQuick;
    this.rlCustomer = rlCustomer;
    this.rlImages = rlImages;
    this.rlProductTag = rlProductTag;
    this.rlShop = rlShop;
    this.rvData = rvData;
    this.rvImageVideo = rvImageVideo;
    this.rvProducts = rvProducts;
    this.sendFacebook = sendFacebook;
    this.sendMess = sendMess;
    this.setting = setting;
    this.tvSendFacebook = tvSendFacebook;
    this.tvSendMess = tvSendMess;
    this.tvTitle = tvTitle;
    this.txtReply = txtReply;
  }

  /**
   * Unlike the single-argument form, this one takes a parent so the inflated root gets layout
   * parameters from it, while attachToRoot decides whether it is also added to that parent.
   */
  @NonNull
  public static FragmentQuickReplyLivestreamV3Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuickReplyLivestreamV3Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object and is handed to inflateInternal as is, together with this
    // screen's layout id.
    return ViewDataBinding.<FragmentQuickReplyLivestreamV3Binding>inflateInternal(inflater, R.layout.fragment_quick_reply_livestream_v3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuickReplyLivestreamV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuickReplyLivestreamV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and false means the root is neither attached nor given layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentQuickReplyLivestreamV3Binding>inflateInternal(inflater, R.layout.fragment_quick_reply_livestream_v3, null, false, component);
  }

  public static FragmentQuickReplyLivestreamV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuickReplyLivestreamV3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view tree came from fragment_quick_reply_livestream_v3; the layout id
    // is passed so the base class binds it as that layout.
    return (FragmentQuickReplyLivestreamV3Binding)bind(component, view, R.layout.fragment_quick_reply_livestream_v3);
  }
}
