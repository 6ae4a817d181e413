/*
 * Exposes the views of layout_channel_header as final fields, which the protected constructor sets
 * once, plus factory methods that inflate R.layout.layout_channel_header or bind a tree that
 * already exists. Besides plain views, two fields are bindings of their own for layouts included
 * in this one. Two more are ViewStubProxy wrappers for stubs that stay uninflated until a caller
 * inflates them. The overloads without a component argument forward to the component-taking ones
 * with DataBindingUtil.getDefaultComponent(). All of them end in ViewDataBinding.inflateInternal,
 * or in the base bind, with this layout id.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.example.gchat.R;
import com.example.gchat.widgets.FullNameView;
import com.example.gchat.widgets.OnlineView;
import com.example.gchat.widgets.tag.DisplayTagViewV2;
import com.bradenex.ui.views.GHTKColor;
import com.bradenex.ui.views.GhtkTextView;

public abstract class LayoutChannelHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionAddMember;

  @NonNull
  public final ImageView actionCallNormal;

  @NonNull
  public final ImageView actionCallVoip;

  @NonNull
  public final ImageView actionCancelIv;

  @NonNull
  public final ImageView actionCloseIv;

  @NonNull
  public final LinearLayout actionLl;

  @NonNull
  public final ImageView actionMore;

  @NonNull
  public final GhtkTextView addPackageTv;

  @NonNull
  public final LinearLayout addTagLl;

  @NonNull
  public final GhtkTextView addTagTv;

  @NonNull
  public final ImageView checkAddressIv;

  @NonNull
  public final ImageView checkPhoneIv;

  @NonNull
  public final GHTKColor colorView;

  /**
   * This is the binding of an included layout rather than a view. Its own fields give the views
   * inside, and expandSearchLayout.getRoot() gives the included tree itself.
   */
  @NonNull
  public final LayoutSearchMessageBinding expandSearchLayout;

  @NonNull
  public final ConstraintLayout header;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references.
   */
  @NonNull
  public final Group headerGroup;

  @NonNull
  public final ConstraintLayout headerInforLl;

  @NonNull
  public final ConstraintLayout headerLayoutLl;

  @NonNull
  public final View headerLine;

  @NonNull
  public final DisplayTagViewV2 infoTagChannelDt;

  @NonNull
  public final View lineColor;

  @NonNull
  public final View lineViewProfile;

  /**
   * This is also the binding of an included layout; reach its views through its own fields, not
   * through this class.
   */
  @NonNull
  public final LayoutCallChannelChatBinding llConversationInternalCall;

  @NonNull
  public final LinearLayout onlineStatusLl;

  @NonNull
  public final LinearLayout rateStarView;

  @NonNull
  public final LinearLayout shopInfo;

  /**
   * Wraps a ViewStub whose layout is not in the tree until it is inflated. Views, and any binding
   * inside it, are available only once ViewStubProxy.isInflated() returns true.
   */
  @NonNull
  public final ViewStubProxy stbHeaderMultipleSelectionMsg;

  /**
   * Same lazy pattern as stbHeaderMultipleSelectionMsg: check isInflated() before using its
   * contents.
   */
  @NonNull
  public final ViewStubProxy stbLayoutHeaderActionTraining;

  @NonNull
  public final GhtkTextView subTitleTv;

  @NonNull
  public final FullNameView titleTv;

  @NonNull
  public final GhtkTextView tvViewProfile;

  @NonNull
  public final GhtkTextView txtCountCall;

  @NonNull
  public final OnlineView vChannelDetailOnline;

  @NonNull
  public final LinearLayout viewProfile;

  /**
   * Takes the components in one fixed order. Many share a type (ImageView, LinearLayout,
   * ConstraintLayout, GhtkTextView, View, ViewStubProxy), so a subclass that passes two of them in
   * the wrong order compiles but binds fields to the wrong views. The included bindings and stub
   * proxies arrive as ready objects, not raw views.
   */
  protected LayoutChannelHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionAddMember, ImageView actionCallNormal, ImageView actionCallVoip,
      ImageView actionCancelIv, ImageView actionCloseIv, LinearLayout actionLl,
      ImageView actionMore, GhtkTextView addPackageTv, LinearLayout addTagLl,
      GhtkTextView addTagTv, ImageView checkAddressIv, ImageView checkPhoneIv,
      GHTKColor colorView, LayoutSearchMessageBinding expandSearchLayout,
      ConstraintLayout header, Group headerGroup, ConstraintLayout headerInforLl,
      ConstraintLayout headerLayoutLl, View headerLine, DisplayTagViewV2 infoTagChannelDt,
      View lineColor, View lineViewProfile, LayoutCallChannelChatBinding llConversationInternalCall,
      LinearLayout onlineStatusLl, LinearLayout rateStarView, LinearLayout shopInfo,
      ViewStubProxy stbHeaderMultipleSelectionMsg, ViewStubProxy stbLayoutHeaderActionTraining,
      GhtkTextView subTitleTv, FullNameView titleTv, GhtkTextView tvViewProfile,
      GhtkTextView txtCountCall, OnlineView vChannelDetailOnline, LinearLayout viewProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionAddMember = actionAddMember;
    this.actionCallNormal = actionCallNormal;
    this.actionCallVoip = actionCallVoip;
    this.actionCancelIv = actionCancelIv;
    this.actionCloseIv = actionCloseIv;
    this.actionLl = actionLl;
    this.actionMore = actionMore;
    this.addPackageTv = addPackageTv;
    this.addTagLl = addTagLl;
    this.addTagTv = addTagTv;
    this.checkAddressIv = checkAddressIv;
    this.checkPhoneIv = checkPhoneIv;
    this.colorView = colorView;
    this.expandSearchLayout = expandSearchLayout;
    this.header = header;
    this.headerGroup = headerGroup;
    this.headerInforLl = headerInforLl;
    this.headerLayoutLl = headerLayoutLl;
    this.headerLine = headerLine;
    this.infoTagChannelDt = infoTagChannelDt;
    this.lineColor = lineColor;
    this.lineViewProfile = lineViewProfile;
    this.llConversationInternalCall = llConversationInternalCall;
    this.onlineStatusLl = onlineStatusLl;
    this.rateStarView = rateStarView;
    this.shopInfo = shopInfo;
    this.stbHeaderMultipleSelectionMsg = stbHeaderMultipleSelectionMsg;
    this.stbLayoutHeaderActionTraining = stbLayoutHeaderActionTraining;
    this.subTitleTv = subTitleTv;
    this.titleTv = titleTv;
    this.tvViewProfile = tvViewProfile;
    this.txtCountCall = txtCountCall;
    this.vChannelDetailOnline = vChannelDetailOnline;
    this.viewProfile = viewProfile;
  }

  /**
   * With a non-null root and attachToRoot false, root only lends layout parameters. With true, the
   * header is added to root.
   */
  @NonNull
  public static LayoutChannelHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChannelHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The @Deprecated variant lets a caller supply its own DataBindingComponent; the other
    // overloads reach it with the default one.
    return ViewDataBinding.<LayoutChannelHeaderBinding>inflateInternal(inflater, R.layout.layout_channel_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChannelHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChannelHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the header comes back detached, and the caller adds getRoot() to a container.
    return ViewDataBinding.<LayoutChannelHeaderBinding>inflateInternal(inflater, R.layout.layout_channel_header, null, false, component);
  }

  /**
   * Wraps a tree already inflated from layout_channel_header instead of inflating it again.
   */
  public static LayoutChannelHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChannelHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // A narrowing cast of the base bind result for this layout id; it relies on the view coming
    // from this layout.
    return (LayoutChannelHeaderBinding)bind(component, view, R.layout.layout_channel_header);
  }
}
