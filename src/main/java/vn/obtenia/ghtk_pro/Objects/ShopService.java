/*
 * One service option offered to a shop, read from a single JSON entry and passed between
 * components as a Parcelable. ShopInfo creates these with the type set to the number of the list
 * the entry came from.
 */
package vn.obtenia.ghtk_pro.Objects;

import gchat.ghtk.gservice.model.BaseObject;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class ShopService extends BaseObject implements Parcelable {
    /**
     * The group number given by the caller: ShopInfo passes 1, 2 or 3 for entries from return1,
     * return2 or return3. It stays 1 for the no-argument and default cases.
     */
    public int typeReturn = 1;
    public String service_id = "";
    public String desc = "";
    public String group_name = "";


    public ShopService() {

    }

    /**
     * Reads the int tag and then the three strings, the same order writeToParcel uses.
     */
    protected ShopService(Parcel in) {
        typeReturn = in.readInt();
        service_id = in.readString();
        desc = in.readString();
        group_name = in.readString();
    }

    public ShopService(int type, JSONObject jsonObject) {
        super(jsonObject);
        typeReturn = type;
        service_id = getStringFromJsonObj("service_id");
        desc = getStringFromJsonObj("desc");
        group_name = getStringFromJsonObj("group_name");
    }

    public static final Creator<ShopService> CREATOR = new Creator<ShopService>() {
        @Override
        public ShopService createFromParcel(Parcel in) {
            return new ShopService(in);
        }

        @Override
        public ShopService[] newArray(int size) {
            return new ShopService[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(typeReturn);
        dest.writeString(service_id);
        dest.writeString(desc);
        dest.writeString(group_name);
    }
}
