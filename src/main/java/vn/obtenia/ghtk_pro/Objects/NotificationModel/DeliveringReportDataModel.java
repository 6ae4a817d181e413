/*
 * Holds the delivering section of a daily report as nine int values. It uses the same keys that
 * DeliveringReportDataItemModel keeps as lists of strings. Each value starts at 0, so a key absent
 * from the JSON reads as 0. The parcel carries the nine ints in declaration order, and the parcel
 * constructor reads them back in that same order.
 */
package vn.obtenia.ghtk_pro.Objects.NotificationModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DeliveringReportDataModel implements Parcelable {

    /**
     * Gson maps a JSON number here; when the key is absent the field keeps its 0 default.
     */
    @SerializedName("todo")
    public int todo = 0;

    @SerializedName("done")
    public int done = 0;

    @SerializedName("processing")
    public int processing = 0;

    @SerializedName("notProcessed")
    public int notProcessed = 0;

    @SerializedName("pickMoney")
    public int pickMoney = 0;

    @SerializedName("shipMoney")
    public int shipMoney = 0;

    @SerializedName("payShop")
    public int payShop = 0;

    @SerializedName("insurance")
    public int insurance = 0;

    @SerializedName("transferFee")
    public int transferFee = 0;

    public DeliveringReportDataModel() {
    }

    protected DeliveringReportDataModel(Parcel in) {
        // Reads the ints back in write order. Swapping two lines would silently exchange their
        // values, since every entry is an int of the same size.
        todo = in.readInt();
        done = in.readInt();
        processing = in.readInt();
        notProcessed = in.readInt();
        pickMoney = in.readInt();
        shipMoney = in.readInt();
        payShop = in.readInt();
        insurance = in.readInt();
        transferFee = in.readInt();
    }

    @Override
    public String toString() {
        return "DeliveringReportDataModel{" +
                "todo=" + todo +
                ", done=" + done +
                ", processing=" + processing +
                ", notProcessed=" + notProcessed +
                ", pickMoney=" + pickMoney +
                ", shipMoney=" + shipMoney +
                ", payShop=" + payShop +
                ", insurance=" + insurance +
                ", transferFee=" + transferFee +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(todo);
        dest.writeInt(done);
        dest.writeInt(processing);
        dest.writeInt(notProcessed);
        dest.writeInt(pickMoney);
        dest.writeInt(shipMoney);
        dest.writeInt(payShop);
        dest.writeInt(insurance);
        dest.writeInt(transferFee);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android requires this public static CREATOR to recreate the model, including when
     * DailyReportModel reads it as a nested Parcelable.
     */
    public static final Creator<DeliveringReportDataModel> CREATOR = new Creator<DeliveringReportDataModel>() {
        @Override
        public DeliveringReportDataModel createFromParcel(Parcel source) {
            return new DeliveringReportDataModel(source);
        }

        @Override
        public DeliveringReportDataModel[] newArray(int size) {
            return new DeliveringReportDataModel[size];
        }
    };
}
