/*
 * Holds one hub's code, address, province and district names and main-hub flag, read from a
 * JSONObject through the BaseObj helpers.
 */
package gchat.ghtk.gservice.EcomModels;

import gchat.ghtk.gservice.model.BaseObj;

import org.json.JSONObject;

public class Hub extends BaseObj {
    public String hub_code = "";
    public String address = "";
    public String province_name = "";
    public String district_name = "";
    public boolean is_main = false;

    public Hub(JSONObject jobj) {
        super();
        // A null object leaves every field at its initial value: empty strings and is_main false.
        if (jobj == null)
            return;

        //hub_code
        hub_code = getStringFromJSON("hub_code", jobj);

        // address
        address = getStringFromJSON("address", jobj);

        // province_name
        province_name = getStringFromJSON("province_name", jobj);

        // district_name
        district_name = getStringFromJSON("district_name", jobj);

        // isMainHub
        is_main = getBoolFromJSON("is_main", jobj);
    }
}
