/*
 * Connects CouponInfoPopup to its inflated layout. The constructor looks up the five text views by
 * id and stores them in the popup's fields, and it routes taps on btnSave through a
 * DebouncingOnClickListener to ok(). unbind() undoes all of this so the views can be released, and
 * it may run only once per binding.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public class CouponInfoPopup_ViewBinding implements Unbinder {
  private CouponInfoPopup target;

  private View btnSaveView;

  public CouponInfoPopup_ViewBinding(final CouponInfoPopup target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or holds a different view type, so the
    // layout must contain all five views.
    target.tvPhamvi = Utils.findRequiredViewAsType(source, R.id.tvPhamvi, "field 'tvPhamvi'", GhtkTextView.class);
    target.tvKichHoat = Utils.findRequiredViewAsType(source, R.id.tvKichHoat, "field 'tvKichHoat'", GhtkTextView.class);
    target.tvHanSuDung = Utils.findRequiredViewAsType(source, R.id.tvHanSuDung, "field 'tvHanSuDung'", GhtkTextView.class);
    target.tvSoLuong = Utils.findRequiredViewAsType(source, R.id.tvSoLuong, "field 'tvSoLuong'", GhtkTextView.class);
    target.tvTitleCoupon = Utils.findRequiredViewAsType(source, R.id.tvTitleCoupon, "field 'tvTitleCoupon'", GhtkTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'ok'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ok();
      }
    });
  }

  @Override
  public void unbind() {
    CouponInfoPopup target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhamvi = null;
    target.tvKichHoat = null;
    target.tvHanSuDung = null;
    target.tvSoLuong = null;
    target.tvTitleCoupon = null;

    // Detaching the listener stops taps from calling ok() on a popup whose fields are now null.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
