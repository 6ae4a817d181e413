/*
 * Connects a PopupActiveCoupon to its inflated layout. The constructor looks up the required views
 * by id, stores them in the fragment's fields, and routes clicks on the activate and close views
 * to activeEvent and close. unbind reverses this so the fragment and its views no longer refer to
 * each other, and it may run only once.
 */
package com.bradenex.orderprocess.fragment.popup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;

public class PopupActiveCoupon_ViewBinding implements Unbinder {
  private PopupActiveCoupon target;

  private View actionActiveView;

  private View btnCloseView;

  public PopupActiveCoupon_ViewBinding(final PopupActiveCoupon target, View source) {
    this.target = target;

    View view;
    target.textContent = Utils.findRequiredViewAsType(source, R.id.textContent, "field 'textContent'", TextView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.actionActive, "field 'actionActive' and method 'activeEvent'");
    target.actionActive = view;
    actionActiveView = view;
    // DebouncingOnClickListener ignores rapid repeated clicks, so a quick double tap does not
    // start two activation requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.activeEvent();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'close'");
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    PopupActiveCoupon target = this.target;
    // A second unbind call fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textContent = null;
    target.textViewTitle = null;
    target.actionActive = null;

    // Clearing the listeners drops the anonymous classes that hold the fragment, so these views no
    // longer keep it reachable.
    actionActiveView.setOnClickListener(null);
    actionActiveView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
