/*
 * Holds a from/to string range with an optional ManageShipmentDateModel. It is filled by Gson or
 * by the constructors and passed around as a Parcelable, with the fields written and read in the
 * order from, to, packages.
 */
package com.bradenex.product.model.overview;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TimeCreatedModel implements Parcelable {
    @SerializedName("from")
    public String from = "";

    @SerializedName("to")
    public String to = "";

    /**
     * This field has no initializer, so it stays null unless it is assigned or parsed.
     * writeParcelable and readParcelable carry null through unchanged.
     */
    public ManageShipmentDateModel packages;

    /**
     * Because a no-argument constructor exists, Gson calls it, so from and to start as "" when
     * their keys are absent.
     */
    public TimeCreatedModel() {

    }

    public TimeCreatedModel(String from, String to) {
        this.from = from;
        this.to = to;
    }

    protected TimeCreatedModel(Parcel in) {
        from = in.readString();
        to = in.readString();
        packages =  in.readParcelable(ManageShipmentDateModel.class.getClassLoader());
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

    @Override
    public String toString() {
        return "TimeCreatedModel{" +
                "from='" + from + '\'' +
                ", to='" + to + '\'' +
                ", packages=" + packages +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(from);
        dest.writeString(to);
        dest.writeParcelable(packages, flags);
    }
}
