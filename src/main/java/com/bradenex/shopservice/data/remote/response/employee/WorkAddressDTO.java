/*
 * Pairs a work address with its id, both read as strings by Gson. Each field starts as "".
 */
package com.bradenex.shopservice.data.remote.response.employee;

import com.google.gson.annotations.SerializedName;

public class WorkAddressDTO {
    @SerializedName("id")
    private String id = "";
    @SerializedName("address")
    private String address = "";

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        // Builds a debug text. For example, id "7" and address "A" give Work Adress{id =
        // '7',address = 'A'}. A null field prints as null.
        return "Work Adress{" +
                "id = '" + id + '\'' +
                ",address = '" + address + '\'' +
                "}";
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
