/*
 * Binds a PopupActiveEvent to its layout. The code field, the title and the activate view are
 * looked up by id and assigned to the fragment, and clicks on the activate view go to activeEvent
 * through a debouncing listener. unbind clears those fields and the listener, and it throws if the
 * bindings were already cleared.
 */
package com.bradenex.orderprocess.fragment.popup;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;

public class PopupActiveEvent_ViewBinding implements Unbinder {
  private PopupActiveEvent target;

  private View actionActiveView;

  public PopupActiveEvent_ViewBinding(final PopupActiveEvent target, View source) {
    this.target = target;

    View view;
    target.edt_code = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edt_code'", EditText.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.actionActive, "field 'actionActive' and method 'activeEvent'");
    target.actionActive = view;
    actionActiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.activeEvent();
      }
    });
  }

  @Override
  public void unbind() {
    PopupActiveEvent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_code = null;
    target.textViewTitle = null;
    target.actionActive = null;

    // Removing the listener drops the anonymous class that holds the fragment, so the view no
    // longer keeps the fragment reachable.
    actionActiveView.setOnClickListener(null);
    actionActiveView = null;
  }
}
