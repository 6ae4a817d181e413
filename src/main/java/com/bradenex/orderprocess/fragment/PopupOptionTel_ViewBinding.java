/*
 * Connects PopupOptionTel's title field and its three buttons to the fragment's fields and handler
 * methods. The constructor requires every id to be present in the source view, and unbind clears
 * the title field and the three click listeners only once.
 */
package com.bradenex.orderprocess.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;

public class PopupOptionTel_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is what the double-unbind check looks for.
   */
  private PopupOptionTel target;

  private View viewActionClose;

  private View viewAction1;

  private View viewAction2;

  public PopupOptionTel_ViewBinding(final PopupOptionTel target, View source) {
    this.target = target;

    // Fails at bind time if textTitle is missing or is not a TextView.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    View view;
    // The close, call and show-full-number buttons each get a debouncing listener that calls the
    // handler with the same name.
    view = Utils.findRequiredView(source, R.id.actionClose, "method 'actionClose'");
    viewActionClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.action1, "method 'actionCall'");
    viewAction1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionCall();
      }
    });
    view = Utils.findRequiredView(source, R.id.action2, "method 'actionShowFullTel'");
    viewAction2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionShowFullTel();
      }
    });
  }

  @Override
  public void unbind() {
    PopupOptionTel target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;

    // Listeners are detached because each one captures the fragment through target.
    viewActionClose.setOnClickListener(null);
    viewActionClose = null;
    viewAction1.setOnClickListener(null);
    viewAction1 = null;
    viewAction2.setOnClickListener(null);
    viewAction2 = null;
  }
}
