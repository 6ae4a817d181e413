/*
 * Holds one record deserialized by Gson, with each field mapped from the JSON key in its
 * @SerializedName annotation, and adds a few display helpers. Most string getters turn a missing
 * value into an empty string and store it, and the list getters create an empty list the first
 * time they are read. getPick_work_shift turns a numeric code into a display label, and
 * getSecurityCustomerTelV3 normalizes a phone number and masks its middle digits unless
 * isShowFullTel has been set. The nested CSKHInfo record is created on first access when the JSON
 * lacked it.
 */
package com.bradenex.orderprocess.fragment.picksession.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PickSessionObj {

    @SerializedName("session_id")
    private String sessionId;

    @SerializedName("cod_id")
    private String cod_id;

    @SerializedName("cod_name")
    private String cod_name;

    @SerializedName("cod_phone")
    private String cod_phone;

    @SerializedName("cod_avatar")
    private String cod_avatar;

    @SerializedName("pick_address_name")
    private String pick_address_name;

    @SerializedName("pick_work_shift")
    private String pick_work_shift;

    @SerializedName("date_to_delay_pick")
    private String date_to_delay_pick;


    @SerializedName("alias")
    private String alias;

    @SerializedName("package_orders")
    private ArrayList<String> package_orders;

    @SerializedName("package_ids")
    private ArrayList<String> package_ids;

    @SerializedName("is_export")
    private Boolean is_export;

    @SerializedName("delay_pick_reason_code")
    private String delay_pick_reason_code;

    @SerializedName("cskh_info")
    private CSKHInfo cskhInfo;

    /**
     * Creates an empty CSKHInfo with id 0 on first call and stores it, so callers never get null
     * and every later call returns that same instance.
     */
    public CSKHInfo getCskhInfo() {
        if(cskhInfo == null) {
            cskhInfo = new CSKHInfo();
        }
        return cskhInfo;
    }

    public void setCskhInfo(CSKHInfo cskhInfo) {
        this.cskhInfo = cskhInfo;
    }

    /**
     * Null is replaced by "" and written back to the field, so later calls return the stored empty
     * string; calling the setter with null brings back null only until the next get.
     */
    public String getSessionId() {
        if(sessionId == null){
            sessionId = "";
        }
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getAlias() {
        if(alias == null){
            alias = "";
        }
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    /**
     * Unlike most getters here, cod_id, cod_avatar and is_export are returned as stored and can be
     * null when the JSON omitted them.
     */
    public String getCod_id() {
        return cod_id;
    }

    public void setCod_id(String cod_id) {
        this.cod_id = cod_id;
    }

    public String getCod_name() {
        if(cod_name == null){
            cod_name = "";
        }
        return cod_name;
    }

    public void setCod_name(String cod_name) {
        this.cod_name = cod_name;
    }

    public String getPick_address_name() {
        if(pick_address_name == null){
            pick_address_name = "";
        }
        return pick_address_name;
    }

    public void setPick_address_name(String pick_address_name) {
        this.pick_address_name = pick_address_name;
    }

    /**
     * The raw codes "1", "2" and "3" map to fixed Vietnamese labels; any other value, including
     * the empty string for a missing shift, is returned unchanged, so the field itself always
     * keeps the raw code.
     */
    public String getPick_work_shift() {
        if(pick_work_shift == null){
            pick_work_shift = "";
        }
        if(pick_work_shift.equals("1")){
            return "Sáng";
        }else if(pick_work_shift.equals("2")){
            return "Chiều";
        }else if(pick_work_shift.equals("3")){
            return "Tối";
        }
        return pick_work_shift;
    }

    public void setPick_work_shift(String pick_work_shift) {
        this.pick_work_shift = pick_work_shift;
    }

    public String getDate_to_delay_pick() {
        if(date_to_delay_pick == null){
            date_to_delay_pick = "";
        }
        return date_to_delay_pick;
    }

    public void setDate_to_delay_pick(String date_to_delay_pick) {
        this.date_to_delay_pick = date_to_delay_pick;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller adding to it changes this object.
     */
    public ArrayList<String> getPackage_orders() {
        if(package_orders == null){
            package_orders = new ArrayList<>();
        }
        return package_orders;
    }

    public void setPackage_orders(ArrayList<String> package_orders) {
        this.package_orders = package_orders;
    }

    public ArrayList<String> getPackage_ids() {
        if(package_ids == null){
            package_ids = new ArrayList<>();
        }
        return package_ids;
    }

    public void setPackage_ids(ArrayList<String> package_ids) {
        this.package_ids = package_ids;
    }

    public Boolean getIs_export() {
        return is_export;
    }

    public void setIs_export(Boolean is_export) {
        this.is_export = is_export;
    }

    public String getCod_avatar() {
        return cod_avatar;
    }

    public void setCod_avatar(String cod_avatar) {
        this.cod_avatar = cod_avatar;
    }

    public String getCod_phone() {
        if(cod_phone == null){
            cod_phone = "";
        }
        return cod_phone;

    }

    private boolean isShowFullTel = false;

    public boolean isShowFullTel() {
        return isShowFullTel;
    }

    public void setShowFullTel(boolean showFullTel) {
        isShowFullTel = showFullTel;
    }

    /**
     * Works on the argument, not on cod_phone, and returns null for null input; when full display
     * is on, the input comes back untouched with no normalization.
     */
    public String getSecurityCustomerTelV3(String mPhone){
        if(isShowFullTel()) return mPhone;
        String phone = mPhone;
        if(phone != null && phone.length() > 2){
            if(phone.contains("+")){
                phone = phone.replace("+","");
            }

            // A leading country code 84 becomes a leading 0, and a number not starting with 0 gets
            // one added; numbers of two characters or fewer skip this step.
            if(phone.substring(0,2).equals("84")){
                phone = "0" + phone.substring(2,phone.length());
            }else if(!phone.substring(0,1).equals("0")){
                phone = "0" + phone;
            }
        }
        // Keeps everything but the last seven characters, then three stars, then the last four:
        // "+84912345678" becomes "0912345678", then "091***5678"; numbers shorter than ten
        // characters are returned unmasked.
        if(phone != null && phone.length() >= 10){
            phone = phone.substring(0,phone.length()-7) +"***"+phone.substring(phone.length()-4,phone.length()) ;
        }
        return phone;
    }

    public void setCod_phone(String cod_phone) {
        this.cod_phone = cod_phone;
    }

    /**
     * A non-static inner class, so each instance is bound to an outer PickSessionObj; its getters
     * return "" for null without storing it.
     */
    public class CSKHInfo {
        @SerializedName("id")
        private int id;
        @SerializedName("fullname")
        private String fullname;
        @SerializedName("tel")
        private String tel;
        @SerializedName("image_profile")
        private String image_profile;

        public CSKHInfo() {
            this.id = 0;
        }

        public CSKHInfo(int id, String fullname, String tel, String image_profile) {
            this.id = id;
            this.fullname = fullname;
            this.tel = tel;
            this.image_profile = image_profile;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getFullname() {
            return fullname == null ? "" : fullname;
        }

        public void setFullname(String fullname) {
            this.fullname = fullname;
        }

        public String getTel() {
            return tel == null ? "" : tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getImage_profile() {
            return image_profile == null ? "" : image_profile;
        }

        public void setImage_profile(String image_profile) {
            this.image_profile = image_profile;
        }
    }
}
