/*
 * Holds typed references to the root ConstraintLayout and three child views of the
 * popup_more_action_appointment_list layout. Both inflate overloads end in bind. bind looks up
 * each child by ID beneath the root and calls the private constructor only when all three are
 * found, so every public field of an instance is non-null. Callers read the child views from the
 * public final fields and get the root from getRoot.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class PopupMoreActionAppointmentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GhtkTextView tvMoreActionAppointmentListEdit;

  @NonNull
  public final GhtkTextView tvMoreActionAppointmentListRemove;

  @NonNull
  public final View vActionEdit;

  private PopupMoreActionAppointmentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull GhtkTextView tvMoreActionAppointmentListEdit,
      @NonNull GhtkTextView tvMoreActionAppointmentListRemove, @NonNull View vActionEdit) {
    this.rootView = rootView;
    this.tvMoreActionAppointmentListEdit = tvMoreActionAppointmentListEdit;
    this.tvMoreActionAppointmentListRemove = tvMoreActionAppointmentListRemove;
    this.vActionEdit = vActionEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMoreActionAppointmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into LayoutParams until
    // some parent later adds it, and false leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMoreActionAppointmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to LayoutInflater is always false, so the call returns the layout's
    // own root instead of parent. Parent only supplies LayoutParams here, and attaching is done by
    // hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_more_action_appointment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMoreActionAppointmentListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each break skips the return, and id still holds the ID whose lookup gave null. For example,
    // if only the remove text view is absent, the first lookup succeeds and id equals
    // R.id.tvMoreActionAppointmentListRemove when control leaves the block.
    missingId: {
      id = R.id.tvMoreActionAppointmentListEdit;
      GhtkTextView tvMoreActionAppointmentListEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreActionAppointmentListEdit == null) {
        break missingId;
      }

      id = R.id.tvMoreActionAppointmentListRemove;
      GhtkTextView tvMoreActionAppointmentListRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreActionAppointmentListRemove == null) {
        break missingId;
      }

      id = R.id.vActionEdit;
      View vActionEdit = ViewBindings.findChildViewById(rootView, id);
      if (vActionEdit == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, otherwise this cast throws
      // ClassCastException even though every child was found.
      return new PopupMoreActionAppointmentListBinding((ConstraintLayout) rootView,
          tvMoreActionAppointmentListEdit, tvMoreActionAppointmentListRemove, vActionEdit);
    }
    // getResourceName turns the numeric ID into its package:type/entry form so the exception names
    // the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
