/*
 * Holds typed references to the check icon and text view of the time-appointment row, whose root
 * is a RelativeLayout. Both inflate overloads first inflate the layout without attaching it, then
 * add it to the parent if asked, and finally hand it to bind. bind looks up each child by id. When
 * a child is missing, it throws with the resource name of that id.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemTimeAppointmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icCheck;

  @NonNull
  public final GhtkTextView tvContent;

  private ItemTimeAppointmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icCheck,
      @NonNull GhtkTextView tvContent) {
    this.rootView = rootView;
    this.icCheck = icCheck;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and then attached with addView, so parent may be null
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_time_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeAppointmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block, and id still holds the id that was not
    // found when the exception message is built.
    missingId: {
      id = R.id.ic_check;
      ImageView icCheck = ViewBindings.findChildViewById(rootView, id);
      if (icCheck == null) {
        break missingId;
      }

      id = R.id.tvContent;
      GhtkTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout.
      return new ItemTimeAppointmentBinding((RelativeLayout) rootView, icCheck, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
