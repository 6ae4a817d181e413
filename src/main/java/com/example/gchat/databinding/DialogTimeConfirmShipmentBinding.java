/*
 * Binds the dialog_time_confirm_shipment layout into typed final fields: a ConstraintLayout root,
 * three NumberPicker fields for date, hour and minute, three guidelines, four text views and a
 * confirm view. Both inflate overloads route through bind, which requires all eleven child ids to
 * be present and throws naming the first absent one. The fields are set once in the private
 * constructor and never reassigned, so a binding stays tied to the view tree it was built from.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class DialogTimeConfirmShipmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GhtkTextView btnConfirm;

  /**
   * The guidelines draw nothing, yet bind finds and checks them like the other views, so removing
   * any of the three from the layout makes bind fail.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  /**
   * Only the picker references are held here; their ranges and values are left to the code that
   * uses this binding.
   */
  @NonNull
  public final NumberPicker npDate;

  @NonNull
  public final NumberPicker npHour;

  @NonNull
  public final NumberPicker npMinute;

  @NonNull
  public final GhtkTextView tvDate;

  @NonNull
  public final GhtkTextView tvHour;

  @NonNull
  public final GhtkTextView tvMinute;

  @NonNull
  public final GhtkTextView tvTitle;

  private DialogTimeConfirmShipmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull GhtkTextView btnConfirm, @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull NumberPicker npDate, @NonNull NumberPicker npHour,
      @NonNull NumberPicker npMinute, @NonNull GhtkTextView tvDate, @NonNull GhtkTextView tvHour,
      @NonNull GhtkTextView tvMinute, @NonNull GhtkTextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.npDate = npDate;
    this.npHour = npHour;
    this.npMinute = npMinute;
    this.tvDate = tvDate;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeConfirmShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root element's layout_ attributes into layout
    // params until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeConfirmShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's ConstraintLayout instead of parent, which
    // bind needs for its cast. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_time_confirm_shipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeConfirmShipmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookup order fixes which id is reported when several are missing: btn_confirm is checked
    // first and tv_title last, so a layout lacking both reports btn_confirm.
    missingId: {
      id = R.id.btn_confirm;
      GhtkTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.np_date;
      NumberPicker npDate = ViewBindings.findChildViewById(rootView, id);
      if (npDate == null) {
        break missingId;
      }

      id = R.id.np_hour;
      NumberPicker npHour = ViewBindings.findChildViewById(rootView, id);
      if (npHour == null) {
        break missingId;
      }

      id = R.id.np_minute;
      NumberPicker npMinute = ViewBindings.findChildViewById(rootView, id);
      if (npMinute == null) {
        break missingId;
      }

      id = R.id.tv_date;
      GhtkTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      GhtkTextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      GhtkTextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_title;
      GhtkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. The three guidelines and the
      // three pickers each share a type, so swapping two of them would compile and silently cross
      // the fields.
      return new DialogTimeConfirmShipmentBinding((ConstraintLayout) rootView, btnConfirm,
          guideline1, guideline2, guideline3, npDate, npHour, npMinute, tvDate, tvHour, tvMinute,
          tvTitle);
    }
    // The message carries the full resource name of the first missing id, for example one ending
    // in id/np_hour when only the hour picker is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
