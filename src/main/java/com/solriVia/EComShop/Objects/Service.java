/*
 * Maps a service record from JSON into eight public string fields through the inherited
 * getStringFromJsonObj, after the base constructor receives the object. toString returns only
 * desc, so anything that renders this object by its string shows the description.
 */
package com.solriVia.EComShop.Objects;

import org.json.JSONObject;

public class Service extends BaseObject {

    public String id = "", name = "", desc = "", group = "", group_name = "", created_time = "", modified_time = "", v1 = "";

    public Service(JSONObject jsonObject) {
        super(jsonObject);
        id = getStringFromJsonObj("id");
        name = getStringFromJsonObj("name");
        desc = getStringFromJsonObj("desc");
        group = getStringFromJsonObj("group");
        group_name = getStringFromJsonObj("group_name");
        created_time = getStringFromJsonObj("created_time");
        modified_time = getStringFromJsonObj("modified_time");
        v1 = getStringFromJsonObj("v1");

    }

    @Override
    public String toString() {
        return desc;
    }
}
