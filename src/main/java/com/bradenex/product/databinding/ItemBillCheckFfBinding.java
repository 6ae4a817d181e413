/*
 * Holds typed references to the eight views of the item_bill_check_ff layout: an arrow image, a
 * content LinearLayout and six GhtkTextViews. Instances come from inflate, which creates a new
 * tree from that layout, or from bind, which wraps an existing one. Both go through
 * ViewDataBinding, which builds the concrete subclass and sets each field once through the
 * protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemBillCheckFfBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final GhtkTextView tvDateProcess;

  @NonNull
  public final GhtkTextView tvHubName;

  @NonNull
  public final GhtkTextView tvStatus;

  @NonNull
  public final GhtkTextView tvTime;

  @NonNull
  public final GhtkTextView tvTitle;

  @NonNull
  public final GhtkTextView tvUpdating;

  /**
   * Views are stored in parameter order, and a subclass must follow that order when casting its
   * mapped array.
   */
  protected ItemBillCheckFfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, LinearLayout content, GhtkTextView tvDateProcess, GhtkTextView tvHubName,
      GhtkTextView tvStatus, GhtkTextView tvTime, GhtkTextView tvTitle, GhtkTextView tvUpdating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.content = content;
    this.tvDateProcess = tvDateProcess;
    this.tvHubName = tvHubName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUpdating = tvUpdating;
  }

  /**
   * root supplies the layout params, and the new tree is added to it only when attachToRoot is
   * true.
   */
  @NonNull
  public static ItemBillCheckFfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBillCheckFfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBillCheckFfBinding>inflateInternal(inflater, R.layout.item_bill_check_ff, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the caller adds getRoot() to a container itself.
   */
  @NonNull
  public static ItemBillCheckFfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBillCheckFfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBillCheckFfBinding>inflateInternal(inflater, R.layout.item_bill_check_ff, null, false, component);
  }

  /**
   * The view must have been inflated from item_bill_check_ff, because the lookup uses that layout
   * id and the result is cast to this type.
   */
  public static ItemBillCheckFfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBillCheckFfBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBillCheckFfBinding)bind(component, view, R.layout.item_bill_check_ff);
  }
}
