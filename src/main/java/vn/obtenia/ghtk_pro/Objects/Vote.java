/*
 * A rating record parsed from JSON that ties a shop, a cod_id, a work shift and a package to a
 * numeric rate, a comment and timestamps.
 */
package vn.obtenia.ghtk_pro.Objects;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class Vote extends BaseObject {
    /**
     * Unlike the other fields, id has no initializer, so it is 0 until the JSON constructor sets
     * it.
     */
    public int id;
    public String shop_id = "";
    public String cod_id = "";
    public int workshift_id = 0;
    public int rate = 0;
    public String distributed = "";
    public String created = "";
    public String modified = "";
    public String comment = "";
    public String type = "";
    public String package_id = "";

    public Vote() {

    }

    public Vote(JSONObject jsonObject) {
        super(jsonObject);
        // id, workshift_id and rate are read as ints; every other field keeps the string value
        // sent.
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
