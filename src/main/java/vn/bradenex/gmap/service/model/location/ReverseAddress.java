package vn.bradenex.gmap.service.model.location;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A reverse-geocoding answer: the administrative levels that contain the point.
 */
public class ReverseAddress {

    @SerializedName("address_levels")
    private List<AddressLevel> addressLevels;

    public List<AddressLevel> getAddressLevels() {
        return addressLevels;
    }
}
