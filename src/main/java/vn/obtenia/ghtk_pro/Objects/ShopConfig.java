/*
 * Represents one shop configuration entry, a key and value with its condition, type and name,
 * built from server JSON or moved between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor handle the same fields in the same order, which must stay aligned because
 * parcel values are read by position.
 */
package vn.obtenia.ghtk_pro.Objects;

import gchat.ghtk.gservice.model.BaseObject;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class ShopConfig extends BaseObject implements Parcelable {
    public String id = "";
    public String shop_id = "";
    public String key = "";
    public String value = "";
    public String condition = "";
    public String type = "";
    public String created = "";
    public String modified = "";
    public String name = "";


    public static final Creator<ShopConfig> CREATOR = new Creator<ShopConfig>() {
        @Override
        public ShopConfig createFromParcel(Parcel source) {
            return new ShopConfig(source);
        }

        @Override
        public ShopConfig[] newArray(int size) {
            return new ShopConfig[size];
        }
    };

    public ShopConfig() {
    }

    /**
     * Reads fields in writeToParcel's order; changing one side alone misaligns every later field.
     */
    protected ShopConfig(Parcel in) {
        this.id = in.readString();
        this.shop_id = in.readString();
        this.key = in.readString();
        this.value = in.readString();
        this.condition = in.readString();
        this.type = in.readString();
        this.created = in.readString();
        this.modified = in.readString();
        this.name = in.readString();
    }

    public ShopConfig(JSONObject jsonObject) {
        super(jsonObject);
        id = getStringFromJsonObj("id");
        shop_id = getStringFromJsonObj("shop_id");
        key = getStringFromJsonObj("key");
        value = getStringFromJsonObj("value");
        // Any value that contains payment_once_per_week is cut down to exactly that token, so a
        // longer value holding it as a substring compares equal to the bare token afterwards.
        if (value.contains("payment_once_per_week")){
            value = "payment_once_per_week";
        }
        condition = getStringFromJsonObj("condition");
        type = getStringFromJsonObj("type");
        created = getStringFromJsonObj("created");
        modified = getStringFromJsonObj("modified");
        name = getStringFromJsonObj("name");
    }


    /**
     * Returns 0 because only strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.shop_id);
        dest.writeString(this.key);
        dest.writeString(this.value);
        dest.writeString(this.condition);
        dest.writeString(this.type);
        dest.writeString(this.created);
        dest.writeString(this.modified);
        dest.writeString(this.name);
    }
}
