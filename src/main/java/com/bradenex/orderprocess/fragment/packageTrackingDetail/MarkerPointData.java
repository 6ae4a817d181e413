package com.bradenex.orderprocess.fragment.packageTrackingDetail;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

/**
 * "marker_point" of LastOrderRouterData, kept as the JSON object it came in; no caller reads its
 * fields yet.
 */
public class MarkerPointData extends BaseObject {

    public MarkerPointData() {
    }

    public MarkerPointData(JSONObject jo) {
        super(jo);
    }
}
