package com.bradenex.orderprocess.object;

import gchat.ghtk.gservice.model.BaseObj;

import org.json.JSONObject;

/**
 * The carrier's staff member (COD) who picks, delivers or returns a package. The KEY_COD_* values
 * key the map that getCodByPackage fills from its pickCod, deliverCod and returnCod objects.
 */
public class CODObj extends BaseObj {
    public static final String KEY_COD_PICK = "pickCod";
    public static final String KEY_COD_DELIVER = "deliverCod";
    public static final String KEY_COD_RETURN = "returnCod";

    private String ghtk_id = "";
    private String fullname = "";
    private String tel = "";
    private String image_profile = "";

    public CODObj() {
    }

    /**
     * A null object leaves every field empty.
     */
    public CODObj(JSONObject jsonObject) {
        if (jsonObject == null)
            return;
        ghtk_id = getStringFromJSON("ghtk_id", jsonObject);
        fullname = getStringFromJSON("fullname", jsonObject);
        tel = getStringFromJSON("tel", jsonObject);
        image_profile = getStringFromJSON("image_profile", jsonObject);
    }

    public String getFullname() {
        return fullname;
    }

    public String getImage_profile() {
        return image_profile;
    }
}
