/*
 * Wraps a push notification: B2C and marketplace payloads that Gson parses from the
 * B2CPushNotification and MpPushNotification keys, plus local fields for C2C data, reports, shop,
 * flags, and the time and date the notification was received. Only b2CPushNotificationModel goes
 * through the Parcel. On the receiving side every other field is rebuilt from its initializer, so
 * mpPushNotificationModel arrives null and the flags go back to isB2C true and isImportant false.
 */
package vn.obtenia.ghtk_pro.Objects.NotificationModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradenex.orderprocess.object.Shop;
import com.google.gson.annotations.SerializedName;

import vn.obtenia.ghtk_pro.Objects.ReportData;

public class PushNotificationModel implements Parcelable {

    @SerializedName("B2CPushNotification")
    public B2CPushNotificationModel b2CPushNotificationModel;
    @SerializedName("MpPushNotification")
    public B2CPushNotificationModel mpPushNotificationModel;
    /**
     * The fields from here on carry no SerializedName, so Gson matches them by their Java names.
     */
    public NotificationC2C notificationC2C = new NotificationC2C();
    public ReportData reportData = new ReportData();
    public ReportData oldReport = new ReportData();
    public boolean isB2C = true;
    public boolean isImportant = false;
    public Shop shop = new Shop();
    public String timeGetNotification = "";
    public String dateGetNotification = "";

    public PushNotificationModel() {
    }

    /**
     * Prints only the B2C payload.
     */
    @Override
    public String toString() {
        return "PushNotificationModel{" +
                "b2CPushNotificationModel=" + b2CPushNotificationModel +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.b2CPushNotificationModel, flags);
    }

    protected PushNotificationModel(Parcel in) {
        this.b2CPushNotificationModel = in.readParcelable(B2CPushNotificationModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<PushNotificationModel> CREATOR = new Parcelable.Creator<PushNotificationModel>() {
        @Override
        public PushNotificationModel createFromParcel(Parcel source) {
            return new PushNotificationModel(source);
        }

        @Override
        public PushNotificationModel[] newArray(int size) {
            return new PushNotificationModel[size];
        }
    };
}
