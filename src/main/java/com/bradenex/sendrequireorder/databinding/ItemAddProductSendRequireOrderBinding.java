/*
 * Gives typed access to the item_add_product_send_require_order layout through 33 public final
 * view fields, each assigned once by the constructor from arguments a subclass supplies. The
 * inflate overloads build the view tree from that layout resource, and the bind overloads wrap a
 * tree already inflated from it. The shorter forms supply DataBindingUtil's default component and
 * forward to the deprecated forms that accept one. Field types follow the layout's view classes,
 * not the names: editQuantity and editWeight are GhtkTextView while editName and etProductPrice
 * are GhtkEditText, and rlOrderName is a LinearLayout.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

@SuppressWarnings("unused")
public abstract class ItemAddProductSendRequireOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final LinearLayout btnSelectSize;

  @NonNull
  public final ImageView clearName;

  @NonNull
  public final RelativeLayout combo;

  @NonNull
  public final GhtkEditText editName;

  /**
   * Declared as GhtkTextView, so only a text view's API is available here, not an edit text's.
   */
  @NonNull
  public final GhtkTextView editQuantity;

  @NonNull
  public final GhtkTextView editWeight;

  @NonNull
  public final GhtkEditText etProductPrice;

  @NonNull
  public final ImageView icPlus;

  @NonNull
  public final ImageView ivArrowQuantity;

  @NonNull
  public final ImageView ivLoadingNameEt;

  @NonNull
  public final CircleImageView ivProduct;

  @NonNull
  public final CircleImageView ivTickProduct;

  /**
   * line and line1 are plain View instances, so only base View methods are available without a
   * cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout linearClearNameView;

  @NonNull
  public final LinearLayout llAuthor;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llWeight;

  @NonNull
  public final LinearLayout rlOrderName;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RelativeLayout rlProductName;

  /**
   * Kept as a field of its own, and this class does not tie it to the _root given to the
   * constructor.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rowOrderInfoPackageBtDelete;

  @NonNull
  public final GhtkTextView rowOrderInfoPackageTvWeight;

  @NonNull
  public final RecyclerView tags;

  @NonNull
  public final GhtkTextView textSize;

  @NonNull
  public final GhtkTextView textView4;

  @NonNull
  public final GhtkTextView tvHangOrder;

  @NonNull
  public final GhtkTextView tvNoImage;

  @NonNull
  public final GhtkTextView tvVND;

  @NonNull
  public final GhtkTextView txtOrder;

  @NonNull
  public final LinearLayout viewAvatar;

  /**
   * All 33 views arrive by position. Several neighbours share a type, such as the six GhtkTextView
   * views from textSize to txtOrder, or llAuthor, llCount, llWeight and rlOrderName. A subclass
   * that passes two of them in swapped order still compiles and leaves the fields pointing at each
   * other's views.
   */
  protected ItemAddProductSendRequireOrderBinding(final Object _bindingComponent,
      final View _root, final int _localFieldCount, final ImageView arrow1,
      final LinearLayout btnSelectSize, final ImageView clearName, final RelativeLayout combo,
      final GhtkEditText editName, final GhtkTextView editQuantity,
      final GhtkTextView editWeight, final GhtkEditText etProductPrice, final ImageView icPlus,
      final ImageView ivArrowQuantity, final ImageView ivLoadingNameEt,
      final CircleImageView ivProduct, final CircleImageView ivTickProduct, final View line,
      final View line1, final LinearLayout linearClearNameView, final LinearLayout llAuthor,
      final LinearLayout llCount, final LinearLayout llWeight, final LinearLayout rlOrderName,
      final RelativeLayout rlPrice, final RelativeLayout rlProductName,
      final ConstraintLayout rootView, final RelativeLayout rowOrderInfoPackageBtDelete,
      final GhtkTextView rowOrderInfoPackageTvWeight, final RecyclerView tags,
      final GhtkTextView textSize, final GhtkTextView textView4, final GhtkTextView tvHangOrder,
      final GhtkTextView tvNoImage, final GhtkTextView tvVND, final GhtkTextView txtOrder,
      final LinearLayout viewAvatar) {
    // _localFieldCount tells the runtime how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Final references are set only here, so binding a different view tree needs a new binding
    // object.
    this.arrow1 = arrow1;
    this.btnSelectSize = btnSelectSize;
    this.clearName = clearName;
    this.combo = combo;
    this.editName = editName;
    this.editQuantity = editQuantity;
    this.editWeight = editWeight;
    this.etProductPrice = etProductPrice;
    this.icPlus = icPlus;
    this.ivArrowQuantity = ivArrowQuantity;
    this.ivLoadingNameEt = ivLoadingNameEt;
    this.ivProduct = ivProduct;
    this.ivTickProduct = ivTickProduct;
    this.line = line;
    this.line1 = line1;
    this.linearClearNameView = linearClearNameView;
    this.llAuthor = llAuthor;
    this.llCount = llCount;
    this.llWeight = llWeight;
    this.rlOrderName = rlOrderName;
    this.rlPrice = rlPrice;
    this.rlProductName = rlProductName;
    this.rootView = rootView;
    this.rowOrderInfoPackageBtDelete = rowOrderInfoPackageBtDelete;
    this.rowOrderInfoPackageTvWeight = rowOrderInfoPackageTvWeight;
    this.tags = tags;
    this.textSize = textSize;
    this.textView4 = textView4;
    this.tvHangOrder = tvHangOrder;
    this.tvNoImage = tvNoImage;
    this.tvVND = tvVND;
    this.txtOrder = txtOrder;
    this.viewAvatar = viewAvatar;
  }

  @NonNull
  public static ItemAddProductSendRequireOrderBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup root, final boolean attachToRoot) {
    // Supplies the default component, then delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddProductSendRequireOrderBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // root gives the inflater a parent for layout params, and with attachToRoot true the new view
    // is also added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_add_product_send_require_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddProductSendRequireOrderBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddProductSendRequireOrderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates without a parent, so the returned tree is detached, and its root layout params are
    // not resolved against any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_add_product_send_require_order, null, false, component);
  }

  public static ItemAddProductSendRequireOrderBinding bind(@NonNull final View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddProductSendRequireOrderBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The runtime returns a binding by this layout id, so the cast only holds for a view inflated
    // from this layout.
    return (ItemAddProductSendRequireOrderBinding)bind(component, view, R.layout.item_add_product_send_require_order);
  }
}
