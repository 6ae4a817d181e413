/*
 * Holds one selectable time range (a label, a time string, start and end strings and an optional
 * TYPE preset) so it can be passed between Android components as a Parcelable. Several
 * constructors fill different subsets of the fields, and the two that take a TYPE copy its title
 * into textShow or title. Only title, time, startTime and endTime go through a Parcel, written and
 * read back in the same order. Every other field comes back at its declared default after
 * unparceling. getTypeRager turns the preset into a short range key string.
 */
package com.brilatia.collaborator.data.model.domain;

import android.os.Parcel;
import android.os.Parcelable;

public class SelectTimeModel implements Parcelable {
    public String title = "";
    public String time = "";
    public String startTime = "";
    public String endTime = "";
    public String value = "";
    public int id = 0;
    public String textShow = "";
    public String timeOnlyDateAndMonth = "";
    /**
     * Read and written only through isSelect/setSelect, and not parceled, so a recreated copy
     * starts unselected.
     */
    private boolean isSelect = false;
    /**
     * Null unless a constructor or setType assigns it; getTypeRager treats null as no match and
     * returns an empty string.
     */
    private TYPE type;

    public TYPE getType() {
        return type;
    }

    public void setType(TYPE type) {
        this.type = type;
    }

    public SelectTimeModel() {

    }

    /**
     * Reads the four strings in exactly the order writeToParcel writes them, and changing one
     * order without the other would put values into the wrong fields. Fields not read here keep
     * their declared defaults, for example id 0 and type null.
     */
    protected SelectTimeModel(Parcel in) {
        title = in.readString();
        time = in.readString();
        startTime = in.readString();
        endTime = in.readString();
    }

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
     * type must be non-null because its title is copied into textShow, so the shown label comes
     * from the preset and not from the title argument.
     */
    public SelectTimeModel(String title, String time, String timeOnlyDateAndMonth, String startTime, String endTime, SelectTimeModel.TYPE type) {
        this.title = title;
        this.time = time;
        this.timeOnlyDateAndMonth = timeOnlyDateAndMonth;
        this.startTime = startTime;
        this.endTime = endTime;
        this.type = type;
        this.textShow = type.getTitle();
    }

    /**
     * The title is taken from the preset, so THANG_NAY gives the title "Tháng này"; time and
     * textShow stay empty.
     */
    public SelectTimeModel(TYPE type, String startTime, String endTime) {
        this.type = type;
        this.startTime = startTime;
        this.endTime = endTime;
        this.title = type.getTitle();
    }

    public SelectTimeModel(String title, String time, String startTime, String endTime) {
        this.title = title;
        this.time = time;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public SelectTimeModel(int id, String textshow, String title, String time, String startTime, String endTime) {
        this.title = title;
        this.time = time;
        this.startTime = startTime;
        this.endTime = endTime;
        this.id = id;
        this.textShow = textshow;
    }

    public SelectTimeModel(String title, String time, String startTime, String endTime, SelectTimeModel.TYPE type) {
        this.title = title;
        this.time = time;
        this.startTime = startTime;
        this.endTime = endTime;
        this.type = type;
    }

    public SelectTimeModel(String textShow, String title, String time, String startTime, String endTime) {
        this.title = title;
        this.time = time;
        this.startTime = startTime;
        this.endTime = endTime;
        this.textShow = textShow;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns this so calls can be chained after construction.
     */
    public SelectTimeModel setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Compares the preset by identity against each constant in turn, so TUAN_TRUOC yields
     * "last_week". TUY_CHON, THIS_YEAR, ALL and a null type fall through to "".
     */
    public String getTypeRager() {
        if (type == TYPE.HOM_NAY) return "day";
        else if (type == TYPE.HOM_QUA) return "yesterday";
        else if (type == TYPE.TUAN_NAY) return "week";
        else if (type == TYPE.TUAN_TRUOC) return "last_week";
        else if (type == TYPE.THANG_NAY) return "month";
        else if (type == TYPE.THANG_TRUOC) return "last_month";
        else if (type == TYPE.M_30_NGAY_TRUOC) return "30_day_before";
        else if (type == TYPE.M_7_NGAY_TRUOC) return "7_day_before";
        else if (type == TYPE.M_30_NGAY_TRUOC) return "30_day_before";
        else return "";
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

    public enum TYPE {
        HOM_NAY("Hôm nay"),
        HOM_QUA("Hôm qua"),
        M_7_NGAY_TRUOC("7 ngày trước"),
        M_30_NGAY_TRUOC("30 ngày trước"),
        TUAN_NAY("Tuần nay"),
        TUAN_TRUOC("Tuần trước"),
        THANG_NAY("Tháng này"),
        THANG_TRUOC("Tháng trước"),
        TUY_CHON("Tuỳ chọn"),
        THIS_YEAR("Năm nay nay"),
        ALL("Tất cả");

        String title;

        TYPE(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must stay in step with the Parcel constructor: the same four fields in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(time);
        dest.writeString(startTime);
        dest.writeString(endTime);
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
