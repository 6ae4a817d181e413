/*
 * Connects the export-to-Excel fragment to its layout: the constructor finds each required view by
 * id in the given root, stores it in the fragment's matching field, and attaches click listeners
 * that forward taps to fragment methods such as pickOrder, deliverOrder and actionExportExcel. The
 * views that receive listeners are also kept in this object's own fields, so that unbind can
 * detach them later. The fragment's fields and handlers are usable only between construction and
 * unbind, and unbind may be called once.
 */
package com.bradenex.orderprocess.fragment.ExportExcel;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.CustomSpinner;
import com.bradenex.ui.views.GhtkCheckBox;
import com.bradenex.ui.views.GhtkTextView;

public class ExportExcelFragmentV2_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private ExportExcelFragmentV2 target;

  /**
   * Each private View field below holds a view that was given a click listener, kept only so
   * unbind can detach that listener and drop the reference.
   */
  private View view7f0a03fc;

  private View view7f0a0022;

  private View view7f0a01f2;

  private View view7f0a00ac;

  private View view7f0a03fd;

  private View view7f0a0237;

  private View view7f0a0236;

  private View view7f0a00ad;

  /**
   * The layout must contain every id used here; if a lookup finds no view or the wrong type,
   * ButterKnife throws IllegalStateException, and the quoted description string names the field or
   * method in that message.
   */
  public ExportExcelFragmentV2_ViewBinding(final ExportExcelFragmentV2 target, View source) {
    this.target = target;

    View view;
    target.mTimeCreatedTv = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_filter_package_choose_time_created_tv, "field 'mTimeCreatedTv'", GhtkTextView.class);
    target.mDiemLayHangSp = Utils.findRequiredViewAsType(source, R.id.pick_order_sp, "field 'mDiemLayHangSp'", CustomSpinner.class);
    target.mTrangThaiGiaoHangSp = Utils.findRequiredViewAsType(source, R.id.status_order_sp, "field 'mTrangThaiGiaoHangSp'", CustomSpinner.class);
    target.mDeliverOrderAddressTv = Utils.findRequiredViewAsType(source, R.id.deliver_order_address_tv, "field 'mDeliverOrderAddressTv'", GhtkTextView.class);
    target.mFormControlRb = Utils.findRequiredViewAsType(source, R.id.form_control_rb, "field 'mFormControlRb'", RadioButton.class);
    target.mFormInforRb = Utils.findRequiredViewAsType(source, R.id.form_infor_rb, "field 'mFormInforRb'", RadioButton.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_gr, "field 'mRadioGroup'", RadioGroup.class);
    target.mExcelInforRv = Utils.findRequiredViewAsType(source, R.id.excel_infor_rv, "field 'mExcelInforRv'", RecyclerView.class);
    target.mEmailRv = Utils.findRequiredViewAsType(source, R.id.email_rv, "field 'mEmailRv'", RecyclerView.class);
    target.cbSendChats = Utils.findRequiredViewAsType(source, R.id.cbSendChats, "field 'cbSendChats'", GhtkCheckBox.class);
    target.mExportContentLl = Utils.findRequiredViewAsType(source, R.id.export_content_ll, "field 'mExportContentLl'", LinearLayout.class);
    target.mConfirmEmailContentLl = Utils.findRequiredViewAsType(source, R.id.confirm_email_content_layout_ll, "field 'mConfirmEmailContentLl'", LinearLayout.class);
    target.mExcelInforHeaderDesTv = Utils.findRequiredViewAsType(source, R.id.excel_infor_header_des_tv, "field 'mExcelInforHeaderDesTv'", GhtkTextView.class);
    target.mExcelInforHeaderTitleTv = Utils.findRequiredViewAsType(source, R.id.excel_infor_header_title_tv, "field 'mExcelInforHeaderTitleTv'", GhtkTextView.class);
    target.textSecssion = Utils.findRequiredViewAsType(source, R.id.textSecssion, "field 'textSecssion'", GhtkTextView.class);
    target.mSaveExcelColumnInforCb = Utils.findRequiredViewAsType(source, R.id.save_excel_column_infor_cb, "field 'mSaveExcelColumnInforCb'", GhtkCheckBox.class);
    // pick_order_ll is both a field and a click target, so it is found once as a plain View, cast
    // for the field, and that same object receives the listener.
    view = Utils.findRequiredView(source, R.id.pick_order_ll, "field 'mPickOrderLl' and method 'pickOrder'");
    target.mPickOrderLl = Utils.castView(view, R.id.pick_order_ll, "field 'mPickOrderLl'", LinearLayout.class);
    view7f0a03fc = view;
    // ButterKnife's debouncing listener ignores a click that comes right after another, so a quick
    // double tap on this row calls pickOrder only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickOrder();
      }
    });
    target.mPackageStatusTv = Utils.findRequiredViewAsType(source, R.id.package_status_tv, "field 'mPackageStatusTv'", GhtkTextView.class);
    target.mPickAddressTv = Utils.findRequiredViewAsType(source, R.id.pick_address_tv, "field 'mPickAddressTv'", GhtkTextView.class);
    // llSecssion has no field on the fragment; it is looked up only so that its click can call
    // actionViewSecssion.
    view = Utils.findRequiredView(source, R.id.llSecssion, "method 'actionViewSecssion'");
    view7f0a0022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionViewSecssion();
      }
    });
    view = Utils.findRequiredView(source, R.id.deliver_order_ll, "method 'deliverOrder'");
    view7f0a01f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deliverOrder();
      }
    });
    // The close button reaches the fragment only through dismissDialog; no field keeps it.
    view = Utils.findRequiredView(source, R.id.fragments_search_package_btn_close, "method 'dismissDialog'");
    view7f0a00ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismissDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.status_order_ll, "method 'chooseStatusOrder'");
    view7f0a03fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseStatusOrder();
      }
    });
    // The export button is the step that starts the export itself, through actionExportExcel.
    view = Utils.findRequiredView(source, R.id.btnExportExcel, "method 'actionExportExcel'");
    view7f0a0237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionExportExcel();
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_time_create_package_ll, "method 'onChooseTimeCreated'");
    view7f0a0236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseTimeCreated();
      }
    });
    view = Utils.findRequiredView(source, R.id.excel_infor_des_header_ll, "method 'onCollapOrExtendExcelColumnInforLayout'");
    view7f0a00ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollapOrExtendExcelColumnInforLayout();
      }
    });
  }

  /**
   * this.target is cleared before anything else, so a repeated call throws "Bindings already
   * cleared." instead of running the cleanup twice.
   */
  @Override
  public void unbind() {
    ExportExcelFragmentV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any fragment code that reads these view fields gets null.
    target.mTimeCreatedTv = null;
    target.mDiemLayHangSp = null;
    target.mTrangThaiGiaoHangSp = null;
    target.mDeliverOrderAddressTv = null;
    target.mFormControlRb = null;
    target.mFormInforRb = null;
    target.mRadioGroup = null;
    target.mExcelInforRv = null;
    target.mEmailRv = null;
    target.cbSendChats = null;
    target.mExportContentLl = null;
    target.mConfirmEmailContentLl = null;
    target.mExcelInforHeaderDesTv = null;
    target.mExcelInforHeaderTitleTv = null;
    target.textSecssion = null;
    target.mSaveExcelColumnInforCb = null;
    target.mPickOrderLl = null;
    target.mPackageStatusTv = null;
    target.mPickAddressTv = null;

    // Each anonymous listener captures target, so the listeners are removed here; otherwise a view
    // that outlives the binding could keep the fragment reachable and still call its handlers.
    view7f0a03fc.setOnClickListener(null);
    view7f0a03fc = null;
    view7f0a0022.setOnClickListener(null);
    view7f0a0022 = null;
    view7f0a01f2.setOnClickListener(null);
    view7f0a01f2 = null;
    view7f0a00ac.setOnClickListener(null);
    view7f0a00ac = null;
    view7f0a03fd.setOnClickListener(null);
    view7f0a03fd = null;
    view7f0a0237.setOnClickListener(null);
    view7f0a0237 = null;
    view7f0a0236.setOnClickListener(null);
    view7f0a0236 = null;
    view7f0a00ad.setOnClickListener(null);
    view7f0a00ad = null;
  }
}
