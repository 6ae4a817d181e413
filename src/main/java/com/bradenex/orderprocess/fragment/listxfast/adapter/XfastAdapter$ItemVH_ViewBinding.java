/*
 * Connects an XfastAdapter.ItemVH holder to its card view. The constructor resolves seven required
 * child views by id, casts each one to its field's type, and assigns them to the holder. Unbind
 * sets the same seven fields back to null and drops the target. A lookup throws when an id is
 * missing or the view has another type, so the card layout must contain every one of these views.
 * The holder's layout field is not touched here, because ItemVH assigns it itself.
 */
package com.bradenex.orderprocess.fragment.listxfast.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.view.ViewCustomer;
import com.bradenex.ui.views.GhtkTextView;
import com.google.android.gms.maps.MapView;

public class XfastAdapter$ItemVH_ViewBinding implements Unbinder {
  private XfastAdapter.ItemVH target;

  @UiThread
  public XfastAdapter$ItemVH_ViewBinding(XfastAdapter.ItemVH target, View source) {
    this.target = target;

    target.textAlias = Utils.findRequiredViewAsType(source, R.id.textAlias, "field 'textAlias'", GhtkTextView.class);
    target.viewCustomer = Utils.findRequiredViewAsType(source, R.id.viewCustomer, "field 'viewCustomer'", ViewCustomer.class);
    target.textPhone = Utils.findRequiredViewAsType(source, R.id.textPhone, "field 'textPhone'", GhtkTextView.class);
    target.mapXfast = Utils.findRequiredViewAsType(source, R.id.mapXfast, "field 'mapXfast'", MapView.class);
    target.listLog = Utils.findRequiredViewAsType(source, R.id.listLog, "field 'listLog'", RecyclerView.class);
    target.btnSendRequest = Utils.findRequiredViewAsType(source, R.id.btnSendRequest, "field 'btnSendRequest'", LinearLayout.class);
    target.textAddress = Utils.findRequiredViewAsType(source, R.id.textAddress, "field 'textAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XfastAdapter.ItemVH target = this.target;
    // After the first unbind the target is null, so a repeated call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textAlias = null;
    target.viewCustomer = null;
    target.textPhone = null;
    target.mapXfast = null;
    target.listLog = null;
    target.btnSendRequest = null;
    target.textAddress = null;
  }
}
