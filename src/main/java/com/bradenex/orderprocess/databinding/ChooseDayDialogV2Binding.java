/*
 * Binds the choose_day_dialog_v2 view tree, rooted at a ScrollView, to thirteen typed fields: two
 * MaterialCalendarView instances, start and end layouts with their text views, negative and
 * positive layouts each with an icon and a text view, and a title. inflate builds the tree, and
 * bind resolves all thirteen ids in a fixed order. It returns a binding only if none is missing,
 * so every public field is non-null once an instance exists.
 */
package com.bradenex.orderprocess.databinding;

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

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.view.calendar.MaterialCalendarView;

public final class ChooseDayDialogV2Binding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialCalendarView calendarViewFrom;

  @NonNull
  public final MaterialCalendarView calendarViewTo;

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
   * Private, so the only way to get an instance is through bind, which has already found all
   * thirteen views.
   */
  private ChooseDayDialogV2Binding(@NonNull ScrollView rootView,
      @NonNull MaterialCalendarView calendarViewFrom,
      @NonNull MaterialCalendarView calendarViewTo, @NonNull RelativeLayout endLayout,
      @NonNull GhtkTextView endTv, @NonNull ImageView negativeIv,
      @NonNull RelativeLayout negativeLayout, @NonNull GhtkTextView negativeTv,
      @NonNull ImageView positiveIv, @NonNull RelativeLayout positiveLayout,
      @NonNull GhtkTextView positiveTv, @NonNull RelativeLayout startLayout,
      @NonNull GhtkTextView startTv, @NonNull GhtkTextView titleTv) {
    this.rootView = rootView;
    this.calendarViewFrom = calendarViewFrom;
    this.calendarViewTo = calendarViewTo;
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
  public static ChooseDayDialogV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseDayDialogV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the ScrollView root itself; with true it would
    // return parent instead of the layout root. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.choose_day_dialog_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseDayDialogV2Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    // Lookups follow field order, calendarViewFrom first and titleTv last, and any null result
    // breaks to the throw with id still naming that view. So if negativeIv and titleTv were both
    // absent, only negativeIv is reported, and titleTv would surface only once negativeIv is
    // present.
    missingId: {
      id = R.id.calendarViewFrom;
      MaterialCalendarView calendarViewFrom = ViewBindings.findChildViewById(rootView, id);
      if (calendarViewFrom == null) {
        break missingId;
      }

      id = R.id.calendarViewTo;
      MaterialCalendarView calendarViewTo = ViewBindings.findChildViewById(rootView, id);
      if (calendarViewTo == null) {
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

      // Reached only when all thirteen lookups have succeeded; the cast throws ClassCastException
      // if the layout root is not a ScrollView.
      return new ChooseDayDialogV2Binding((ScrollView) rootView, calendarViewFrom, calendarViewTo,
          endLayout, endTv, negativeIv, negativeLayout, negativeTv, positiveIv, positiveLayout,
          positiveTv, startLayout, startTv, titleTv);
    }
    // getResourceName converts the numeric id into its full package:type/entry name so the message
    // shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
