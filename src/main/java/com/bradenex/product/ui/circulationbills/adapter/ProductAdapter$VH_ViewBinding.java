/*
 * Binds the six view fields of a ProductAdapter.VH holder to views looked up by id inside the
 * row's view, and clears them again on unbind. The constructor finds each view, casts it to the
 * field's type and assigns it. unbind nulls every field and may run only once per binding.
 */
package com.bradenex.product.ui.circulationbills.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public class ProductAdapter$VH_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; set to null by unbind, which marks the binding as
   * cleared.
   */
  private ProductAdapter.VH target;

  @UiThread
  public ProductAdapter$VH_ViewBinding(ProductAdapter.VH target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, if the layout lacks the id or holds a
    // view of another type.
    target.txtNameProduct = Utils.findRequiredViewAsType(source, R.id.txt_name_product, "field 'txtNameProduct'", GhtkTextView.class);
    target.txtIdProduct = Utils.findRequiredViewAsType(source, R.id.txt_id_product, "field 'txtIdProduct'", GhtkTextView.class);
    target.txtTon = Utils.findRequiredViewAsType(source, R.id.txt_ton, "field 'txtTon'", GhtkTextView.class);
    target.txtDangChuyen = Utils.findRequiredViewAsType(source, R.id.txt_dang_chuyen, "field 'txtDangChuyen'", GhtkTextView.class);
    target.mWarningLeftOverProductTV = Utils.findRequiredViewAsType(source, R.id.warning_leftover_produc_tv, "field 'mWarningLeftOverProductTV'", GhtkTextView.class);
    target.mIsFollowingIV = Utils.findRequiredViewAsType(source, R.id.is_following_iv, "field 'mIsFollowingIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call hits the check above and
    // throws.
    this.target = null;

    target.txtNameProduct = null;
    target.txtIdProduct = null;
    target.txtTon = null;
    target.txtDangChuyen = null;
    target.mWarningLeftOverProductTV = null;
    target.mIsFollowingIV = null;
  }
}
