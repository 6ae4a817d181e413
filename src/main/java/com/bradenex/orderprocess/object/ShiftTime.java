package com.bradenex.orderprocess.object;

import gchat.ghtk.gservice.model.BaseObj;

import java.util.ArrayList;

import org.json.JSONObject;

public class ShiftTime extends BaseObj {

    public String type = "";
    public String name = "";
    private ShiftXFastObj shiftXFastObj = new ShiftXFastObj();
    private ArrayList<ShiftTime> shiftTimesRoad = new ArrayList<>();
    private ArrayList<ShiftTime> shiftTimesFly = new ArrayList<>();

    public ShiftTime(String namePick, String typePick) {
        super();
        this.type = typePick;
        this.name = namePick;
    }

    public ShiftTime(String namePick, String typePick, ShiftXFastObj shiftXFastObj) {
        super();
        this.type = typePick;
        this.name = namePick;
        this.shiftXFastObj = shiftXFastObj;
    }

    /**
     * A JSON-built instance keeps the default ShiftXFastObj and two empty shift lists. Only type
     * and name are read.
     */
    public ShiftTime(JSONObject json) {
        super();
        if(json == null) {
            return;
        }
        type = getStringFromJSON("type", json);
        name = getStringFromJSON("name", json);
    }

    public ShiftXFastObj getShiftXFastObj() {
        return shiftXFastObj;
    }

    public void setShiftXFastObj(ShiftXFastObj shiftXFastObj) {
        this.shiftXFastObj = shiftXFastObj;
    }

    public ArrayList<ShiftTime> getShiftTimesRoad() {
        return shiftTimesRoad;
    }

    public void setShiftTimesRoad(ArrayList<ShiftTime> shiftTimesRoad) {
        this.shiftTimesRoad = shiftTimesRoad;
    }

    public ArrayList<ShiftTime> getShiftTimesFly() {
        return shiftTimesFly;
    }

    public ArrayList<ShiftTime> getShiftTimes(TransportType.TYPE_TRANSPOST type) {
        // Road, eco, bulky and xfast all share the road list. Any other type, null included, gets
        // the fly list.
        if(type == TransportType.TYPE_TRANSPOST.TYPE_ROAD ||
                type == TransportType.TYPE_TRANSPOST.TYPE_ECO ||
                type == TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE ||
                type == TransportType.TYPE_TRANSPOST.TYPE_XFAST)
            return shiftTimesRoad;
        return shiftTimesFly;
    }

    public void setShiftTimesFly(ArrayList<ShiftTime> shiftTimesFly) {
        this.shiftTimesFly = shiftTimesFly;
    }
}
