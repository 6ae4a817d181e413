/*
 * Holds the parts of a parsed address: special, province, district, ward and street as AddressDTO
 * objects, plus a CornerDTO from the order-process package. No field has a default and there are
 * no setters, so a key absent from the JSON leaves its getter returning null, and callers must
 * check each part.
 */
package com.bradenex.shopservice.data.remote.response.customer;

import com.bradenex.orderprocess.neworderv3.fragment.deliveryaddress.model.CornerDTO;
import com.google.gson.annotations.SerializedName;

public class ParserAddressDTO {

    @SerializedName("special")
    private AddressDTO special;

    @SerializedName("province")
    private AddressDTO province;

    @SerializedName("corner")
    private CornerDTO corner;

    @SerializedName("district")
    private AddressDTO district;

    @SerializedName("ward")
    private AddressDTO ward;

    @SerializedName("street")
    private AddressDTO street;

    public AddressDTO getSpecial() {
        return special;
    }

    public AddressDTO getProvince() {
        return province;
    }

    public CornerDTO getCorner() {
        return corner;
    }

    public AddressDTO getDistrict() {
        return district;
    }

    public AddressDTO getWard() {
        return ward;
    }

    public AddressDTO getStreet() {
        return street;
    }
}
