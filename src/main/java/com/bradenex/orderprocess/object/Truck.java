/*
 * Builds a truck record from a JSONObject: the nested "cod" object becomes a CODObj, and "ss_id"
 * and "scan_id" are read as strings through the BaseObj helpers.
 */
package com.bradenex.orderprocess.object;

import gchat.ghtk.gservice.model.BaseObj;

import org.json.JSONObject;

public class Truck extends BaseObj {
    CODObj codObj = null;
    String ss_id = "";
    String scan_id = "";

    /**
     * A null JSONObject leaves codObj null and both ids empty. Otherwise a CODObj is always built
     * from whatever the helper returns for "cod".
     */
    public Truck(JSONObject jsonObject) {
        if(jsonObject==null)
            return;
        codObj = new CODObj(getJSONObjectFromJSON("cod",jsonObject));
        ss_id = getStringFromJSON("ss_id",jsonObject);
        scan_id = getStringFromJSON("scan_id",jsonObject);
    }

    public CODObj getCodObj() {
        return codObj;
    }

    public void setCodObj(CODObj codObj) {
        this.codObj = codObj;
    }

    public String getSs_id() {
        return ss_id;
    }

    public void setSs_id(String ss_id) {
        this.ss_id = ss_id;
    }

    public String getScan_id() {
        return scan_id;
    }

    public void setScan_id(String scan_id) {
        this.scan_id = scan_id;
    }
}
