/*
 * Connects a PopupSearchOnlineAddress to its layout. The constructor looks up the title, search
 * field, both recycler views and the loader by id, stores them on the fragment, and routes
 * close-button taps to actionDismiss. unbind nulls those fields, detaches the click listener and
 * rejects a second call.
 */
package com.bradenex.orderprocess.addressLV4;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;

public class PopupSearchOnlineAddress_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as released.
   */
  private PopupSearchOnlineAddress target;

  private View btnClose;

  public PopupSearchOnlineAddress_ViewBinding(PopupSearchOnlineAddress target, View source) {
    this.target = target;

    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.editSearchAddress = Utils.findRequiredViewAsType(source, R.id.editSearchAddress, "field 'editSearchAddress'", EditText.class);
    target.mAddressRv = Utils.findRequiredViewAsType(source, R.id.address_rv, "field 'mAddressRv'", RecyclerView.class);
    // The layout must contain the suggestion list as well as the local list, because the lookup
    // requires both.
    target.address_suggest_rv = Utils.findRequiredViewAsType(source, R.id.address_suggest_rv, "field 'address_suggest_rv'", RecyclerView.class);
    target.viewLoading = Utils.findRequiredViewAsType(source, R.id.viewLoading, "field 'viewLoading'", ProgressBar.class);
    View view = Utils.findRequiredView(source, R.id.btnClose, "method 'actionDismiss'");
    btnClose = view;
    // Quick repeated taps are debounced, so actionDismiss runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionDismiss();
      }
    });
  }

  @Override
  public void unbind() {
    PopupSearchOnlineAddress target = this.target;
    // Rejects a second unbind, since the target and button were already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.editSearchAddress = null;
    target.mAddressRv = null;
    target.address_suggest_rv = null;
    target.viewLoading = null;

    // Removing the listener drops the button's reference back to this binding and the fragment.
    btnClose.setOnClickListener(null);
    btnClose = null;
  }
}
