package vn.obtenia.ghtk_pro.Objects.NotificationModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PickingReportDataItemModel implements Parcelable {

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

    public PickingReportDataItemModel() {
    }

    @Override
    public String toString() {
        return "PickingReportDataItemModel{" +
                "timeCreated=" + timeCreated +
                ", todo=" + todo +
                ", done=" + done +
                ", processing=" + processing +
                ", notProcessed=" + notProcessed +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeStringList stores a null list as a marker, so a list set to null before parceling comes
     * back null rather than empty.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.timeCreated, flags);
        dest.writeStringList(this.todo);
        dest.writeStringList(this.done);
        dest.writeStringList(this.processing);
        dest.writeStringList(this.notProcessed);
    }

    /**
     * Field initializers run before this body, and then every field is overwritten from the
     * parcel.
     */
    protected PickingReportDataItemModel(Parcel in) {
        this.timeCreated = in.readParcelable(TimeCreatedModel.class.getClassLoader());
        this.todo = in.createStringArrayList();
        this.done = in.createStringArrayList();
        this.processing = in.createStringArrayList();
        this.notProcessed = in.createStringArrayList();
    }

    public static final Creator<PickingReportDataItemModel> CREATOR = new Creator<PickingReportDataItemModel>() {
        @Override
        public PickingReportDataItemModel createFromParcel(Parcel source) {
            return new PickingReportDataItemModel(source);
        }

        @Override
        public PickingReportDataItemModel[] newArray(int size) {
            return new PickingReportDataItemModel[size];
        }
    };
}
