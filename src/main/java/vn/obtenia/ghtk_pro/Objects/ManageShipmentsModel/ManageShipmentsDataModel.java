/*
 * A top-level shipment summary: a TimeCreatedModel for the time range plus six CountTurnModel
 * entries, one per shipment state, all filled by Gson from the keys shown. None of its fields has
 * a default, unlike the other models here, so any key missing from the JSON stays null.
 * writeToParcel writes timeCreated and then the six states in declaration order. The Parcel
 * constructor reads them back in the same order through CREATOR.
 */
package vn.obtenia.ghtk_pro.Objects.ManageShipmentsModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ManageShipmentsDataModel implements Parcelable {

    /**
     * Gson maps the JSON key time_created onto this camelCase field, so parsing depends on the
     * annotation value, not on the field name.
     */
    @SerializedName("time_created")
    public TimeCreatedModel timeCreated;

    @SerializedName("picked")
    public CountTurnModel picked;

    @SerializedName("audited")
    public CountTurnModel audited;

    @SerializedName("returned")
    public CountTurnModel returned;

    @SerializedName("delivered")
    public CountTurnModel delivered;

    @SerializedName("delivering")
    public CountTurnModel delivering;

    @SerializedName("returning")
    public CountTurnModel returning;


    protected ManageShipmentsDataModel(Parcel in) {
        timeCreated = in.readParcelable(TimeCreatedModel.class.getClassLoader());
        picked = in.readParcelable(CountTurnModel.class.getClassLoader());
        audited = in.readParcelable(CountTurnModel.class.getClassLoader());
        returned = in.readParcelable(CountTurnModel.class.getClassLoader());
        delivered = in.readParcelable(CountTurnModel.class.getClassLoader());
        delivering = in.readParcelable(CountTurnModel.class.getClassLoader());
        returning = in.readParcelable(CountTurnModel.class.getClassLoader());
    }

    @Override
    public String toString() {
        return "ManageShipmentsDataModel{" +
                "timeCreated=" + timeCreated +
                ", picked=" + picked +
                ", audited=" + audited +
                ", returned=" + returned +
                ", delivered=" + delivered +
                ", delivering=" + delivering +
                ", returning=" + returning +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records each child's class name ahead of its data. A null child is
        // written as a null marker that readParcelable turns back into null, so a partly filled
        // response can still be parceled.
        dest.writeParcelable(timeCreated, flags);
        dest.writeParcelable(picked, flags);
        dest.writeParcelable(audited, flags);
        dest.writeParcelable(returned, flags);
        dest.writeParcelable(delivered, flags);
        dest.writeParcelable(delivering, flags);
        dest.writeParcelable(returning, flags);
    }

    public static final Creator<ManageShipmentsDataModel> CREATOR = new Creator<ManageShipmentsDataModel>() {
        @Override
        public ManageShipmentsDataModel createFromParcel(Parcel in) {
            return new ManageShipmentsDataModel(in);
        }

        @Override
        public ManageShipmentsDataModel[] newArray(int size) {
            return new ManageShipmentsDataModel[size];
        }
    };

    public ManageShipmentsDataModel() {

    }

    @Override
    public int describeContents() {
        return 0;
    }
}
