/*
 * Connects ChooseDayDialog's nine view fields to views found by id in the inflated layout, and
 * nulls them all again on unbind(). The ids come from R here, while the dialog's annotations use
 * R2.
 */
package com.bradenex.product.ui.dashboard.dialog;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.view.calendar.MaterialCalendarView;

public class ChooseDayDialog_ViewBinding implements Unbinder {
  private ChooseDayDialog target;

  public ChooseDayDialog_ViewBinding(ChooseDayDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is of another type. The quoted
    // field name is used in that error text.
    target.calendarViewFrom = Utils.findRequiredViewAsType(source, R.id.calendarViewFrom, "field 'calendarViewFrom'", MaterialCalendarView.class);
    target.calendarViewTo = Utils.findRequiredViewAsType(source, R.id.calendarViewTo, "field 'calendarViewTo'", MaterialCalendarView.class);
    target.startTv = Utils.findRequiredViewAsType(source, R.id.startTv, "field 'startTv'", GhtkTextView.class);
    target.endTv = Utils.findRequiredViewAsType(source, R.id.endTv, "field 'endTv'", GhtkTextView.class);
    target.startLayout = Utils.findRequiredViewAsType(source, R.id.startLayout, "field 'startLayout'", RelativeLayout.class);
    target.endDateLayout = Utils.findRequiredViewAsType(source, R.id.endDateLayout, "field 'endDateLayout'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", GhtkTextView.class);
    target.positiveLayout = Utils.findRequiredViewAsType(source, R.id.positiveLayout, "field 'positiveLayout'", RelativeLayout.class);
    target.negativeLayout = Utils.findRequiredViewAsType(source, R.id.negativeLayout, "field 'negativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChooseDayDialog target = this.target;
    // target is cleared before the fields are, so a second unbind() throws instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendarViewFrom = null;
    target.calendarViewTo = null;
    target.startTv = null;
    target.endTv = null;
    target.startLayout = null;
    target.endDateLayout = null;
    target.titleTv = null;
    target.positiveLayout = null;
    target.negativeLayout = null;
  }
}
