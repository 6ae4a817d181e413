/*
 * Holds typed references to the views in the order_product_popup layout, so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, both of which end in bind, or passes an already inflated root straight to bind. bind
 * looks up each required child by resource id in a fixed order. At the first child not found it
 * throws a NullPointerException naming that id; otherwise it hands every reference to the private
 * constructor. The root must be a LinearLayout, and it is exposed both through getRoot and as
 * llMain.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.view.recylerview.GHTKRecyclerView;

public final class OrderProductPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ImageView btnClearSearchProduct;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final GhtkButton btnSave;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final GhtkEditText edtProduct;

  @NonNull
  public final GhtkEditText edtProductSelect;

  @NonNull
  public final ImageView ivSearchOrder;

  @NonNull
  public final View line1;

  @NonNull
  public final GHTKRecyclerView listProduct;

  @NonNull
  public final RelativeLayout llBack;

  @NonNull
  public final LinearLayout llClearSearchProduct;

  /**
   * Not found by id like the other fields; bind uses the root view itself, so this is the object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final GhtkTextView textTitle;

  @NonNull
  public final LinearLayout viewAddProduct;

  @NonNull
  public final LinearLayout viewSearchProduct;

  @NonNull
  public final RelativeLayout viewTitle;

  private OrderProductPopupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottom,
      @NonNull ImageView btnClearSearchProduct, @NonNull ImageView btnClose,
      @NonNull GhtkButton btnSave, @NonNull LinearLayout content, @NonNull GhtkEditText edtProduct,
      @NonNull GhtkEditText edtProductSelect, @NonNull ImageView ivSearchOrder, @NonNull View line1,
      @NonNull GHTKRecyclerView listProduct, @NonNull RelativeLayout llBack,
      @NonNull LinearLayout llClearSearchProduct, @NonNull LinearLayout llMain,
      @NonNull GhtkTextView textTitle, @NonNull LinearLayout viewAddProduct,
      @NonNull LinearLayout viewSearchProduct, @NonNull RelativeLayout viewTitle) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnClearSearchProduct = btnClearSearchProduct;
    this.btnClose = btnClose;
    this.btnSave = btnSave;
    this.content = content;
    this.edtProduct = edtProduct;
    this.edtProductSelect = edtProductSelect;
    this.ivSearchOrder = ivSearchOrder;
    this.line1 = line1;
    this.listProduct = listProduct;
    this.llBack = llBack;
    this.llClearSearchProduct = llClearSearchProduct;
    this.llMain = llMain;
    this.textTitle = textTitle;
    this.viewAddProduct = viewAddProduct;
    this.viewSearchProduct = viewSearchProduct;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the outermost view of the layout, the same view that was given to bind.
    return rootView;
  }

  @NonNull
  public static OrderProductPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderProductPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so inflate returns the layout's own
    // root rather than the parent, and the parent only supplies layout params.
    View root = inflater.inflate(R.layout.order_product_popup, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; with a null parent and attachToParent true this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    // bind receives the layout root, never the parent, because inflation itself did not attach.
    return bind(root);
  }

  @NonNull
  public static OrderProductPopupBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that was missing.
    int id;
    // Any break leaves this block and skips the constructor, falling through to the exception
    // below; the return inside is reached only when every lookup found its view.
    missingId: {
      id = R.id.bottom;
      // findChildViewById returns null when no view with this id exists under rootView, which
      // triggers the break.
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btnClearSearchProduct;
      ImageView btnClearSearchProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnClearSearchProduct == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSave;
      GhtkButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.edtProduct;
      GhtkEditText edtProduct = ViewBindings.findChildViewById(rootView, id);
      if (edtProduct == null) {
        break missingId;
      }

      id = R.id.edtProductSelect;
      GhtkEditText edtProductSelect = ViewBindings.findChildViewById(rootView, id);
      if (edtProductSelect == null) {
        break missingId;
      }

      id = R.id.ivSearchOrder;
      ImageView ivSearchOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchOrder == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.listProduct;
      GHTKRecyclerView listProduct = ViewBindings.findChildViewById(rootView, id);
      if (listProduct == null) {
        break missingId;
      }

      id = R.id.llBack;
      RelativeLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.llClearSearchProduct;
      LinearLayout llClearSearchProduct = ViewBindings.findChildViewById(rootView, id);
      if (llClearSearchProduct == null) {
        break missingId;
      }

      // The root doubles as llMain, so it needs no lookup or null check; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.textTitle;
      GhtkTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.viewAddProduct;
      LinearLayout viewAddProduct = ViewBindings.findChildViewById(rootView, id);
      if (viewAddProduct == null) {
        break missingId;
      }

      id = R.id.viewSearchProduct;
      LinearLayout viewSearchProduct = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchProduct == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      RelativeLayout viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new OrderProductPopupBinding((LinearLayout) rootView, bottom, btnClearSearchProduct,
          btnClose, btnSave, content, edtProduct, edtProductSelect, ivSearchOrder, line1,
          listProduct, llBack, llClearSearchProduct, llMain, textTitle, viewAddProduct,
          viewSearchProduct, viewTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message says which
    // view is missing, not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning a partial binding means every public field of a returned
    // binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
