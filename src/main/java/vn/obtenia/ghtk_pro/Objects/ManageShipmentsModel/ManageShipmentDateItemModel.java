/*
 * Holds six string lists keyed by shipment state, filled by Gson from JSON keys of the same names,
 * and moves them through an Android Parcel. The write order is picked, delivered, audited,
 * delivering, returning, returned, which differs from the order HistoryManageShipmentsModel uses
 * for the same six names; each class only has to match its own reader.
 */
package vn.obtenia.ghtk_pro.Objects.ManageShipmentsModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ManageShipmentDateItemModel implements Parcelable {

    /**
     * Every list starts empty, so when a key is absent from the JSON, Gson leaves the empty list
     * in place; an explicit JSON null sets the field to null instead.
     */
    @SerializedName("picked")
    public ArrayList<String> picked = new ArrayList<>();

    @SerializedName("delivered")
    public ArrayList<String> delivered = new ArrayList<>();

    @SerializedName("audited")
    public ArrayList<String> audited = new ArrayList<>();

    @SerializedName("delivering")
    public ArrayList<String> delivering = new ArrayList<>();

    @SerializedName("returning")
    public ArrayList<String> returning = new ArrayList<>();

    @SerializedName("returned")
    public ArrayList<String> returned = new ArrayList<>();

    public ManageShipmentDateItemModel() {

    }

    /**
     * Reads the lists in exactly the order writeToParcel wrote them; a list written as null is
     * read back as null rather than empty.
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(picked);
        dest.writeStringList(delivered);
        dest.writeStringList(audited);
        dest.writeStringList(delivering);
        dest.writeStringList(returning);
        dest.writeStringList(returned);
    }

    @Override
    public int describeContents() {
        return 0;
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
