/*
 * Holds one shipper review; with no annotations, Gson matches the keys created, note and fullname
 * to the field names.
 */
package com.bradenex.orderprocess.fragment.settingprivacy.object.response.infoshop.shipperreview;

public class ItemShipperReview {
    private String created, note, fullname;

    public String getNote() {
        return note;
    }

    public String getCreated() {
        return created;
    }

    public String getFullname() {
        return fullname;
    }
}
