/*
 * Holds one administrative level of an address as Gson reads it: a name, and a type string that
 * the three is-methods compare with the constants.
 */
package vn.bradenex.gmap.service.model.location;

import com.google.gson.annotations.SerializedName;

/**
 * One administrative level of a reverse-geocoded address (province, district or ward).
 */
public class AddressLevel {

    public static final String TYPE_PROVINCE = "province";
    public static final String TYPE_DISTRICT = "district";
    public static final String TYPE_WARD = "ward";

    @SerializedName("name")
    private String name;

    @SerializedName("type")
    private String type;

    public String getName() {
        return name;
    }

    /**
     * The constant is on the left of equals, so a missing type gives false rather than an
     * exception.
     */
    public boolean isProvince() {
        return TYPE_PROVINCE.equals(type);
    }

    public boolean isDistrict() {
        return TYPE_DISTRICT.equals(type);
    }

    public boolean isWard() {
        return TYPE_WARD.equals(type);
    }
}
