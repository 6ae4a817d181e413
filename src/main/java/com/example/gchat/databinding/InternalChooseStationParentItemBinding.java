/*
 * Gives typed access to the arrow image, station name text and nested RecyclerView of the
 * internal_choose_station_parent_item layout, whose root must be a LinearLayout. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds the three children by id in
 * a fixed order, then either returns the binding or throws naming the first id it could not find.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;

public final class InternalChooseStationParentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final TextView stationNameTv;

  @NonNull
  public final RecyclerView stationRv;

  private InternalChooseStationParentItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowIv, @NonNull TextView stationNameTv,
      @NonNull RecyclerView stationRv) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.stationNameTv = stationNameTv;
    this.stationRv = stationRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalChooseStationParentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalChooseStationParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, so bind searches the right tree; a non-null parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.internal_choose_station_parent_item, parent, false);
    // Passing true needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalChooseStationParentItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup stores its id first, so after a break id names the missing view, for example
      // R.id.station_name_tv when only the TextView is absent.
      id = R.id.arrow_iv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.station_name_tv;
      TextView stationNameTv = ViewBindings.findChildViewById(rootView, id);
      if (stationNameTv == null) {
        break missingId;
      }

      id = R.id.station_rv;
      RecyclerView stationRv = ViewBindings.findChildViewById(rootView, id);
      if (stationRv == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is not a LinearLayout.
      return new InternalChooseStationParentItemBinding((LinearLayout) rootView, arrowIv,
          stationNameTv, stationRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
