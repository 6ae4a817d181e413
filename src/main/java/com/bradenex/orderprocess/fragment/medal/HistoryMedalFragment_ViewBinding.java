/*
 * Binds the history dialog's list, avatar and name views to the fragment's fields, and routes taps
 * on the close view to closePopup. unbind clears those fields and detaches the click listener.
 * Calling unbind a second time throws.
 */
package com.bradenex.orderprocess.fragment.medal;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.CircleImageView;

public class HistoryMedalFragment_ViewBinding implements Unbinder {
  private HistoryMedalFragment target;

  private View viewActionClose;

  public HistoryMedalFragment_ViewBinding(final HistoryMedalFragment target, View source) {
    this.target = target;

    target.listMedal = Utils.findRequiredViewAsType(source, R.id.listMedal, "field 'listMedal'", RecyclerView.class);
    target.icAvatar = Utils.findRequiredViewAsType(source, R.id.icAvatar, "field 'icAvatar'", CircleImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'textName'", TextView.class);
    // Kept in a field so unbind can detach its listener. The quoted method name appears in the
    // error if the view is missing.
    viewActionClose = Utils.findRequiredView(source, R.id.actionClose, "method 'closePopup'");
    // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap does not call
    // closePopup twice in a row.
    viewActionClose.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closePopup();
      }
    });
  }

  @Override
  public void unbind() {
    HistoryMedalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listMedal = null;
    target.icAvatar = null;
    target.textName = null;

    // Detaching the listener stops the close view from holding the fragment after unbind.
    viewActionClose.setOnClickListener(null);
    viewActionClose = null;
  }
}
