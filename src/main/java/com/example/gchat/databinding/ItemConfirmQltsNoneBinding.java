/*
 * Gives typed access to the ten views of the item_confirm_qlts_none layout: two ImageViews, five
 * GhtkTextViews and three plain Views. The inflate overloads without a component supply
 * DataBindingUtil's default component and forward to the overloads that take one. Those overloads
 * inflate R.layout.item_confirm_qlts_none through ViewDataBinding.inflateInternal. The bind
 * overloads attach to a tree that is already inflated. The fields are final and are set only by
 * the constructor.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemConfirmQltsNoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivConfirmQltsNoneItmAmountNewArrow;

  @NonNull
  public final ImageView ivConfirmQltsNoneItmAmountOldArrow;

  @NonNull
  public final GhtkTextView tvConfirmQltsNoneItmAmountNew;

  @NonNull
  public final GhtkTextView tvConfirmQltsNoneItmAmountNewTitle;

  @NonNull
  public final GhtkTextView tvConfirmQltsNoneItmAmountOld;

  @NonNull
  public final GhtkTextView tvConfirmQltsNoneItmAmountOldTitle;

  @NonNull
  public final GhtkTextView tvConfirmQltsNoneItmName;

  /**
   * Typed only as View, so any call that is not a generic View call needs a cast by the caller.
   */
  @NonNull
  public final View vConfirmQltsNoneItmAmountNew;

  @NonNull
  public final View vConfirmQltsNoneItmAmountOld;

  @NonNull
  public final View vQltsOrderDetailDivider;

  /**
   * Five arguments are GhtkTextViews and three are plain Views, so swapping two of the same type
   * would compile but leave a field holding the wrong view. Subclasses must keep the declared
   * order.
   */
  protected ItemConfirmQltsNoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivConfirmQltsNoneItmAmountNewArrow, ImageView ivConfirmQltsNoneItmAmountOldArrow,
      GhtkTextView tvConfirmQltsNoneItmAmountNew,
      GhtkTextView tvConfirmQltsNoneItmAmountNewTitle,
      GhtkTextView tvConfirmQltsNoneItmAmountOld,
      GhtkTextView tvConfirmQltsNoneItmAmountOldTitle, GhtkTextView tvConfirmQltsNoneItmName,
      View vConfirmQltsNoneItmAmountNew, View vConfirmQltsNoneItmAmountOld,
      View vQltsOrderDetailDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivConfirmQltsNoneItmAmountNewArrow = ivConfirmQltsNoneItmAmountNewArrow;
    this.ivConfirmQltsNoneItmAmountOldArrow = ivConfirmQltsNoneItmAmountOldArrow;
    this.tvConfirmQltsNoneItmAmountNew = tvConfirmQltsNoneItmAmountNew;
    this.tvConfirmQltsNoneItmAmountNewTitle = tvConfirmQltsNoneItmAmountNewTitle;
    this.tvConfirmQltsNoneItmAmountOld = tvConfirmQltsNoneItmAmountOld;
    this.tvConfirmQltsNoneItmAmountOldTitle = tvConfirmQltsNoneItmAmountOldTitle;
    this.tvConfirmQltsNoneItmName = tvConfirmQltsNoneItmName;
    this.vConfirmQltsNoneItmAmountNew = vConfirmQltsNoneItmAmountNew;
    this.vConfirmQltsNoneItmAmountOld = vConfirmQltsNoneItmAmountOld;
    this.vQltsOrderDetailDivider = vQltsOrderDetailDivider;
  }

  /**
   * Passes root and attachToRoot through unchanged and adds only the default component.
   */
  public static ItemConfirmQltsNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_confirm_qlts_none, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemConfirmQltsNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConfirmQltsNoneBinding>inflateInternal(inflater, R.layout.item_confirm_qlts_none, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and no attaching, so the root comes back detached and without parent layout
   * params.
   */
  public static ItemConfirmQltsNoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_confirm_qlts_none, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemConfirmQltsNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemConfirmQltsNoneBinding>inflateInternal(inflater, R.layout.item_confirm_qlts_none, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_confirm_qlts_none layout, because the layout id
   * is fixed to that resource.
   */
  public static ItemConfirmQltsNoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemConfirmQltsNoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general ViewDataBinding returned for this layout id to this type.
    return (ItemConfirmQltsNoneBinding)bind(component, view, R.layout.item_confirm_qlts_none);
  }
}
