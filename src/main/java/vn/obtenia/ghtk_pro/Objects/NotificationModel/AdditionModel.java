/*
 * Holds the extra fields attached to a notification: package, bill, feedback, report and session
 * identifiers, plus a week and a year. Gson reads these from JSON through the @SerializedName
 * keys, and the class is Parcelable so it can be passed between Android components. The parcel
 * constructor reads fields in exactly the order writeToParcel writes them, so both lists must
 * change together. Every String field starts as "" and the list starts empty, so a model built by
 * the no-arg constructor, or by Gson from JSON that lacks a key, keeps those defaults.
 */
package vn.obtenia.ghtk_pro.Objects.NotificationModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AdditionModel implements Parcelable {

    @SerializedName("time")
    public String time = "";
    @SerializedName("package_id")
    public String package_id = "";

    /**
     * Holds several package identifiers alongside the single package_id; Gson fills it from a JSON
     * array of strings.
     */
    @SerializedName("package_ids")
    public ArrayList<String> package_ids = new ArrayList<>();

    @SerializedName("package_alias")
    public String package_alias = "";
    @SerializedName("reason_cod")
    public String reason_cod = "";

    @SerializedName("tmp_deliver_status")
    public String tmp_deliver_status = "";

    @SerializedName("bill_id")
    public String bill_id = "";


    @SerializedName("feedback_id")
    public String feedback_id = "";

    @SerializedName("reportId")
    public String reportId = "";

    /**
     * Plain int that stays 0 when the key is absent; it is parcelled as an int right after
     * reportId, followed by year.
     */
    @SerializedName("week")
    public int week = 0;

    @SerializedName("year")
    public int year = 0;

    @SerializedName("session_id")
    public String session_id = "";

    @SerializedName("session_alias")
    public String session_alias = "";

    @SerializedName("session_type")
    public String session_type = "";

    @SerializedName("package_order")
    public String package_order = "";


    @SerializedName("session_work_shift")
    public String session_work_shift = "";

    public AdditionModel() {
    }

    @Override
    public String toString() {
        // Only the first nine fields go into this text, so week, year, the session fields and
        // package_order never show up in it.
        return "AdditionModel{" +
                "time='" + time + '\'' +
                ", package_id='" + package_id + '\'' +
                ", package_ids=" + package_ids +
                ", package_alias='" + package_alias + '\'' +
                ", reason_cod='" + reason_cod + '\'' +
                ", tmp_deliver_status='" + tmp_deliver_status + '\'' +
                ", bill_id='" + bill_id + '\'' +
                ", feedback_id='" + feedback_id + '\'' +
                ", reportId='" + reportId + '\'' +
                '}';
    }

    /**
     * Each read must match the position of the corresponding write in writeToParcel, because one
     * value read out of order shifts every later value into the wrong field. readString returns
     * null when null was written, which overrides the "" defaults.
     */
    protected AdditionModel(Parcel in) {
        time = in.readString();
        package_id = in.readString();
        package_ids = in.createStringArrayList();
        package_alias = in.readString();
        reason_cod = in.readString();
        tmp_deliver_status = in.readString();
        bill_id = in.readString();
        feedback_id = in.readString();
        reportId = in.readString();
        week = in.readInt();
        year = in.readInt();
        session_id = in.readString();
        session_alias = in.readString();
        session_type = in.readString();
        package_order = in.readString();
        session_work_shift = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(time);
        dest.writeString(package_id);
        // Paired with createStringArrayList in the parcel constructor, so an empty list comes back
        // as an empty list.
        dest.writeStringList(package_ids);
        dest.writeString(package_alias);
        dest.writeString(reason_cod);
        dest.writeString(tmp_deliver_status);
        dest.writeString(bill_id);
        dest.writeString(feedback_id);
        dest.writeString(reportId);
        dest.writeInt(this.week);
        dest.writeInt(this.year);
        dest.writeString(session_id);
        dest.writeString(session_alias);
        dest.writeString(session_type);
        dest.writeString(package_order);
        dest.writeString(session_work_shift);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }


    /**
     * Android looks up this public static CREATOR by name to rebuild instances from a parcel,
     * including when another model nests this one via readParcelable.
     */
    public static final Creator<AdditionModel> CREATOR = new Creator<AdditionModel>() {
        @Override
        public AdditionModel createFromParcel(Parcel source) {
            return new AdditionModel(source);
        }

        @Override
        public AdditionModel[] newArray(int size) {
            return new AdditionModel[size];
        }
    };

    /**
     * Turns a null session_type, such as one restored from a parcel that carried null, into "". It
     * assigns the field itself, so later direct reads of session_type also see "".
     */
    public String getSession_type() {
        if (session_type == null)
            session_type = "";
        return session_type;
    }

}
