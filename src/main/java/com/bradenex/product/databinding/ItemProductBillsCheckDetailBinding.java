/*
 * Exposes the nine id-tagged views of R.layout.item_product_bills_check_detail as typed final
 * fields, and provides static ways to inflate that layout or bind to a view already inflated from
 * it. The inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads end in
 * ViewDataBinding.bind, each with this layout id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and passes them to
 * the protected constructor, which stores each one once. Unlike the bill-check row, the root is
 * not exposed as a field, so callers reach it through the base class.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.product.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemProductBillsCheckDetailBinding extends ViewDataBinding {
  /**
   * Typed as a plain ImageView, unlike the avatar, which is a CircleImageView.
   */
  @NonNull
  public final ImageView arrow;

  /**
   * Typed only as View, so callers can change its visibility or background but cannot call any
   * widget-specific methods on it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final CircleImageView icAvatar;

  @NonNull
  public final GhtkTextView tvBreak;

  @NonNull
  public final GhtkTextView tvDes;

  @NonNull
  public final GhtkTextView tvName;

  @NonNull
  public final GhtkTextView tvOriginal;

  @NonNull
  public final GhtkTextView tvSys;

  @NonNull
  public final RelativeLayout viewAvatar;

  /**
   * Arguments follow field order, not the subclass's slot order: arrow is the first argument here
   * but comes from slot 9, while divider comes from slot 1.
   */
  protected ItemProductBillsCheckDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, View divider, CircleImageView icAvatar,
      GhtkTextView tvBreak, GhtkTextView tvDes, GhtkTextView tvName, GhtkTextView tvOriginal,
      GhtkTextView tvSys, RelativeLayout viewAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.divider = divider;
    this.icAvatar = icAvatar;
    this.tvBreak = tvBreak;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvOriginal = tvOriginal;
    this.tvSys = tvSys;
    this.viewAvatar = viewAvatar;
  }

  @NonNull
  public static ItemProductBillsCheckDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout params and the caller adds the returned
    // view; with true, it is added to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductBillsCheckDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductBillsCheckDetailBinding>inflateInternal(inflater, R.layout.item_product_bills_check_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductBillsCheckDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductBillsCheckDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout_* attributes get no parent
    // params until the view is added to a container.
    return ViewDataBinding.<ItemProductBillsCheckDetailBinding>inflateInternal(inflater, R.layout.item_product_bills_check_detail, null, false, component);
  }

  @NonNull
  public static ItemProductBillsCheckDetailBinding bind(@NonNull View view) {
    // Attaches to a view inflated elsewhere instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductBillsCheckDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding for R.layout.item_product_bills_check_detail being of this
    // type.
    return (ItemProductBillsCheckDetailBinding)bind(component, view, R.layout.item_product_bills_check_detail);
  }
}
