/*
 * Holds typed references to the views of the item_option_setting_livestream layout and offers
 * static ways to create them. Callers either inflate the layout, with or without a parent, or wrap
 * a root view that was already inflated from it. Both routes go through ViewDataBinding helpers
 * keyed by R.layout.item_option_setting_livestream. Those helpers return the concrete binding,
 * whose constructor finds each view and passes it up here. All 22 public fields are set once in
 * the protected constructor and cannot change afterwards.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.texthandler.GHTKTextHandler;

/**
 * Abstract: view lookup and the rebind cycle come from ItemOptionSettingLivestreamBindingImpl,
 * which passes each view it finds up through this constructor.
 */
public abstract class ItemOptionSettingLivestreamBinding extends ViewDataBinding {
  @NonNull
  public final GHTKTextHandler etMessage;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView ivMessageTick;

  @NonNull
  public final ImageView ivPrintTick;

  @NonNull
  public final ImageView ivReplyTick;

  @NonNull
  public final LinearLayout llAddOption;

  @NonNull
  public final LinearLayout llBottomAction;

  @NonNull
  public final LinearLayout llCustomerName;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llMessageAction;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final LinearLayout llPrint;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final RecyclerView rvImageVideo;

  @NonNull
  public final GhtkTextView tvMessageTitle;

  @NonNull
  public final GhtkTextView tvOption;

  @NonNull
  public final GhtkTextView tvPrintTitle;

  @NonNull
  public final GhtkTextView tvReplyTitle;

  @NonNull
  public final View viewImage;

  /**
   * Views are matched by position, not by name, so this parameter order must match the argument
   * order in the subclass. Swapping two arguments of the same type, such as two of the ImageViews,
   * would still compile but leave the fields pointing at the wrong views.
   */
  protected ItemOptionSettingLivestreamBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GHTKTextHandler etMessage, ImageView imgDelete, ImageView ivMessageTick,
      ImageView ivPrintTick, ImageView ivReplyTick, LinearLayout llAddOption,
      LinearLayout llBottomAction, LinearLayout llCustomerName, LinearLayout llImage,
      LinearLayout llInput, LinearLayout llMessage, LinearLayout llMessageAction,
      LinearLayout llOption, LinearLayout llPrint, LinearLayout llReply, LinearLayout llShop,
      RecyclerView rvImageVideo, GhtkTextView tvMessageTitle, GhtkTextView tvOption,
      GhtkTextView tvPrintTitle, GhtkTextView tvReplyTitle, View viewImage) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0
    // because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.etMessage = etMessage;
    this.imgDelete = imgDelete;
    this.ivMessageTick = ivMessageTick;
    this.ivPrintTick = ivPrintTick;
    this.ivReplyTick = ivReplyTick;
    this.llAddOption = llAddOption;
    this.llBottomAction = llBottomAction;
    this.llCustomerName = llCustomerName;
    this.llImage = llImage;
    this.llInput = llInput;
    this.llMessage = llMessage;
    this.llMessageAction = llMessageAction;
    this.llOption = llOption;
    this.llPrint = llPrint;
    this.llReply = llReply;
    this.llShop = llShop;
    this.rvImageVideo = rvImageVideo;
    this.tvMessageTitle = tvMessageTitle;
    this.tvOption = tvOption;
    this.tvPrintTitle = tvPrintTitle;
    this.tvReplyTitle = tvReplyTitle;
    this.viewImage = viewImage;
  }

  /**
   * Uses the default component. With attachToRoot false, root still supplies layout params for the
   * item's root element without the view being added to it.
   */
  @NonNull
  public static ItemOptionSettingLivestreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOptionSettingLivestreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; a component passed here
    // replaces the default one.
    return ViewDataBinding.<ItemOptionSettingLivestreamBinding>inflateInternal(inflater, R.layout.item_option_setting_livestream, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOptionSettingLivestreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOptionSettingLivestreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater drops the layout_* attributes of the root element, so the
    // caller must set layout params before adding the view.
    return ViewDataBinding.<ItemOptionSettingLivestreamBinding>inflateInternal(inflater, R.layout.item_option_setting_livestream, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_option_setting_livestream; the binding type is found
   * by layout id, not by inspecting the view.
   */
  public static ItemOptionSettingLivestreamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOptionSettingLivestreamBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemOptionSettingLivestreamBinding)bind(component, view, R.layout.item_option_setting_livestream);
  }
}
