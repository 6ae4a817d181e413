/*
 * Holds one pick or return session read from JSON, with its shop, staff, date, work shift, pick
 * address and package counts, and turns these into display text. Type "1" marks a pick session and
 * "2" a return session; the title, the HTML summary and isTypePick and isTypeReturn all branch on
 * that string. The return-appointment date and shift and the breakage flag feed only the tag row
 * built by getTagItemInfo. One shared helper names the shift codes for both the session shift and
 * the appointment shift.
 */
package com.bradenex.orderprocess.object;

import com.bradenex.dialogdefaultios.ItemAction;
import com.bradenex.utils.DateTimeUtils;

import gchat.ghtk.gservice.model.BaseObj;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Thong tin phien lay/tra
 */

public class SessionObj extends BaseObj {
    private String id = "";
    private String alias = "";
    private String shop_id = "";
    private String cod_id = "";
    /**
     * Kept as the raw string; "1" and "2" are the only values the methods below single out.
     */
    private String type = "";
    private String work_shift = "";
    private String date = "";
    private String pick_address_id = "";
    private String created = "";
    private String modified = "";
    /**
     * The total is kept as a string; the per-state breakdown is held in the three int counts
     * below.
     */
    private String count_pkgs = "";

    private String pick_tel = "";
    private String first_address = "";
    private String province_id = "";
    private String province = "";
    private String district_id = "";
    private String district = "";
    private String ward_id = "";
    private String ward = "";
    private String street_id = "";
    private String street = "";
    private String pick_address_name = "";
    private String cod_name = "";

    /**
     * These stay 0 unless the JSON has a non-null count_pkgs_detail object.
     */
    private int count_pkgs_detail_incurred = 0;
    private int count_pkgs_detail_picked = 0;
    private int count_pkgs_detail_returned = 0;
    private String cod_avatar = "";
    private String pick_fullname = "";
    /**
     * Empty until a return appointment is set; getTagItemInfo reads it in yyyy-MM-dd form.
     */
    private String date_to_delay_return = "";
    private String workshift_delay_return = "";
    /**
     * Switches the third tag between its filed and not-filed labels.
     */
    private boolean has_fragile_ticket = false;

    /**
     * Every field starts as an empty string, zero or false, so the display methods can run on an
     * unparsed session.
     */
    public SessionObj() {
        super();
    }

    public SessionObj(JSONObject json) {
        // Unlike Product, the base is built empty here, and every helper below is handed the json
        // explicitly.
        super();
        // A null JSON leaves every field at its default.
        if(json == null) return;
        id = getStringFromJSON("id", json);
        alias = getStringFromJSON("alias", json);
        shop_id = getStringFromJSON("shop_id", json);
        cod_id = getStringFromJSON("cod_id", json);
        type = getStringFromJSON("type", json);
        work_shift = getStringFromJSON("work_shift", json);
        date = getStringFromJSON("date", json);
        pick_address_id = getStringFromJSON("pick_address_id", json);
        created = getStringFromJSON("created", json);
        modified = getStringFromJSON("modified", json);
        count_pkgs = getStringFromJSON("count_pkgs", json);
        pick_tel = getStringFromJSON("pick_tel", json);
        first_address = getStringFromJSON("first_address", json);
        province_id = getStringFromJSON("province_id", json);
        province = getStringFromJSON("province", json);
        district_id = getStringFromJSON("district_id", json);
        district = getStringFromJSON("district", json);
        ward_id = getStringFromJSON("ward_id", json);
        ward = getStringFromJSON("ward", json);
        street_id = getStringFromJSON("street_id", json);
        street = getStringFromJSON("street", json);
        pick_address_name = getStringFromJSON("pick_address_name", json);
        cod_name = getStringFromJSON("cod_name", json);
        cod_avatar = getStringFromJSON("cod_avatar", json);
        pick_fullname = getStringFromJSON("pick_fullname", json);
        date_to_delay_return = getStringFromJSON("date_to_delay_return", json);
        workshift_delay_return = getStringFromJSON("workshift_delay_return", json);
        has_fragile_ticket = getBoolFromJSON("has_fragile_ticket", json);

        // has alone would also accept a JSON null value, so isNull is checked too; when either
        // check fails, the three detail counts stay 0.
        if(json.has("count_pkgs_detail") && !json.isNull("count_pkgs_detail")){
            JSONObject detail = getJSONObjectFromJSON("count_pkgs_detail",json);
            count_pkgs_detail_incurred = getIntFromJSON("incurred",detail);
            count_pkgs_detail_picked = getIntFromJSON("picked",detail);
            count_pkgs_detail_returned = getIntFromJSON("returned",detail);
        }
    }

    public int getCount_pkgs_detail_incurred() {
        return count_pkgs_detail_incurred;
    }

    public void setCount_pkgs_detail_incurred(int count_pkgs_detail_incurred) {
        this.count_pkgs_detail_incurred = count_pkgs_detail_incurred;
    }

    public int getCount_pkgs_detail_returned() {
        return count_pkgs_detail_returned;
    }

    public String getCod_avatar() {
        return cod_avatar;
    }

    public String getPick_fullname() {
        return pick_fullname;
    }

    /**
     * There is no getter; the appointment date and shift show only in the first tag on the next
     * getTagItemInfo call.
     */
    public void setDate_to_delay_return(String date_to_delay_return) {
        this.date_to_delay_return = date_to_delay_return;
    }

    public void setWorkshift_delay_return(String workshift_delay_return) {
        this.workshift_delay_return = workshift_delay_return;
    }

    /**
     * Changes only the third tag's label to the filed form; its id stays 3.
     */
    public void setHas_fragile_ticket(boolean has_fragile_ticket) {
        this.has_fragile_ticket = has_fragile_ticket;
    }

    /**
     * Shift "2" is the afternoon and "3" the evening; any other value is the morning.
     */
    private static String shiftName(String shift) {
        // Serves both work_shift and workshift_delay_return, so both shifts are named alike; e.g.
        // "3" gives "Tối", while "1" and an empty code both give "Sáng".
        if (shift.equals("2")) return "Chiều";
        if (shift.equals("3")) return "Tối";
        return "Sáng";
    }

    public String getShiftName() {
        // Names the session's own work shift, not the return-appointment shift.
        return shiftName(work_shift);
    }

    /**
     * Tags under a session row. Their ids are what the session list's presenter acts on: 1 sets a
     * return appointment (showing the agreed shift and date once one is set), 2 reports missing
     * orders, 3 files a breakage complaint (marked once filed), 4 declines the return.
     */
    public List<ItemAction> getTagItemInfo() {
        // Always returns four tags with ids 1 to 4 in that order; only the first and third labels
        // vary.
        List<ItemAction> tags = new ArrayList<>();
        // With no agreed date the first tag offers to set one; otherwise its label joins the
        // appointment shift name and the date converted from yyyy-MM-dd to dd/MM/yyyy, and the id
        // stays 1 in both cases.
        if (date_to_delay_return.isEmpty()) {
            tags.add(new ItemAction("Hẹn ngày trả", 1));
        } else {
            tags.add(new ItemAction("Hẹn trả: " + shiftName(workshift_delay_return) + " "
                    + DateTimeUtils.convertDateStringToDateString(date_to_delay_return, "yyyy-MM-dd", "dd/MM/yyyy"), 1));
        }
        tags.add(new ItemAction("Nhận thiếu đơn", 2));
        tags.add(new ItemAction(has_fragile_ticket ? "Đã khiếu nại hỏng vỡ" : "Khiếu nại hỏng vỡ", 3));
        tags.add(new ItemAction("Không cần trả", 4));
        return tags;
    }

    public int getCount_pkgs_detail_picked() {
        return count_pkgs_detail_picked;
    }

    public void setCount_pkgs_detail_picked(int count_pkgs_detail_picked) {
        this.count_pkgs_detail_picked = count_pkgs_detail_picked;
    }

    public boolean isTypePick() {
        // An exact string compare: a type of "01" or " 1" matches neither this nor isTypeReturn.
        return type.equals("1");
    }

    public boolean isTypeReturn() {
        return type.equals("2");
    }


    public String getPick_tel() {
        return pick_tel;
    }

    public void setPick_tel(String pick_tel) {
        this.pick_tel = pick_tel;
    }

    public String getFirst_address() {
        return first_address;
    }

    public void setFirst_address(String first_address) {
        this.first_address = first_address;
    }

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getDistrict_id() {
        return district_id;
    }

    public void setDistrict_id(String district_id) {
        this.district_id = district_id;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getWard_id() {
        return ward_id;
    }

    public void setWard_id(String ward_id) {
        this.ward_id = ward_id;
    }

    public String getWard() {
        return ward;
    }

    public void setWard(String ward) {
        this.ward = ward;
    }

    public String getStreet_id() {
        return street_id;
    }

    public void setStreet_id(String street_id) {
        this.street_id = street_id;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getPick_address_name() {
        return pick_address_name;
    }

    public void setPick_address_name(String pick_address_name) {
        this.pick_address_name = pick_address_name;
    }

    public String getCod_name() {
        return cod_name;
    }

    public void setCod_name(String cod_name) {
        this.cod_name = cod_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAlias() {
        return alias;
    }

    public String getTitleSession() {
        // Return is checked first, then pick; any other type, including an empty one, gives the
        // plain session title followed by the alias.
        if (type.equals("2")) {
            return "Phiên trả " + alias;
        } else if (type.equals("1")) {
            return "Phiên lấy " + alias;
        } else {
            return "Phiên " + alias;
        }
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getCod_id() {
        return cod_id;
    }

    public void setCod_id(String cod_id) {
        this.cod_id = cod_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getWork_shift() {
        return work_shift;
    }

    public void setWork_shift(String work_shift) {
        this.work_shift = work_shift;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPick_address_id() {
        return pick_address_id;
    }

    public void setPick_address_id(String pick_address_id) {
        this.pick_address_id = pick_address_id;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getModified() {
        return modified;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public String getCount_pkgs() {
        return count_pkgs;
    }

    public void setCount_pkgs(String count_pkgs) {
        this.count_pkgs = count_pkgs;
    }


    public String toHtmlData() {
        // Only type "1" gets the pick labels, and every other type, including an empty or unknown
        // one, gets the return labels; both forms show cod_name and pick_address_name on two lines
        // in black.
        if(type.equals("1")) {
            String SRC ="<font color='#000000'><b>NV lấy hàng:</b> " + cod_name + "<br/>"
                    + "<b>Đ/c lấy hàng:</b> " + pick_address_name + "</font>";
            return SRC;
        } else {
            String SRC = "<font color='#000000'><b>NV trả hàng:</b> " + cod_name + "<br/>"
                    + "<b>Đ/c trả hàng:</b> " + pick_address_name + "</font>";
            return SRC;
        }

    }
}
