/*
 * Holds one session's string entries grouped by shipment status, plus two income totals. Gson
 * fills it, and it travels between Android components as a Parcelable. Every list starts empty
 * rather than null. Parcelling covers only the six lists, so delivered_income and audited_income
 * come back as 0 after a round trip.
 */
package com.bradenex.product.model.overview;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ManageShipmentDateItemModel implements Parcelable {
    @SerializedName("picked")
    public ArrayList<String> picked = new ArrayList<>();//picked: Đã lấy hàng
    @SerializedName("delivered")
    public ArrayList<String> delivered = new ArrayList<>();//delivered: Đã giao hàng
    @SerializedName("audited")
    public ArrayList<String> audited = new ArrayList<>();//audited: Đã kiểm hàng
    @SerializedName("delivering")
    public ArrayList<String> delivering = new ArrayList<>();//delivering: đang giao hàng
    @SerializedName("returning")
    public ArrayList<String> returning = new ArrayList<>();//returning: đang hoàn hàng
    @SerializedName("returned")
    public ArrayList<String> returned = new ArrayList<>();//returned: Đã hoàn hàng
    /**
     * Neither income field is printed by toString.
     */
    @SerializedName("delivered_income")
    public double delivered_income = 0;
    @SerializedName("audited_income")
    public double audited_income = 0;

    @Override
    public String toString() {
        return "ManageShipmentDateItemModel{" +
                "picked=" + picked +
                ", delivered=" + delivered +
                ", audited=" + audited +
                ", delivering=" + delivering +
                ", returning=" + returning +
                ", returned=" + returned +
                '}';
    }

    public ManageShipmentDateItemModel() {
    }

    /**
     * Must read the lists in exactly the order writeToParcel writes them. Swapping two lines
     * would, for example, put delivered entries into picked.
     */
    protected ManageShipmentDateItemModel(Parcel in) {
        picked = in.createStringArrayList();
        delivered = in.createStringArrayList();
        audited = in.createStringArrayList();
        delivering = in.createStringArrayList();
        returning = in.createStringArrayList();
        returned = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * If Gson sets a list to null from a JSON null, writeStringList records that, and
     * createStringArrayList restores it as null rather than empty.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(picked);
        dest.writeStringList(delivered);
        dest.writeStringList(audited);
        dest.writeStringList(delivering);
        dest.writeStringList(returning);
        dest.writeStringList(returned);
    }

    public static final Creator<ManageShipmentDateItemModel> CREATOR = new Creator<ManageShipmentDateItemModel>() {
        @Override
        public ManageShipmentDateItemModel createFromParcel(Parcel in) {
            return new ManageShipmentDateItemModel(in);
        }

        @Override
        public ManageShipmentDateItemModel[] newArray(int size) {
            return new ManageShipmentDateItemModel[size];
        }
    };
}
