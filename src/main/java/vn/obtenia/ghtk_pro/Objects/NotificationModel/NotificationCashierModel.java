/*
 * Holds a package and its bills package, which Gson reads from the JSON keys Package and
 * BillsPackage, and carries both between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must handle the two fields in the same order, package first, because a Parcel
 * is read back by position.
 */
package vn.obtenia.ghtk_pro.Objects.NotificationModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class NotificationCashierModel implements Parcelable {

    @SerializedName("Package")
    public PackageModel packageModel;
    @SerializedName("BillsPackage")
    public BillPackage billPackage;

    @Override
    public String toString() {
        return "NotificationCashierModel{" +
                "packageModel=" + packageModel +
                ", billPackage=" + billPackage +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Either field may be null. writeParcelable records that, and readParcelable then returns null
     * on the receiving side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.packageModel, flags);
        dest.writeParcelable(this.billPackage, flags);
    }

    public NotificationCashierModel() {
    }

    protected NotificationCashierModel(Parcel in) {
        this.packageModel = in.readParcelable(PackageModel.class.getClassLoader());
        this.billPackage = in.readParcelable(BillPackage.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR to rebuild instances. Each call reads one object from
     * the parcel's current position.
     */
    public static final Parcelable.Creator<NotificationCashierModel> CREATOR = new Parcelable.Creator<NotificationCashierModel>() {
        @Override
        public NotificationCashierModel createFromParcel(Parcel source) {
            return new NotificationCashierModel(source);
        }

        @Override
        public NotificationCashierModel[] newArray(int size) {
            return new NotificationCashierModel[size];
        }
    };
}
