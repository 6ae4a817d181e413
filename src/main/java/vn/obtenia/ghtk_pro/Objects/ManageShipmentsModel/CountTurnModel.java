/*
 * Holds a count and a turn number parsed by Gson, plus a list of per-date shipment records, and
 * moves all three through an Android Parcel. writeToParcel writes count, turn and then the list,
 * and the Parcel constructor reads them back in that same order through CREATOR, so the two sides
 * must change together.
 */
package vn.obtenia.ghtk_pro.Objects.ManageShipmentsModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CountTurnModel implements Parcelable {

    @SerializedName("count")
    public Integer count = 0;
    @SerializedName("turn")
    public Integer turn = 0;

    public ArrayList<ManageShipmentDateModel> packagesList = new ArrayList<>();

    public CountTurnModel() {

    }

    /**
     * readValue returns null when null was written, so a null count or turn survives the round
     * trip; a null list comes back null from createTypedArrayList, replacing the empty default.
     */
    protected CountTurnModel(Parcel in) {
        this.count = (Integer) in.readValue(Integer.class.getClassLoader());
        this.turn = (Integer) in.readValue(Integer.class.getClassLoader());
        this.packagesList = in.createTypedArrayList(
                ManageShipmentDateModel.CREATOR);
    }

    public static final Creator<CountTurnModel> CREATOR = new Creator<CountTurnModel>() {
        @Override
        public CountTurnModel createFromParcel(Parcel in) {
            return new CountTurnModel(in);
        }

        @Override
        public CountTurnModel[] newArray(int size) {
            return new CountTurnModel[size];
        }
    };

    @Override
    public String toString() {
        return "CountTurnModel{" +
                "count=" + count +
                ", turn=" + turn +
                ", packages=" + packagesList +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.count);
        dest.writeValue(this.turn);
        dest.writeTypedList(this.packagesList);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
