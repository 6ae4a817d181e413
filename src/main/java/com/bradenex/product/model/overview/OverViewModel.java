/*
 * Holds one row of a shipment overview: a status type key, a display title, and two counts,
 * numberTurn and numberOrder. It is built either from a parsed DataOverviewSessions or from all
 * four values, and it crosses component boundaries as a Parcelable.
 */
package com.bradenex.product.model.overview;

import android.os.Parcel;
import android.os.Parcelable;

public class OverViewModel implements Parcelable {
    public String type = "";
    public String title = "";
    /**
     * Boxed Integers can be null. writeValue and readValue keep null intact through a Parcel.
     */
    public Integer numberTurn=0 ;
    public Integer numberOrder =0 ;

    /** *
     static type*/
    public static final String PICKED="picked" ;
    public static final String AUDITED="audited";
    public static final String RETURNING="returning";
    public static final String RETURNED="returned";
    public static final String DELIVERING="delivering";
    public static final String DELIVERED="delivered";



    /**
     * The read order must match writeToParcel: type, title, numberTurn, numberOrder.
     */
    protected OverViewModel(Parcel in) {
        type = in.readString();
        title = in.readString();
        numberTurn = (Integer) in.readValue(Integer.class.getClassLoader());
        numberOrder = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * The session's count goes into numberOrder and its turn goes into numberTurn. type and title
     * keep their "" defaults.
     */
    public OverViewModel(DataOverviewSessions dataOverviewSessions) {
        this.numberOrder=dataOverviewSessions.getCount();
        this.numberTurn=dataOverviewSessions.getTurn();
    }

    public static final Creator<OverViewModel> CREATOR = new Creator<OverViewModel>() {
        @Override
        public OverViewModel createFromParcel(Parcel in) {
            return new OverViewModel(in);
        }

        @Override
        public OverViewModel[] newArray(int size) {
            return new OverViewModel[size];
        }
    };

    @Override
    public String toString() {
        return "OverViewModel{" +
                "type='" + type + '\'' +
                ", title='" + title + '\'' +
                ", numberTurn=" + numberTurn +
                ", numberOrder=" + numberOrder +
                '}';
    }

    /**
     * The arguments are stored as given, with no null check.
     */
    public OverViewModel(String type, String title , Integer numberTurn , Integer numberOrder) {
        this.type = type;
        this.title = title;
        this.numberTurn=numberTurn;
        this.numberOrder=numberOrder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(title);
        dest.writeValue(numberTurn);
        dest.writeValue(numberOrder);
    }
}
