/*
 * Holds a from/to range of strings parsed by Gson and one nested ManageShipmentDateModel. It
 * writes them to a Parcel as the two strings followed by the nested parcelable.
 */
package vn.obtenia.ghtk_pro.Objects.ManageShipmentsModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TimeCreatedModel implements Parcelable {

    @SerializedName("from")
    public String from = "";

    @SerializedName("to")
    public String to = "";

    public ManageShipmentDateModel packages;

    public TimeCreatedModel() {

    }

    /**
     * Reads from, to and packages in the same order writeToParcel wrote them.
     */
    protected TimeCreatedModel(Parcel in) {
        from = in.readString();
        to = in.readString();
        packages = in.readParcelable(ManageShipmentDateModel.class.getClassLoader());
    }

    @Override
    public String toString() {
        return "TimeCreatedModel{" +
                "from='" + from + '\'' +
                ", to='" + to + '\'' +
                ", packages=" + packages +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(from);
        dest.writeString(to);
        dest.writeParcelable(packages, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TimeCreatedModel> CREATOR = new Creator<TimeCreatedModel>() {
        @Override
        public TimeCreatedModel createFromParcel(Parcel in) {
            return new TimeCreatedModel(in);
        }

        @Override
        public TimeCreatedModel[] newArray(int size) {
            return new TimeCreatedModel[size];
        }
    };
}
