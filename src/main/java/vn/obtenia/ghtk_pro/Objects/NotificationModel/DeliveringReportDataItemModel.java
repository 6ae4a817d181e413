package vn.obtenia.ghtk_pro.Objects.NotificationModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DeliveringReportDataItemModel implements Parcelable {

    /**
     * Pre-built so a missing "time_created" key leaves an instance rather than null.
     */
    @SerializedName("time_created")
    public TimeCreatedModel timeCreated = new TimeCreatedModel();

    /**
     * These keys are the same ones DeliveringReportDataModel binds to int counters. Here each maps
     * to a list of strings, so the JSON must carry arrays under them.
     */
    @SerializedName("todo")
    public ArrayList<String> todo = new ArrayList<>();

    @SerializedName("done")
    public ArrayList<String> done = new ArrayList<>();

    @SerializedName("processing")
    public ArrayList<String> processing = new ArrayList<>();

    @SerializedName("notProcessed")
    public ArrayList<String> notProcessed = new ArrayList<>();

    @SerializedName("pickMoney")
    public ArrayList<String> pickMoney = new ArrayList<>();

    @SerializedName("shipMoney")
    public ArrayList<String> shipMoney = new ArrayList<>();

    @SerializedName("payShop")
    public ArrayList<String> payShop = new ArrayList<>();

    @SerializedName("insurance")
    public ArrayList<String> insurance = new ArrayList<>();

    @SerializedName("transferFee")
    public ArrayList<String> transferFee = new ArrayList<>();


    public DeliveringReportDataItemModel() {
    }

    protected DeliveringReportDataItemModel(Parcel in) {
        // The nested object is read first because writeToParcel writes it first.
        timeCreated = in.readParcelable(TimeCreatedModel.class.getClassLoader());
        // createStringArrayList returns null when writeStringList was given null. So after a round
        // trip a list can be null even though each field starts non-null.
        todo = in.createStringArrayList();
        done = in.createStringArrayList();
        processing = in.createStringArrayList();
        notProcessed = in.createStringArrayList();
        pickMoney = in.createStringArrayList();
        shipMoney = in.createStringArrayList();
        payShop = in.createStringArrayList();
        insurance = in.createStringArrayList();
        transferFee = in.createStringArrayList();
    }

    @Override
    public String toString() {
        return "DeliveringReportDataItemModel{" +
                "timeCreated=" + timeCreated +
                ", todo=" + todo +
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
        // Nested object first, then the nine lists; the parcel constructor depends on exactly this
        // sequence.
        dest.writeParcelable(timeCreated, flags);
        dest.writeStringList(todo);
        dest.writeStringList(done);
        dest.writeStringList(processing);
        dest.writeStringList(notProcessed);
        dest.writeStringList(pickMoney);
        dest.writeStringList(shipMoney);
        dest.writeStringList(payShop);
        dest.writeStringList(insurance);
        dest.writeStringList(transferFee);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static CREATOR by name, including when DailyReportPickModel
     * unparcels it as a nested object.
     */
    public static final Creator<DeliveringReportDataItemModel> CREATOR = new Creator<DeliveringReportDataItemModel>() {
        @Override
        public DeliveringReportDataItemModel createFromParcel(Parcel source) {
            return new DeliveringReportDataItemModel(source);
        }

        @Override
        public DeliveringReportDataItemModel[] newArray(int size) {
            return new DeliveringReportDataItemModel[size];
        }
    };
}
