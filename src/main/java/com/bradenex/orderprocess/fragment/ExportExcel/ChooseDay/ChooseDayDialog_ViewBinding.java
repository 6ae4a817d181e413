/*
 * Connects ChooseDayDialog's annotated fields and click handlers to a given root view. Each of the
 * four fields is filled by looking up its id with a required-view check. Each of the four layouts
 * gets a debouncing click listener that forwards to the matching dialog method. The binder keeps
 * the target and the four clickable views, so that unbind can null the dialog's fields, detach
 * every listener and drop its own references. unbind may run only once: the second call finds
 * target null and throws IllegalStateException.
 */
package com.bradenex.orderprocess.fragment.ExportExcel.ChooseDay;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.view.calendar.MaterialCalendarView;

public class ChooseDayDialog_ViewBinding implements Unbinder {
    private ChooseDayDialog target;

    private View startLayoutView;
    private View endLayoutView;
    private View positiveLayoutView;
    private View negativeLayoutView;

    public ChooseDayDialog_ViewBinding(ChooseDayDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view has another
        // type. The quoted description names the field in that error.
        target.calendarViewFrom = Utils.findRequiredViewAsType(source, R.id.calendarViewFrom, "field 'calendarViewFrom'", MaterialCalendarView.class);
        target.calendarViewTo = Utils.findRequiredViewAsType(source, R.id.calendarViewTo, "field 'calendarViewTo'", MaterialCalendarView.class);
        target.startTv = Utils.findRequiredViewAsType(source, R.id.startTv, "field 'startTv'", GhtkTextView.class);
        target.endTv = Utils.findRequiredViewAsType(source, R.id.endTv, "field 'endTv'", GhtkTextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.startLayout, "method 'startLayoutClick'");
        startLayoutView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one's re-enable
        // has run, so a quick double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.startLayoutClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.endLayout, "method 'endLayoutClick'");
        endLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.endLayoutClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.positiveLayout, "method 'positiveLayoutClick'");
        positiveLayoutView = view;
        // Debouncing here keeps a rapid double tap on confirm from calling onReturn twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.positiveLayoutClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.negativeLayout, "method 'negativeLayoutClick'");
        negativeLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.negativeLayoutClick();
            }
        });
    }

    @Override
    public void unbind() {
        // target is cleared before the teardown, so a repeated unbind fails at the check above
        // instead of nulling fields twice.
        ChooseDayDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.calendarViewFrom = null;
        target.calendarViewTo = null;
        target.startTv = null;
        target.endTv = null;

        // The anonymous listeners hold the dialog, so they are detached to stop later taps from
        // calling into a torn-down dialog.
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
