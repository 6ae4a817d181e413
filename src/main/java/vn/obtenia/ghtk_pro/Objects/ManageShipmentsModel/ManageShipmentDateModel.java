/*
 * Splits one day's shipment lists into AFTERNOON, MORNING and EVENING slots, each a
 * ManageShipmentDateItemModel that Gson fills from the matching upper-case key, and tags them with
 * a date. The three slots are written as nested parcelables followed by the date string, and the
 * Parcel constructor reads them back in that same sequence.
 */
package vn.obtenia.ghtk_pro.Objects.ManageShipmentsModel;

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

    public String date = "";

    public ManageShipmentDateModel() {

    }

    protected ManageShipmentDateModel(Parcel in) {
        // readParcelable finds the class through the given class loader and its CREATOR; a slot
        // written as null is read back as null instead of a fresh empty item.
        AFTERNOON = in.readParcelable(ManageShipmentDateItemModel.class.getClassLoader());
        MORNING = in.readParcelable(ManageShipmentDateItemModel.class.getClassLoader());
        EVENING = in.readParcelable(ManageShipmentDateItemModel.class.getClassLoader());
        date = in.readString();
    }

    @Override
    public String toString() {
        return "ManageShipmentDateModel{" +
                "AFTERNOON=" + AFTERNOON +
                ", MORNING=" + MORNING +
                ", EVENING=" + EVENING +
                ", date='" + date + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(AFTERNOON, flags);
        dest.writeParcelable(MORNING, flags);
        dest.writeParcelable(EVENING, flags);
        dest.writeString(date);
    }

    @Override
    public int describeContents() {
        return 0;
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
