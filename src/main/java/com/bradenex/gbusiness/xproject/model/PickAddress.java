/*
 * Represents a pickup address as public string fields. It can be filled from a JSONObject, copied
 * from a Gson-mapped PickData, or rebuilt from an Android Parcel, and it can be turned back into
 * text for display. The Parcel path needs the protected constructor and writeToParcel to handle
 * the same fields in the same order, and CREATOR ties the two together for Android. The display
 * helpers toString, getFullNameFinal and getName build their text from full_address, address and
 * the provinceName and districtName pair, so each construction path fills that pair. isSelection
 * is a plain flag that none of the construction paths touches.
 */
package com.bradenex.gbusiness.xproject.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradenex.utils.StringUtils;

import org.json.JSONObject;

public class PickAddress extends BaseObject implements android.os.Parcelable, Cloneable {
    /**
     * The fields from here to hub_type start as "", so an empty PickAddress returns "" from their
     * getters instead of null.
     */
    public String id = "";
    public String fullname = "";
    public String tel = "";
    public String email = "";
    public String shop_id = "";
    public String is_prefered = "";
    public String last_address = "";
    public String full_address = "";
    public String street_id = "";
    public String province_id = "";
    public String lat = "";
    public String lng = "";
    public String order = "";
    public String station_id = "";
    public String created_user_id = "";
    public String created_username = "";
    public String modified_user_id = "";
    public String modified_username = "";
    public String created = "";
    public String modified = "";
    public String fullname_first_address = "";
    public String fullname_full_address = "";
    public String street = "";
    public String district_id = "";
    public String district = "";
    public String ward_id = "";
    public String ward = "";
    public String province = "";
    public String hamlet = "";
    public String hamlet_id = "";
    public String first_address = "";
    /**
     * isSelection is not parcelled and not read from JSON or PickData, so every constructor leaves
     * it false and only setSelection or a direct write changes it.
     */
    public boolean isSelection = false;
    public String hub_type = "";
    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel; createFromParcel
     * hands the parcel to the protected constructor.
     */
    public static final Parcelable.Creator<PickAddress> CREATOR = new Creator<PickAddress>() {
        @Override
        public PickAddress createFromParcel(Parcel parcel) {
            return new PickAddress(parcel);
        }

        @Override
        public PickAddress[] newArray(int i) {
            // newArray only allocates an array of nulls of the requested size.
            return new PickAddress[i];
        }
    };
    /**
     * These four have no initializer, so they stay null until a constructor or setter fills them;
     * the PickData constructor leaves hubCode and address null.
     */
    public String provinceName;
    public String districtName;
    public String hubCode;
    public String address;

    public PickAddress() {
    }

    /**
     * Reads 36 strings in exactly the order writeToParcel writes them. Adding, removing or
     * swapping a field in one method without the other shifts every later value into the wrong
     * field.
     */
    protected PickAddress(Parcel parcel) {
        this.id = parcel.readString();
        this.fullname = parcel.readString();
        this.tel = parcel.readString();
        this.email = parcel.readString();
        this.shop_id = parcel.readString();
        this.is_prefered = parcel.readString();
        this.last_address = parcel.readString();
        this.full_address = parcel.readString();
        this.street_id = parcel.readString();
        this.province_id = parcel.readString();
        this.lat = parcel.readString();
        this.lng = parcel.readString();
        this.order = parcel.readString();
        this.station_id = parcel.readString();
        this.created_user_id = parcel.readString();
        this.created_username = parcel.readString();
        this.modified_user_id = parcel.readString();
        this.modified_username = parcel.readString();
        this.created = parcel.readString();
        this.modified = parcel.readString();
        this.fullname_first_address = parcel.readString();
        this.fullname_full_address = parcel.readString();
        this.street = parcel.readString();
        this.district_id = parcel.readString();
        this.district = parcel.readString();
        this.ward_id = parcel.readString();
        this.ward = parcel.readString();
        this.province = parcel.readString();
        this.first_address = parcel.readString();
        hubCode = parcel.readString();
        address = parcel.readString();
        provinceName = parcel.readString();
        districtName = parcel.readString();
        hub_type = parcel.readString();
        hamlet = parcel.readString();
        hamlet_id = parcel.readString();
    }

    /**
     * Copies a PickData field by field. order and hub_type are not copied and keep their ""
     * defaults, while hubCode and address are not copied and stay null.
     */
    public PickAddress(PickData pickData) {
        this.id = pickData.getId();
        this.fullname = pickData.getFullname();
        this.tel = pickData.getTel();
        this.email = pickData.getEmail();
        this.shop_id = pickData.getShopId();
        this.is_prefered = pickData.getIsPrefered();
        this.last_address = pickData.getLastAddress();
        this.full_address = pickData.getFullAddress();
        this.street_id = pickData.getStreetId();
        this.province_id = pickData.getProvinceId();
        this.lat = pickData.getLat();
        this.lng = pickData.getLng();
        this.station_id = pickData.getStationId();
        this.created_user_id = pickData.getCreatedUserId();
        this.created_username = pickData.getCreatedUsername();
        this.modified_user_id = pickData.getModifiedUserId();
        this.modified_username = pickData.getModifiedUsername();
        this.created = pickData.getCreated();
        this.modified = pickData.getModified();
        this.fullname_first_address = pickData.getFullnameFirstAddress();
        this.fullname_full_address = pickData.getFullnameFullAddress();
        this.street = pickData.getStreet();
        this.district_id = pickData.getDistrictId();
        this.district = pickData.getDistrict();
        this.ward_id = pickData.getWardId();
        this.ward = pickData.getWard();
        this.province = pickData.getProvince();
        this.first_address = pickData.getFirstAddress();

        // province and district are each copied twice, once into the raw field and once into
        // provinceName and districtName, because the display helpers read only that second pair.
        this.provinceName = pickData.getProvince();
        this.districtName = pickData.getDistrict();

        this.hamlet = pickData.getHamlet();
        this.hamlet_id = pickData.getHamletId();

    }

    /**
     * Reads each field from the key of the same name, except hubCode from hub_code, provinceName
     * from province_name and districtName from district_name; isSelection has no key.
     */
    public PickAddress(JSONObject jsonObject) {
        super(jsonObject);
        this.id = getStringFromJsonObj("id");
        this.fullname = getStringFromJsonObj("fullname");
        this.tel = getStringFromJsonObj("tel");
        this.email = getStringFromJsonObj("email");
        this.shop_id = getStringFromJsonObj("shop_id");
        this.is_prefered = getStringFromJsonObj("is_prefered");
        this.last_address = getStringFromJsonObj("last_address");
        this.full_address = getStringFromJsonObj("full_address");
        this.street_id = getStringFromJsonObj("street_id");
        this.province_id = getStringFromJsonObj("province_id");
        this.lat = getStringFromJsonObj("lat");
        this.lng = getStringFromJsonObj("lng");
        this.order = getStringFromJsonObj("order");
        this.station_id = getStringFromJsonObj("station_id");
        this.created_user_id = getStringFromJsonObj("created_user_id");
        this.created_username = getStringFromJsonObj("created_username");
        this.modified_user_id = getStringFromJsonObj("modified_user_id");
        this.modified_username = getStringFromJsonObj("modified_username");
        this.created = getStringFromJsonObj("created");
        this.modified = getStringFromJsonObj("modified");
        this.fullname_first_address = getStringFromJsonObj("fullname_first_address");
        // fullname_full_address is filled from its own key, separate from the "address" key that
        // fills address below.
        this.fullname_full_address = getStringFromJsonObj("fullname_full_address");
        this.street = getStringFromJsonObj("street");
        this.district_id = getStringFromJsonObj("district_id");
        this.district = getStringFromJsonObj("district");
        this.ward_id = getStringFromJsonObj("ward_id");
        this.ward = getStringFromJsonObj("ward");
        this.province = getStringFromJsonObj("province");
        this.first_address = getStringFromJsonObj("first_address");
        hubCode = getStringFromJsonObj("hub_code");
        address = getStringFromJsonObj("address");
        // province_name and district_name are separate keys from province and district, so on the
        // JSON path the display pair can hold different values than the raw fields.
        provinceName = getStringFromJsonObj("province_name");
        districtName = getStringFromJsonObj("district_name");
        hub_type = getStringFromJsonObj("hub_type");
        hamlet = getStringFromJsonObj("hamlet");
        hamlet_id = getStringFromJsonObj("hamlet_id");
    }

    public void setLast_address(String last_address) {
        this.last_address = last_address;
    }

    @Override
    public String toString() {
        // Example: full_address "12 Main St", districtName "D1" and provinceName "P1" give "12
        // Main St, D1, P1"; a null part prints as "null".
        return full_address + ", " + districtName + ", " + provinceName;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

        parcel.writeString(this.id);
        parcel.writeString(this.fullname);
        parcel.writeString(this.tel);
        parcel.writeString(this.email);
        parcel.writeString(this.shop_id);
        parcel.writeString(this.is_prefered);
        parcel.writeString(this.last_address);
        parcel.writeString(this.full_address);
        parcel.writeString(this.street_id);
        parcel.writeString(this.province_id);
        parcel.writeString(this.lat);
        parcel.writeString(this.lng);
        parcel.writeString(this.order);
        parcel.writeString(this.station_id);
        parcel.writeString(this.created_user_id);
        parcel.writeString(this.created_username);
        parcel.writeString(this.modified_user_id);
        parcel.writeString(this.modified_username);
        parcel.writeString(this.created);
        parcel.writeString(this.modified);
        parcel.writeString(this.fullname_first_address);
        parcel.writeString(this.fullname_full_address);
        parcel.writeString(this.street);
        parcel.writeString(this.district_id);
        parcel.writeString(this.district);
        parcel.writeString(this.ward_id);
        parcel.writeString(this.ward);
        parcel.writeString(this.province);
        parcel.writeString(this.first_address);
        parcel.writeString(hubCode);
        parcel.writeString(address);
        parcel.writeString(provinceName);
        parcel.writeString(districtName);
        parcel.writeString(hub_type);
        parcel.writeString(hamlet);
        parcel.writeString(hamlet_id);

    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written and no file descriptors are parcelled.
        return 0;
    }

    public String getId() {
        return id;
    }

    public String getFirst_address() {
        return first_address;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFull_address() {
        return full_address;
    }

    public String getFullNameFinal() {
        // Unlike toString, this joins with bare commas and puts the province before the district,
        // so the same example gives "12 Main St,P1,D1".
        return full_address + "," + provinceName + "," + districtName;
    }

    public void setFull_address(String full_address) {
        this.full_address = full_address;
    }

    public boolean isSelection() {
        return isSelection;
    }

    public PickAddress setSelection(boolean selection) {
        // This setter and the other setters that return this can be chained; the void setters
        // cannot.
        isSelection = selection;
        return this;
    }

    public PickAddress setId(String id) {
        this.id = id;
        return this;
    }

    public String getFullname_full_address() {
        return fullname_full_address;
    }

    public PickAddress setFullname_full_address(String fullname_full_address) {
        this.fullname_full_address = fullname_full_address;
        return this;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Delegates to the superclass clone. Where that reaches Object.clone, the Cloneable
        // declaration on this class keeps it from throwing, and the copy shares the same String
        // references.
        return super.clone();
    }

    public String getHubCode() {
        return hubCode;
    }

    public void setHubCode(String hubCode) {
        this.hubCode = hubCode;
    }

    public String getAddress() {
        return address;
    }

    public String getLast_address() {
        return last_address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getWard_id() {
        return ward_id;
    }

    public void setWard_id(String ward_id) {
        this.ward_id = ward_id;
    }

    public String getDistrict_id() {
        return district_id;
    }

    public void setDistrict_id(String district_id) {
        this.district_id = district_id;
    }

    public String getStreet_id() {
        return street_id;
    }

    public void setStreet_id(String street_id) {
        this.street_id = street_id;
    }

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public String getHub_type() {
        return hub_type;
    }

    public void setHub_type(String hub_type) {
        this.hub_type = hub_type;
    }

    public String getName() {
        // Prefers the address text; when StringUtils reports it empty, falls back to districtName
        // and provinceName, for example "D1, P1".
        if (!StringUtils.isEmpty(address)) return address;
        return districtName + ", " + provinceName;
    }
}
