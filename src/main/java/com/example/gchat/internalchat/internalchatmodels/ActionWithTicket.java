/*
 * Carries one action a user can take on a ticket. It holds a type string, an optional display name
 * and a KeyActionTicket, plus province, district, town, address and phone fields that start empty
 * and are filled in afterwards through setters or the public fields.
 */
package com.example.gchat.internalchat.internalchatmodels;

public class ActionWithTicket {
    private String mType = "";
    private String mName = "";
    private String mProvince = "";
    private String mDistrict = "";
    private String mTown = "";
    private KeyActionTicket mKeyActionTicket;

    /**
     * Predefined type values that callers can pass as the type argument of the constructors.
     */
    public static String CHANGE_PHONE_NUMBER = "change_phone_number";
    public static String CHANGE_ADDRESS = "change_address";
    public static String GENERAL_ACTION = "general_action";

    /**
     * Empty until setPhoneNumberMustChange is called.
     */
    private String mPhoneNumberMustChange = "";

    /**
     * These address fields have no accessors and are read and written directly.
     */
    public String mAddress = "";
    public String mProvinceId = "";
    public String mFirstAddress = "";
    public String mLastAddress = "";

    /**
     * Leaves the name and every address and phone field at their empty defaults.
     */
    public ActionWithTicket(String type, KeyActionTicket keyActionTicket) {
        mType = type;
        mKeyActionTicket = keyActionTicket;
    }

    /**
     * Same as the two-argument form but also sets the display name.
     */
    public ActionWithTicket(String type, String name, KeyActionTicket keyActionTicket) {
        mType = type;
        mName = name;
        mKeyActionTicket = keyActionTicket;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public KeyActionTicket getKeyActionTicket() {
        return mKeyActionTicket;
    }

    public void setKeyActionTicket(KeyActionTicket keyActionTicket) {
        mKeyActionTicket = keyActionTicket;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getProvince() {
        return mProvince;
    }

    public void setProvince(String province) {
        mProvince = province;
    }

    public String getDistrict() {
        return mDistrict;
    }

    public void setDistrict(String district) {
        mDistrict = district;
    }

    public String getTown() {
        return mTown;
    }

    public void setTown(String town) {
        mTown = town;
    }

    public String getPhoneNumberMustChange() {
        return mPhoneNumberMustChange;
    }

    public void setPhoneNumberMustChange(String phoneNumberMustChange) {
        mPhoneNumberMustChange = phoneNumberMustChange;
    }
}
