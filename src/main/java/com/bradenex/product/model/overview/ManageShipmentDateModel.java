/*
 * One date's shipment breakdown, with a ManageShipmentDateItemModel for each of the AFTERNOON,
 * MORNING and EVENING JSON keys plus a date string. Instances sit in CountTurnModel's package list
 * and are parcelled with it. writeToParcel and the Parcel constructor must agree on the order:
 * afternoon, morning, evening, then date.
 */
package com.bradenex.product.model.overview;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ManageShipmentDateModel implements Parcelable {
    @SerializedName("AFTERNOON")
    public ManageShipmentDateItemModel AFTERNOON = new ManageShipmentDateItemModel();
    @SerializedName("MORNING")
    public ManageShipmentDateItemModel MORNING = new ManageShipmentDateItemModel();
    @SerializedName("EVENING")
    public ManageShipmentDateItemModel EVENING = new ManageShipmentDateItemModel();
    /**
     * Has no annotation, so Gson reads it from a JSON key named date. It starts as an empty
     * string.
     */
    public String date = "";

    @Override
    public String toString() {
        return "ManageShipmentDateModel{" +
                "AFTERNOON=" + AFTERNOON +
                ", MORNING=" + MORNING +
                ", EVENING=" + EVENING +
                ", date='" + date + '\'' +
                '}';
    }

    protected ManageShipmentDateModel(Parcel in) {
        // The item class loader lets readParcelable find ManageShipmentDateItemModel.CREATOR. A
        // null written by writeParcelable reads back as null and replaces the empty default.
        AFTERNOON = in.readParcelable(ManageShipmentDateItemModel.class.getClassLoader());
        MORNING = in.readParcelable(ManageShipmentDateItemModel.class.getClassLoader());
        EVENING = in.readParcelable(ManageShipmentDateItemModel.class.getClassLoader());
        date = in.readString();
    }

    public ManageShipmentDateModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(AFTERNOON, flags);
        dest.writeParcelable(MORNING, flags);
        dest.writeParcelable(EVENING, flags);
        dest.writeString(date);
    }

    public static final Creator<ManageShipmentDateModel> CREATOR = new Creator<ManageShipmentDateModel>() {
        @Override
        public ManageShipmentDateModel createFromParcel(Parcel in) {
            return new ManageShipmentDateModel(in);
        }

        @Override
        public ManageShipmentDateModel[] newArray(int size) {
            return new ManageShipmentDateModel[size];
        }
    };
}
