/*
 * Looks up the station name text of a leaf station row by ID and clears it when unbound.
 */
package com.example.gchat.internalchat.searchuser.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;

public class ChooseStationAdapter$StationChildVH_ViewBinding implements Unbinder {
  private ChooseStationAdapter.StationChildVH target;

  public ChooseStationAdapter$StationChildVH_ViewBinding(ChooseStationAdapter.StationChildVH target,
      View source) {
    this.target = target;

    // Uses the same station_name_tv ID as the parent row binding, so both layouts must define it.
    target.mStationNametv = Utils.findRequiredViewAsType(source, R.id.station_name_tv, "field 'mStationNametv'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseStationAdapter.StationChildVH target = this.target;
    // unbind works once; calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStationNametv = null;
  }
}
