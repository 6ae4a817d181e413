/*
 * Connects PopupSelectAddress to its layout in the ButterKnife manner. The constructor finds the
 * required picker view and stores it on the target, then wires the Save and Close buttons to
 * actionSave and actionClose. unbind undoes each of these steps.
 */
package com.bradenex.orderprocess.fragment.popup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.addressLV4.AddressOptionViewSearchOnl;

public class PopupSelectAddress_ViewBinding implements Unbinder {
  private PopupSelectAddress target;

  private View btnSaveView;

  private View btnCloseView;

  public PopupSelectAddress_ViewBinding(final PopupSelectAddress target, View source) {
    this.target = target;

    View view;
    target.addressCustomeSelect = Utils.findRequiredViewAsType(source, R.id.addressCustomeSelect, "field 'addressCustomeSelect'", AddressOptionViewSearchOnl.class);
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'actionSave'");
    btnSaveView = view;
    // A debouncing listener drops repeat clicks that arrive in quick succession, so one tap
    // triggers at most one save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionSave();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'actionClose'");
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionClose();
      }
    });
  }

  @Override
  public void unbind() {
    PopupSelectAddress target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressCustomeSelect = null;

    // Clearing the listeners drops the views' references to the fragment.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
