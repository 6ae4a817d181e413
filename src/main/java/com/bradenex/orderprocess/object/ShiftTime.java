package com.bradenex.orderprocess.object;

import com.bradenex.orderprocess.fragment.CreateOrderNew.object.CodDTO;
import com.bradenex.orderprocess.fragment.newdetailorder.newmapdetail.SupportMapExtensionKt;
import com.bradenex.orderprocess.neworderv3.response.shifttime.CartInfo;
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
    // The pick/deliver list of a fly-or-road (shift-time) answer; set by the interactor.
    public boolean isShiftFlyRoad = false;
    // a slot whose hours the carrier holds fixed (chosen first for Xfast link-point and BBS orders)
    public boolean is_fixed_range_time = false;
    // the pick staff who will come in this slot, once the pick-COD lookup has answered
    private CodDTO coDDTO;
    // the truck (and its COD staff) that serves this slot, when the answer names one
    private Truck truck;
    private boolean delayLunar = false;
    private String delayLunarMessage = "";
    private CartInfo cartInfo;

    /** An empty slot, filled field by field (one per booking-point node). */
    public ShiftTime() {
        super();
    }

    /** A shift of the shift-time API; a BBS shift that has no name is named by its text. */
    public ShiftTime(JSONObject json, boolean isBbs) {
        this(json);
        if (isBbs && name.isEmpty()) {
            name = text;
        }
    }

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
        delayLunar = getBoolFromJSON("is_delay_lunar", json);
        is_fixed_range_time = getBoolFromJSON("is_fixed_range_time", json);
        delayLunarMessage = getStringFromJSON("delay_lunar_message", json);
        JSONObject truckJson = getJSONObjectFromJSON("truck", json);
        if (truckJson != null) {
            truck = new Truck(truckJson);
        }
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

    public CartInfo getCartInfo() {
        return cartInfo;
    }

    public void setCartInfo(CartInfo cartInfo) {
        this.cartInfo = cartInfo;
    }

    /** The shift falls in the lunar-new-year delay. */
    public boolean isDelayLunar() {
        return delayLunar;
    }

    public void setDelayLunar(boolean delayLunar) {
        this.delayLunar = delayLunar;
    }

    public String getDelayLunarMessage() {
        return delayLunarMessage;
    }

    public void setDelayLunarMessage(String delayLunarMessage) {
        this.delayLunarMessage = delayLunarMessage;
    }

    /** The lunar delay note is shown only for a delayed shift that has a message. */
    public boolean isShowLunarMsg() {
        return delayLunar && delayLunarMessage != null && !delayLunarMessage.isEmpty();
    }

    /** The work shift's name: "1" Sáng, "2" Chiều, "3" Tối. */
    public String getWorkShiftText() {
        return SupportMapExtensionKt.toWorkShiftString(workShift);
    }

    public String getWorkShift() {
        return workShift;
    }

    public Truck getTruck() {
        return truck;
    }

    public CodDTO getCoDDTO() {
        return coDDTO;
    }

    public void setCoDDTO(CodDTO coDDTO) {
        this.coDDTO = coDDTO;
    }
}
