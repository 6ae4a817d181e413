/*
 * Binds the calendar picker fragment layout to typed fields, so callers reach its title row, today
 * and selected labels, cancel and confirm buttons, mask and view pager container without searching
 * by ID. Either `inflate` overload builds the view tree and passes its root to `bind`. `bind`
 * looks up each required child in a fixed order and throws as soon as one is absent. The order of
 * lookups only decides which missing ID is reported first.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.obtenia.ghtk_pro.R;

public final class CalendarpickerFragmentCalendarPickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout calendarTimeChooserLayout;

  @NonNull
  public final View calendarTimeChooserMask;

  @NonNull
  public final TextView calendarTimeChooserPanelCancel;

  @NonNull
  public final TextView calendarTimeChooserPanelConfirm;

  @NonNull
  public final LinearLayout calendarTimeChooserPanelLayout;

  @NonNull
  public final TextView calendarTimeChooserSelected;

  /**
   * The same object as the private root: `bind` fills this field with the root view itself rather
   * than a looked-up child.
   */
  @NonNull
  public final FrameLayout calendarTimeChooserTimeChooserWindow;

  @NonNull
  public final TextView calendarTimeChooserTitle;

  @NonNull
  public final LinearLayout calendarTimeChooserTitleLayout;

  @NonNull
  public final TextView calendarTimeChooserToday;

  @NonNull
  public final FrameLayout calendarTimeChooserViewpagerContainer;

  /**
   * Private, so instances come only from `bind`, which has already checked every argument for
   * null.
   */
  private CalendarpickerFragmentCalendarPickerBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout calendarTimeChooserLayout, @NonNull View calendarTimeChooserMask,
      @NonNull TextView calendarTimeChooserPanelCancel,
      @NonNull TextView calendarTimeChooserPanelConfirm,
      @NonNull LinearLayout calendarTimeChooserPanelLayout,
      @NonNull TextView calendarTimeChooserSelected,
      @NonNull FrameLayout calendarTimeChooserTimeChooserWindow,
      @NonNull TextView calendarTimeChooserTitle,
      @NonNull LinearLayout calendarTimeChooserTitleLayout,
      @NonNull TextView calendarTimeChooserToday,
      @NonNull FrameLayout calendarTimeChooserViewpagerContainer) {
    this.rootView = rootView;
    this.calendarTimeChooserLayout = calendarTimeChooserLayout;
    this.calendarTimeChooserMask = calendarTimeChooserMask;
    this.calendarTimeChooserPanelCancel = calendarTimeChooserPanelCancel;
    this.calendarTimeChooserPanelConfirm = calendarTimeChooserPanelConfirm;
    this.calendarTimeChooserPanelLayout = calendarTimeChooserPanelLayout;
    this.calendarTimeChooserSelected = calendarTimeChooserSelected;
    this.calendarTimeChooserTimeChooserWindow = calendarTimeChooserTimeChooserWindow;
    this.calendarTimeChooserTitle = calendarTimeChooserTitle;
    this.calendarTimeChooserTitleLayout = calendarTimeChooserTitleLayout;
    this.calendarTimeChooserToday = calendarTimeChooserToday;
    this.calendarTimeChooserViewpagerContainer = calendarTimeChooserViewpagerContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add `getRoot()` to a container
   * itself.
   */
  @NonNull
  public static CalendarpickerFragmentCalendarPickerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarpickerFragmentCalendarPickerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because `LayoutInflater.inflate` with true returns the
    // parent instead of the new layout root. The parent still supplies layout params, and `bind`
    // receives the inflated root.
    View root = inflater.inflate(R.layout.calendarpicker_fragment_calendar_picker, parent, false);
    if (attachToParent) {
      // When `attachToParent` is true the caller must pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarpickerFragmentCalendarPickerBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the code after the block can name the view that was
    // missing.
    int id;
    // Any failed lookup breaks out of this labelled block. Falling out of it means a view was
    // missing; the only successful exit is the `return` inside.
    missingId: {
      id = R.id.calendar_time_chooser_layout;
      LinearLayout calendarTimeChooserLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarTimeChooserLayout == null) {
        break missingId;
      }

      id = R.id.calendar_time_chooser_mask;
      View calendarTimeChooserMask = ViewBindings.findChildViewById(rootView, id);
      if (calendarTimeChooserMask == null) {
        break missingId;
      }

      id = R.id.calendar_time_chooser_panel_cancel;
      TextView calendarTimeChooserPanelCancel = ViewBindings.findChildViewById(rootView, id);
      if (calendarTimeChooserPanelCancel == null) {
        break missingId;
      }

      id = R.id.calendar_time_chooser_panel_confirm;
      TextView calendarTimeChooserPanelConfirm = ViewBindings.findChildViewById(rootView, id);
      if (calendarTimeChooserPanelConfirm == null) {
        break missingId;
      }

      id = R.id.calendar_time_chooser_panel_layout;
      LinearLayout calendarTimeChooserPanelLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarTimeChooserPanelLayout == null) {
        break missingId;
      }

      id = R.id.calendar_time_chooser_selected;
      TextView calendarTimeChooserSelected = ViewBindings.findChildViewById(rootView, id);
      if (calendarTimeChooserSelected == null) {
        break missingId;
      }

      // No lookup is made here: the root must itself be a FrameLayout, or this cast throws
      // `ClassCastException` before the remaining lookups run.
      FrameLayout calendarTimeChooserTimeChooserWindow = (FrameLayout) rootView;

      id = R.id.calendar_time_chooser_title;
      TextView calendarTimeChooserTitle = ViewBindings.findChildViewById(rootView, id);
      if (calendarTimeChooserTitle == null) {
        break missingId;
      }

      id = R.id.calendar_time_chooser_title_layout;
      LinearLayout calendarTimeChooserTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarTimeChooserTitleLayout == null) {
        break missingId;
      }

      id = R.id.calendar_time_chooser_today;
      TextView calendarTimeChooserToday = ViewBindings.findChildViewById(rootView, id);
      if (calendarTimeChooserToday == null) {
        break missingId;
      }

      id = R.id.calendar_time_chooser_viewpager_container;
      FrameLayout calendarTimeChooserViewpagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarTimeChooserViewpagerContainer == null) {
        break missingId;
      }

      return new CalendarpickerFragmentCalendarPickerBinding((FrameLayout) rootView,
          calendarTimeChooserLayout, calendarTimeChooserMask, calendarTimeChooserPanelCancel,
          calendarTimeChooserPanelConfirm, calendarTimeChooserPanelLayout,
          calendarTimeChooserSelected, calendarTimeChooserTimeChooserWindow, calendarTimeChooserTitle,
          calendarTimeChooserTitleLayout, calendarTimeChooserToday,
          calendarTimeChooserViewpagerContainer);
    }
    // Turns the numeric ID into its full resource name (package, type and entry), so the error
    // names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
