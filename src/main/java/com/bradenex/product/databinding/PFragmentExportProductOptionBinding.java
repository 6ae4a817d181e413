/*
 * Connects the views of the p_fragment_export_product_option layout to typed fields, so callers
 * can reach each view without looking it up themselves. Both inflate overloads inflate the layout
 * and hand its root to bind. A caller that already has an inflated root can call bind directly.
 * bind finds every required view by ID in a fixed order and only then calls the private
 * constructor, so an instance exists only when all views were found, and it holds no other state.
 * A missing view stops bind with a NullPointerException that names the view's resource.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public final class PFragmentExportProductOptionBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot; bind gets it by casting the view it was
   * given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout choseWarehouseDestinationExport;

  @NonNull
  public final RelativeLayout choseWarehouseExport;

  @NonNull
  public final ImageView dropdownIv1;

  @NonNull
  public final ImageView dropdownIv3;

  @NonNull
  public final GhtkEditText edtDieuChinh;

  @NonNull
  public final LinearLayout exportRl;

  @NonNull
  public final GhtkTextView labelWareHouseDestinationExportTv;

  @NonNull
  public final GhtkTextView labelWareHouseExportTv;

  /**
   * Unlike the other fields, this one is not found by ID: bind sets it to the root view itself, so
   * it and getRoot() refer to one object.
   */
  @NonNull
  public final LinearLayout linearContainerPickInfo;

  @NonNull
  public final RadioButton ortherReasonRb;

  @NonNull
  public final LinearLayout otherReaonLl;

  @NonNull
  public final RelativeLayout pickWarehouseRl;

  @NonNull
  public final RadioButton rbDonViVanChuyenKhac;

  @NonNull
  public final RadioButton rbHangLoi;

  @NonNull
  public final RadioButton rbXuatTraNCC;

  @NonNull
  public final RadioButton rvMatHang;

  @NonNull
  public final RadioGroup selectReasonGroupRb;

  @NonNull
  public final LinearLayout titleReasonsRl;

  @NonNull
  public final GhtkTextView tvWarehouseDestinationExport;

  @NonNull
  public final GhtkTextView tvWarehouseExport;

  private PFragmentExportProductOptionBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout choseWarehouseDestinationExport,
      @NonNull RelativeLayout choseWarehouseExport, @NonNull ImageView dropdownIv1,
      @NonNull ImageView dropdownIv3, @NonNull GhtkEditText edtDieuChinh,
      @NonNull LinearLayout exportRl, @NonNull GhtkTextView labelWareHouseDestinationExportTv,
      @NonNull GhtkTextView labelWareHouseExportTv, @NonNull LinearLayout linearContainerPickInfo,
      @NonNull RadioButton ortherReasonRb, @NonNull LinearLayout otherReaonLl,
      @NonNull RelativeLayout pickWarehouseRl, @NonNull RadioButton rbDonViVanChuyenKhac,
      @NonNull RadioButton rbHangLoi, @NonNull RadioButton rbXuatTraNCC,
      @NonNull RadioButton rvMatHang, @NonNull RadioGroup selectReasonGroupRb,
      @NonNull LinearLayout titleReasonsRl,
      @NonNull GhtkTextView tvWarehouseDestinationExport,
      @NonNull GhtkTextView tvWarehouseExport) {
    this.rootView = rootView;
    this.choseWarehouseDestinationExport = choseWarehouseDestinationExport;
    this.choseWarehouseExport = choseWarehouseExport;
    this.dropdownIv1 = dropdownIv1;
    this.dropdownIv3 = dropdownIv3;
    this.edtDieuChinh = edtDieuChinh;
    this.exportRl = exportRl;
    this.labelWareHouseDestinationExportTv = labelWareHouseDestinationExportTv;
    this.labelWareHouseExportTv = labelWareHouseExportTv;
    this.linearContainerPickInfo = linearContainerPickInfo;
    this.ortherReasonRb = ortherReasonRb;
    this.otherReaonLl = otherReaonLl;
    this.pickWarehouseRl = pickWarehouseRl;
    this.rbDonViVanChuyenKhac = rbDonViVanChuyenKhac;
    this.rbHangLoi = rbHangLoi;
    this.rbXuatTraNCC = rbXuatTraNCC;
    this.rvMatHang = rvMatHang;
    this.selectReasonGroupRb = selectReasonGroupRb;
    this.titleReasonsRl = titleReasonsRl;
    this.tvWarehouseDestinationExport = tvWarehouseDestinationExport;
    this.tvWarehouseExport = tvWarehouseExport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup to build layout parameters from, so the layout
   * root's layout_ attributes are not resolved against a parent here.
   */
  @NonNull
  public static PFragmentExportProductOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PFragmentExportProductOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters suited to it, but attaching stays
    // false and is done by hand below, so the inflater returns the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.p_fragment_export_product_option, parent, false);
    // A true flag with a null parent fails with a NullPointerException at addView, so callers that
    // attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a root inflated from this layout; the lookups search below rootView, and the order of
   * the checks decides which ID the error reports when several views are absent.
   */
  @NonNull
  public static PFragmentExportProductOptionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step stores the ID before the search, so at any break id still holds the view that
    // failed; the success path returns inside the block, so the code after it runs only for a
    // missing view.
    missingId: {
      id = R.id.chose_warehouse_destination_export;
      RelativeLayout choseWarehouseDestinationExport = ViewBindings.findChildViewById(rootView, id);
      if (choseWarehouseDestinationExport == null) {
        break missingId;
      }

      id = R.id.chose_warehouse_export;
      RelativeLayout choseWarehouseExport = ViewBindings.findChildViewById(rootView, id);
      if (choseWarehouseExport == null) {
        break missingId;
      }

      id = R.id.dropdown_iv1;
      ImageView dropdownIv1 = ViewBindings.findChildViewById(rootView, id);
      if (dropdownIv1 == null) {
        break missingId;
      }

      id = R.id.dropdown_iv3;
      ImageView dropdownIv3 = ViewBindings.findChildViewById(rootView, id);
      if (dropdownIv3 == null) {
        break missingId;
      }

      id = R.id.edt_dieu_chinh;
      GhtkEditText edtDieuChinh = ViewBindings.findChildViewById(rootView, id);
      if (edtDieuChinh == null) {
        break missingId;
      }

      id = R.id.export_rl;
      LinearLayout exportRl = ViewBindings.findChildViewById(rootView, id);
      if (exportRl == null) {
        break missingId;
      }

      id = R.id.label_ware_house_destination_export_tv;
      GhtkTextView labelWareHouseDestinationExportTv = ViewBindings.findChildViewById(rootView, id);
      if (labelWareHouseDestinationExportTv == null) {
        break missingId;
      }

      id = R.id.label_ware_house_export_tv;
      GhtkTextView labelWareHouseExportTv = ViewBindings.findChildViewById(rootView, id);
      if (labelWareHouseExportTv == null) {
        break missingId;
      }

      // The root needs no lookup of its own, but this cast throws ClassCastException if the root
      // is not a LinearLayout, before any later view is checked.
      LinearLayout linearContainerPickInfo = (LinearLayout) rootView;

      id = R.id.orther_reason_rb;
      RadioButton ortherReasonRb = ViewBindings.findChildViewById(rootView, id);
      if (ortherReasonRb == null) {
        break missingId;
      }

      id = R.id.other_reaon_ll;
      LinearLayout otherReaonLl = ViewBindings.findChildViewById(rootView, id);
      if (otherReaonLl == null) {
        break missingId;
      }

      id = R.id.pick_warehouse_rl;
      RelativeLayout pickWarehouseRl = ViewBindings.findChildViewById(rootView, id);
      if (pickWarehouseRl == null) {
        break missingId;
      }

      id = R.id.rb_don_vi_van_chuyen_khac;
      RadioButton rbDonViVanChuyenKhac = ViewBindings.findChildViewById(rootView, id);
      if (rbDonViVanChuyenKhac == null) {
        break missingId;
      }

      id = R.id.rb_hang_loi;
      RadioButton rbHangLoi = ViewBindings.findChildViewById(rootView, id);
      if (rbHangLoi == null) {
        break missingId;
      }

      id = R.id.rb_xuat_tra_NCC;
      RadioButton rbXuatTraNCC = ViewBindings.findChildViewById(rootView, id);
      if (rbXuatTraNCC == null) {
        break missingId;
      }

      id = R.id.rv_mat_hang;
      RadioButton rvMatHang = ViewBindings.findChildViewById(rootView, id);
      if (rvMatHang == null) {
        break missingId;
      }

      id = R.id.select_reason_group_rb;
      RadioGroup selectReasonGroupRb = ViewBindings.findChildViewById(rootView, id);
      if (selectReasonGroupRb == null) {
        break missingId;
      }

      id = R.id.title_reasons_rl;
      LinearLayout titleReasonsRl = ViewBindings.findChildViewById(rootView, id);
      if (titleReasonsRl == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_destination_export;
      GhtkTextView tvWarehouseDestinationExport = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseDestinationExport == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_export;
      GhtkTextView tvWarehouseExport = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseExport == null) {
        break missingId;
      }

      // Reached only when all lookups returned views; the arguments follow the constructor's
      // parameter order, and the root is cast again for the rootView field.
      return new PFragmentExportProductOptionBinding((LinearLayout) rootView,
          choseWarehouseDestinationExport, choseWarehouseExport, dropdownIv1, dropdownIv3,
          edtDieuChinh, exportRl, labelWareHouseDestinationExportTv, labelWareHouseExportTv,
          linearContainerPickInfo, ortherReasonRb, otherReaonLl, pickWarehouseRl,
          rbDonViVanChuyenKhac, rbHangLoi, rbXuatTraNCC, rvMatHang, selectReasonGroupRb,
          titleReasonsRl, tvWarehouseDestinationExport, tvWarehouseExport);
    }
    // getResourceName turns the ID into its full package:type/entry name; for example, if every
    // view up to dropdown_iv1 exists but dropdown_iv3 is absent, id is R.id.dropdown_iv3 and the
    // message ends in id/dropdown_iv3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
