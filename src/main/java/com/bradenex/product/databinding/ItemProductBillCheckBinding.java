/*
 * Gives callers typed, final references to the nine views of R.layout.item_product_bill_check,
 * plus static entry points that inflate that layout or attach to a view already inflated from it.
 * Every inflate and bind overload funnels into ViewDataBinding.inflateInternal or bind with the
 * same layout id. When no component is given, DataBindingUtil.getDefaultComponent() is filled in.
 * A concrete subclass looks up the views and passes them to the protected constructor. The
 * constructor assigns each field once and none is reassigned, so a holder can keep this object
 * instead of repeating view lookups.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.product.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemProductBillCheckBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView codeTv;

  @NonNull
  public final CircleImageView imgAvt;

  @NonNull
  public final CircleImageView imgSelect;

  /**
   * The subclass fills this from bindings[0], the layout's own root, so it is the whole row and
   * not a child of it.
   */
  @NonNull
  public final LinearLayout layoutShowDetail;

  @NonNull
  public final GhtkTextView leftoverTv;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAmountLeft;

  @NonNull
  public final GhtkTextView tvDes;

  @NonNull
  public final GhtkTextView tvProductName;

  /**
   * _localFieldCount is how many observable fields the base class tracks; the subclass passes 0.
   * The parameter order must match the subclass's casts, which do not follow slot order: for
   * example, codeTv comes from slot 4 and imgAvt from slot 1.
   */
  protected ItemProductBillCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkTextView codeTv, CircleImageView imgAvt, CircleImageView imgSelect,
      LinearLayout layoutShowDetail, GhtkTextView leftoverTv, View line, TextView tvAmountLeft,
      GhtkTextView tvDes, GhtkTextView tvProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeTv = codeTv;
    this.imgAvt = imgAvt;
    this.imgSelect = imgSelect;
    this.layoutShowDetail = layoutShowDetail;
    this.leftoverTv = leftoverTv;
    this.line = line;
    this.tvAmountLeft = tvAmountLeft;
    this.tvDes = tvDes;
    this.tvProductName = tvProductName;
  }

  @NonNull
  public static ItemProductBillCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned root view itself; with true, it is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductBillCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductBillCheckBinding>inflateInternal(inflater, R.layout.item_product_bill_check, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductBillCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, just like the three-argument form does.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductBillCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root's layout_* attributes get no
    // parent params until the view is placed somewhere.
    return ViewDataBinding.<ItemProductBillCheckBinding>inflateInternal(inflater, R.layout.item_product_bill_check, null, false, component);
  }

  @NonNull
  public static ItemProductBillCheckBinding bind(@NonNull View view) {
    // Use this when the view was inflated elsewhere, for example by a plain LayoutInflater call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductBillCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding produced for R.layout.item_product_bill_check is of this type.
    return (ItemProductBillCheckBinding)bind(component, view, R.layout.item_product_bill_check);
  }
}
