/*
 * Binds the seven views of an address-change row to ActionTicketAdapter.ItemChangeAddressVH and
 * can clear them again. The constructor fills each holder field by id from the row view. unbind,
 * allowed only once, sets the same fields to null so the holder stops referencing the row's views.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;

public class ActionTicketAdapter$ItemChangeAddressVH_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; unbind checks it to reject a repeat call.
   */
  private ActionTicketAdapter.ItemChangeAddressVH target;

  @UiThread
  public ActionTicketAdapter$ItemChangeAddressVH_ViewBinding(
      ActionTicketAdapter.ItemChangeAddressVH target, View source) {
    this.target = target;

    // mFixAddressEdt is looked up as a TextView, not an EditText, matching the holder's field
    // type. Any lookup throws if its id is missing or the view has a different class, naming the
    // quoted field.
    target.mFixAddressEdt = Utils.findRequiredViewAsType(source, R.id.fix_address_edt, "field 'mFixAddressEdt'", TextView.class);
    target.mFixDetailEdt = Utils.findRequiredViewAsType(source, R.id.fix_detail_edt, "field 'mFixDetailEdt'", EditText.class);
    target.mClearAdressEdt = Utils.findRequiredViewAsType(source, R.id.clear_address_action, "field 'mClearAdressEdt'", ImageView.class);
    target.mClearDistrictEdt = Utils.findRequiredViewAsType(source, R.id.clear_district_action, "field 'mClearDistrictEdt'", ImageView.class);
    target.mClearTownEdt = Utils.findRequiredViewAsType(source, R.id.clear_town_action, "field 'mClearTownEdt'", ImageView.class);
    target.mClearDetailEdt = Utils.findRequiredViewAsType(source, R.id.clear_detail_action, "field 'mClearDetailEdt'", ImageView.class);
    target.mActionTicketTV = Utils.findRequiredViewAsType(source, R.id.action_ticket_tv, "field 'mActionTicketTV'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ActionTicketAdapter.ItemChangeAddressVH target = this.target;
    // A repeat call throws because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFixAddressEdt = null;
    target.mFixDetailEdt = null;
    target.mClearAdressEdt = null;
    target.mClearDistrictEdt = null;
    target.mClearTownEdt = null;
    target.mClearDetailEdt = null;
    target.mActionTicketTV = null;
  }
}
