/*
 * Links PopupActionsChat to its layout: it finds the record, order list, share location and cancel
 * views by id, stores the record view in the target field, and gives each view a click listener
 * that calls the matching handler on the target. The four views are kept here so unbind can detach
 * their listeners and drop the references; unbind throws if called twice.
 */
package com.bradenex.gbusiness.xproject.comment.basebottomsheet;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;

public class PopupActionsChat_ViewBinding implements Unbinder {
  private PopupActionsChat target;

  private View viewActionRecord;

  private View viewShowListOrders;

  private View viewShareLocation;

  private View viewCancel;

  @UiThread
  public PopupActionsChat_ViewBinding(final PopupActionsChat target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.action_record, "field 'mActionRecordLL' and method 'showRecord'");
    target.mActionRecordLL = Utils.castView(view, R.id.action_record, "field 'mActionRecordLL'", LinearLayout.class);
    viewActionRecord = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showRecord();
      }
    });
    // This id and the two after it bind only a click handler; no target field holds them.
    view = Utils.findRequiredView(source, R.id.action_show_list_orders, "method 'showListOrder'");
    viewShowListOrders = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showListOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_share_location, "method 'showActionShareLocation'");
    viewShareLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showActionShareLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_cancel, "method 'cancel'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PopupActionsChat target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionRecordLL = null;

    // Each listener is removed before its view reference is dropped, so a view that outlives the
    // dialog no longer calls into the fragment.
    viewActionRecord.setOnClickListener(null);
    viewActionRecord = null;
    viewShowListOrders.setOnClickListener(null);
    viewShowListOrders = null;
    viewShareLocation.setOnClickListener(null);
    viewShareLocation = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
