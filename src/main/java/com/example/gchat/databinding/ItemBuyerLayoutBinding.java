/*
 * Declares typed references to the nine views with IDs in item_buyer_layout. These include an
 * avatar SimpleDraweeView, several GhtkTextView labels, a GHTKColor view, a LinearLayout avatar
 * container and a plain online View. All inflate overloads reach ViewDataBinding.inflateInternal
 * with this layout's ID, and both bind overloads reach the inherited bind. Where no component is
 * passed, DataBindingUtil.getDefaultComponent() is used. Each result is cast back to this abstract
 * type.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.bradenex.ui.views.GHTKColor;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemBuyerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView buyerAvatarIv;

  @NonNull
  public final GhtkTextView buyerAvatarNameTv;

  @NonNull
  public final GhtkTextView buyerDesTv;

  @NonNull
  public final GhtkTextView buyerNameTv;

  @NonNull
  public final GhtkTextView chatTv;

  @NonNull
  public final GHTKColor colorView;

  @NonNull
  public final LinearLayout friendAvatarLl;

  @NonNull
  public final GhtkTextView friendSubTitleTv;

  @NonNull
  public final View onlineView;

  /**
   * Each argument is assigned once to its final field. Callers must pass the views in exactly this
   * order, since several parameters share the GhtkTextView type and a swap would not be caught at
   * compile time.
   */
  protected ItemBuyerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView buyerAvatarIv, GhtkTextView buyerAvatarNameTv, GhtkTextView buyerDesTv,
      GhtkTextView buyerNameTv, GhtkTextView chatTv, GHTKColor colorView,
      LinearLayout friendAvatarLl, GhtkTextView friendSubTitleTv, View onlineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyerAvatarIv = buyerAvatarIv;
    this.buyerAvatarNameTv = buyerAvatarNameTv;
    this.buyerDesTv = buyerDesTv;
    this.buyerNameTv = buyerNameTv;
    this.chatTv = chatTv;
    this.colorView = colorView;
    this.friendAvatarLl = friendAvatarLl;
    this.friendSubTitleTv = friendSubTitleTv;
    this.onlineView = onlineView;
  }

  @NonNull
  public static ItemBuyerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBuyerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller decides whether the inflated view is attached to root.
    return ViewDataBinding.<ItemBuyerLayoutBinding>inflateInternal(inflater, R.layout.item_buyer_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBuyerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBuyerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attach false and uses the supplied component.
    return ViewDataBinding.<ItemBuyerLayoutBinding>inflateInternal(inflater, R.layout.item_buyer_layout, null, false, component);
  }

  public static ItemBuyerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBuyerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the inherited bind for R.layout.item_buyer_layout to this class.
    return (ItemBuyerLayoutBinding)bind(component, view, R.layout.item_buyer_layout);
  }
}
