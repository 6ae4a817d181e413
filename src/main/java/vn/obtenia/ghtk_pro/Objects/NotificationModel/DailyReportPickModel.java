/*
 * Uses the same three JSON keys as DailyReportModel but binds them to the item variants. For
 * example, DeliveringReportDataItemModel holds lists of strings where DeliveringReportDataModel
 * holds int counts. Which shape comes out depends on the class Gson is asked to build from the
 * JSON. Parcelling writes and reads the three nested objects in the same fixed order, and each
 * starts as a fresh instance so a missing key never yields null.
 */
package vn.obtenia.ghtk_pro.Objects.NotificationModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DailyReportPickModel implements Parcelable {

    /**
     * The field keeps the name pickingReportDataModel even though its type is the item variant,
     * and toString prints it under that name.
     */
    @SerializedName("pickingReportData")
    public PickingReportDataItemModel pickingReportDataModel = new PickingReportDataItemModel();

    @SerializedName("deliveringReportData")
    public DeliveringReportDataItemModel deliveringReportDataModel = new DeliveringReportDataItemModel();

    @SerializedName("returningReportData")
    public ReturningReportDataItemModel returningReportData = new ReturningReportDataItemModel();


    public DailyReportPickModel() {
    }

    protected DailyReportPickModel(Parcel in) {
        // Reads the nested objects in the order writeToParcel wrote them. Each class loader lets
        // readParcelable find the matching CREATOR, and null written comes back as null.
        pickingReportDataModel = in.readParcelable(PickingReportDataItemModel.class.getClassLoader());
        deliveringReportDataModel = in.readParcelable(DeliveringReportDataItemModel.class.getClassLoader());
        returningReportData = in.readParcelable(ReturningReportDataItemModel.class.getClassLoader());
    }

    @Override
    public String toString() {
        return "DailyReportPickModel{" +
                "pickingReportDataModel=" + pickingReportDataModel +
                ", deliveringReportDataModel=" + deliveringReportDataModel +
                ", returningReportData=" + returningReportData +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order aligned with the reads in the parcel constructor: picking, delivering,
        // returning.
        dest.writeParcelable(pickingReportDataModel, flags);
        dest.writeParcelable(deliveringReportDataModel, flags);
        dest.writeParcelable(returningReportData, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static CREATOR to recreate instances from a parcel.
     */
    public static final Creator<DailyReportPickModel> CREATOR = new Creator<DailyReportPickModel>() {
        @Override
        public DailyReportPickModel createFromParcel(Parcel source) {
            return new DailyReportPickModel(source);
        }

        @Override
        public DailyReportPickModel[] newArray(int size) {
            return new DailyReportPickModel[size];
        }
    };
}
