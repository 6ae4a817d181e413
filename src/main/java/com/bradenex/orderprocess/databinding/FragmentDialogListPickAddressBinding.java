/*
 * Gives typed access to every id'd child of the fragment_dialog_list_pick_address layout, whose
 * root is a LinearLayout. inflate builds the view hierarchy and passes it to bind. bind looks up
 * each view by id and fails fast with a NullPointerException naming the first absent id. Only
 * after every lookup succeeds does it call the private constructor, so an instance never holds a
 * null view. The object holds references only and does not change the views.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.pickaddress.NDSpinner;
import com.bradenex.orderprocess.view.SimpleHeaderBackView;
import com.bradenex.ui.views.ExpandableLayout;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkCheckBox;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.RecyclerViewMaxHeight;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; each view is a public
 * final field fixed at construction.
 */
public final class FragmentDialogListPickAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every field is set once in the constructor, and callers read the fields directly; nothing
   * reassigns or clears them afterwards.
   */
  @NonNull
  public final GhtkButton btnSave;

  /**
   * Each field pairs with one id: where the id is snake_case, as with cb_khong_luu_kho, the field
   * is its camelCase form; other ids, such as btnSave, match the field exactly.
   */
  @NonNull
  public final GhtkCheckBox cbKhongLuuKho;

  @NonNull
  public final GhtkCheckBox cbKhongNhanTraHang;

  @NonNull
  public final GhtkCheckBox cbTuDongLuuKho;

  @NonNull
  public final FrameLayout flSettingReturnOrder;

  @NonNull
  public final SimpleHeaderBackView header;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llNgayTuDongLuuKho;

  @NonNull
  public final LinearLayout llOrderReturn;

  @NonNull
  public final LinearLayout llReturnPolicy;

  @NonNull
  public final LinearLayout llShopService;

  /**
   * llSpan1 to llSpan3 share the ExpandableLayout type, as do the three ImageViews and the many
   * GhtkTextViews, so swapping their positional constructor arguments still compiles but wires the
   * wrong views.
   */
  @NonNull
  public final ExpandableLayout llSpan1;

  @NonNull
  public final ExpandableLayout llSpan2;

  @NonNull
  public final ExpandableLayout llSpan3;

  @NonNull
  public final ImageView moreIv1;

  @NonNull
  public final ImageView moreIv2;

  @NonNull
  public final ImageView moreIv3;

  @NonNull
  public final RelativeLayout returnInternalDomainLayout;

  /**
   * NDSpinner comes from this module's pickaddress package; bind's lookup takes its type from the
   * local variable, so a view of another class under this id fails with ClassCastException at the
   * assignment.
   */
  @NonNull
  public final NDSpinner returnInternalDomainSpin;

  @NonNull
  public final RelativeLayout returnInternalProvinceLayout;

  @NonNull
  public final NDSpinner returnInternalProvinceSpin;

  @NonNull
  public final RelativeLayout returnMultiDomainLayout;

  @NonNull
  public final NDSpinner returnMultiDomainSpin;

  /**
   * Bound like any other view; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerViewMaxHeight rvListPick;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final GhtkTextView textAdd;

  @NonNull
  public final GhtkTextView textEmptyData;

  @NonNull
  public final GhtkTextView textEmptyShopService;

  @NonNull
  public final GhtkTextView textKhongLuuKho;

  @NonNull
  public final GhtkTextView textKhongNhanTraHang;

  @NonNull
  public final GhtkTextView textReturnInternalDomain;

  @NonNull
  public final GhtkTextView textReturnInternalProvince;

  @NonNull
  public final GhtkTextView textReturnMultiDomain;

  @NonNull
  public final GhtkTextView textSoNgayTuDongLuuKho;

  @NonNull
  public final GhtkTextView textTuDongLuuKho;

  @NonNull
  public final RelativeLayout viewKhongLuuKho;

  @NonNull
  public final RelativeLayout viewKhongNhanHangTra;

  @NonNull
  public final RelativeLayout viewTuDongLuuKho;

  /**
   * Private, so bind is the only way to build an instance; it only copies references, and its
   * parameter order must stay in step with bind's call because many parameters share a type.
   */
  private FragmentDialogListPickAddressBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkButton btnSave, @NonNull GhtkCheckBox cbKhongLuuKho,
      @NonNull GhtkCheckBox cbKhongNhanTraHang, @NonNull GhtkCheckBox cbTuDongLuuKho,
      @NonNull FrameLayout flSettingReturnOrder, @NonNull SimpleHeaderBackView header,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llNgayTuDongLuuKho,
      @NonNull LinearLayout llOrderReturn, @NonNull LinearLayout llReturnPolicy,
      @NonNull LinearLayout llShopService, @NonNull ExpandableLayout llSpan1,
      @NonNull ExpandableLayout llSpan2, @NonNull ExpandableLayout llSpan3,
      @NonNull ImageView moreIv1, @NonNull ImageView moreIv2, @NonNull ImageView moreIv3,
      @NonNull RelativeLayout returnInternalDomainLayout,
      @NonNull NDSpinner returnInternalDomainSpin,
      @NonNull RelativeLayout returnInternalProvinceLayout,
      @NonNull NDSpinner returnInternalProvinceSpin,
      @NonNull RelativeLayout returnMultiDomainLayout, @NonNull NDSpinner returnMultiDomainSpin,
      @NonNull RecyclerViewMaxHeight rvListPick, @NonNull NestedScrollView scrollView,
      @NonNull GhtkTextView textAdd, @NonNull GhtkTextView textEmptyData,
      @NonNull GhtkTextView textEmptyShopService, @NonNull GhtkTextView textKhongLuuKho,
      @NonNull GhtkTextView textKhongNhanTraHang, @NonNull GhtkTextView textReturnInternalDomain,
      @NonNull GhtkTextView textReturnInternalProvince, @NonNull GhtkTextView textReturnMultiDomain,
      @NonNull GhtkTextView textSoNgayTuDongLuuKho, @NonNull GhtkTextView textTuDongLuuKho,
      @NonNull RelativeLayout viewKhongLuuKho, @NonNull RelativeLayout viewKhongNhanHangTra,
      @NonNull RelativeLayout viewTuDongLuuKho) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cbKhongLuuKho = cbKhongLuuKho;
    this.cbKhongNhanTraHang = cbKhongNhanTraHang;
    this.cbTuDongLuuKho = cbTuDongLuuKho;
    this.flSettingReturnOrder = flSettingReturnOrder;
    this.header = header;
    this.llBottom = llBottom;
    this.llNgayTuDongLuuKho = llNgayTuDongLuuKho;
    this.llOrderReturn = llOrderReturn;
    this.llReturnPolicy = llReturnPolicy;
    this.llShopService = llShopService;
    this.llSpan1 = llSpan1;
    this.llSpan2 = llSpan2;
    this.llSpan3 = llSpan3;
    this.moreIv1 = moreIv1;
    this.moreIv2 = moreIv2;
    this.moreIv3 = moreIv3;
    this.returnInternalDomainLayout = returnInternalDomainLayout;
    this.returnInternalDomainSpin = returnInternalDomainSpin;
    this.returnInternalProvinceLayout = returnInternalProvinceLayout;
    this.returnInternalProvinceSpin = returnInternalProvinceSpin;
    this.returnMultiDomainLayout = returnMultiDomainLayout;
    this.returnMultiDomainSpin = returnMultiDomainSpin;
    this.rvListPick = rvListPick;
    this.scrollView = scrollView;
    this.textAdd = textAdd;
    this.textEmptyData = textEmptyData;
    this.textEmptyShopService = textEmptyShopService;
    this.textKhongLuuKho = textKhongLuuKho;
    this.textKhongNhanTraHang = textKhongNhanTraHang;
    this.textReturnInternalDomain = textReturnInternalDomain;
    this.textReturnInternalProvince = textReturnInternalProvince;
    this.textReturnMultiDomain = textReturnMultiDomain;
    this.textSoNgayTuDongLuuKho = textSoNgayTuDongLuuKho;
    this.textTuDongLuuKho = textTuDongLuuKho;
    this.viewKhongLuuKho = viewKhongLuuKho;
    this.viewKhongNhanHangTra = viewKhongNhanHangTra;
    this.viewTuDongLuuKho = viewTuDongLuuKho;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentDialogListPickAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent, so its
    // layout_ attributes are not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogListPickAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that inflate returns the layout's own root, which bind
    // needs, rather than the parent; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_dialog_list_pick_address, parent, false);
    // Attaching happens here by hand; passing true with a null parent fails at addView, so callers
    // that pass true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks every id again, so a layout change that drops a view shows up here as a
    // NullPointerException.
    return bind(root);
  }

  @NonNull
  public static FragmentDialogListPickAddressBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing breaks out with its id.
    int id;
    // Each break jumps past the constructor call to the error code below, with id still holding
    // the id that failed.
    missingId: {
      // Lookups run in field declaration order, which decides only which id is reported when
      // several views are absent.
      id = R.id.btnSave;
      // findChildViewById searches beneath rootView and returns null, rather than throwing, when
      // nothing matches; the null checks depend on that.
      GhtkButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cb_khong_luu_kho;
      GhtkCheckBox cbKhongLuuKho = ViewBindings.findChildViewById(rootView, id);
      if (cbKhongLuuKho == null) {
        break missingId;
      }

      id = R.id.cb_khong_nhan_tra_hang;
      GhtkCheckBox cbKhongNhanTraHang = ViewBindings.findChildViewById(rootView, id);
      if (cbKhongNhanTraHang == null) {
        break missingId;
      }

      id = R.id.cb_tu_dong_luu_kho;
      GhtkCheckBox cbTuDongLuuKho = ViewBindings.findChildViewById(rootView, id);
      if (cbTuDongLuuKho == null) {
        break missingId;
      }

      id = R.id.fl_setting_return_order;
      FrameLayout flSettingReturnOrder = ViewBindings.findChildViewById(rootView, id);
      if (flSettingReturnOrder == null) {
        break missingId;
      }

      id = R.id.header;
      SimpleHeaderBackView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_ngay_tu_dong_luu_kho;
      LinearLayout llNgayTuDongLuuKho = ViewBindings.findChildViewById(rootView, id);
      if (llNgayTuDongLuuKho == null) {
        break missingId;
      }

      id = R.id.ll_order_return;
      LinearLayout llOrderReturn = ViewBindings.findChildViewById(rootView, id);
      if (llOrderReturn == null) {
        break missingId;
      }

      id = R.id.llReturnPolicy;
      LinearLayout llReturnPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llReturnPolicy == null) {
        break missingId;
      }

      id = R.id.llShopService;
      LinearLayout llShopService = ViewBindings.findChildViewById(rootView, id);
      if (llShopService == null) {
        break missingId;
      }

      // A lookup for an id that exists in R but not in this inflated layout also returns null and
      // breaks out the same way.
      id = R.id.ll_span1;
      ExpandableLayout llSpan1 = ViewBindings.findChildViewById(rootView, id);
      if (llSpan1 == null) {
        break missingId;
      }

      id = R.id.ll_span2;
      ExpandableLayout llSpan2 = ViewBindings.findChildViewById(rootView, id);
      if (llSpan2 == null) {
        break missingId;
      }

      id = R.id.ll_span3;
      ExpandableLayout llSpan3 = ViewBindings.findChildViewById(rootView, id);
      if (llSpan3 == null) {
        break missingId;
      }

      id = R.id.moreIv1;
      ImageView moreIv1 = ViewBindings.findChildViewById(rootView, id);
      if (moreIv1 == null) {
        break missingId;
      }

      id = R.id.moreIv2;
      ImageView moreIv2 = ViewBindings.findChildViewById(rootView, id);
      if (moreIv2 == null) {
        break missingId;
      }

      id = R.id.moreIv3;
      ImageView moreIv3 = ViewBindings.findChildViewById(rootView, id);
      if (moreIv3 == null) {
        break missingId;
      }

      id = R.id.returnInternalDomainLayout;
      RelativeLayout returnInternalDomainLayout = ViewBindings.findChildViewById(rootView, id);
      if (returnInternalDomainLayout == null) {
        break missingId;
      }

      id = R.id.returnInternalDomainSpin;
      NDSpinner returnInternalDomainSpin = ViewBindings.findChildViewById(rootView, id);
      if (returnInternalDomainSpin == null) {
        break missingId;
      }

      id = R.id.returnInternalProvinceLayout;
      RelativeLayout returnInternalProvinceLayout = ViewBindings.findChildViewById(rootView, id);
      if (returnInternalProvinceLayout == null) {
        break missingId;
      }

      id = R.id.returnInternalProvinceSpin;
      NDSpinner returnInternalProvinceSpin = ViewBindings.findChildViewById(rootView, id);
      if (returnInternalProvinceSpin == null) {
        break missingId;
      }

      id = R.id.returnMultiDomainLayout;
      RelativeLayout returnMultiDomainLayout = ViewBindings.findChildViewById(rootView, id);
      if (returnMultiDomainLayout == null) {
        break missingId;
      }

      id = R.id.returnMultiDomainSpin;
      NDSpinner returnMultiDomainSpin = ViewBindings.findChildViewById(rootView, id);
      if (returnMultiDomainSpin == null) {
        break missingId;
      }

      // If rvListPick alone were absent, id would hold R.id.rvListPick at the break, and the
      // message would end with that id's resource name.
      id = R.id.rvListPick;
      RecyclerViewMaxHeight rvListPick = ViewBindings.findChildViewById(rootView, id);
      if (rvListPick == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textAdd;
      GhtkTextView textAdd = ViewBindings.findChildViewById(rootView, id);
      if (textAdd == null) {
        break missingId;
      }

      id = R.id.textEmptyData;
      GhtkTextView textEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (textEmptyData == null) {
        break missingId;
      }

      id = R.id.textEmptyShopService;
      GhtkTextView textEmptyShopService = ViewBindings.findChildViewById(rootView, id);
      if (textEmptyShopService == null) {
        break missingId;
      }

      id = R.id.text_khong_luu_kho;
      GhtkTextView textKhongLuuKho = ViewBindings.findChildViewById(rootView, id);
      if (textKhongLuuKho == null) {
        break missingId;
      }

      id = R.id.text_khong_nhan_tra_hang;
      GhtkTextView textKhongNhanTraHang = ViewBindings.findChildViewById(rootView, id);
      if (textKhongNhanTraHang == null) {
        break missingId;
      }

      id = R.id.textReturnInternalDomain;
      GhtkTextView textReturnInternalDomain = ViewBindings.findChildViewById(rootView, id);
      if (textReturnInternalDomain == null) {
        break missingId;
      }

      id = R.id.textReturnInternalProvince;
      GhtkTextView textReturnInternalProvince = ViewBindings.findChildViewById(rootView, id);
      if (textReturnInternalProvince == null) {
        break missingId;
      }

      id = R.id.textReturnMultiDomain;
      GhtkTextView textReturnMultiDomain = ViewBindings.findChildViewById(rootView, id);
      if (textReturnMultiDomain == null) {
        break missingId;
      }

      id = R.id.text_so_ngay_tu_dong_luu_kho;
      GhtkTextView textSoNgayTuDongLuuKho = ViewBindings.findChildViewById(rootView, id);
      if (textSoNgayTuDongLuuKho == null) {
        break missingId;
      }

      id = R.id.text_tu_dong_luu_kho;
      GhtkTextView textTuDongLuuKho = ViewBindings.findChildViewById(rootView, id);
      if (textTuDongLuuKho == null) {
        break missingId;
      }

      id = R.id.viewKhongLuuKho;
      RelativeLayout viewKhongLuuKho = ViewBindings.findChildViewById(rootView, id);
      if (viewKhongLuuKho == null) {
        break missingId;
      }

      id = R.id.viewKhongNhanHangTra;
      RelativeLayout viewKhongNhanHangTra = ViewBindings.findChildViewById(rootView, id);
      if (viewKhongNhanHangTra == null) {
        break missingId;
      }

      // The last lookup: once it passes, every argument the constructor needs is a non-null local.
      id = R.id.viewTuDongLuuKho;
      RelativeLayout viewTuDongLuuKho = ViewBindings.findChildViewById(rootView, id);
      if (viewTuDongLuuKho == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the LinearLayout cast is the last check, and it
      // throws ClassCastException rather than the missing-id exception.
      return new FragmentDialogListPickAddressBinding((LinearLayout) rootView, btnSave,
          cbKhongLuuKho, cbKhongNhanTraHang, cbTuDongLuuKho, flSettingReturnOrder, header, llBottom,
          llNgayTuDongLuuKho, llOrderReturn, llReturnPolicy, llShopService, llSpan1, llSpan2,
          llSpan3, moreIv1, moreIv2, moreIv3, returnInternalDomainLayout, returnInternalDomainSpin,
          returnInternalProvinceLayout, returnInternalProvinceSpin, returnMultiDomainLayout,
          returnMultiDomainSpin, rvListPick, scrollView, textAdd, textEmptyData,
          textEmptyShopService, textKhongLuuKho, textKhongNhanTraHang, textReturnInternalDomain,
          textReturnInternalProvince, textReturnMultiDomain, textSoNgayTuDongLuuKho,
          textTuDongLuuKho, viewKhongLuuKho, viewKhongNhanHangTra, viewTuDongLuuKho);
    }
    // getResourceName gives the full package:type/entry name, so with ll_span2 as the first absent
    // view, the message ends in id/ll_span2.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, and no partly built binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
