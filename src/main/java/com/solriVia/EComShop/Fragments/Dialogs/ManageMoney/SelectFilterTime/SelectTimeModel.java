/*
 * Holds one time-filter option as text (title, time, start and end) plus an id and display text,
 * and lets it pass between Android components as a Parcelable. Only title, time, startTime and
 * endTime are written to and read from a Parcel, in the same order both ways. An instance rebuilt
 * through CREATOR therefore has id 0 and an empty textShow.
 */
package com.solriVia.EComShop.Fragments.Dialogs.ManageMoney.SelectFilterTime;

import android.os.Parcel;
import android.os.Parcelable;

public class SelectTimeModel implements Parcelable {
    public String title = "";
    public String time = "";
    public String startTime = "";
    public String endTime = "";
    public int id = 0;
    public String textShow = "";

    public SelectTimeModel(int id, String textShow, String title, String time, String startTime, String endTime){
        this.title = title;
        this.time = time;
        this.startTime = startTime;
        this.endTime = endTime;
        this.id = id;
        this.textShow = textShow;
    }

    /**
     * Leaves id at 0 and textShow empty, from the field initializers.
     */
    public SelectTimeModel(String title, String time, String startTime, String endTime){
        this.title = title;
        this.time = time;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * Leaves id at 0 from its initializer.
     */
    public SelectTimeModel(String textShow, String title, String time, String startTime, String endTime){
        this.title = title;
        this.time = time;
        this.startTime = startTime;
        this.endTime = endTime;
        this.textShow = textShow;
    }

    public SelectTimeModel() {
        this.title = "";
        this.time = "";
        this.startTime = "";
        this.endTime = "";
        this.id = 0;
        this.textShow = "";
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
     * The reads must follow writeToParcel's order exactly, or values shift into the wrong fields.
     * id and textShow keep their initial values.
     */
    protected SelectTimeModel(Parcel in) {
        title = in.readString();
        time = in.readString();
        startTime = in.readString();
        endTime = in.readString();
    }


    @Override
    public int describeContents() {
        // No file descriptors are carried, so no content flags are reported.
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(time);
        dest.writeString(startTime);
        dest.writeString(endTime);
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
}
