package vn.obtenia.ghtk_pro.Objects.NotificationModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ReturningReportData implements Parcelable {

    @SerializedName("todo")
    public int todo = 0;
    @SerializedName("done")
    public int done = 0;
    @SerializedName("processing")
    public int processing = 0;
    @SerializedName("notProcessed")
    public int notProcessed = 0;
    @SerializedName("returnFee")
    public int returnFee = 0;

    public ReturningReportData() {
    }

    @Override
    public String toString() {
        return "ReturningReportData{" +
                "todo=" + todo +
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
     * Writes exactly five ints, 20 bytes of payload, which the Parcel constructor reads back in
     * the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.todo);
        dest.writeInt(this.done);
        dest.writeInt(this.processing);
        dest.writeInt(this.notProcessed);
        dest.writeInt(this.returnFee);
    }

    protected ReturningReportData(Parcel in) {
        this.todo = in.readInt();
        this.done = in.readInt();
        this.processing = in.readInt();
        this.notProcessed = in.readInt();
        this.returnFee = in.readInt();
    }

    public static final Parcelable.Creator<ReturningReportData> CREATOR = new Parcelable.Creator<ReturningReportData>() {
        @Override
        public ReturningReportData createFromParcel(Parcel source) {
            return new ReturningReportData(source);
        }

        @Override
        public ReturningReportData[] newArray(int size) {
            return new ReturningReportData[size];
        }
    };
}
