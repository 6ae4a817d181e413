/*
 * View binding for the view_time_action layout, made up of a confirm button, a title text, and
 * three GHTKLoopView pickers for days, hours and minutes. The inflate overloads inflate the layout
 * unattached, optionally add it to a parent, and then call bind. bind looks up the five children
 * in a fixed order, which fixes which missing view is reported. It returns a binding only when all
 * five are found.
 */
package com.bradenex.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.campaign.R;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.customview.GHTKLoopView;

public final class ViewTimeActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkButton campBtnConfirm;

  @NonNull
  public final GHTKLoopView days;

  @NonNull
  public final GHTKLoopView hours;

  @NonNull
  public final GHTKLoopView minutes;

  @NonNull
  public final GhtkTextView titleTv;

  private ViewTimeActionBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkButton campBtnConfirm, @NonNull GHTKLoopView days, @NonNull GHTKLoopView hours,
      @NonNull GHTKLoopView minutes, @NonNull GhtkTextView titleTv) {
    this.rootView = rootView;
    this.campBtnConfirm = campBtnConfirm;
    this.days = days;
    this.hours = hours;
    this.minutes = minutes;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimeActionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is returned standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimeActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps root pointing at the layout's own view.
    // attachToParent with a null parent fails on the addView call.
    View root = inflater.inflate(R.layout.view_time_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimeActionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // If any lookup returns null, the code breaks to the error path with id still set to that
    // view's id. If the confirm button and days are both missing, only the confirm button is
    // reported.
    missingId: {
      id = R.id.camp_btnConfirm;
      GhtkButton campBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (campBtnConfirm == null) {
        break missingId;
      }

      // Days, hours and minutes are all the same view type, so only their ids tell them apart.
      id = R.id.days;
      GHTKLoopView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.hours;
      GHTKLoopView hours = ViewBindings.findChildViewById(rootView, id);
      if (hours == null) {
        break missingId;
      }

      id = R.id.minutes;
      GHTKLoopView minutes = ViewBindings.findChildViewById(rootView, id);
      if (minutes == null) {
        break missingId;
      }

      id = R.id.title_tv;
      GhtkTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // All five views are non-null here. The root cast requires the layout's top view to be a
      // LinearLayout.
      return new ViewTimeActionBinding((LinearLayout) rootView, campBtnConfirm, days, hours,
          minutes, titleTv);
    }
    // The resource name of the missing id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
