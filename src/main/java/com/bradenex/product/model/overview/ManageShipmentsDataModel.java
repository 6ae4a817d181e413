/*
 * Holds one shipment-overview snapshot: a created-time range plus a count pair for each of six
 * statuses (picked, audited, returned, delivered, delivering, returning). It can be filled by Gson
 * through the @SerializedName keys, built from a parsed SessionsData, or created with zero
 * defaults, and it travels between Android components as a Parcelable. Writing and reading the
 * Parcel must follow the same field order. Each setter returns the instance, so calls can be
 * chained.
 */
package com.bradenex.product.model.overview;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ManageShipmentsDataModel implements Parcelable {

    /**
     * Each JSON key here matches the status constant of the same name declared below, so code can
     * use the constants when it looks up a status.
     */
    @SerializedName("time_created")
    private TimeCreatedModel timeCreated;
    @SerializedName("picked")
    private CountTurnModel picked;
    @SerializedName("audited")
    private CountTurnModel audited;
    @SerializedName("returned")
    private CountTurnModel returned;
    @SerializedName("delivered")
    private CountTurnModel delivered;
    @SerializedName("delivering")
    private CountTurnModel delivering;
    @SerializedName("returning")
    private CountTurnModel returning;

    /**
     * *
     static type
     */
    public static final String PICKED = "picked";
    public static final String AUDITED = "audited";
    public static final String RETURNING = "returning";
    public static final String RETURNED = "returned";
    public static final String DELIVERING = "delivering";
    public static final String DELIVERED = "delivered";


    /**
     * Fills every status with a zero pair and sets a fixed literal time range, so no getter
     * returns null on an object built this way.
     */
    public ManageShipmentsDataModel() {
        timeCreated = new TimeCreatedModel("12/11", "12/12");

        picked = new CountTurnModel(0, 0);
        audited = new CountTurnModel(0, 0);
        returned = new CountTurnModel(0, 0);
        delivered = new CountTurnModel(0, 0);
        delivering = new CountTurnModel(0, 0);
        returning = new CountTurnModel(0, 0);

    }

    /**
     * Converts each DataOverviewSessions from the parsed response into a CountTurnModel.
     * timeCreated is left null here, and a null sessionsData throws NullPointerException.
     */
    public ManageShipmentsDataModel(SessionsData sessionsData) {
        picked = new CountTurnModel(sessionsData.getPicked());
        audited = new CountTurnModel(sessionsData.getAudited());
        returned = new CountTurnModel(sessionsData.getReturned());
        delivered = new CountTurnModel(sessionsData.getDelivered());
        delivering = new CountTurnModel(sessionsData.getDelivering());
        returning = new CountTurnModel(sessionsData.getReturning());

    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. If one side is reordered
     * without the other, values land in the wrong fields or the read fails.
     */
    protected ManageShipmentsDataModel(Parcel in) {
        timeCreated = in.readParcelable(TimeCreatedModel.class.getClassLoader());
        picked = in.readParcelable(CountTurnModel.class.getClassLoader());
        audited = in.readParcelable(CountTurnModel.class.getClassLoader());
        returned = in.readParcelable(CountTurnModel.class.getClassLoader());
        delivered = in.readParcelable(CountTurnModel.class.getClassLoader());
        delivering = in.readParcelable(CountTurnModel.class.getClassLoader());
        returning = in.readParcelable(CountTurnModel.class.getClassLoader());
    }

    /**
     * Android uses this to rebuild instances from a Parcel, and it must be a public static field
     * named CREATOR.
     */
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

    public TimeCreatedModel getTimeCreated() {
        return timeCreated;
    }

    /**
     * Stores the reference as given, with no copy and no null check.
     */
    public ManageShipmentsDataModel setTimeCreated(TimeCreatedModel timeCreated) {
        this.timeCreated = timeCreated;
        return this;
    }

    public CountTurnModel getPicked() {
        return picked;
    }

    public ManageShipmentsDataModel setPicked(CountTurnModel picked) {
        this.picked = picked;
        return this;
    }

    public CountTurnModel getAudited() {
        return audited;
    }

    public ManageShipmentsDataModel setAudited(CountTurnModel audited) {
        this.audited = audited;
        return this;
    }

    public CountTurnModel getReturned() {
        return returned;
    }

    public ManageShipmentsDataModel setReturned(CountTurnModel returned) {
        this.returned = returned;
        return this;
    }

    public CountTurnModel getDelivered() {
        return delivered;
    }

    public ManageShipmentsDataModel setDelivered(CountTurnModel delivered) {
        this.delivered = delivered;
        return this;
    }

    public CountTurnModel getDelivering() {
        return delivering;
    }

    public ManageShipmentsDataModel setDelivering(CountTurnModel delivering) {
        this.delivering = delivering;
        return this;
    }

    public CountTurnModel getReturning() {
        return returning;
    }

    public ManageShipmentsDataModel setReturning(CountTurnModel returning) {
        this.returning = returning;
        return this;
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

    /**
     * Zero because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeParcelable records a marker for a null value, so a null timeCreated, such as one left
     * by the SessionsData constructor, comes back as null after reading.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(timeCreated, flags);
        dest.writeParcelable(picked, flags);
        dest.writeParcelable(audited, flags);
        dest.writeParcelable(returned, flags);
        dest.writeParcelable(delivered, flags);
        dest.writeParcelable(delivering, flags);
        dest.writeParcelable(returning, flags);
    }
}
