/*
 * Tag attached to a package, with its tag id, tag name and package order held in public fields.
 * The JSON constructor passes the object to BaseObject and then reads the three keys through its
 * helpers. The int constructor sets only tag_id, leaving the name and order null.
 */
package com.bradenex.orderprocess.object;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class PackagesLabelV2 extends BaseObject {
    public int tag_id;
    public String tag_name;
    public String pkg_order;

    public PackagesLabelV2() {
    }

    public PackagesLabelV2(JSONObject jsonObject) {
        super(jsonObject);
        this.tag_id = getIntFromJsonObj("tag_id");
        this.tag_name = getStringFromJsonObj("tag_name");
        this.pkg_order = getStringFromJsonObj("pkg_order");
    }

    public PackagesLabelV2(int tag_id) {
        this.tag_id = tag_id;
    }

    public int getTag_id() {
        return tag_id;
    }

    public String getTag_name() {
        return tag_name;
    }

    public String getPkg_order() {
        return pkg_order;
    }
}
