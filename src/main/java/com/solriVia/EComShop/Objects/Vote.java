/*
 * Reads a vote record from JSON whose fields sit under a nested "Vote" object rather than at the
 * top level.
 */
package com.solriVia.EComShop.Objects;

import org.json.JSONObject;

public class Vote extends BaseObject {
    public int id;
    public String shop_id = "", cod_id = "", distributed = "", created = "", modified = "", comment = "", type = "", package_id = "";
    public int workshift_id = 0, rate = 0;

    public Vote(JSONObject jsonObject) {
        super(jsonObject);
        // A null object or a missing nested "Vote" returns early, leaving id, workshift_id and
        // rate at 0 and every string field empty.
        if (jsonObject == null)
            return;

        JSONObject vote = getJsonObjectFromJsonObj("Vote");
        if (vote == null)
            return;

        // These lookups pass vote as the object to read from, unlike the one-argument
        // getJsonObjectFromJsonObj call above.
        id = getIntFromJsonObj("id", vote);
        workshift_id = getIntFromJsonObj("workshift_id", vote);
        rate = getIntFromJsonObj("rate", vote);
        shop_id = getStringFromJsonObj("shop_id", vote);
        cod_id = getStringFromJsonObj("cod_id", vote);
        distributed = getStringFromJsonObj("distributed", vote);
        created = getStringFromJsonObj("created", vote);
        modified = getStringFromJsonObj("modified", vote);
        comment = getStringFromJsonObj("comment", vote);
        type = getStringFromJsonObj("type", vote);
        package_id = getStringFromJsonObj("package_id", vote);
    }
}
