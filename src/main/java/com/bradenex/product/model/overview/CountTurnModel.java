/*
 * Holds count and turn totals plus a list of ManageShipmentDateModel entries. Gson can read it,
 * and it can be passed between Android components as a Parcelable. The Parcel constructor must
 * read in the order writeToParcel writes: count, turn, then the package list.
 */
package com.bradenex.product.model.overview;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CountTurnModel implements Parcelable {
    @SerializedName("count")
    public Integer count = 0;
    @SerializedName("turn")
    public Integer turn = 0;
    /**
     * Has no SerializedName annotation, so Gson maps it under the field name packagesList. Neither
     * non-Parcel constructor fills it, which leaves it as the empty default.
     */
    public ArrayList<ManageShipmentDateModel> packagesList = new ArrayList<>();

    @Override
    public String toString() {
        return "CountTurnModel{" +
                "count=" + count +
                ", turn=" + turn +
                ", packages=" + packagesList +
                '}';
    }

    /**
     * Copies only count and turn, so packagesList stays empty.
     */
    public CountTurnModel(DataOverviewSessions dataOverviewSessions) {
        this.count = dataOverviewSessions.getCount();
        this.turn = dataOverviewSessions.getTurn();
    }

    public CountTurnModel(Integer count, Integer turn) {
        this.count = count;
        this.turn = turn;
    }

    protected CountTurnModel(Parcel in) {
        // writeValue and readValue carry a type tag with each value, so a null count or turn
        // survives the parcel round trip.
        count = (Integer) in.readValue(Integer.class.getClassLoader());
        turn = (Integer) in.readValue(Integer.class.getClassLoader());
        packagesList = in.createTypedArrayList(ManageShipmentDateModel.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(count);
        dest.writeValue(turn);
        dest.writeTypedList(packagesList);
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
}
