/*
 * Holds one bill-to-package record as seven strings: ids, current and temporary status ids,
 * rs_code and dis_time. Gson reads it from snake_case JSON keys mapped onto camelCase fields, and
 * it is passed around as a Parcelable. The parcel constructor reads the seven strings in the same
 * order writeToParcel writes them, so any new field must be added at the same position in both.
 */
package vn.obtenia.ghtk_pro.Objects.NotificationModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BillPackage implements Parcelable {

    /**
     * Each field defaults to "", so a key missing from the JSON leaves an empty string instead of
     * null.
     */
    @SerializedName("id")
    public String id = "";

    @SerializedName("bill_id")
    public String billId = "";

    @SerializedName("package_id")
    public String packageId = "";

    @SerializedName("current_package_status_id")
    public String currentPackageStatusId = "";

    @SerializedName("tmp_package_status_id")
    public String tmpPackageStatusId = "";

    @SerializedName("rs_code")
    public String rsCode = "";

    @SerializedName("dis_time")
    public String disTime = "";

    public BillPackage() {
    }

    @Override
    public String toString() {
        return "BillPackage{" +
                "id='" + id + '\'' +
                ", billId='" + billId + '\'' +
                ", packageId='" + packageId + '\'' +
                ", currentPackageStatusId='" + currentPackageStatusId + '\'' +
                ", tmpPackageStatusId='" + tmpPackageStatusId + '\'' +
                ", rsCode='" + rsCode + '\'' +
                ", disTime='" + disTime + '\'' +
                '}';
    }

    /**
     * Reads back in write order. readString yields null for a field that was null when written,
     * replacing the "" default.
     */
    protected BillPackage(Parcel in) {
        id = in.readString();
        billId = in.readString();
        packageId = in.readString();
        currentPackageStatusId = in.readString();
        tmpPackageStatusId = in.readString();
        rsCode = in.readString();
        disTime = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order here sets the read order in the parcel constructor: id first, disTime last.
        dest.writeString(id);
        dest.writeString(billId);
        dest.writeString(packageId);
        dest.writeString(currentPackageStatusId);
        dest.writeString(tmpPackageStatusId);
        dest.writeString(rsCode);
        dest.writeString(disTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static CREATOR by name to recreate BillPackage objects from a
     * parcel.
     */
    public static final Creator<BillPackage> CREATOR = new Creator<BillPackage>() {
        @Override
        public BillPackage createFromParcel(Parcel source) {
            return new BillPackage(source);
        }

        @Override
        public BillPackage[] newArray(int size) {
            return new BillPackage[size];
        }
    };
}
