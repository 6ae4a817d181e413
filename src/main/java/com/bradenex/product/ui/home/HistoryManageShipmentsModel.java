/*
 * Holds one shift row of shipment history: a shift label, a date, the date range it was requested
 * for, two income figures, a boolean isShowFull and six string lists, one per status.
 * ManageProductController builds these rows through the full constructor. The Parcelable part lets
 * a row travel through a Parcel, but the Parcel carries only type, date and the six lists, in a
 * fixed order that the Parcel constructor must read back the same way.
 */
package com.bradenex.product.ui.home;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class HistoryManageShipmentsModel implements Parcelable {

    public String type = "";
    public String date = "";
    public String from = "";
    public String to = "";

    public double delivered_income = 0;
    public double audited_income = 0;

    public ArrayList<String> picked = new ArrayList<>();
    public ArrayList<String> audited = new ArrayList<>();
    public ArrayList<String> returned = new ArrayList<>();
    public ArrayList<String> delivered = new ArrayList<>();
    public ArrayList<String> delivering = new ArrayList<>();
    public ArrayList<String> returning = new ArrayList<>();
    public boolean isShowFull = false;

    public HistoryManageShipmentsModel() {
        super();
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. from, to, both incomes and
     * isShowFull are not in the Parcel, so they keep their field initializers ("", 0, false).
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

    public HistoryManageShipmentsModel(String type, String date, ArrayList<String> picked, ArrayList<String> audited, ArrayList<String> returned, ArrayList<String> delivered, ArrayList<String> delivering, ArrayList<String> returning, String from, String to, double delivered_income, double audited_income) {
        this.type = type;
        this.date = date;
        // The lists are stored by reference, so a row shares them with the shift object the
        // controller built it from.
        this.picked = picked;
        this.audited = audited;
        this.returned = returned;
        this.delivered = delivered;
        this.delivering = delivering;
        this.returning = returning;
        this.from = from;
        this.to = to;
        this.delivered_income = delivered_income;
        this.audited_income = audited_income;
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
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any field added to the Parcel must be written here and read at the same position in the
        // Parcel constructor, or every later field is misread.
        dest.writeString(type);
        dest.writeString(date);
        dest.writeStringList(picked);
        dest.writeStringList(audited);
        dest.writeStringList(returned);
        dest.writeStringList(delivered);
        dest.writeStringList(delivering);
        dest.writeStringList(returning);
    }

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
