/*
 * Binds the phone-change row of ActionTicketAdapter.ItemChangePhoneNumberVH: the constructor looks
 * up the phone field, its clear icon and the action button by id, and unbind nulls them once.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;

public class ActionTicketAdapter$ItemChangePhoneNumberVH_ViewBinding implements Unbinder {
  private ActionTicketAdapter.ItemChangePhoneNumberVH target;

  @UiThread
  public ActionTicketAdapter$ItemChangePhoneNumberVH_ViewBinding(
      ActionTicketAdapter.ItemChangePhoneNumberVH target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the row or the view is not the stated class.
    target.mFixPhoneEDT = Utils.findRequiredViewAsType(source, R.id.fix_phone_edt, "field 'mFixPhoneEDT'", EditText.class);
    target.mClearPhoneAction = Utils.findRequiredViewAsType(source, R.id.clear_phone_action, "field 'mClearPhoneAction'", ImageView.class);
    target.mActionTicketTV = Utils.findRequiredViewAsType(source, R.id.action_ticket_tv, "field 'mActionTicketTV'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ActionTicketAdapter.ItemChangePhoneNumberVH target = this.target;
    // A repeat unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFixPhoneEDT = null;
    target.mClearPhoneAction = null;
    target.mActionTicketTV = null;
  }
}
