/*
 * Holds a count, a turn and an untyped packages value parsed by Gson, and moves them through an
 * Android Parcel as three writeValue entries that are read back in the same order.
 */
package vn.obtenia.ghtk_pro.Objects.ManageShipmentsModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PickedModel implements Parcelable {

    @SerializedName("count")
    public Integer count = 0;
    @SerializedName("turn")
    public Integer turn = 0;
    /**
     * Declared as Object, so Gson fills it with whatever shape the JSON has rather than a fixed
     * model type.
     */
    @SerializedName("packages")
    public Object packages;

    public PickedModel() {

    }

    protected PickedModel(Parcel in) {
        this.count = (Integer) in.readValue(Integer.class.getClassLoader());
        this.turn = (Integer) in.readValue(Integer.class.getClassLoader());
        // readValue rebuilds the value from its type tag, so a Gson map comes back as a plain
        // HashMap and a list as an ArrayList, not as the exact classes Gson produced.
        this.packages = in.readValue(PickedModel.class.getClassLoader());
    }

    public static final Creator<PickedModel> CREATOR = new Creator<PickedModel>() {
        @Override
        public PickedModel createFromParcel(Parcel in) {
            return new PickedModel(in);
        }

        @Override
        public PickedModel[] newArray(int size) {
            return new PickedModel[size];
        }
    };

    @Override
    public String toString() {
        return "PickedModel{" +
                "count=" + count +
                ", turn=" + turn +
                ", packages=" + packages +
                '}';
    }

    /**
     * writeValue throws a RuntimeException for a type that Parcel cannot write; Gson's maps,
     * lists, strings, doubles and booleans are all types it accepts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.count);
        dest.writeValue(this.turn);
        // packages holds whatever Gson filled in: null, a map, a list or a primitive.
        dest.writeValue(packages);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
