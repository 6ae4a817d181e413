/*
 * Declares the abstract data-binding type for the popup_action_more_new_order layout, which
 * exposes fifteen views as final fields. The concrete subclass fills these fields through the
 * protected constructor. Every static inflate and bind overload passes this one layout id to the
 * ViewDataBinding helpers, and the data-binding library then builds the matching subclass. The
 * non-deprecated overloads supply DataBindingUtil's default component, and the deprecated ones
 * take the component from the caller.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class PopupActionMoreNewOrderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnCancel;

  @NonNull
  public final LinearLayout llActionPost;

  @NonNull
  public final LinearLayout llActionStar;

  @NonNull
  public final LinearLayout llStar;

  @NonNull
  public final LinearLayout popupChatDetails;

  @NonNull
  public final LinearLayout reCamera;

  @NonNull
  public final LinearLayout reCopy;

  @NonNull
  public final LinearLayout rePrint;

  @NonNull
  public final LinearLayout reSelect;

  @NonNull
  public final LinearLayout reShare;

  @NonNull
  public final LinearLayout reTag;

  @NonNull
  public final GhtkTextView tvCamera;

  @NonNull
  public final GhtkTextView tvPrint;

  @NonNull
  public final GhtkTextView tvSelect;

  @NonNull
  public final GhtkTextView tvShare;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive in
   * this fixed parameter order, so a subclass must pass them in exactly this sequence, or fields
   * of the same type receive the wrong view.
   */
  protected PopupActionMoreNewOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnCancel, LinearLayout llActionPost, LinearLayout llActionStar,
      LinearLayout llStar, LinearLayout popupChatDetails, LinearLayout reCamera, LinearLayout reCopy,
      LinearLayout rePrint, LinearLayout reSelect, LinearLayout reShare, LinearLayout reTag,
      GhtkTextView tvCamera, GhtkTextView tvPrint, GhtkTextView tvSelect, GhtkTextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.llActionPost = llActionPost;
    this.llActionStar = llActionStar;
    this.llStar = llStar;
    this.popupChatDetails = popupChatDetails;
    this.reCamera = reCamera;
    this.reCopy = reCopy;
    this.rePrint = rePrint;
    this.reSelect = reSelect;
    this.reShare = reShare;
    this.reTag = reTag;
    this.tvCamera = tvCamera;
    this.tvPrint = tvPrint;
    this.tvSelect = tvSelect;
    this.tvShare = tvShare;
  }

  /**
   * root and attachToRoot keep their usual LayoutInflater meaning. The call forwards to the
   * four-argument overload with the default component.
   */
  public static PopupActionMoreNewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupActionMoreNewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and asks the data-binding library for the binding that
    // belongs to this layout id. The type argument fixes the static return type.
    return ViewDataBinding.<PopupActionMoreNewOrderBinding>inflateInternal(inflater, R.layout.popup_action_more_new_order, root, attachToRoot, component);
  }

  /**
   * Without a parent, the inflated root is left detached and gets no layout params from a
   * container.
   */
  public static PopupActionMoreNewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupActionMoreNewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates a detached view, the same as the one-argument
    // overload.
    return ViewDataBinding.<PopupActionMoreNewOrderBinding>inflateInternal(inflater, R.layout.popup_action_more_new_order, null, false, component);
  }

  public static PopupActionMoreNewOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupActionMoreNewOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library build the binding that matches this layout for the given
    // view. The result is then narrowed to this abstract type.
    return (PopupActionMoreNewOrderBinding)bind(component, view, R.layout.popup_action_more_new_order);
  }
}
