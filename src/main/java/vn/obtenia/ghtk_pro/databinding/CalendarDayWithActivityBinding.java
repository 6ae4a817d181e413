/*
 * Binds the calendar_day_with_activity layout: a LinearLayout root with an ImageView child and a
 * TextView child. bind looks up the two children by id, then exposes the root a second time as
 * calendarDayLayout, so getRoot and that field return the same object. A missing child raises a
 * NullPointerException carrying its resource name.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.obtenia.ghtk_pro.R;

public final class CalendarDayWithActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView calendarDayHaveActivity;

  @NonNull
  public final TextView calendarDayInMonth;

  @NonNull
  public final LinearLayout calendarDayLayout;

  private CalendarDayWithActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView calendarDayHaveActivity, @NonNull TextView calendarDayInMonth,
      @NonNull LinearLayout calendarDayLayout) {
    this.rootView = rootView;
    this.calendarDayHaveActivity = calendarDayHaveActivity;
    this.calendarDayInMonth = calendarDayInMonth;
    this.calendarDayLayout = calendarDayLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayWithActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDayWithActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind sees the layout root. When attachToParent is true, the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.calendar_day_with_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDayWithActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so if both children are missing the error names
      // calendar_day_have_activity.
      id = R.id.calendar_day_have_activity;
      ImageView calendarDayHaveActivity = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayHaveActivity == null) {
        break missingId;
      }

      id = R.id.calendar_day_in_month;
      TextView calendarDayInMonth = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayInMonth == null) {
        break missingId;
      }

      // The root needs no lookup and sets no id. The cast fixes its type as LinearLayout and
      // throws ClassCastException for any other root.
      LinearLayout calendarDayLayout = (LinearLayout) rootView;

      return new CalendarDayWithActivityBinding((LinearLayout) rootView, calendarDayHaveActivity,
          calendarDayInMonth, calendarDayLayout);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
