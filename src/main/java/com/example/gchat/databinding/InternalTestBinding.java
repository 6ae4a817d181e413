/*
 * Single-view binding for the internal_test layout: inflate builds the RelativeLayout root, and
 * bind resolves the one required text view and throws NullPointerException if it is absent.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class InternalTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GhtkTextView txtAppointmentTime;

  private InternalTestBinding(@NonNull RelativeLayout rootView,
      @NonNull GhtkTextView txtAppointmentTime) {
    this.rootView = rootView;
    this.txtAppointmentTime = txtAppointmentTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false and added to the parent afterwards, so bind always gets
    // the layout root and not the parent.
    View root = inflater.inflate(R.layout.internal_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalTestBinding bind(@NonNull View rootView) {
    // Only one lookup is needed, so the check throws directly instead of breaking out of a labeled
    // block.
    int id = R.id.txt_appointment_time;
    GhtkTextView txtAppointmentTime = ViewBindings.findChildViewById(rootView, id);
    if (txtAppointmentTime == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's top element to be a RelativeLayout.
    return new InternalTestBinding((RelativeLayout) rootView, txtAppointmentTime);
  }
}
