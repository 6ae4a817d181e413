/*
 * Exposes eight typed views of the item_order_preview layout and static ways to create them. These
 * are a CardView with an ImageView, a second ImageView named close, four GhtkTextViews and the
 * root LinearLayout. Callers either inflate the layout or bind a view already inflated from it.
 * Every route resolves the binding through ViewDataBinding by layout id. The constructor stores
 * views that the subclass has already looked up.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Abstract: ItemOrderPreviewBindingImpl finds the views and runs the rebind cycle.
 */
public abstract class ItemOrderPreviewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardImage;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final GhtkTextView tvAlias;

  @NonNull
  public final GhtkTextView tvContent;

  @NonNull
  public final GhtkTextView tvCount;

  @NonNull
  public final GhtkTextView tvStatus;

  /**
   * Views are matched by position, so this order must match the subclass's arguments. Swapping the
   * two ImageViews, or any two of the GhtkTextViews, would compile without error but mislabel
   * them.
   */
  protected ItemOrderPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardImage, ImageView close, ImageView ivOrder, LinearLayout parentLayout,
      GhtkTextView tvAlias, GhtkTextView tvContent, GhtkTextView tvCount, GhtkTextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.close = close;
    this.ivOrder = ivOrder;
    this.parentLayout = parentLayout;
    this.tvAlias = tvAlias;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ItemOrderPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderPreviewBinding>inflateInternal(inflater, R.layout.item_order_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout_* attributes are dropped, so the caller must set
    // layout params.
    return ViewDataBinding.<ItemOrderPreviewBinding>inflateInternal(inflater, R.layout.item_order_preview, null, false, component);
  }

  /**
   * Wraps an existing root of item_order_preview, with the binding type resolved by layout id.
   */
  public static ItemOrderPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrderPreviewBinding)bind(component, view, R.layout.item_order_preview);
  }
}
