/*
 * Groups a type and a date with six string lists, one per shipment state from picked to returning,
 * and carries them across an Android Parcel. It has no Gson annotations and is filled through its
 * eight-argument constructor, or left at its empty defaults by the no-argument one. writeToParcel
 * and the Parcel constructor walk the fields in the same order: type, date, then picked, audited,
 * returned, delivered, delivering, returning. A mismatch there would hand one list's contents to
 * another field.
 */
package vn.obtenia.ghtk_pro.Objects.ManageShipmentsModel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class HistoryManageShipmentsModel implements Parcelable {

    public String type = "";
    public String date = "";

    public ArrayList<String> picked = new ArrayList<>();
    public ArrayList<String> audited = new ArrayList<>();
    public ArrayList<String> returned = new ArrayList<>();
    public ArrayList<String> delivered = new ArrayList<>();
    public ArrayList<String> delivering = new ArrayList<>();
    public ArrayList<String> returning = new ArrayList<>();

    /**
     * Stores the given list references as they are, so later changes to a caller's list show up in
     * this object; a null argument replaces the empty default with null.
     */
    public HistoryManageShipmentsModel(String type, String date, ArrayList<String> picked, ArrayList<String> audited, ArrayList<String> returned, ArrayList<String> delivered, ArrayList<String> delivering, ArrayList<String> returning) {
        this.type = type;
        this.date = date;
        this.picked = picked;
        this.audited = audited;
        this.returned = returned;
        this.delivered = delivered;
        this.delivering = delivering;
        this.returning = returning;
    }

    public HistoryManageShipmentsModel() {

    }

    /**
     * createStringArrayList returns null for a list that was written as null, so nulls passed to
     * the constructor survive the round trip instead of becoming empty lists.
     */
    protected HistoryManageShipmentsModel(Parcel in) {
        type = in.readString();
        date = in.readString();
        picked = in.createStringArrayList();
        audited = in.createStringArrayList();
        returned = in.createStringArrayList();
        delivered = in.createStringArrayList();
        delivering = in.createStringArrayList();
        returning = in.createStringArrayList();
    }

    @Override
    public String toString() {
        return "HistoryManageShipmentsModel{" +
                "type='" + type + '\'' +
                ", date='" + date + '\'' +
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
        dest.writeString(type);
        dest.writeString(date);
        dest.writeStringList(picked);
        dest.writeStringList(audited);
        dest.writeStringList(returned);
        dest.writeStringList(delivered);
        dest.writeStringList(delivering);
        dest.writeStringList(returning);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR is the static field Android looks up to rebuild this type from a Parcel; it forwards
     * to the Parcel constructor.
     */
    public static final Creator<HistoryManageShipmentsModel> CREATOR = new Creator<HistoryManageShipmentsModel>() {
        @Override
        public HistoryManageShipmentsModel createFromParcel(Parcel in) {
            return new HistoryManageShipmentsModel(in);
        }

        @Override
        public HistoryManageShipmentsModel[] newArray(int size) {
            return new HistoryManageShipmentsModel[size];
        }
    };
}
