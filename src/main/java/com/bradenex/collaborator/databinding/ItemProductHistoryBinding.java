/*
 * Gives typed access to the six views of the item_product_history layout: an avatar image, four
 * text views and a divider. The binding comes either from inflating that layout or from wrapping
 * an existing view. Each factory funnels into ViewDataBinding, and the concrete subclass it
 * returns passes the located views through the protected constructor in declaration order.
 */
package com.bradenex.collaborator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.collaborator.R;
import com.bradenex.ui.views.GhtkTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemProductHistoryBinding extends ViewDataBinding {
  public final View divider;

  public final CircleImageView imgAvatar;

  public final GhtkTextView tvName;

  public final GhtkTextView tvTextAvatar;

  public final GhtkTextView tvTimeStamp;

  public final GhtkTextView tvUserAction;

  /**
   * Four of the arguments are GhtkTextView, so an out-of-order call still compiles but mislabels
   * fields; keep the order of the declared fields.
   */
  protected ItemProductHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, CircleImageView imgAvatar, GhtkTextView tvName, GhtkTextView tvTextAvatar,
      GhtkTextView tvTimeStamp, GhtkTextView tvUserAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.imgAvatar = imgAvatar;
    this.tvName = tvName;
    this.tvTextAvatar = tvTextAvatar;
    this.tvTimeStamp = tvTimeStamp;
    this.tvUserAction = tvUserAction;
  }

  public static ItemProductHistoryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductHistoryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemProductHistoryBinding>inflateInternal(inflater, R.layout.item_product_history, root, attachToRoot, component);
  }

  public static ItemProductHistoryBinding inflate(LayoutInflater inflater) {
    // Inflates with the default component and no parent, so the view is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductHistoryBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemProductHistoryBinding>inflateInternal(inflater, R.layout.item_product_history, null, false, component);
  }

  public static ItemProductHistoryBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductHistoryBinding bind(View view, Object component) {
    // Binds against R.layout.item_product_history and casts the library's result to this type; the
    // view is expected to be that layout's root.
    return (ItemProductHistoryBinding)bind(component, view, R.layout.item_product_history);
  }
}
