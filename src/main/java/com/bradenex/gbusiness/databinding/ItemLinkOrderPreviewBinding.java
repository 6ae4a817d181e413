/*
 * Gives typed access to the six views of the item_link_order_preview layout, reached through an
 * inflate or bind call that returns the concrete subclass. Each overload without a component
 * argument fills in DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin.
 * That twin hands the layout id to ViewDataBinding for inflation or lookup. The constructor only
 * stores the views it is given, so each field holds whatever the subclass found under that view's
 * id.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import com.bradenex.ui.views.GhtkTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;

/** The views of layout item_link_order_preview (written from the code that uses them). */
public abstract class ItemLinkOrderPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPost;

  @NonNull
  public final GhtkTextView tvShopName;

  @NonNull
  public final GhtkTextView tvLinkOrder;

  @NonNull
  public final GhtkTextView tvDefault;

  /** The row's card (it takes the long press) and its send state. */
  @NonNull
  public final androidx.cardview.widget.CardView cvPost;

  @NonNull
  public final com.bradenex.gbusiness.xproject.view.ViewUpload viewUpload;

  /**
   * _localFieldCount is how many observable fields the base class should track for changes; the
   * subclass passes 0.
   */
  protected ItemLinkOrderPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPost, GhtkTextView tvShopName, GhtkTextView tvLinkOrder, GhtkTextView tvDefault, androidx.cardview.widget.CardView cvPost, com.bradenex.gbusiness.xproject.view.ViewUpload viewUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPost = ivPost;
    this.tvShopName = tvShopName;
    this.tvLinkOrder = tvLinkOrder;
    this.tvDefault = tvDefault;
    this.cvPost = cvPost;
    this.viewUpload = viewUpload;
  }

  @NonNull
  public static ItemLinkOrderPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the new row's root and the
    // caller must add the view itself; with true the view is added to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLinkOrderPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLinkOrderPreviewBinding>inflateInternal(inflater, R.layout.item_link_order_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLinkOrderPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, forwarding the default component so callers need not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLinkOrderPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent there is no container to build params from, so the root's layout_width
    // and layout_height take effect only once the view is added somewhere.
    return ViewDataBinding.<ItemLinkOrderPreviewBinding>inflateInternal(inflater, R.layout.item_link_order_preview, null, false, component);
  }

  public static ItemLinkOrderPreviewBinding bind(@NonNull View view) {
    // The view must be the root of an item_link_order_preview hierarchy, since the layout id
    // passed on decides which binding class is built for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLinkOrderPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this type.
    return (ItemLinkOrderPreviewBinding)bind(component, view, R.layout.item_link_order_preview);
  }
}
