/*
 * Holds a from/to pair of strings bounding a report's creation time, filled by Gson from the from
 * and to keys and nested inside the report item models as a Parcelable. Both values are kept as
 * raw strings, with no parsing or range check.
 */
package vn.obtenia.ghtk_pro.Objects.NotificationModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TimeCreatedModel implements Parcelable {

    @SerializedName("from")
    public String from = "";
    @SerializedName("to")
    public String to = "";

    public TimeCreatedModel() {
    }

    @Override
    public String toString() {
        return "TimeCreatedModel{" +
                "from='" + from + '\'' +
                ", to='" + to + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.from);
        dest.writeString(this.to);
    }

    /**
     * Reads from and then to, matching writeToParcel; a null string written there comes back null,
     * not empty.
     */
    protected TimeCreatedModel(Parcel in) {
        this.from = in.readString();
        this.to = in.readString();
    }

    public static final Parcelable.Creator<TimeCreatedModel> CREATOR = new Parcelable.Creator<TimeCreatedModel>() {
        @Override
        public TimeCreatedModel createFromParcel(Parcel source) {
            return new TimeCreatedModel(source);
        }

        @Override
        public TimeCreatedModel[] newArray(int size) {
            return new TimeCreatedModel[size];
        }
    };
}
