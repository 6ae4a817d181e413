/*
 * Connects each view field of InfoCustomerXfastAdapter.NoteVH to its view in the row layout by
 * resource id, and unbind sets those fields back to null. All lookups happen in the constructor,
 * and unbind may run only once per binding.
 */
package com.bradenex.orderprocess.fragment.listxfast.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.view.ViewCustomer;

public class InfoCustomerXfastAdapter$NoteVH_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the binding as already cleared.
   */
  private InfoCustomerXfastAdapter.NoteVH target;

  public InfoCustomerXfastAdapter$NoteVH_ViewBinding(InfoCustomerXfastAdapter.NoteVH target,
      View source) {
    this.target = target;

    // The required lookups throw if the id is missing from the source view or the view is not of
    // the requested class, so the layout must keep every id used here.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.viewCustomer = Utils.findRequiredViewAsType(source, R.id.viewCustomer, "field 'viewCustomer'", ViewCustomer.class);
    target.spinnerPickAddress = Utils.findRequiredViewAsType(source, R.id.spinnerPickAddress, "field 'spinnerPickAddress'", Spinner.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'textName'", TextView.class);
    target.textNameAddress = Utils.findRequiredViewAsType(source, R.id.textNameAddress, "field 'textNameAddress'", TextView.class);
    target.textEnterCustomer = Utils.findRequiredViewAsType(source, R.id.textEnterCustomer, "field 'textEnterCustomer'", TextView.class);
    // Fields declared as plain View need no cast, so only the view's presence is checked.
    target.lineTop = Utils.findRequiredView(source, R.id.lineTop, "field 'lineTop'");
    target.lineBottom = Utils.findRequiredView(source, R.id.lineBottom, "field 'lineBottom'");
    target.viewInfoCustomer = Utils.findRequiredView(source, R.id.viewInfoCustomer, "field 'viewInfoCustomer'");
    // The note_point_tv id is bound to mNotePointTv as an ImageView, so that layout view must be
    // an image view.
    target.mNotePointTv = Utils.findRequiredViewAsType(source, R.id.note_point_tv, "field 'mNotePointTv'", ImageView.class);
    target.btnRemove = Utils.findRequiredViewAsType(source, R.id.btnRemove, "field 'btnRemove'", ImageView.class);
    target.listTag = Utils.findRequiredViewAsType(source, R.id.listTag, "field 'listTag'", RecyclerView.class);
    target.viewPadding = Utils.findRequiredView(source, R.id.viewPadding, "field 'viewPadding'");
  }

  @Override
  public void unbind() {
    InfoCustomerXfastAdapter.NoteVH target = this.target;
    // A second call throws instead of doing nothing, because target is nulled before the fields
    // are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.viewCustomer = null;
    target.spinnerPickAddress = null;
    target.textName = null;
    target.textNameAddress = null;
    target.textEnterCustomer = null;
    target.lineTop = null;
    target.lineBottom = null;
    target.viewInfoCustomer = null;
    target.mNotePointTv = null;
    target.btnRemove = null;
    target.listTag = null;
    target.viewPadding = null;
  }
}
