/*
 * Binds the views of one session row layout to the fields of SessionAdapterV2.ItemViewHolder, and
 * later clears them. The constructor looks up each view by id inside the row's root view and
 * stores it on the holder. unbind() detaches the holder and nulls every field, so it works once
 * per binding: a second call finds target already null and throws.
 */
package com.bradenex.orderprocess.fragment.session;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.CircleImageView;

public class SessionAdapterV2$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind(), which is how a repeated unbind is detected.
   */
  private SessionAdapterV2.ItemViewHolder target;

  public SessionAdapterV2$ItemViewHolder_ViewBinding(SessionAdapterV2.ItemViewHolder target,
      View source) {
    this.target = target;

    // The butterknife required-lookup helpers throw when the id is missing from the layout, using
    // the quoted field text in the message; plain findRequiredView keeps the view as an untyped
    // View.
    target.actionRequest = Utils.findRequiredView(source, R.id.actionRequest, "field 'actionRequest'");
    target.actionRate = Utils.findRequiredView(source, R.id.actionRate, "field 'actionRate'");
    // The AsType variant also casts the found view to the given class.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.txtNameShop = Utils.findRequiredViewAsType(source, R.id.txtNameShop, "field 'txtNameShop'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    // The layout id is txt_confirm while the field is txtConfirm.
    target.txtConfirm = Utils.findRequiredViewAsType(source, R.id.txt_confirm, "field 'txtConfirm'", TextView.class);
    target.txtNameCOD = Utils.findRequiredViewAsType(source, R.id.txtNameCOD, "field 'txtNameCOD'", TextView.class);
    target.textLine1 = Utils.findRequiredViewAsType(source, R.id.textLine1, "field 'textLine1'", TextView.class);
    target.textTimeReturn = Utils.findRequiredViewAsType(source, R.id.textTimeReturn, "field 'textTimeReturn'", TextView.class);
    target.imgAvaterCOD = Utils.findRequiredViewAsType(source, R.id.imgAvaterCOD, "field 'imgAvaterCOD'", CircleImageView.class);
    target.btnConfirm = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm'");
    target.listTag = Utils.findRequiredViewAsType(source, R.id.listTag, "field 'listTag'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SessionAdapterV2.ItemViewHolder target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionRequest = null;
    target.actionRate = null;
    target.textTitle = null;
    target.txtNameShop = null;
    target.txtAddress = null;
    target.txtConfirm = null;
    target.txtNameCOD = null;
    target.textLine1 = null;
    target.textTimeReturn = null;
    target.imgAvaterCOD = null;
    target.btnConfirm = null;
    target.listTag = null;
  }
}
