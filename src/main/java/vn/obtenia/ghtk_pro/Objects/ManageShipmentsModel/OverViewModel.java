/*
 * Carries a type, a title and two counts, one of turns and one of orders, through an Android
 * Parcel. It has no Gson annotations, and its only constructors are the four-argument one and the
 * Parcel one. The two strings go first and the two counts after them, in both writeToParcel and
 * the Parcel constructor.
 */
package vn.obtenia.ghtk_pro.Objects.ManageShipmentsModel;

import android.os.Parcel;
import android.os.Parcelable;

public class OverViewModel implements Parcelable {

    public String type = "";
    public String title = "";

    public Integer numberTurn = 0;
    public Integer numberOrder = 0;

    protected OverViewModel(Parcel in) {
        type = in.readString();
        title = in.readString();
        // readValue restores each Integer from its type tag, so a null numberTurn or numberOrder
        // passed to the constructor is read back as null.
        numberTurn = (Integer) in.readValue(Integer.class.getClassLoader());
        numberOrder = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public OverViewModel(String type, String title, Integer numberTurn, Integer numberOrder) {
        this.type = type;
        this.title = title;
        this.numberTurn = numberTurn;
        this.numberOrder = numberOrder;
    }

    @Override
    public String toString() {
        return "OverViewModel{" +
                "type='" + type + '\'' +
                ", title='" + title + '\'' +
                ", numberTurn=" + numberTurn +
                ", numberOrder=" + numberOrder +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(title);
        dest.writeValue(numberTurn);
        dest.writeValue(numberOrder);
    }

    @Override
    public int describeContents() {
        return 0;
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
}
