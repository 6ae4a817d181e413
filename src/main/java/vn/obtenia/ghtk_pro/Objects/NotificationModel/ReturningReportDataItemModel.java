package vn.obtenia.ghtk_pro.Objects.NotificationModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ReturningReportDataItemModel implements Parcelable {

    @SerializedName("time_created")
    public TimeCreatedModel timeCreated = new TimeCreatedModel();
    @SerializedName("todo")
    public ArrayList<String> todo = new ArrayList<>();
    @SerializedName("done")
    public ArrayList<String> done = new ArrayList<>();
    @SerializedName("processing")
    public ArrayList<String> processing = new ArrayList<>();
    @SerializedName("notProcessed")
    public ArrayList<String> notProcessed = new ArrayList<>();
    @SerializedName("returnFee")
    public ArrayList<String> returnFee = new ArrayList<>();

    public ReturningReportDataItemModel() {
    }

    @Override
    public String toString() {
        return "ReturningReportDataItemModel{" +
                "timeCreated=" + timeCreated +
                ", todo=" + todo +
                ", done=" + done +
                ", processing=" + processing +
                ", notProcessed=" + notProcessed +
                ", returnFee=" + returnFee +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The time range goes first, then the five lists exactly as the Parcel constructor reads them.
     * Adding a field means adding it at the same spot on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.timeCreated, flags);
        dest.writeStringList(this.todo);
        dest.writeStringList(this.done);
        dest.writeStringList(this.processing);
        dest.writeStringList(this.notProcessed);
        dest.writeStringList(this.returnFee);
    }

    /**
     * A list that was null when written comes back null from createStringArrayList, replacing the
     * empty list set by the initializer.
     */
    protected ReturningReportDataItemModel(Parcel in) {
        this.timeCreated = in.readParcelable(TimeCreatedModel.class.getClassLoader());
        this.todo = in.createStringArrayList();
        this.done = in.createStringArrayList();
        this.processing = in.createStringArrayList();
        this.notProcessed = in.createStringArrayList();
        this.returnFee = in.createStringArrayList();
    }

    public static final Parcelable.Creator<ReturningReportDataItemModel> CREATOR = new Parcelable.Creator<ReturningReportDataItemModel>() {
        @Override
        public ReturningReportDataItemModel createFromParcel(Parcel source) {
            return new ReturningReportDataItemModel(source);
        }

        @Override
        public ReturningReportDataItemModel[] newArray(int size) {
            return new ReturningReportDataItemModel[size];
        }
    };
}
