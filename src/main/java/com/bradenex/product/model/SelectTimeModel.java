/*
 * Describes one selectable time range: title, time text, start and end strings, an optional preset
 * TYPE and a selection flag. As a Parcelable it writes title, time, startTime and endTime in that
 * order, and the Parcel constructor reads them back in the same order. Type, timeOnlyDateAndMonth
 * and isSelect are not written, so a copy from a parcel has a null type, an empty
 * timeOnlyDateAndMonth and isSelect false.
 */
package com.bradenex.product.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SelectTimeModel implements Parcelable {

    /**
     * Preset kinds of range; set only by the six-argument constructor or setType, otherwise null.
     */
    public enum TYPE {
        HOM_NAY,            //hôm nay
        HOM_QUA,            //hôm qua
        M_7_NGAY_TRUOC,     //7 ngày trước
        M_30_NGAY_TRUOC,    //30 ngày trước
        TUAN_NAY,           //tuần này
        TUAN_TRUOC,         //tuần trước
        THANG_NAY,          //tháng này
        THANG_TRUOC,        //tháng trước
        TUY_CHON,
        THIS_YEAR,
        ALL
    }
    private TYPE type;

    public TYPE getType() {
        return type;
    }

    public void setType(TYPE type) {
        this.type = type;
    }

    /**
     * Public fields, read and written directly as well as through constructors; the range bounds
     * are plain strings in whatever format callers supply.
     */
    public String title = "";
    public String time = "";
    public String timeOnlyDateAndMonth = ""; // chỉ lấy ngày và tháng (bỏ năm) ; ex: "28/08"
    public String startTime = "";
    public String endTime = "";

    private boolean isSelect = false;

    public SelectTimeModel() {
    }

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

    /**
     * Must read in exactly the order writeToParcel writes; adding a parcelled field means changing
     * both together.
     */
    protected SelectTimeModel(Parcel in) {
        title = in.readString();
        time = in.readString();
        startTime = in.readString();
        endTime = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public SelectTimeModel setTitle(String title) {
        this.title = title;
        return SelectTimeModel.this;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public String toString() {
        return "SelectTimeModel{" +
                "title='" + title + '\'' +
                ", time='" + time + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(time);
        dest.writeString(startTime);
        dest.writeString(endTime);
    }

    /**
     * Required by Parcelable so Android can rebuild instances and arrays from a Parcel.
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
}
