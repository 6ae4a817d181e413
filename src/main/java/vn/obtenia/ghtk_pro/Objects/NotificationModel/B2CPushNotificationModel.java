/*
 * Describes one pushed notification as Gson reads it from JSON: id, type, subject, content, owning
 * shop and role, and read, created and deleted values. Its extra fields sit in a nested
 * AdditionModel. It is also Parcelable: writeToParcel and the parcel constructor walk the same
 * fourteen fields in the same order, and the nested AdditionModel goes through its own CREATOR.
 * Every String field defaults to "", so absent JSON keys leave empty strings rather than null.
 */
package vn.obtenia.ghtk_pro.Objects.NotificationModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class B2CPushNotificationModel implements Parcelable {

    /**
     * On read, Gson accepts either an "id" or an "_id" key for this field; on write it emits "id".
     */
    public @SerializedName(alternate = {"_id"}, value = "id")
    String id = "";
    public @SerializedName("type")
    String type = "";
    public @SerializedName("subject")
    String subject = "";

    public @SerializedName("content")
    String content = "";

    /**
     * Unlike the String fields this has no default, so it stays null when the JSON has no
     * "addition" object. writeParcelable and readParcelable carry that null through a round trip.
     */
    @SerializedName("addition")
    public AdditionModel additionModel;

    public @SerializedName("shop_id")
    String shop_id = "";

    public @SerializedName("role")
    String role = "";

    public @SerializedName("read")
    String read = "";

    public @SerializedName("created")
    String created = "";

    public @SerializedName("deleted")
    String deleted = "";

    public String pick = "";
    public String delivery = "";
    public String collection = "";
    public String serviceFee = "";

    public B2CPushNotificationModel() {
    }

    @Override
    public String toString() {
        return "B2CPushNotificationModel{" +
                "id='" + id + '\'' +
                ", type='" + type + '\'' +
                ", subject='" + subject + '\'' +
                ", content='" + content + '\'' +
                ", additionModel=" + additionModel +
                ", shop_id='" + shop_id + '\'' +
                ", role='" + role + '\'' +
                ", read='" + read + '\'' +
                ", created='" + created + '\'' +
                ", deleted='" + deleted + '\'' +
                '}';
    }

    protected B2CPushNotificationModel(Parcel in) {
        id = in.readString();
        type = in.readString();
        subject = in.readString();
        content = in.readString();
        // Passing AdditionModel's class loader lets readParcelable find that class's CREATOR. The
        // nested object has to sit at this exact position, matching the writeParcelable call in
        // writeToParcel.
        additionModel = in.readParcelable(AdditionModel.class.getClassLoader());
        shop_id = in.readString();
        role = in.readString();
        read = in.readString();
        created = in.readString();
        deleted = in.readString();
        pick = in.readString();
        delivery = in.readString();
        collection = in.readString();
        serviceFee = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(type);
        dest.writeString(subject);
        dest.writeString(content);
        // The caller's flags are forwarded unchanged to the nested AdditionModel.
        dest.writeParcelable(additionModel, flags);
        dest.writeString(shop_id);
        dest.writeString(role);
        dest.writeString(read);
        dest.writeString(created);
        dest.writeString(deleted);
        dest.writeString(pick);
        dest.writeString(delivery);
        dest.writeString(collection);
        dest.writeString(serviceFee);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Android requires this public static CREATOR to unparcel instances, both directly and when
     * the model is nested in another parcelable.
     */
    public static final Creator<B2CPushNotificationModel> CREATOR = new Creator<B2CPushNotificationModel>() {
        @Override
        public B2CPushNotificationModel createFromParcel(Parcel source) {
            return new B2CPushNotificationModel(source);
        }

        @Override
        public B2CPushNotificationModel[] newArray(int size) {
            return new B2CPushNotificationModel[size];
        }
    };
}
