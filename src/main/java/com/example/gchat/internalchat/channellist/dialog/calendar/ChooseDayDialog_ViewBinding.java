/*
 * A ButterKnife binder that finds ChooseDayDialog's views by id in the inflated layout, assigns
 * them to the dialog's fields and sends clicks on the four action rows to onClickView. The
 * constructor needs the layout to exist already, since every lookup is required and fails when a
 * view is missing. unbind then clears the fields and listeners, and it throws if called a second
 * time.
 */
package com.example.gchat.internalchat.channellist.dialog.calendar;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.view.calendar.MaterialCalendarView;

public class ChooseDayDialog_ViewBinding implements Unbinder {
  private ChooseDayDialog target;

  /**
   * Click views are kept so unbind can detach their listeners; endLayout, positiveLayout and
   * negativeLayout are click targets only and are not stored on the dialog.
   */
  private View startLayoutView;

  private View endLayoutView;

  private View positiveLayoutView;

  private View negativeLayoutView;

  public ChooseDayDialog_ViewBinding(ChooseDayDialog target, View source) {
    this.target = target;

    View view;
    target.calendarViewFrom = Utils.findRequiredViewAsType(source, R.id.calendarViewFrom, "field 'calendarViewFrom'", MaterialCalendarView.class);
    target.calendarViewTo = Utils.findRequiredViewAsType(source, R.id.calendarViewTo, "field 'calendarViewTo'", MaterialCalendarView.class);
    target.startTv = Utils.findRequiredViewAsType(source, R.id.startTv, "field 'startTv'", GhtkTextView.class);
    target.endTv = Utils.findRequiredViewAsType(source, R.id.endTv, "field 'endTv'", GhtkTextView.class);
    view = Utils.findRequiredView(source, R.id.startLayout, "field 'startLayout' and method 'onClickView'");
    target.startLayout = Utils.castView(view, R.id.startLayout, "field 'startLayout'", RelativeLayout.class);
    startLayoutView = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a fast double tap
    // on confirm does not call onReturn twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.endDateLayout = Utils.findRequiredViewAsType(source, R.id.endDateLayout, "field 'endDateLayout'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", GhtkTextView.class);
    // endLayout is only a click target; the dialog's endDateLayout field is bound to a different
    // view.
    view = Utils.findRequiredView(source, R.id.endLayout, "method 'onClickView'");
    endLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.positiveLayout, "method 'onClickView'");
    positiveLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.negativeLayout, "method 'onClickView'");
    negativeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseDayDialog target = this.target;
    // Nulling target first means a second unbind reaches this check instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendarViewFrom = null;
    target.calendarViewTo = null;
    target.startTv = null;
    target.endTv = null;
    target.startLayout = null;
    target.endDateLayout = null;
    target.titleTv = null;

    // Removing the listeners stops the views from holding the dialog through their click
    // callbacks.
    startLayoutView.setOnClickListener(null);
    startLayoutView = null;
    endLayoutView.setOnClickListener(null);
    endLayoutView = null;
    positiveLayoutView.setOnClickListener(null);
    positiveLayoutView = null;
    negativeLayoutView.setOnClickListener(null);
    negativeLayoutView = null;
  }
}
