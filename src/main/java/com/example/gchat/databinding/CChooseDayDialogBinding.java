/*
 * Binds the c_choose_day_dialog layout, whose root is a ScrollView, to a holder of its views: two
 * calendars plus start, end, positive and negative views and a title. inflate creates the tree
 * detached, adds it to a parent only when asked, and then calls bind. bind finds fourteen views by
 * id in a fixed order and returns a holder only when none is missing. Otherwise it throws a
 * NullPointerException naming the first absent id. The holder's fields are final and filled once,
 * so it always refers to the same views.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.view.calendar.MaterialCalendarView;

public final class CChooseDayDialogBinding implements ViewBinding {
  /**
   * The ScrollView root given to bind; getRoot returns it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialCalendarView calendarViewFrom;

  @NonNull
  public final MaterialCalendarView calendarViewTo;

  @NonNull
  public final RelativeLayout endDateLayout;

  @NonNull
  public final RelativeLayout endLayout;

  @NonNull
  public final GhtkTextView endTv;

  @NonNull
  public final ImageView negativeIv;

  @NonNull
  public final RelativeLayout negativeLayout;

  @NonNull
  public final GhtkTextView negativeTv;

  @NonNull
  public final ImageView positiveIv;

  @NonNull
  public final RelativeLayout positiveLayout;

  @NonNull
  public final GhtkTextView positiveTv;

  @NonNull
  public final RelativeLayout startLayout;

  @NonNull
  public final GhtkTextView startTv;

  @NonNull
  public final GhtkTextView titleTv;

  /**
   * Private, so a holder is built only by bind after each view has passed its null check.
   */
  private CChooseDayDialogBinding(@NonNull ScrollView rootView,
      @NonNull MaterialCalendarView calendarViewFrom, @NonNull MaterialCalendarView calendarViewTo,
      @NonNull RelativeLayout endDateLayout, @NonNull RelativeLayout endLayout,
      @NonNull GhtkTextView endTv, @NonNull ImageView negativeIv,
      @NonNull RelativeLayout negativeLayout, @NonNull GhtkTextView negativeTv,
      @NonNull ImageView positiveIv, @NonNull RelativeLayout positiveLayout,
      @NonNull GhtkTextView positiveTv, @NonNull RelativeLayout startLayout,
      @NonNull GhtkTextView startTv, @NonNull GhtkTextView titleTv) {
    this.rootView = rootView;
    this.calendarViewFrom = calendarViewFrom;
    this.calendarViewTo = calendarViewTo;
    this.endDateLayout = endDateLayout;
    this.endLayout = endLayout;
    this.endTv = endTv;
    this.negativeIv = negativeIv;
    this.negativeLayout = negativeLayout;
    this.negativeTv = negativeTv;
    this.positiveIv = positiveIv;
    this.positiveLayout = positiveLayout;
    this.positiveTv = positiveTv;
    this.startLayout = startLayout;
    this.startTv = startTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CChooseDayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: no parent to borrow layout params from and nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CChooseDayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is done by hand below. A true
    // attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.c_choose_day_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CChooseDayDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in this order, so if several views are missing, only the first one in the
      // sequence is named in the exception.
      id = R.id.calendarViewFrom;
      MaterialCalendarView calendarViewFrom = ViewBindings.findChildViewById(rootView, id);
      if (calendarViewFrom == null) {
        break missingId;
      }

      // Each calendar is fetched by its own id, so the two MaterialCalendarView fields never refer
      // to the same view unless the layout gives them one id.
      id = R.id.calendarViewTo;
      MaterialCalendarView calendarViewTo = ViewBindings.findChildViewById(rootView, id);
      if (calendarViewTo == null) {
        break missingId;
      }

      id = R.id.endDateLayout;
      RelativeLayout endDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (endDateLayout == null) {
        break missingId;
      }

      id = R.id.endLayout;
      RelativeLayout endLayout = ViewBindings.findChildViewById(rootView, id);
      if (endLayout == null) {
        break missingId;
      }

      id = R.id.endTv;
      GhtkTextView endTv = ViewBindings.findChildViewById(rootView, id);
      if (endTv == null) {
        break missingId;
      }

      id = R.id.negativeIv;
      ImageView negativeIv = ViewBindings.findChildViewById(rootView, id);
      if (negativeIv == null) {
        break missingId;
      }

      id = R.id.negativeLayout;
      RelativeLayout negativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (negativeLayout == null) {
        break missingId;
      }

      id = R.id.negativeTv;
      GhtkTextView negativeTv = ViewBindings.findChildViewById(rootView, id);
      if (negativeTv == null) {
        break missingId;
      }

      id = R.id.positiveIv;
      ImageView positiveIv = ViewBindings.findChildViewById(rootView, id);
      if (positiveIv == null) {
        break missingId;
      }

      id = R.id.positiveLayout;
      RelativeLayout positiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (positiveLayout == null) {
        break missingId;
      }

      id = R.id.positiveTv;
      GhtkTextView positiveTv = ViewBindings.findChildViewById(rootView, id);
      if (positiveTv == null) {
        break missingId;
      }

      id = R.id.startLayout;
      RelativeLayout startLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.startTv;
      GhtkTextView startTv = ViewBindings.findChildViewById(rootView, id);
      if (startTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      GhtkTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast to ScrollView happens only after all fourteen lookups succeed. A root of any
      // other type throws ClassCastException here.
      return new CChooseDayDialogBinding((ScrollView) rootView, calendarViewFrom, calendarViewTo,
          endDateLayout, endLayout, endTv, negativeIv, negativeLayout, negativeTv, positiveIv,
          positiveLayout, positiveTv, startLayout, startTv, titleTv);
    }
    // Turns the integer id into its package:id/entry name, so a missing titleTv is reported with
    // an entry of titleTv.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, not a library-specific exception, so callers catching
    // missing views must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
