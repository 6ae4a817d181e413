/*
 * Binds the dialog's time list and its dismiss area to fields on the target when constructed, and
 * sets those fields back to null in unbind, which may run only once.
 */
package com.bradenex.orderprocess.fragment.ExportExcel.SelectTimeMode;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;

public class SelectTimeDialog_ViewBinding implements Unbinder {
  private SelectTimeDialog target;

  /**
   * Each view is found by id and cast to the field's type. If the id is missing from the layout,
   * the lookup fails and its message names the field.
   */
  @UiThread
  public SelectTimeDialog_ViewBinding(SelectTimeDialog target, View source) {
    this.target = target;

    target.listSelectTimes = Utils.findRequiredViewAsType(source, R.id.listSelectTimes, "field 'listSelectTimes'", RecyclerView.class);
    target.dismissLayout = Utils.findRequiredViewAsType(source, R.id.dismissLayout, "field 'dismissLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTimeDialog target = this.target;
    // A second unbind throws instead of passing silently, so a double teardown shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listSelectTimes = null;
    target.dismissLayout = null;
  }
}
