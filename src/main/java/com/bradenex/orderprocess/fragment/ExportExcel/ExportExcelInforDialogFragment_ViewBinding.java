/*
 * Connects the export-information dialog to its layout: the constructor finds the required views
 * by id, assigns them to the dialog's fields, and routes taps on five views to the dialog's
 * methods for closing, exporting and folding or unfolding its sections. The five clicked views are
 * held here so that unbind can detach their listeners. The dialog's fields are valid only from
 * construction until unbind, and unbind works once; a second call throws.
 */
package com.bradenex.orderprocess.fragment.ExportExcel;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkCheckBox;
import com.bradenex.ui.views.GhtkTextView;

public class ExportExcelInforDialogFragment_ViewBinding implements Unbinder {
  private ExportExcelInforDialogFragment target;

  /**
   * Each private View field below holds a view that was given a click listener, and is kept only
   * so unbind can remove that listener.
   */
  private View view7f0a0093;

  private View view7f0a00d0;

  private View view7f0a00ad;

  private View view7f0a032b;

  private View view7f0a00b7;

  /**
   * Every id used here must exist in source with the expected type; otherwise ButterKnife throws
   * IllegalStateException, with the quoted description in its message.
   */
  public ExportExcelInforDialogFragment_ViewBinding(final ExportExcelInforDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.mExcelInforRv = Utils.findRequiredViewAsType(source, R.id.excel_infor_rv, "field 'mExcelInforRv'", RecyclerView.class);
    // The scroll container is bound only as a field and gets no listener here.
    target.scroller = Utils.findRequiredViewAsType(source, R.id.scroller, "field 'scroller'", ScrollView.class);
    target.mEmailRv = Utils.findRequiredViewAsType(source, R.id.email_rv, "field 'mEmailRv'", RecyclerView.class);
    target.mSaveExcelColumnInforCb = Utils.findRequiredViewAsType(source, R.id.save_excel_column_infor_cb, "field 'mSaveExcelColumnInforCb'", GhtkCheckBox.class);
    target.cbSendChats = Utils.findRequiredViewAsType(source, R.id.cbSendChats, "field 'cbSendChats'", GhtkCheckBox.class);
    target.mExportContentLl = Utils.findRequiredViewAsType(source, R.id.export_content_ll, "field 'mExportContentLl'", LinearLayout.class);
    target.mConfirmEmailContentLl = Utils.findRequiredViewAsType(source, R.id.confirm_email_content_layout_ll, "field 'mConfirmEmailContentLl'", LinearLayout.class);
    target.mConfirmEmailDesTv = Utils.findRequiredViewAsType(source, R.id.confirm_email_des_tv, "field 'mConfirmEmailDesTv'", GhtkTextView.class);
    target.mConfirmEmailTitleTv = Utils.findRequiredViewAsType(source, R.id.confirm_email_title_tv, "field 'mConfirmEmailTitleTv'", GhtkTextView.class);
    target.mExcelInforHeaderDesTv = Utils.findRequiredViewAsType(source, R.id.excel_infor_header_des_tv, "field 'mExcelInforHeaderDesTv'", GhtkTextView.class);
    target.mExcelInforHeaderTitleTv = Utils.findRequiredViewAsType(source, R.id.excel_infor_header_title_tv, "field 'mExcelInforHeaderTitleTv'", GhtkTextView.class);
    target.mFormControlRb = Utils.findRequiredViewAsType(source, R.id.form_control_rb, "field 'mFormControlRb'", RadioButton.class);
    target.mFormInforRb = Utils.findRequiredViewAsType(source, R.id.form_infor_rb, "field 'mFormInforRb'", RadioButton.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_gr, "field 'mRadioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.close_tv, "method 'dismissDialog'");
    view7f0a0093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismissDialog();
      }
    });
    // A tap on excel_export_tv calls exportExcel; ButterKnife's debouncing drops a tap that
    // follows another too closely.
    view = Utils.findRequiredView(source, R.id.excel_export_tv, "method 'exportExcel'");
    view7f0a00d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exportExcel();
      }
    });
    // Two views toggle the same section: this header row and next_rl below both call
    // onCollapOrExtendExcelColumnInforLayout, so a tap on either one has the same effect.
    view = Utils.findRequiredView(source, R.id.excel_infor_des_header_ll, "method 'onCollapOrExtendExcelColumnInforLayout'");
    view7f0a00ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollapOrExtendExcelColumnInforLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.next_rl, "method 'onCollapOrExtendExcelColumnInforLayout'");
    view7f0a032b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollapOrExtendExcelColumnInforLayout();
      }
    });
    // The confirm-email section has its own toggle handler, separate from the column-information
    // one above.
    view = Utils.findRequiredView(source, R.id.confirm_email_header_ll, "method 'onCollapOrExtendConfirmEmailLayout'");
    view7f0a00b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollapOrExtendConfirmEmailLayout();
      }
    });
  }

  /**
   * this.target is nulled first, so a second call fails fast with IllegalStateException.
   */
  @Override
  public void unbind() {
    ExportExcelInforDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These fields are null from here on, so the dialog must not touch them after unbind.
    target.mExcelInforRv = null;
    target.scroller = null;
    target.mEmailRv = null;
    target.mSaveExcelColumnInforCb = null;
    target.cbSendChats = null;
    target.mExportContentLl = null;
    target.mConfirmEmailContentLl = null;
    target.mConfirmEmailDesTv = null;
    target.mConfirmEmailTitleTv = null;
    target.mExcelInforHeaderDesTv = null;
    target.mExcelInforHeaderTitleTv = null;
    target.mFormControlRb = null;
    target.mFormInforRb = null;
    target.mRadioGroup = null;

    // All five listeners are removed, including both that call the same toggle method, because
    // each one captures target and would otherwise keep the dialog reachable.
    view7f0a0093.setOnClickListener(null);
    view7f0a0093 = null;
    view7f0a00d0.setOnClickListener(null);
    view7f0a00d0 = null;
    view7f0a00ad.setOnClickListener(null);
    view7f0a00ad = null;
    view7f0a032b.setOnClickListener(null);
    view7f0a032b = null;
    view7f0a00b7.setOnClickListener(null);
    view7f0a00b7 = null;
  }
}
