/*
 * Groups three report sections, each a nested Parcelable, under the keys pickingReportData,
 * deliveringReportData and returningReportData. Every section is constructed up front, so JSON
 * missing one of the keys leaves an empty section rather than null. Parcelling writes the three
 * nested objects in a fixed order, and the parcel constructor reads them back in that same order.
 */
package vn.obtenia.ghtk_pro.Objects.NotificationModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DailyReportModel implements Parcelable {

    /**
     * The up-front instance is what remains when Gson finds no "pickingReportData" key.
     */
    @SerializedName("pickingReportData")
    public PickingReportDataModel pickingReportDataModel = new PickingReportDataModel();

    @SerializedName("deliveringReportData")
    public DeliveringReportDataModel deliveringReportDataModel = new DeliveringReportDataModel();

    @SerializedName("returningReportData")
    public ReturningReportData returningReportData = new ReturningReportData();


    public DailyReportModel() {
    }

    protected DailyReportModel(Parcel in) {
        // Each readParcelable uses the nested class's loader to locate its CREATOR. A section
        // written as null comes back null, replacing the default instance.
        pickingReportDataModel = in.readParcelable(PickingReportDataModel.class.getClassLoader());
        deliveringReportDataModel = in.readParcelable(DeliveringReportDataModel.class.getClassLoader());
        returningReportData = in.readParcelable(ReturningReportData.class.getClassLoader());
    }

    @Override
    public String toString() {
        return "DailyReportModel{" +
                "pickingReportDataModel=" + pickingReportDataModel +
                ", deliveringReportDataModel=" + deliveringReportDataModel +
                ", returningReportData=" + returningReportData +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order picking, delivering, returning must stay identical to the reads in the parcel
        // constructor.
        dest.writeParcelable(pickingReportDataModel, flags);
        dest.writeParcelable(deliveringReportDataModel, flags);
        dest.writeParcelable(returningReportData, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android requires this public static CREATOR to rebuild DailyReportModel from a parcel.
     */
    public static final Creator<DailyReportModel> CREATOR = new Creator<DailyReportModel>() {
        @Override
        public DailyReportModel createFromParcel(Parcel source) {
            return new DailyReportModel(source);
        }

        @Override
        public DailyReportModel[] newArray(int size) {
            return new DailyReportModel[size];
        }
    };
}
