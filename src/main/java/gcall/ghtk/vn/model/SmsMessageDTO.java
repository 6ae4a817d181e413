/*
 * Data holder for an SMS record, mapped to and from JSON by Gson through the key in each field's
 * annotation. Unlike the call-log holder it does not implement Serializable, so it cannot be
 * written with Java serialization as it stands. All fields start null, including the list of
 * package ids.
 */
package gcall.ghtk.vn.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SmsMessageDTO {
    @SerializedName("message")
    private String mMessage;

    @SerializedName("sent_phone_number")
    private String mSentPhoneNumber;

    @SerializedName("origin_phone_number")
    private String mOriginPhoneNumber;

    @SerializedName("type")
    private String mType;

    @SerializedName("shop_id")
    private String mShopID;

    /**
     * The send time is kept as the raw String from JSON; no date parsing or format check happens
     * here.
     */
    @SerializedName("sent_time")
    private String mSentTime;

    @SerializedName("error_message")
    private String mErrorMessage;

    /**
     * Gson fills this from a JSON array of strings under "package_ids"; it stays null when the key
     * is absent.
     */
    @SerializedName("package_ids")
    private List<String> mPackageIDs;

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        this.mMessage = message;
    }

    public String getSentPhoneNumber() {
        return mSentPhoneNumber;
    }

    public void setSentPhoneNumber(String sentPhoneNumber) {
        this.mSentPhoneNumber = sentPhoneNumber;
    }

    public String getOriginPhoneNumber() {
        return mOriginPhoneNumber;
    }

    public void setOriginPhoneNumber(String originPhoneNumber) {
        this.mOriginPhoneNumber = originPhoneNumber;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        this.mType = type;
    }

    public String getShopID() {
        return mShopID;
    }

    public void setShopID(String shopID) {
        this.mShopID = shopID;
    }

    public String getSentTime() {
        return mSentTime;
    }

    public void setSentTime(String sentTime) {
        this.mSentTime = sentTime;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.mErrorMessage = errorMessage;
    }

    public List<String> getPackageIDs() {
        return mPackageIDs;
    }

    /**
     * Stores the given list reference itself, so later changes to that list show through
     * getPackageIDs.
     */
    public void setPackageIDs(List<String> packageIDs) {
        this.mPackageIDs = packageIDs;
    }
}
