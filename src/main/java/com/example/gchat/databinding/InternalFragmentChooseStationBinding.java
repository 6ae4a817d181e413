/*
 * Typed holder for the station chooser layout. inflate() builds
 * R.layout.internal_fragment_choose_station and hands the root to bind(), which finds the cancel
 * icon and the station list below it and keeps them in final fields. bind() throws, naming the
 * first id it cannot find, so any returned binding has both views and a LinearLayout root.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;

public final class InternalFragmentChooseStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionCancel;

  @NonNull
  public final RecyclerView stationRv;

  private InternalFragmentChooseStationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionCancel, @NonNull RecyclerView stationRv) {
    this.rootView = rootView;
    this.actionCancel = actionCancel;
    this.stationRv = stationRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalFragmentChooseStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalFragmentChooseStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Passing false keeps the returned view the layout
    // root that bind() expects, and attachment is done by addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.internal_fragment_choose_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalFragmentChooseStationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // action_cancel is checked before station_rv, so if both are absent the exception names
    // action_cancel and never reaches station_rv.
    missingId: {
      id = R.id.action_cancel;
      ImageView actionCancel = ViewBindings.findChildViewById(rootView, id);
      if (actionCancel == null) {
        break missingId;
      }

      id = R.id.station_rv;
      RecyclerView stationRv = ViewBindings.findChildViewById(rootView, id);
      if (stationRv == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // LinearLayout.
      return new InternalFragmentChooseStationBinding((LinearLayout) rootView, actionCancel,
          stationRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
