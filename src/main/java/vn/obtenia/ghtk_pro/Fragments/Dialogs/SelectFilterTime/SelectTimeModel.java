/*
 * Holds one date-range option: a title, display text in time, and start and end strings, plus an
 * id and textShow that only the longer constructors set. It is Parcelable through CREATOR, which
 * rebuilds an instance from title, time, startTime and endTime.
 */
package vn.obtenia.ghtk_pro.Fragments.Dialogs.SelectFilterTime;

import android.os.Parcel;
import android.os.Parcelable;

public class SelectTimeModel implements Parcelable {

    /**
     * All fields default to empty strings or 0, so the no-argument constructor gives a blank
     * option rather than nulls.
     */
    public String title = "";

    public int id = 0;
    public String textShow = "";


    public String time = "";

    public String startTime = "";
    public String endTime = "";

    public SelectTimeModel() {
    }

    /**
     * Reads the four strings in the same order writeToParcel writes them, so changing one order
     * without the other swaps values. id and textShow are not read and keep their defaults.
     */
    protected SelectTimeModel(Parcel in) {
        this.title = in.readString();
        this.time = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
    }

    public SelectTimeModel(String title, String time, String startTime, String endTime) {
        this.title = title;
        this.time = time;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * textShow comes first here, ahead of the same four strings that the four-argument constructor
     * takes.
     */
    public SelectTimeModel(String textShow, String title, String time, String startTime, String endTime) {
        this.title = title;
        this.time = time;
        this.startTime = startTime;
        this.endTime = endTime;
        this.textShow = textShow;
    }

    public SelectTimeModel(int id, String textShow, String title, String time, String startTime, String endTime) {
        this.title = title;
        this.time = time;
        this.startTime = startTime;
        this.endTime = endTime;
        this.id = id;
        this.textShow = textShow;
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
    public void writeToParcel(Parcel dest, int flags) {
        // Only these four fields are written, and toString covers the same four.
        dest.writeString(this.title);
        dest.writeString(this.time);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SelectTimeModel> CREATOR = new Creator<SelectTimeModel>() {
        @Override
        public SelectTimeModel createFromParcel(Parcel source) {
            return new SelectTimeModel(source);
        }

        @Override
        public SelectTimeModel[] newArray(int size) {
            return new SelectTimeModel[size];
        }
    };
}
