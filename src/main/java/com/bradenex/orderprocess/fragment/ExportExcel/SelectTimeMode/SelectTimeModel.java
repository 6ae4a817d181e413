/*
 * Holds one time-range choice for an export filter: a display title, range strings, a selected
 * flag and an optional TYPE preset. Each constructor sets a different subset of fields. Any field
 * a constructor skips keeps its default: an empty string, 0, false or a null type. TYPE supplies a
 * display title, and getTypeRager turns it into a range key. Only title, time, startTime and
 * endTime are parcelled, in one fixed order that writeToParcel and the Parcel constructor must
 * share.
 */
package com.bradenex.orderprocess.fragment.ExportExcel.SelectTimeMode;

import android.os.Parcel;
import android.os.Parcelable;

public class SelectTimeModel implements Parcelable {
    /**
     * Changed only through setSelect. It is not written to the Parcel, so a restored copy always
     * starts as false.
     */
    private boolean isSelect = false;
    private SelectTimeModel.TYPE type;

    public TYPE getType() {
        return type;
    }

    public void setType(TYPE type) {
        this.type = type;
    }

    /**
     * Preset ranges. Each constant carries the display text that getTitle returns and that some
     * constructors copy into title or textShow.
     */
    public enum TYPE {
        HOM_NAY("Hôm nay"), HOM_QUA("Hôm qua"), M_7_NGAY_TRUOC("7 ngày trước"), M_30_NGAY_TRUOC("30 ngày trước"), TUAN_NAY("Tuần nay"), TUAN_TRUOC("Tuần trước"),
        THANG_NAY("Tháng này"), THANG_TRUOC("Tháng trước"), TUY_CHON("Tuỳ chọn"), THIS_YEAR("Năm nay nay"), ALL("Tất cả");
        String title;
        TYPE(String title) {
            this.title = title;
        }
        public String getTitle() {
            return title;
        }
    }

    public SelectTimeModel() {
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
     * Returns this so the call can be chained after construction.
     */
    public SelectTimeModel setTitle(String title) {
        this.title = title;
        return this;
    }
    public String title = "";
    /**
     * Compares type with each constant in turn and returns the first match, for example TUAN_TRUOC
     * gives "last_week". TUY_CHON, THIS_YEAR, ALL and a null type match nothing and fall through
     * to the empty string.
     */
    public String getTypeRager(){
        if(type == TYPE.HOM_NAY) return "day";
        if(type == TYPE.HOM_QUA) return "yesterday";
        if(type == TYPE.TUAN_NAY) return "week";
        if(type == TYPE.TUAN_TRUOC) return "last_week";
        if(type == TYPE.THANG_NAY) return "month";
        if(type == TYPE.THANG_TRUOC) return "last_month";
        if(type == TYPE.M_30_NGAY_TRUOC) return "30_day_before";
        if(type == TYPE.M_7_NGAY_TRUOC) return "7_day_before";
        if(type == TYPE.M_30_NGAY_TRUOC) return "30_day_before";
        return "";
    }

    /**
     * These range strings are stored exactly as passed in. This class never parses or checks them.
     */
    public String time = "";
    public String startTime = "";
    public String endTime = "";
    public String value = "";

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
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

    /**
     * Reads the four strings in the order writeToParcel wrote them. Changing one order without the
     * other would swap fields on restore. All other fields keep their defaults.
     */
    protected SelectTimeModel(Parcel in) {
        title = in.readString();
        time = in.readString();
        startTime = in.readString();
        endTime = in.readString();
    }

    public SelectTimeModel(String title, String time, String startTime, String endTime) {
        this.title = title;
        this.time = time;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public SelectTimeModel(String title, String time, String startTime, String endTime, TYPE type) {
        this.title = title;
        this.time = time;
        this.startTime = startTime;
        this.endTime = endTime;
        this.type = type;
    }

    /**
     * textShow is copied from the type's title, so a null type throws NullPointerException here.
     */
    public SelectTimeModel(String title, String time, String timeOnlyDateAndMonth, String startTime, String endTime, TYPE type) {
        this.title = title;
        this.time = time;
        this.timeOnlyDateAndMonth = timeOnlyDateAndMonth;
        this.startTime = startTime;
        this.endTime = endTime;
        this.type = type;
        this.textShow = type.getTitle();
    }
    /**
     * title comes from the type, so type must not be null.
     */
    public SelectTimeModel(TYPE type, String startTime, String endTime) {
        this.type = type;
        this.startTime = startTime;
        this.endTime = endTime;
        this.title = type.getTitle();
    }

    /**
     * These keep their defaults unless a constructor that takes them, or a direct write to the
     * public field, sets them. No setters exist for them.
     */
    public int id = 0;
    public String textShow = "";
    public String timeOnlyDateAndMonth = "";
    public SelectTimeModel(int id, String textShow, String title, String time, String startTime, String endTime) {
        this.title = title;
        this.time = time;
        this.startTime = startTime;
        this.endTime = endTime;
        this.id = id;
        this.textShow = textShow;
    }

    public SelectTimeModel(String textShow,String title, String time, String startTime, String endTime) {
        this.title = title;
        this.time = time;
        this.startTime = startTime;
        this.endTime = endTime;
        this.textShow = textShow;
    }

    /**
     * Field order here must match the Parcel constructor exactly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(time);
        dest.writeString(startTime);
        dest.writeString(endTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Parcel rebuild single instances and typed arrays through the protected constructor.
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
