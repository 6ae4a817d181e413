/*
 * Holds typed references to the views of the share_link_popup layout and offers static factories
 * that produce an instance either by inflating that layout or by binding a view that is already
 * inflated. Each factory ends in a ViewDataBinding helper keyed by R.layout.share_link_popup. The
 * overloads that take no component pass DataBindingUtil's default component through. The nine view
 * fields are final and are set once by the constructor, which a subclass calls with views it has
 * already looked up.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ShareLinkPopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout btnCopy;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final GhtkTextView textTitle;

  @NonNull
  public final GhtkTextView tvContent;

  @NonNull
  public final GhtkTextView tvLink;

  @NonNull
  public final RelativeLayout viewHeader;

  /**
   * The subclass supplies each view already cast, and this constructor only stores them after the
   * base class has recorded the component, the root and the observed-field count.
   */
  protected ShareLinkPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, LinearLayout btnCopy, LinearLayout btnShare, ImageView iconView,
      ConstraintLayout llMain, GhtkTextView textTitle, GhtkTextView tvContent, GhtkTextView tvLink,
      RelativeLayout viewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnCopy = btnCopy;
    this.btnShare = btnShare;
    this.iconView = iconView;
    this.llMain = llMain;
    this.textTitle = textTitle;
    this.tvContent = tvContent;
    this.tvLink = tvLink;
    this.viewHeader = viewHeader;
  }

  @NonNull
  public static ShareLinkPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareLinkPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShareLinkPopupBinding>inflateInternal(inflater, R.layout.share_link_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ShareLinkPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareLinkPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, nothing is attached and the root's layout attributes that depend on a parent
    // are not applied.
    return ViewDataBinding.<ShareLinkPopupBinding>inflateInternal(inflater, R.layout.share_link_popup, null, false, component);
  }

  public static ShareLinkPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareLinkPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding for the view and layout id, so this cast assumes
    // that layout id produces this type.
    return (ShareLinkPopupBinding)bind(component, view, R.layout.share_link_popup);
  }
}
