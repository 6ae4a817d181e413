/*
 * Binds the internal_choose_station_child_item layout, a LinearLayout root holding one TextView
 * station_name_tv; inflate builds the tree and bind checks for that child, throwing a
 * NullPointerException with its resource name when it is absent.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;

/**
 * Made only by bind, after the single required child has been found.
 */
public final class InternalChooseStationChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView stationNameTv;

  private InternalChooseStationChildItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView stationNameTv) {
    this.rootView = rootView;
    this.stationNameTv = stationNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalChooseStationChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalChooseStationChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself for bind; the optional attach
    // follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.internal_choose_station_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalChooseStationChildItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported.
    int id;
    missingId: {
      // The only lookup, so on failure the message always names station_name_tv.
      id = R.id.station_name_tv;
      TextView stationNameTv = ViewBindings.findChildViewById(rootView, id);
      if (stationNameTv == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; another root class throws ClassCastException.
      return new InternalChooseStationChildItemBinding((LinearLayout) rootView, stationNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
