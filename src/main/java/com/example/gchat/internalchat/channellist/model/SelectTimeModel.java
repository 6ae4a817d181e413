/*
 * Describes one selectable time-range choice: a title, display texts, start and end values, an
 * optional preset TYPE and a selection flag. It implements Parcelable so it can be passed between
 * Android components; writeToParcel and the Parcel constructor must handle the same fields in the
 * same order. The fluent setTitle and the plain setters let callers adjust an option after
 * creating it.
 */
package com.example.gchat.internalchat.channellist.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SelectTimeModel implements Parcelable {
    public String title = "";
    public String time = "";
    public String timeOnlyDateAndMonth="";
    public String startTime = "";
    public String endTime = "";
    /**
     * Stays null when one of the constructors without a TYPE argument is used.
     */
    private TYPE type;

    public TYPE getType() {
        return type;
    }

    public void setType(TYPE type) {
        this.type = type;
    }

    private boolean isSelect = false;

    public SelectTimeModel() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: title, time, startTime,
     * endTime, timeOnlyDateAndMonth, type name, then the selection byte; a change to one side must
     * be made on the other too.
     */
    protected SelectTimeModel(Parcel in) {
        title = in.readString();
        time = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        timeOnlyDateAndMonth = in.readString();
        String typeName = in.readString();
        // A null name restores a null type; any other name must match an existing TYPE constant,
        // because valueOf throws on an unknown name.
        type = typeName == null ? null : TYPE.valueOf(typeName);
        isSelect = in.readByte() != 0;
    }

    /**
     * Android uses this creator to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<SelectTimeModel> CREATOR = new Creator<SelectTimeModel>() {
        @Override
        public SelectTimeModel createFromParcel(Parcel in) {
            return new SelectTimeModel(in);
        }

        @Override
        public SelectTimeModel[] newArray(int size) {
            return new SelectTimeModel[size];
        }
    };

    /**
     * Leaves timeOnlyDateAndMonth empty and type null.
     */
    public SelectTimeModel(String title, String time, String startTime, String endTime) {

        this.title = title;
        this.time = time;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public SelectTimeModel(String title, String time, String timeOnlyDateAndMonth, String startTime, String endTime) {
        this.title = title;
        this.time = time;
        this.timeOnlyDateAndMonth = timeOnlyDateAndMonth;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public SelectTimeModel(String title, String time, String timeOnlyDateAndMonth, String startTime, String endTime, TYPE type) {
        this.title = title;
        this.time = time;
        this.timeOnlyDateAndMonth = timeOnlyDateAndMonth;
        this.startTime = startTime;
        this.endTime = endTime;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public SelectTimeModel setTitle(String title) {
        this.title = title;
        return this;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public String toString() {
        // Leaves out timeOnlyDateAndMonth, type and the selection flag.
        return "SelectTimeModel{" +
                "title='" + title + '\'' +
                ", time='" + time + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(title);
        parcel.writeString(time);
        parcel.writeString(startTime);
        parcel.writeString(endTime);
        parcel.writeString(timeOnlyDateAndMonth);
        // The enum is stored by its name, and null is written as a null string so that the reader
        // can restore a null type.
        parcel.writeString(type == null ? null : type.name());
        // A boolean is written as one byte, 1 for selected and 0 otherwise, and any nonzero byte
        // reads back as true.
        parcel.writeByte((byte) (isSelect ? 1 : 0));
    }

    public enum TYPE {
        HOM_NAY,
        HOM_QUA,
        M_7_NGAY_TRUOC,
        M_30_NGAY_TRUOC,
        TUAN_NAY,
        TUAN_TRUOC,
        THANG_NAY,
        THANG_TRUOC,
        TUY_CHON,
        THIS_YEAR,
        ALL
    }
}
