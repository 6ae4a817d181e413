/*
 * Builds an object from a JSONObject by reading "id" and "text" through the BaseObj helpers. type
 * and name are set afterwards through setters. A null JSONObject leaves all four fields as their
 * initial values.
 */
package com.bradenex.orderprocess.object;

import gchat.ghtk.gservice.model.BaseObj;

import org.json.JSONObject;

public class TimeObj extends BaseObj {
    String id = "";
    String text = "";
    String type = "";
    String name = "";

    public TimeObj(JSONObject jsonObject) {
        super();
        if(jsonObject==null)
            return;
        this.id = getStringFromJSON("id",jsonObject);
        this.text = getStringFromJSON("text",jsonObject);
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }
}
