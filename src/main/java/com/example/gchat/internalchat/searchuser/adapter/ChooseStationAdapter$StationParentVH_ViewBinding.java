/*
 * Looks up the nested station list, name text and expand arrow of a parent station row by ID, and
 * clears all three on unbind.
 */
package com.example.gchat.internalchat.searchuser.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;

public class ChooseStationAdapter$StationParentVH_ViewBinding implements Unbinder {
  private ChooseStationAdapter.StationParentVH target;

  public ChooseStationAdapter$StationParentVH_ViewBinding(ChooseStationAdapter.StationParentVH target,
      View source) {
    this.target = target;

    // The nested list must be a RecyclerView, because the adapter sets a child adapter on it when
    // the row expands.
    target.mStationRv = Utils.findRequiredViewAsType(source, R.id.station_rv, "field 'mStationRv'", RecyclerView.class);
    target.mStationNametv = Utils.findRequiredViewAsType(source, R.id.station_name_tv, "field 'mStationNametv'", TextView.class);
    target.mArrowIv = Utils.findRequiredViewAsType(source, R.id.arrow_iv, "field 'mArrowIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChooseStationAdapter.StationParentVH target = this.target;
    // A second unbind throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStationRv = null;
    target.mStationNametv = null;
    target.mArrowIv = null;
  }
}
