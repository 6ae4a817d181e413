/*
 * Binds the p_item_product_new layout: a LinearLayout root with an ImageView, a nested
 * LinearLayout and five GhtkTextViews. inflate creates the view tree without attaching it, adds it
 * to the parent if asked, and hands it to bind. bind resolves the seven children in a fixed order
 * and builds the holder only when all of them are found. Otherwise it throws an exception that
 * names the first missing id.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public final class PItemProductNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView isFollowingIv;

  @NonNull
  public final LinearLayout productNameLl;

  @NonNull
  public final GhtkTextView txtDangChuyen;

  @NonNull
  public final GhtkTextView txtIdProduct;

  @NonNull
  public final GhtkTextView txtNameProduct;

  @NonNull
  public final GhtkTextView txtTon;

  @NonNull
  public final GhtkTextView warningLeftoverProducTv;

  /**
   * Private, so bind is the only way to build an instance, which is why every field can be
   * declared non-null.
   */
  private PItemProductNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView isFollowingIv,
      @NonNull LinearLayout productNameLl, @NonNull GhtkTextView txtDangChuyen,
      @NonNull GhtkTextView txtIdProduct, @NonNull GhtkTextView txtNameProduct,
      @NonNull GhtkTextView txtTon, @NonNull GhtkTextView warningLeftoverProducTv) {
    this.rootView = rootView;
    this.isFollowingIv = isFollowingIv;
    this.productNameLl = productNameLl;
    this.txtDangChuyen = txtDangChuyen;
    this.txtIdProduct = txtIdProduct;
    this.txtNameProduct = txtNameProduct;
    this.txtTon = txtTon;
    this.warningLeftoverProducTv = warningLeftoverProducTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PItemProductNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout parameters are applied and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PItemProductNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachment happens below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.p_item_product_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PItemProductNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id must be assigned before each lookup, because after a break it is the only record of
      // which view was not found.
      id = R.id.is_following_iv;
      ImageView isFollowingIv = ViewBindings.findChildViewById(rootView, id);
      if (isFollowingIv == null) {
        break missingId;
      }

      id = R.id.product_name_ll;
      // findChildViewById is generic and the result is cast to LinearLayout on assignment, so a
      // view with this id but of another class throws ClassCastException here.
      LinearLayout productNameLl = ViewBindings.findChildViewById(rootView, id);
      if (productNameLl == null) {
        break missingId;
      }

      // On a miss, id keeps its last value: if txt_dang_chuyen is absent, the break leaves id
      // equal to R.id.txt_dang_chuyen, the message names it, and the four views after it are never
      // searched.
      id = R.id.txt_dang_chuyen;
      GhtkTextView txtDangChuyen = ViewBindings.findChildViewById(rootView, id);
      if (txtDangChuyen == null) {
        break missingId;
      }

      id = R.id.txt_id_product;
      GhtkTextView txtIdProduct = ViewBindings.findChildViewById(rootView, id);
      if (txtIdProduct == null) {
        break missingId;
      }

      id = R.id.txt_name_product;
      GhtkTextView txtNameProduct = ViewBindings.findChildViewById(rootView, id);
      if (txtNameProduct == null) {
        break missingId;
      }

      id = R.id.txt_ton;
      GhtkTextView txtTon = ViewBindings.findChildViewById(rootView, id);
      if (txtTon == null) {
        break missingId;
      }

      id = R.id.warning_leftover_produc_tv;
      GhtkTextView warningLeftoverProducTv = ViewBindings.findChildViewById(rootView, id);
      if (warningLeftoverProducTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed a view that is not a
      // LinearLayout.
      return new PItemProductNewBinding((LinearLayout) rootView, isFollowingIv, productNameLl,
          txtDangChuyen, txtIdProduct, txtNameProduct, txtTon, warningLeftoverProducTv);
    }
    // getResourceName yields the full resource name, so the exception names the view rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
