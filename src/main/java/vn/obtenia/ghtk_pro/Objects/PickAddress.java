/*
 * Holds one pickup address record as plain string fields, plus a selection flag used on the
 * client. It is filled either from a server JSON object through the BaseObject string helpers, or
 * rebuilt from a Parcel written by writeToParcel, so it can travel between Android components. The
 * Parcel constructor and writeToParcel must keep the same field order, because Parcel strings are
 * read back strictly by position. The isSelection flag takes part in neither path, so both a
 * JSON-built object and an unparceled copy start with it false.
 */
package vn.obtenia.ghtk_pro.Objects;

import gchat.ghtk.gservice.model.BaseObject;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class PickAddress extends BaseObject implements Parcelable {

    /**
     * Every string field starts as "", so an object made by the no-argument constructor holds no
     * null strings; the Parcel constructor replaces these defaults with whatever was written,
     * including null.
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

    public String first_address = "";

    /**
     * Selection state kept only in memory: it is not read from JSON and not written to the Parcel,
     * so a copy passed through a Parcel comes back with false.
     */
    public boolean isSelection = false;


    /**
     * Android rebuilds a PickAddress from a Parcel through this static CREATOR, and newArray lets
     * the framework allocate typed arrays of it.
     */
    public static final Creator<PickAddress> CREATOR = new Creator<PickAddress>() {
        @Override
        public PickAddress createFromParcel(Parcel source) {
            return new PickAddress(source);
        }

        @Override
        public PickAddress[] newArray(int size) {
            return new PickAddress[size];
        }
    };

    public PickAddress() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; adding, removing or
     * reordering a field on one side only would shift every later value into the wrong field.
     */
    protected PickAddress(Parcel in) {
        this.id = in.readString();
        this.fullname = in.readString();
        this.tel = in.readString();
        this.email = in.readString();
        this.shop_id = in.readString();
        this.is_prefered = in.readString();
        this.last_address = in.readString();
        this.full_address = in.readString();
        this.street_id = in.readString();
        this.province_id = in.readString();
        this.lat = in.readString();
        this.lng = in.readString();
        this.order = in.readString();
        this.station_id = in.readString();
        this.created_user_id = in.readString();
        this.created_username = in.readString();
        this.modified_user_id = in.readString();
        this.modified_username = in.readString();
        this.created = in.readString();
        this.modified = in.readString();
        this.fullname_first_address = in.readString();
        this.fullname_full_address = in.readString();
        this.street = in.readString();
        this.district_id = in.readString();
        this.district = in.readString();
        this.ward_id = in.readString();
        this.ward = in.readString();
        this.province = in.readString();
        this.first_address = in.readString();
    }

    /**
     * Each JSON key matches its field name. The helper receives only a key, so it reads from the
     * object given to the BaseObject constructor.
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
        this.fullname_full_address = getStringFromJsonObj("fullname_full_address");
        this.street = getStringFromJsonObj("street");
        this.district_id = getStringFromJsonObj("district_id");
        this.district = getStringFromJsonObj("district");
        this.ward_id = getStringFromJsonObj("ward_id");
        this.ward = getStringFromJsonObj("ward");
        this.province = getStringFromJsonObj("province");
        this.first_address = getStringFromJsonObj("first_address");
    }
    /**
     * Writes the same fields in the same order the Parcel constructor reads them; flags are not
     * used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.fullname);
        dest.writeString(this.tel);
        dest.writeString(this.email);
        dest.writeString(this.shop_id);
        dest.writeString(this.is_prefered);
        dest.writeString(this.last_address);
        dest.writeString(this.full_address);
        dest.writeString(this.street_id);
        dest.writeString(this.province_id);
        dest.writeString(this.lat);
        dest.writeString(this.lng);
        dest.writeString(this.order);
        dest.writeString(this.station_id);
        dest.writeString(this.created_user_id);
        dest.writeString(this.created_username);
        dest.writeString(this.modified_user_id);
        dest.writeString(this.modified_username);
        dest.writeString(this.created);
        dest.writeString(this.modified);
        dest.writeString(this.fullname_first_address);
        dest.writeString(this.fullname_full_address);
        dest.writeString(this.street);
        dest.writeString(this.district_id);
        dest.writeString(this.district);
        dest.writeString(this.ward_id);
        dest.writeString(this.ward);
        dest.writeString(this.province);
        dest.writeString(this.first_address);
    }

    /**
     * Returns 0 because the parcel carries only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
