package com.bradenex.orderprocess.object;

import com.bradenex.orderprocess.neworderv3.response.shifttime.Nodes;

import gchat.ghtk.gservice.model.BaseObj;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ShiftTime extends BaseObj {

    public String type = "";
    public String name = "";
    private ShiftXFastObj shiftXFastObj = new ShiftXFastObj();
    private ArrayList<ShiftTime> shiftTimesRoad = new ArrayList<>();
    private ArrayList<ShiftTime> shiftTimesFly = new ArrayList<>();

    // A shift of the shift-time API: its day (yyyy-MM-dd) and work shift, the chosen slot (id,
    // text, from-to) and the slots it offers (times).
    public String id = "";
    public String key_id = "";
    public String date = "";
    public String workShift = "";
    public String text = "";
    public String from = "";
    public String to = "";
    /** A shift of the COD config shows its own name, not the parent time label. */
    public boolean is_cod_config = false;
    private String textTimeParent = "";
    /** The booking-point node this slot stands for, when the shift is split per node. */
    private Nodes nodes;
    private ArrayList<ShiftTime> times = new ArrayList<>();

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
        id = getStringFromJSON("id", json);
        key_id = getStringFromJSON("key_id", json);
        date = getStringFromJSON("date", json);
        workShift = getStringFromJSON("work_shift", json);
        text = getStringFromJSON("text", json);
        from = getStringFromJSON("from", json);
        to = getStringFromJSON("to", json);
        is_cod_config = getBoolFromJSON("is_cod_config", json);
        textTimeParent = getStringFromJSON("text_time_parent", json);
        JSONArray slots = getJSONArrayFromJSON("times", json);
        for (int i = 0; slots != null && i < slots.length(); i++) {
            times.add(new ShiftTime(slots.optJSONObject(i)));
        }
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

    /** The slots of this shift. */
    public ArrayList<ShiftTime> getTimes() {
        return times;
    }

    /** The slots' texts, in order, as the time wheel lists them. */
    public ArrayList<String> getTimesDeliver() {
        ArrayList<String> texts = new ArrayList<>();
        for (ShiftTime slot : times) {
            texts.add(slot.text);
        }
        return texts;
    }

    public String getTextTimeParent() {
        return textTimeParent;
    }

    public Nodes getNodes() {
        return nodes;
    }

    public void setNodes(Nodes nodes) {
        this.nodes = nodes;
    }
}
