/*
 * Binds the popup_more_action_appointment_detail layout, rooted in a ConstraintLayout, to seven
 * typed children: two ImageViews, two ConstraintLayout Groups, two text views and a plain View.
 * Calls flow from either inflate overload into bind, which looks the children up by id in
 * declaration order and throws a NullPointerException naming the first missing id. The constructor
 * is private and only bind calls it, so every returned binding has all seven fields non-null.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class PopupMoreActionAppointmentDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView editIv;

  @NonNull
  public final Group groupMoreActionAppointmentEdit;

  @NonNull
  public final Group groupMoreActionAppointmentRemove;

  @NonNull
  public final ImageView ivActionRemove;

  @NonNull
  public final GhtkTextView tvActionEdit;

  @NonNull
  public final GhtkTextView tvActionRemove;

  @NonNull
  public final View vActionEdit;

  private PopupMoreActionAppointmentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView editIv, @NonNull Group groupMoreActionAppointmentEdit,
      @NonNull Group groupMoreActionAppointmentRemove, @NonNull ImageView ivActionRemove,
      @NonNull GhtkTextView tvActionEdit, @NonNull GhtkTextView tvActionRemove,
      @NonNull View vActionEdit) {
    this.rootView = rootView;
    this.editIv = editIv;
    this.groupMoreActionAppointmentEdit = groupMoreActionAppointmentEdit;
    this.groupMoreActionAppointmentRemove = groupMoreActionAppointmentRemove;
    this.ivActionRemove = ivActionRemove;
    this.tvActionEdit = tvActionEdit;
    this.tvActionRemove = tvActionRemove;
    this.vActionEdit = vActionEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMoreActionAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMoreActionAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here only shapes the root's layout params. Attaching waits for the addView
    // below, which runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_more_action_appointment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMoreActionAppointmentDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup and breaks on null, so the id left in place names the
    // missing view. For example, with editIv and both Groups present but ivActionRemove absent,
    // the block is left at the fourth lookup and the message carries the resource name of
    // R.id.ivActionRemove.
    missingId: {
      id = R.id.editIv;
      ImageView editIv = ViewBindings.findChildViewById(rootView, id);
      if (editIv == null) {
        break missingId;
      }

      id = R.id.groupMoreActionAppointmentEdit;
      // findChildViewById searches the root's children rather than the root itself, so the Group
      // must sit below the root for this lookup to succeed.
      Group groupMoreActionAppointmentEdit = ViewBindings.findChildViewById(rootView, id);
      if (groupMoreActionAppointmentEdit == null) {
        break missingId;
      }

      id = R.id.groupMoreActionAppointmentRemove;
      Group groupMoreActionAppointmentRemove = ViewBindings.findChildViewById(rootView, id);
      if (groupMoreActionAppointmentRemove == null) {
        break missingId;
      }

      id = R.id.ivActionRemove;
      ImageView ivActionRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivActionRemove == null) {
        break missingId;
      }

      id = R.id.tvActionEdit;
      GhtkTextView tvActionEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvActionEdit == null) {
        break missingId;
      }

      id = R.id.tvActionRemove;
      GhtkTextView tvActionRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvActionRemove == null) {
        break missingId;
      }

      id = R.id.vActionEdit;
      View vActionEdit = ViewBindings.findChildViewById(rootView, id);
      if (vActionEdit == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException if bind is given a root of
      // another type.
      return new PopupMoreActionAppointmentDetailBinding((ConstraintLayout) rootView, editIv,
          groupMoreActionAppointmentEdit, groupMoreActionAppointmentRemove, ivActionRemove,
          tvActionEdit, tvActionRemove, vActionEdit);
    }
    // getResourceName turns the int id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
