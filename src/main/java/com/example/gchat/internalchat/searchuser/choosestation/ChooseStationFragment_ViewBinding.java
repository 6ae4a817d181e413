/*
 * Connects ChooseStationFragment to its layout by looking up station_rv as a RecyclerView. It also
 * gives action_cancel a debounced click listener that calls cancel(). unbind later drops these
 * references and the listener.
 */
package com.example.gchat.internalchat.searchuser.choosestation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.gchat.R;

public class ChooseStationFragment_ViewBinding implements Unbinder {
  private ChooseStationFragment target;

  private View viewCancel;

  public ChooseStationFragment_ViewBinding(final ChooseStationFragment target, View source) {
    this.target = target;

    View view;
    // Throws if station_rv is missing or is not a RecyclerView; the message names the field.
    target.mStationRv = Utils.findRequiredViewAsType(source, R.id.station_rv, "field 'mStationRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.action_cancel, "method 'cancel'");
    viewCancel = view;
    // A debounced listener keeps fast repeated taps from calling cancel() more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.cancel();
      }
    });
  }

  @Override
  public void unbind() {
    ChooseStationFragment target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStationRv = null;

    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
