/*
 * Binds the checkbox icon and the name label of an ExcelInforAdapter row, and sets both fields
 * back to null on unbind.
 */
package com.bradenex.orderprocess.fragment.ExportExcel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;

public class ExcelInforAdapter$ExcelInforVH_ViewBinding implements Unbinder {
  private ExcelInforAdapter.ExcelInforVH target;

  /**
   * Each view is looked up by id and cast to its declared type. If an id is missing from the row
   * layout, the lookup fails and names the field.
   */
  @UiThread
  public ExcelInforAdapter$ExcelInforVH_ViewBinding(ExcelInforAdapter.ExcelInforVH target,
      View source) {
    this.target = target;

    target.mExcelInforIv = Utils.findRequiredViewAsType(source, R.id.excel_infor_iv, "field 'mExcelInforIv'", ImageView.class);
    target.mExcelInforNameTv = Utils.findRequiredViewAsType(source, R.id.excel_infor_name_tv, "field 'mExcelInforNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExcelInforAdapter.ExcelInforVH target = this.target;
    // A second unbind throws, which makes a repeated teardown visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExcelInforIv = null;
    target.mExcelInforNameTv = null;
  }
}
