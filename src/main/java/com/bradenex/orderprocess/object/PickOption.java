package com.bradenex.orderprocess.object;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

/**
 * The "pick_option" block of a package: how it is handed over ("cod" = picked up by a courier,
 * "post" = dropped at a post office) and the post office's name. Missing keys stay "".
 */
public class PickOption extends BaseObject {
    public String pick_option = "";
    public String station_name = "";

    public PickOption() {
    }

    public PickOption(JSONObject json) {
        super(json);
        if (json == null) {
            return;
        }
        pick_option = getStringFromJsonObj("pick_option");
        station_name = getStringFromJsonObj("station_name");
    }
}
