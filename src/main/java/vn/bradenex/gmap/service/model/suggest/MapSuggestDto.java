/*
 * Holds one suggestion as Moshi reads it from the JSON keys name, address, lat and lng; a lat or
 * lng that is missing from the JSON stays 0.0.
 */
package vn.bradenex.gmap.service.model.suggest;

import com.squareup.moshi.Json;

/**
 * One place suggested for a typed search text.
 */
public class MapSuggestDto {
    @Json(name = "name")
    private String name;
    @Json(name = "address")
    private String address;
    @Json(name = "lat")
    private double lat;
    @Json(name = "lng")
    private double lng;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
