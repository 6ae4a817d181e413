package vn.obtenia.ghtk_pro.Objects.NotificationModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PickingReportDataModel implements Parcelable {

    @SerializedName("todo")
    public int todo = 0;
    @SerializedName("done")
    public int done = 0;
    @SerializedName("processing")
    public int processing = 0;
    @SerializedName("notProcessed")
    public int notProcessed = 0;

    public PickingReportDataModel() {
    }

    @Override
    public String toString() {
        return "PickingReportDataModel{" +
                "todo=" + todo +
                ", done=" + done +
                ", processing=" + processing +
                ", notProcessed=" + notProcessed +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.todo);
        dest.writeInt(this.done);
        dest.writeInt(this.processing);
        dest.writeInt(this.notProcessed);
    }

    /**
     * Reads the four ints in the order writeToParcel wrote them; the parcel carries no tags, so
     * position alone identifies each field.
     */
    protected PickingReportDataModel(Parcel in) {
        this.todo = in.readInt();
        this.done = in.readInt();
        this.processing = in.readInt();
        this.notProcessed = in.readInt();
    }

    public static final Parcelable.Creator<PickingReportDataModel> CREATOR = new Parcelable.Creator<PickingReportDataModel>() {
        @Override
        public PickingReportDataModel createFromParcel(Parcel source) {
            return new PickingReportDataModel(source);
        }

        @Override
        public PickingReportDataModel[] newArray(int size) {
            return new PickingReportDataModel[size];
        }
    };
}
