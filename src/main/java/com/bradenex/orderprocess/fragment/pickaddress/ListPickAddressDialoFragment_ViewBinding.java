/*
 * Binds a ListPickAddressDialoFragment's view fields to views found by id under a given root, and
 * routes taps on two of them to the fragment's handlers. The constructor does every lookup and
 * wires both listeners at once, so the layout must already be inflated and hold every listed id.
 * unbind then nulls each field the constructor set and detaches both listeners. The binding keeps
 * the fragment reachable until unbind, which may run only once per instance.
 */
package com.bradenex.orderprocess.fragment.pickaddress;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.view.SimpleHeaderBackView;
import com.bradenex.ui.views.ExpandableLayout;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkCheckBox;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.RecyclerViewMaxHeight;

public class ListPickAddressDialoFragment_ViewBinding implements Unbinder {
  /**
   * This is the fragment whose fields are filled. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private ListPickAddressDialoFragment target;

  /**
   * Kept only so unbind can remove the click listener after the fragment's own btnSave field has
   * been cleared; textAddView plays the same role for textAdd.
   */
  private View btnSaveView;
  private View textAddView;

  /**
   * Each required lookup throws if source lacks the id or the view is not of the stated class, and
   * the quoted field text goes into the error. A layout missing any of these views therefore fails
   * here rather than later on a null field.
   */
  public ListPickAddressDialoFragment_ViewBinding(final ListPickAddressDialoFragment target,
      View source) {
    this.target = target;

    // Reused for the two views that are both stored on the fragment and given click listeners,
    // since each needs a plain View reference kept for unbind.
    View view;
    target.rvListPick = Utils.findRequiredViewAsType(source, R.id.rvListPick, "field 'rvListPick'", RecyclerViewMaxHeight.class);
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'btnSaveClick'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", GhtkButton.class);
    btnSaveView = view;
    // The debouncing listener drops taps that follow a handled one too quickly, so a fast double
    // tap calls btnSaveClick only once; textAdd gets the same treatment below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSaveClick();
      }
    });
    target.textEmptyData = Utils.findRequiredViewAsType(source, R.id.textEmptyData, "field 'textEmptyData'", GhtkTextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", SimpleHeaderBackView.class);
    view = Utils.findRequiredView(source, R.id.textAdd, "field 'textAdd' and method 'newPickAddressAction'");
    target.textAdd = Utils.castView(view, R.id.textAdd, "field 'textAdd'", GhtkTextView.class);
    textAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newPickAddressAction();
      }
    });
    // Bound as a plain View with no cast, so only View methods are available on this field; the
    // same holds for the other findRequiredView fields below.
    target.llShopService = Utils.findRequiredView(source, R.id.llShopService, "field 'llShopService'");
    target.flSettingReturnOrder = Utils.findRequiredViewAsType(source, R.id.fl_setting_return_order, "field 'flSettingReturnOrder'", FrameLayout.class);
    target.llOrderReturn = Utils.findRequiredViewAsType(source, R.id.ll_order_return, "field 'llOrderReturn'", LinearLayout.class);
    target.llReturnPolicy = Utils.findRequiredViewAsType(source, R.id.llReturnPolicy, "field 'llReturnPolicy'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    target.returnInternalProvinceLayout = Utils.findRequiredView(source, R.id.returnInternalProvinceLayout, "field 'returnInternalProvinceLayout'");
    target.returnInternalDomainLayout = Utils.findRequiredView(source, R.id.returnInternalDomainLayout, "field 'returnInternalDomainLayout'");
    target.returnMultiDomainLayout = Utils.findRequiredView(source, R.id.returnMultiDomainLayout, "field 'returnMultiDomainLayout'");
    target.returnInternalProvinceSpin = Utils.findRequiredViewAsType(source, R.id.returnInternalProvinceSpin, "field 'returnInternalProvinceSpin'", NDSpinner.class);
    target.returnInternalDomainSpin = Utils.findRequiredViewAsType(source, R.id.returnInternalDomainSpin, "field 'returnInternalDomainSpin'", NDSpinner.class);
    target.returnMultiDomainSpin = Utils.findRequiredViewAsType(source, R.id.returnMultiDomainSpin, "field 'returnMultiDomainSpin'", NDSpinner.class);
    target.textReturnInternalProvince = Utils.findRequiredViewAsType(source, R.id.textReturnInternalProvince, "field 'textReturnInternalProvince'", GhtkTextView.class);
    target.textReturnInternalDomain = Utils.findRequiredViewAsType(source, R.id.textReturnInternalDomain, "field 'textReturnInternalDomain'", GhtkTextView.class);
    target.textReturnMultiDomain = Utils.findRequiredViewAsType(source, R.id.textReturnMultiDomain, "field 'textReturnMultiDomain'", GhtkTextView.class);
    target.cbTuDongLuuKho = Utils.findRequiredViewAsType(source, R.id.cb_tu_dong_luu_kho, "field 'cbTuDongLuuKho'", GhtkCheckBox.class);
    target.viewTuDongLuuKho = Utils.findRequiredView(source, R.id.viewTuDongLuuKho, "field 'viewTuDongLuuKho'");
    target.tvNgayLuuKho = Utils.findRequiredViewAsType(source, R.id.text_so_ngay_tu_dong_luu_kho, "field 'tvNgayLuuKho'", GhtkTextView.class);
    target.viewNgayDongBo = Utils.findRequiredView(source, R.id.ll_ngay_tu_dong_luu_kho, "field 'viewNgayDongBo'");
    target.tvTuDongLuuKho = Utils.findRequiredViewAsType(source, R.id.text_tu_dong_luu_kho, "field 'tvTuDongLuuKho'", GhtkTextView.class);
    target.llSpan1 = Utils.findRequiredViewAsType(source, R.id.ll_span1, "field 'llSpan1'", ExpandableLayout.class);
    target.moreIv1 = Utils.findRequiredViewAsType(source, R.id.moreIv1, "field 'moreIv1'", ImageView.class);
    target.cbKhongLuuKho = Utils.findRequiredViewAsType(source, R.id.cb_khong_luu_kho, "field 'cbKhongLuuKho'", GhtkCheckBox.class);
    target.viewKhongLuuKho = Utils.findRequiredView(source, R.id.viewKhongLuuKho, "field 'viewKhongLuuKho'");
    target.tvKhongLuuKho = Utils.findRequiredViewAsType(source, R.id.text_khong_luu_kho, "field 'tvKhongLuuKho'", GhtkTextView.class);
    target.llSpan2 = Utils.findRequiredViewAsType(source, R.id.ll_span2, "field 'llSpan2'", ExpandableLayout.class);
    target.moreIv2 = Utils.findRequiredViewAsType(source, R.id.moreIv2, "field 'moreIv2'", ImageView.class);
    target.cbKhongNhanTraHang = Utils.findRequiredViewAsType(source, R.id.cb_khong_nhan_tra_hang, "field 'cbKhongNhanTraHang'", GhtkCheckBox.class);
    target.viewKhongNhanHangTra = Utils.findRequiredView(source, R.id.viewKhongNhanHangTra, "field 'viewKhongNhanHangTra'");
    target.tvKhongNhanTraHang = Utils.findRequiredViewAsType(source, R.id.text_khong_nhan_tra_hang, "field 'tvKhongNhanTraHang'", GhtkTextView.class);
    target.llSpan3 = Utils.findRequiredViewAsType(source, R.id.ll_span3, "field 'llSpan3'", ExpandableLayout.class);
    target.moreIv3 = Utils.findRequiredViewAsType(source, R.id.moreIv3, "field 'moreIv3'", ImageView.class);
  }

  /**
   * Clears the target reference first, then every field the constructor set, then the two click
   * listeners.
   */
  @Override
  public void unbind() {
    ListPickAddressDialoFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the check above catches any later call.
    this.target = null;

    target.rvListPick = null;
    target.btnSave = null;
    target.textEmptyData = null;
    target.header = null;
    target.textAdd = null;
    target.llShopService = null;
    target.flSettingReturnOrder = null;
    target.llOrderReturn = null;
    target.llReturnPolicy = null;
    target.llBottom = null;
    target.returnInternalProvinceLayout = null;
    target.returnInternalDomainLayout = null;
    target.returnMultiDomainLayout = null;
    target.returnInternalProvinceSpin = null;
    target.returnInternalDomainSpin = null;
    target.returnMultiDomainSpin = null;
    target.textReturnInternalProvince = null;
    target.textReturnInternalDomain = null;
    target.textReturnMultiDomain = null;
    target.cbTuDongLuuKho = null;
    target.viewTuDongLuuKho = null;
    target.tvNgayLuuKho = null;
    target.viewNgayDongBo = null;
    target.tvTuDongLuuKho = null;
    target.llSpan1 = null;
    target.moreIv1 = null;
    target.cbKhongLuuKho = null;
    target.viewKhongLuuKho = null;
    target.tvKhongLuuKho = null;
    target.llSpan2 = null;
    target.moreIv2 = null;
    target.cbKhongNhanTraHang = null;
    target.viewKhongNhanHangTra = null;
    target.tvKhongNhanTraHang = null;
    target.llSpan3 = null;
    target.moreIv3 = null;

    // Listeners are removed through the saved views because target.btnSave and target.textAdd were
    // just set to null. Removing them lets the views drop the anonymous listeners, which hold a
    // reference to the fragment.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    textAddView.setOnClickListener(null);
    textAddView = null;
  }
}
