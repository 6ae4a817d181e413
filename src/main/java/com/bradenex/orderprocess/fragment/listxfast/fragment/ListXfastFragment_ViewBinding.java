/*
 * Binds ListXfastFragment's views and click handlers to a layout root and releases them again. The
 * constructor looks up each required view by id, assigns it to the target's field and attaches
 * debounced listeners to the close and chat buttons. unbind nulls those fields, detaches both
 * listeners and may run only once.
 */
package com.bradenex.orderprocess.fragment.listxfast.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.google.android.gms.maps.MapView;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

public class ListXfastFragment_ViewBinding implements Unbinder {
  private ListXfastFragment target;

  /**
   * Kept only so unbind can detach the click listeners.
   */
  private View viewb2d;

  private View viewb4e;

  public ListXfastFragment_ViewBinding(final ListXfastFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails when the id is absent or has the wrong type, using the quoted text to name
    // the field.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", SuperRecyclerView.class);
    target.mapXfast = Utils.findRequiredViewAsType(source, R.id.mapXfast, "field 'mapXfast'", MapView.class);
    target.textStart = Utils.findRequiredViewAsType(source, R.id.textStart, "field 'textStart'", TextView.class);
    target.textEnd = Utils.findRequiredViewAsType(source, R.id.textEnd, "field 'textEnd'", TextView.class);
    target.viewCreateOrder = Utils.findRequiredViewAsType(source, R.id.viewCreateOrder, "field 'viewCreateOrder'", RelativeLayout.class);
    target.uncount_read_chat = Utils.findRequiredViewAsType(source, R.id.uncount_read_chat, "field 'uncount_read_chat'", TextView.class);
    target.uncount_read_rl = Utils.findRequiredView(source, R.id.uncount_read_rl, "field 'uncount_read_rl'");
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'actionClose'");
    viewb2d = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so the target
    // method does not run twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_gchat, "method 'btnGChat'");
    viewb4e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnGChat();
      }
    });
  }

  @Override
  public void unbind() {
    ListXfastFragment target = this.target;
    // target doubles as the bound flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mapXfast = null;
    target.textStart = null;
    target.textEnd = null;
    target.viewCreateOrder = null;
    target.uncount_read_chat = null;
    target.uncount_read_rl = null;

    viewb2d.setOnClickListener(null);
    viewb2d = null;
    viewb4e.setOnClickListener(null);
    viewb4e = null;
  }
}
