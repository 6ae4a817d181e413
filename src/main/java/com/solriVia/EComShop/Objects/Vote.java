package com.solriVia.EComShop.Objects;

import org.json.JSONObject;

public class Vote extends BaseObject {
    public int id;
    public String shop_id = "", cod_id = "", distributed = "", created = "", modified = "", comment = "", type = "", package_id = "";
    public int workshift_id = 0, rate = 0;

    public Vote(JSONObject jsonObject) {
        super(jsonObject);
        // A null object, or one without a nested "Vote" object, leaves every field at its default:
        // id, workshift_id and rate 0, strings empty.
        if (jsonObject == null)
            return;

        if (getJsonObjectFromJsonObj("Vote") == null)
            return;

        id = getIntFromJsonObj("id");
        workshift_id = getIntFromJsonObj("workshift_id");
        rate = getIntFromJsonObj("rate");
        shop_id = getStringFromJsonObj("shop_id");
        cod_id = getStringFromJsonObj("cod_id");
        distributed = getStringFromJsonObj("distributed");
        created = getStringFromJsonObj("created");
        modified = getStringFromJsonObj("modified");
        comment = getStringFromJsonObj("comment");
        type = getStringFromJsonObj("type");
        package_id = getStringFromJsonObj("package_id");
    }
}
