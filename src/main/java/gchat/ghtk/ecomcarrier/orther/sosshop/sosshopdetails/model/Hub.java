/*
 * Holds one hub's code, address, province, district and whether it is the main hub, read from a
 * JSON object; a null object leaves every field at its empty or false default.
 */
package gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails.model;

import gchat.ghtk.gservice.model.BaseObj;

import org.json.JSONObject;

public class Hub extends BaseObj {

    public String hub_code = "";
    public String address = "";
    public String province_name = "";
    public String district_name = "";
    public boolean is_main = false;


    public Hub(JSONObject jsonObject) {
        super();
        if (jsonObject == null)
            return;

        hub_code = this.getStringFromJSON("hub_code", jsonObject);
        address = this.getStringFromJSON("address", jsonObject);
        province_name = this.getStringFromJSON("province_name", jsonObject);
        district_name = this.getStringFromJSON("district_name", jsonObject);
        is_main = this.getBoolFromJSON("is_main", jsonObject);

    }


}
