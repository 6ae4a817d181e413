/*
 * Gives typed access to the fifteen views of the item_confirm_qlts_enable_scan layout: two
 * ImageViews, one RecyclerView, seven GhtkTextViews and five plain Views. The static inflate
 * overloads without a component fill in DataBindingUtil's default component and forward to the
 * overloads that take one. Those overloads inflate R.layout.item_confirm_qlts_enable_scan through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view tree that is already inflated.
 * The fields are final and are set only by the constructor, so which view a field holds depends
 * entirely on the argument order a subclass uses.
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
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemConfirmQltsEnableScanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivConfirmQltsScanItmAmountNewArrow;

  @NonNull
  public final ImageView ivConfirmQltsScanItmAmountOldArrow;

  /**
   * Exposed as a RecyclerView. Nothing in this binding sets an adapter or a layout manager on it,
   * so the caller has to do that before it shows any rows.
   */
  @NonNull
  public final RecyclerView rcConfirmQltsScanItmCode;

  @NonNull
  public final GhtkTextView tvConfirmQltsScanItmAddNew;

  @NonNull
  public final GhtkTextView tvConfirmQltsScanItmAmountNew;

  @NonNull
  public final GhtkTextView tvConfirmQltsScanItmAmountNewTitle;

  @NonNull
  public final GhtkTextView tvConfirmQltsScanItmAmountOld;

  @NonNull
  public final GhtkTextView tvConfirmQltsScanItmAmountOldTitle;

  @NonNull
  public final GhtkTextView tvConfirmQltsScanItmName;

  @NonNull
  public final GhtkTextView tvConfirmQltsScanItmScanCode;

  /**
   * Typed only as View, so any call that is not a generic View call needs a cast by the caller.
   */
  @NonNull
  public final View vConfirmQltsScanItmAmountNew;

  @NonNull
  public final View vConfirmQltsScanItmAmountOld;

  @NonNull
  public final View vConfirmQltsScanItmDivider;

  @NonNull
  public final View vConfirmQltsScanItmDividerAddNew;

  @NonNull
  public final View vConfirmQltsScanItmDividerTitle;

  /**
   * Seven arguments are GhtkTextViews and five are plain Views, so if two arguments of the same
   * type were swapped, the compiler would accept it and a field would hold the wrong view.
   * Subclasses must pass the views in the declared parameter order.
   */
  protected ItemConfirmQltsEnableScanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivConfirmQltsScanItmAmountNewArrow,
      ImageView ivConfirmQltsScanItmAmountOldArrow, RecyclerView rcConfirmQltsScanItmCode,
      GhtkTextView tvConfirmQltsScanItmAddNew, GhtkTextView tvConfirmQltsScanItmAmountNew,
      GhtkTextView tvConfirmQltsScanItmAmountNewTitle,
      GhtkTextView tvConfirmQltsScanItmAmountOld,
      GhtkTextView tvConfirmQltsScanItmAmountOldTitle, GhtkTextView tvConfirmQltsScanItmName,
      GhtkTextView tvConfirmQltsScanItmScanCode, View vConfirmQltsScanItmAmountNew,
      View vConfirmQltsScanItmAmountOld, View vConfirmQltsScanItmDivider,
      View vConfirmQltsScanItmDividerAddNew, View vConfirmQltsScanItmDividerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivConfirmQltsScanItmAmountNewArrow = ivConfirmQltsScanItmAmountNewArrow;
    this.ivConfirmQltsScanItmAmountOldArrow = ivConfirmQltsScanItmAmountOldArrow;
    this.rcConfirmQltsScanItmCode = rcConfirmQltsScanItmCode;
    this.tvConfirmQltsScanItmAddNew = tvConfirmQltsScanItmAddNew;
    this.tvConfirmQltsScanItmAmountNew = tvConfirmQltsScanItmAmountNew;
    this.tvConfirmQltsScanItmAmountNewTitle = tvConfirmQltsScanItmAmountNewTitle;
    this.tvConfirmQltsScanItmAmountOld = tvConfirmQltsScanItmAmountOld;
    this.tvConfirmQltsScanItmAmountOldTitle = tvConfirmQltsScanItmAmountOldTitle;
    this.tvConfirmQltsScanItmName = tvConfirmQltsScanItmName;
    this.tvConfirmQltsScanItmScanCode = tvConfirmQltsScanItmScanCode;
    this.vConfirmQltsScanItmAmountNew = vConfirmQltsScanItmAmountNew;
    this.vConfirmQltsScanItmAmountOld = vConfirmQltsScanItmAmountOld;
    this.vConfirmQltsScanItmDivider = vConfirmQltsScanItmDivider;
    this.vConfirmQltsScanItmDividerAddNew = vConfirmQltsScanItmDividerAddNew;
    this.vConfirmQltsScanItmDividerTitle = vConfirmQltsScanItmDividerTitle;
  }

  /**
   * Forwards root and attachToRoot unchanged and supplies the default component, so the result
   * matches the four-argument overload called with DataBindingUtil.getDefaultComponent().
   */
  public static ItemConfirmQltsEnableScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_confirm_qlts_enable_scan, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemConfirmQltsEnableScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this one layout resource and types the result as this binding, so callers need no
    // cast.
    return ViewDataBinding.<ItemConfirmQltsEnableScanBinding>inflateInternal(inflater, R.layout.item_confirm_qlts_enable_scan, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, so the returned root has no parent until a
   * caller adds it to a ViewGroup.
   */
  public static ItemConfirmQltsEnableScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_confirm_qlts_enable_scan, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemConfirmQltsEnableScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemConfirmQltsEnableScanBinding>inflateInternal(inflater, R.layout.item_confirm_qlts_enable_scan, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_confirm_qlts_enable_scan layout, because the
   * layout id used for binding is fixed to that resource.
   */
  public static ItemConfirmQltsEnableScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemConfirmQltsEnableScanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the general ViewDataBinding that bind returns for this layout id to this type.
    return (ItemConfirmQltsEnableScanBinding)bind(component, view, R.layout.item_confirm_qlts_enable_scan);
  }
}
