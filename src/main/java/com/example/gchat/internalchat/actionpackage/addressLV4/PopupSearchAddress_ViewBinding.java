/*
 * Binds and releases the title text, the search field and the address RecyclerView of
 * PopupSearchAddress. The constructor finds each view by id in the root view and assigns it to the
 * fragment's fields. unbind() clears all three references, and calling it again throws
 * IllegalStateException.
 */
package com.example.gchat.internalchat.actionpackage.addressLV4;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;

public class PopupSearchAddress_ViewBinding implements Unbinder {
  private PopupSearchAddress target;

  public PopupSearchAddress_ViewBinding(PopupSearchAddress target, View source) {
    this.target = target;

    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.editSearchAddress = Utils.findRequiredViewAsType(source, R.id.editSearchAddress, "field 'editSearchAddress'", EditText.class);
    target.mAddressRv = Utils.findRequiredViewAsType(source, R.id.address_rv, "field 'mAddressRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target field is nulled before the views are cleared, so any later call finds null and
    // throws.
    PopupSearchAddress target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.editSearchAddress = null;
    target.mAddressRv = null;
  }
}
