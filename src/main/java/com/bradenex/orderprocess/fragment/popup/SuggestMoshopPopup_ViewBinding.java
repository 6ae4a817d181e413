/*
 * Binds a SuggestMoshopPopup's title, content text and confirm button from a root view, and sends
 * clicks on the back icon to backPopup. unbind undoes all of this.
 */
package com.bradenex.orderprocess.fragment.popup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkButton;

public class SuggestMoshopPopup_ViewBinding implements Unbinder {
  private SuggestMoshopPopup target;

  /**
   * Holds the back icon so unbind can detach its click listener.
   */
  private View view7249;

  public SuggestMoshopPopup_ViewBinding(final SuggestMoshopPopup target, View source) {
    this.target = target;

    View view;
    // These lookups throw if an id is missing from the layout or has the wrong view type, so
    // mismatches fail here at bind time.
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.textViewContent1 = Utils.findRequiredViewAsType(source, R.id.textViewContent1, "field 'textViewContent1'", TextView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btnConfirm, "field 'btnConfirm'", GhtkButton.class);
    view = Utils.findRequiredView(source, R.id.iconback, "method 'backPopup'");
    view7249 = view;
    // DebouncingOnClickListener filters rapid repeated taps before calling backPopup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPopup();
      }
    });
  }

  @Override
  public void unbind() {
    SuggestMoshopPopup target = this.target;
    // Nulling target on the first call makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.textViewContent1 = null;
    target.btnConfirm = null;

    // Clearing the listener drops the anonymous class's reference to target.
    view7249.setOnClickListener(null);
    view7249 = null;
  }
}
