package com.bradenex.orderprocess.object;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

/**
 * One entry of the special-address lookup: the building itself or one of the addresses in it, kept
 * as the server sent it.
 */
public class BuildingAddress extends BaseObject {

    public BuildingAddress(JSONObject json) {
        super(json);
    }
}
