/*
 * Holds the booking state of one fast pickup-and-delivery option, filled by Gson from the
 * SerializedName keys, and turns its delayed pick time into a display window. termDateToDeLayPick
 * has no SerializedName; it is set through its setter or copied by cloneData. clearObject and
 * clearTempBooking reset different sets of fields. getTime reads booking_id and
 * termDateToDeLayPick to choose what to show.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.object;

import com.bradenex.utils.DateTimeUtils;
import com.bradenex.utils.StringUtils;
import com.google.gson.annotations.SerializedName;

import java.util.Calendar;
import java.util.List;

public class XFastObj {
    @SerializedName("booking_id")
    private String booking_id;
    @SerializedName("date_to_delay_pick")
    private String date_to_delay_pick = "";
    @SerializedName("date_to_delay_deliver")
    private String date_to_delay_deliver = "";
    @SerializedName("expired_at")
    private String expired_at = "";
    @SerializedName("xteam")
    private List<XTeamObj> xTeamObj;
    @SerializedName("cod")
    private CodDTO codDTO;
    @SerializedName("distance")
    private String distance;
    @SerializedName("picking_from")
    private String pickingFrom = "";
    @SerializedName("delivering_from")
    private String deliveringFrom = "";
    @SerializedName("xfast_type")
    private String xfastType = "";
    /**
     * Pick time string in the yyyy-MM-dd HH:mm:ss form that getTime parses. An empty value means
     * the pickup has no delay.
     */
    private String termDateToDeLayPick = "";

    public List<XTeamObj> getxTeamObj() {
        return xTeamObj;
    }

    public void setxTeamObj(List<XTeamObj> xTeamObj) {
        this.xTeamObj = xTeamObj;
    }

    public String getBooking_id() {
        return booking_id;
    }

    public void setBooking_id(String booking_id) {
        this.booking_id = booking_id;
    }

    public String getDate_to_delay_pick() {
        return date_to_delay_pick;
    }

    public void setDate_to_delay_pick(String date_to_delay_pick) {
        this.date_to_delay_pick = date_to_delay_pick;
    }

    public String getDate_to_delay_deliver() {
        return date_to_delay_deliver;
    }

    public void setDate_to_delay_deliver(String date_to_delay_deliver) {
        this.date_to_delay_deliver = date_to_delay_deliver;
    }

    public String getExpired_at() {
        return expired_at;
    }

    public void setExpired_at(String expired_at) {
        this.expired_at = expired_at;
    }

    /**
     * Resets the booking data, setting booking_id to "0" and codDTO to a new CodDTO. xTeamObj,
     * xfastType and termDateToDeLayPick are left untouched.
     */
    public void clearObject() {
        this.booking_id = "0";
        this.date_to_delay_pick = "";
        this.date_to_delay_deliver = "";
        this.expired_at = "";
        this.distance = "";
        this.pickingFrom = "";
        this.deliveringFrom = "";
        this.codDTO = new CodDTO();
    }


    /**
     * A narrower reset than clearObject. The delay dates and the picking and delivering times
     * stay, so only the temporary booking, its expiry, the distance and the COD data are dropped.
     */
    public void clearTempBooking() {
        this.booking_id = "0";
        this.expired_at = "";
        this.distance = "";
        this.codDTO = new CodDTO();
    }

    public String getTermDateToDeLayPick() {
        return termDateToDeLayPick;
    }

    public void setTermDateToDeLayPick(String termDateToDeLayPick) {
        this.termDateToDeLayPick = termDateToDeLayPick;
    }

    /**
     * Copies the scalar fields from obj, including termDateToDeLayPick. xTeamObj, codDTO and
     * xfastType keep this object's own values.
     */
    public void cloneData(XFastObj obj) {
        this.booking_id = obj.getBooking_id();
        this.date_to_delay_deliver = obj.getDate_to_delay_deliver();
        this.date_to_delay_pick = obj.getDate_to_delay_pick();
        this.expired_at = obj.getExpired_at();
        this.termDateToDeLayPick = obj.getTermDateToDeLayPick();
        this.distance = obj.getDistance();
        this.deliveringFrom = obj.getDeliveringFrom();
        this.pickingFrom = obj.getPickingFrom();
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public CodDTO getCodDTO() {
        return codDTO;
    }

    public void setCodDTO(CodDTO codDTO) {
        this.codDTO = codDTO;
    }

    /**
     * Returns an empty string when there is no booking id and a fixed text when there is no
     * delayed pick time. Otherwise it returns a 30-minute window formatted with the pattern
     * HH'h'mm.
     */
    public String getTime() {
        if(StringUtils.isEmpty(this.booking_id))
            return "";
        else if (StringUtils.isEmpty(this.termDateToDeLayPick))
            //Truong hop lay ngay
            return "Trong 10 phút nữa";
        else {
            // Pick-up window: from the delayed pick time to 30 minutes later
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(DateTimeUtils.convertStringToDate(this.termDateToDeLayPick, "yyyy-MM-dd HH:mm:ss"));
            // A second Calendar is parsed from the same string so that adding 30 minutes does not
            // move the start. A pick time of 14:45:00 gives 14h45-15h15, and 23:50:00 gives
            // 23h50-00h20.
            Calendar calendarEnd = Calendar.getInstance();
            calendarEnd.setTime(DateTimeUtils.convertStringToDate(this.termDateToDeLayPick, "yyyy-MM-dd HH:mm:ss"));
            calendarEnd.add(Calendar.MINUTE, 30);
            // The quoted h in the pattern is a literal letter between the hour and the minute.
            return String.format("%s-%s", DateTimeUtils.convertDateToString(calendar.getTime(), "HH'h'mm"),
                    DateTimeUtils.convertDateToString(calendarEnd.getTime(), "HH'h'mm"));
        }
    }

    public String getPickingFrom() {
        return pickingFrom;
    }

    public void setPickingFrom(String pickingFrom) {
        this.pickingFrom = pickingFrom;
    }

    public String getDeliveringFrom() {
        return deliveringFrom;
    }

    public void setDeliveringFrom(String deliveringFrom) {
        this.deliveringFrom = deliveringFrom;
    }

    public String getXfastType() {
        return xfastType;
    }

    public void setXfastType(String xfastType) {
        this.xfastType = xfastType;
    }
}
