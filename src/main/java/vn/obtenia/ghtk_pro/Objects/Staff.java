/*
 * Represents one staff account of a shop and is passed between components as a Parcelable. It is
 * built from a staff JSON object, from a login result alone, or from a login result merged with a
 * parsed ShopInfo. The JSON form unwraps the nested access_token object into accessToken through
 * the inner AccessToken class.
 */
package vn.obtenia.ghtk_pro.Objects;

import gchat.ghtk.gservice.model.BaseObject;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradenex.shopservice.data.model.login.LoginModel;

import org.json.JSONObject;

public class Staff extends BaseObject implements Parcelable {
    public static final String KEY_STAFF = "key_staff";
    public String id = "";
    public String role = "";
    public String fullname = "";
    public String username = "";
    public String tel = "";
    public String status_id = "";
    public String access_key = "";
    public String token = "";
    public boolean is_login = false;
    public String accessToken = "";

    public Staff() {

    }

    /**
     * Reads eight strings and then the login flag byte, matching writeToParcel. accessToken is not
     * in the parcel, so it comes back as "".
     */
    protected Staff(Parcel in) {
        id = in.readString();
        role = in.readString();
        fullname = in.readString();
        username = in.readString();
        tel = in.readString();
        status_id = in.readString();
        access_key = in.readString();
        token = in.readString();
        is_login = in.readByte() != 0;
    }

    public Staff(LoginModel loginModel) {
        // Appending "" turns the numeric id into text, so 42 becomes "42". fullname, tel,
        // status_id and access_key keep their empty defaults.
        id = loginModel.getStaffId() + "";
        username = loginModel.getUsername();
        role = loginModel.getRole();
        token = loginModel.getSession();
        accessToken = loginModel.getJwt();
    }

    public Staff(LoginModel loginModel, ShopInfo shopInfo) {
        id = loginModel.getStaffId() + "";
        // fullname is taken from the shop's name, and tel, role, status_id and access_key from the
        // shop's staff record. The role therefore comes from ShopInfo here, not from the login
        // result as in the one-argument form.
        fullname = shopInfo.shop.name;
        username = loginModel.getUsername();
        tel = shopInfo.shopStaff.tel;
        role = shopInfo.shopStaff.role;
        status_id = shopInfo.shopStaff.status_id;
        access_key = shopInfo.shopStaff.access_key;
        token = loginModel.getSession();
        accessToken = loginModel.getJwt();
    }

    public Staff(JSONObject jsonObject) {
        super(jsonObject);
        id = getStringFromJsonObj("id");
        role = getStringFromJsonObj("role");
        fullname = getStringFromJsonObj("fullname");
        username = getStringFromJsonObj("username");
        tel = getStringFromJsonObj("tel");
        status_id = getStringFromJsonObj("status_id");
        access_key = getStringFromJsonObj("access_key");
        token = getStringFromJsonObj("token");
        // Only the nested object's key is kept; expired_time is parsed but not stored on Staff.
        if (jsonObject.has("access_token")) {
            AccessToken accessTokenObj = new AccessToken(getJsonObjectFromJsonObj("access_token"));
            accessToken = accessTokenObj.getKey();
        }
    }

    public static final Creator<Staff> CREATOR = new Creator<Staff>() {
        @Override
        public Staff createFromParcel(Parcel in) {
            return new Staff(in);
        }

        @Override
        public Staff[] newArray(int size) {
            return new Staff[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(role);
        dest.writeString(fullname);
        dest.writeString(username);
        dest.writeString(tel);
        dest.writeString(status_id);
        dest.writeString(access_key);
        dest.writeString(token);
        // The flag is written as byte 1 or 0, and the reader treats any non-zero byte as true.
        dest.writeByte((byte) (is_login ? 1 : 0));
    }

    /**
     * This is an inner, non-static class, so each instance needs an enclosing Staff, which the
     * JSON constructor supplies implicitly.
     */
    public class AccessToken extends BaseObject {
        private String key = "";
        private String expired_time = "";

        public AccessToken() {

        }

        public AccessToken(JSONObject jsonObject) {
            super(jsonObject);
            key = getStringFromJsonObj("key");
            expired_time = getStringFromJsonObj("expired_time");
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getExpired_time() {
            return expired_time;
        }

        public void setExpired_time(String expired_time) {
            this.expired_time = expired_time;
        }
    }
}
