package com.bradenex.orderprocess.fragment.listxfast;

import gchat.ghtk.gservice.model.BaseObj;

import org.json.JSONObject;

/**
 * Where the COD (the courier) of a package is now: the package's order code and the courier's
 * coordinates, read from one entry of the server's "data" array. Missing keys leave an empty code
 * and 0.0 coordinates.
 */
public class LocationCod extends BaseObj {
    String pkg_order = "";
    double lat = 0.0;
    double lng = 0.0;

    public LocationCod() {
    }

    public LocationCod(JSONObject json) {
        if (json == null) return;
        pkg_order = getStringFromJSON("pkg_order", json);
        lat = getDoubleFromJSON("lat", json);
        lng = getDoubleFromJSON("lng", json);
    }

    public String getPkg_order() {
        return pkg_order;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
