/*
 * Holds one chat participant as string and int fields named after the server keys. It is filled
 * from a JSON object, from a Member, or from just a name and a position. String fields default to
 * "" and int fields to 0, so the display helpers below can call isEmpty and equals on them unless
 * a setter or the JSON reader stores null. getTypeNameUser, getNameShow and getAvatarShow derive
 * labels and fallbacks from those fields. isSelected carries selection state that no constructor
 * sets.
 */
package com.example.gchat.internalchat.internalchatmodels;

import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class SenderObj extends BaseObject {
    /**
     * SerializedName gives Gson the JSON key for each field. The hand-written JSON constructor
     * reads the same keys except type, which is set only through setType or Gson.
     */
    @SerializedName("id")
    String id = "";
    @SerializedName("type")
    String type = "";
    @SerializedName("order")
    String order = "";
    @SerializedName("code")
    String code = "";
    @SerializedName("shop_type")
    String shop_type = "";
    @SerializedName("name")
    String name = "";
    @SerializedName("pick_cart_id")
    String pick_cart_id = "";
    @SerializedName("first_address")
    String first_address = "";
    @SerializedName("last_address")
    String last_address = "";
    @SerializedName("province_id")
    String province_id = "";
    @SerializedName("shop_order")
    String shop_order = "";
    @SerializedName("phone")
    String phone = "";
    @SerializedName("fullname")
    String fullname = "";
    @SerializedName("shop_id")
    String shop_id = "";
    @SerializedName("avatar")
    String avatar = "";
    @SerializedName("cover_img")
    String cover_img = "";
    @SerializedName("user_type")
    String user_type = "";
    @SerializedName("username")
    String username = "";
    @SerializedName("status_id")
    int status_id = 0;
    @SerializedName("module_id")
    String module_id = "";
    @SerializedName("group_id")
    int group_id = 0;
    @SerializedName("station_id")
    int station_id = 0;
    @SerializedName("station_name")
    String station_name = "";
    @SerializedName("department")
    String department = "";
    @SerializedName("position_name")
    String position_name = "";
    @SerializedName("group_name")
    String group_name = "";

    /**
     * This flag has no SerializedName, so Gson would use the field name isSelected as its key. It
     * is changed only through setSelected.
     */
    boolean isSelected = false;


    public SenderObj() {
    }

    /**
     * Copies a Member's profile. Fields not assigned here (type, order, code, the addresses, the
     * shop and group data, cover_img) keep their "" or 0 defaults. Because cover_img stays "",
     * getAvatarShow returns the Member's avatar. Because name and fullname both get the full name,
     * getNameShow returns it either way.
     */
    public SenderObj(Member member) {
        id = member.getId();
        name = member.getFullName();
        fullname = member.getFullName();
        avatar = member.getUrlAvatar();
        user_type = member.getType();
        username = member.getUserName();
        status_id = member.getStatusId();
        station_id = member.getStatusId();
        station_name = member.getStationName();
        department = member.getDepartment();
        position_name = member.getPosition();
    }

    /**
     * Builds a sender that carries only a name and a position. Because user_type stays "",
     * getTypeNameUser returns its last, generic label for such a sender.
     */
    public SenderObj(String fullname, String positionName) {
        this.fullname = fullname;
        this.position_name = positionName;
    }

    /**
     * The field readers below take only a key, so they work on the JSON already passed to super.
     * On null JSON the method returns before them and every field keeps its default.
     */
    public SenderObj(JSONObject jsonFromJson) {
        super(jsonFromJson);
        if (jsonFromJson == null) return;
        id = getStringFromJsonObj("id");
        order = getStringFromJsonObj("order");
        code = getStringFromJsonObj("code");
        shop_type = getStringFromJsonObj("shop_type");
        name = getStringFromJsonObj("name");
        pick_cart_id = getStringFromJsonObj("pick_cart_id");
        first_address = getStringFromJsonObj("first_address");
        last_address = getStringFromJsonObj("last_address");
        province_id = getStringFromJsonObj("province_id");
        shop_order = getStringFromJsonObj("shop_order");
        phone = getStringFromJsonObj("phone");
        fullname = getStringFromJsonObj("fullname");
        shop_id = getStringFromJsonObj("shop_id");
        avatar = getStringFromJsonObj("avatar");
        cover_img = getStringFromJsonObj("cover_img");
        user_type = getStringFromJsonObj("user_type");
        username = getStringFromJsonObj("username");
        // Only status_id, group_id and station_id use the int reader. Every other key, including
        // numeric-looking ids such as province_id and shop_id, is kept as text.
        status_id = getIntFromJsonObj("status_id");
        module_id = getStringFromJsonObj("module_id");
        group_id = getIntFromJsonObj("group_id");
        station_id = getIntFromJsonObj("station_id");
        station_name = getStringFromJsonObj("station_name");
        department = getStringFromJsonObj("department");
        position_name = getStringFromJsonObj("position_name");
        group_name = getStringFromJsonObj("group_name");
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Maps user_type to a role label. "user" and "shop" each get their own label, and any other
     * value, including the default "", gets the generic staff label. A null user_type would throw
     * NullPointerException here, because equals is called on it.
     */
    public String getTypeNameUser(){
        if(user_type.equals("user")) return "CS GHTK";
        else if (user_type.equals("shop")) return  "Chủ shop";
        else return "Nhân viên";
    }

    /**
     * Prefers name and falls back to fullname when name is empty. For example, name "" and
     * fullname "B" returns "B", while name "A" returns "A" whatever fullname holds.
     */
    public String getNameShow(){
        return getName().isEmpty() ? getFullname() : getName();
    }

    /**
     * Prefers the cover image and falls back to avatar when cover_img is empty. This mirrors
     * getNameShow, so both helpers expect non-null strings.
     */
    public String getAvatarShow(){
        return getCover_img().isEmpty() ? getAvatar() : getCover_img();
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getShop_type() {
        return shop_type;
    }

    public void setShop_type(String shop_type) {
        this.shop_type = shop_type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPick_cart_id() {
        return pick_cart_id;
    }

    public void setPick_cart_id(String pick_cart_id) {
        this.pick_cart_id = pick_cart_id;
    }

    public String getFirst_address() {
        return first_address;
    }

    public void setFirst_address(String first_address) {
        this.first_address = first_address;
    }

    public String getLast_address() {
        return last_address;
    }

    public void setLast_address(String last_address) {
        this.last_address = last_address;
    }

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public String getShop_order() {
        return shop_order;
    }

    public void setShop_order(String shop_order) {
        this.shop_order = shop_order;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * The cover image has no public getter, so outside code sees it only through getAvatarShow.
     * Its setter is public, so callers can still change which image getAvatarShow picks.
     */
    private String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getStatus_id() {
        return status_id;
    }

    public void setStatus_id(int status_id) {
        this.status_id = status_id;
    }

    public String getModule_id() {
        return module_id;
    }

    public void setModule_id(String module_id) {
        this.module_id = module_id;
    }

    public int getGroup_id() {
        return group_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public int getStation_id() {
        return station_id;
    }

    public void setStation_id(int station_id) {
        this.station_id = station_id;
    }

    public String getStation_name() {
        return station_name;
    }

    public void setStation_name(String station_name) {
        this.station_name = station_name;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getPosition_name() {
        return position_name;
    }

    public void setPosition_name(String position_name) {
        this.position_name = position_name;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
