/*
 * Fills the check icon and name text fields of a SecssionAdapter.SecssionExcelVH from its row view
 * by id, and nulls them in unbind. A missing id or a view of the wrong type throws in the
 * constructor. unbind clears target first, so a second call throws IllegalStateException.
 */
package com.bradenex.orderprocess.fragment.ExportExcel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;

public class SecssionAdapter$SecssionExcelVH_ViewBinding implements Unbinder {
  private SecssionAdapter.SecssionExcelVH target;

  @UiThread
  public SecssionAdapter$SecssionExcelVH_ViewBinding(SecssionAdapter.SecssionExcelVH target, View source) {
    this.target = target;

    target.imgCheck = Utils.findRequiredViewAsType(source, R.id.excel_infor_iv, "field 'imgCheck'", ImageView.class);
    target.textNameSec = Utils.findRequiredViewAsType(source, R.id.excel_infor_name_tv, "field 'textNameSec'", TextView.class);
  }

  @Override
  public void unbind() {
    SecssionAdapter.SecssionExcelVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCheck = null;
    target.textNameSec = null;
  }
}
