/*
 * Plain data holder for a call-log record, turned to and from JSON by Gson through its field
 * annotations. Each field is a String with a paired getter and setter, and the no-argument
 * constructor leaves every field null until a setter or Gson fills it. Implementing Serializable
 * lets a whole instance be written with Java serialization.
 */
package gcall.ghtk.vn.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CallLogDTO implements Serializable {
    /**
     * Gson reads and writes each field under the snake_case key in its annotation, not under the
     * Java field name, so renaming a field does not change the JSON.
     */
    @SerializedName("shop_id")
    private String mShopID;

    @SerializedName("shop_type")
    private String mShopType;

    @SerializedName("subject_id")
    private String mSubjectID;

    @SerializedName("subject")
    private String mSubject;

    @SerializedName("cod_id")
    private String mCodID;

    /**
     * The field and accessor names keep the spelling "Numer", but the JSON key is "phone_number";
     * callers must use getPhoneNumer and setPhoneNumer as spelled.
     */
    @SerializedName("phone_number")
    private String mPhoneNumer;

    @SerializedName("user_id")
    private String mUserID;

    @SerializedName("shop_name")
    private String mShopName;

    @SerializedName("shop_alias")
    private String mShopAlias;

    @SerializedName("object_id")
    private String mObjectID;

    /**
     * Kept explicit so Gson and Java serialization have a no-argument constructor once other
     * constructors are added.
     */
    public CallLogDTO() {
    }

    public String getShopID() {
        return mShopID;
    }

    public void setShopID(String shopID) {
        this.mShopID = shopID;
    }

    public String getShopType() {
        return mShopType;
    }

    public void setShopType(String shopType) {
        this.mShopType = shopType;
    }

    public String getSubjectID() {
        return mSubjectID;
    }

    public void setSubjectID(String subjectID) {
        this.mSubjectID = subjectID;
    }

    public String getSubject() {
        return mSubject;
    }

    public void setSubject(String subject) {
        this.mSubject = subject;
    }

    public String getCodID() {
        return mCodID;
    }

    public void setCodID(String codID) {
        this.mCodID = codID;
    }

    public String getPhoneNumer() {
        return mPhoneNumer;
    }

    public void setPhoneNumer(String phoneNumer) {
        this.mPhoneNumer = phoneNumer;
    }

    public String getUserID() {
        return mUserID;
    }

    public void setUserID(String userID) {
        this.mUserID = userID;
    }

    public String getShopName() {
        return mShopName;
    }

    public void setShopName(String shopName) {
        this.mShopName = shopName;
    }

    public String getShopAlias() {
        return mShopAlias;
    }

    public void setShopAlias(String shopAlias) {
        this.mShopAlias = shopAlias;
    }

    public String getObjectID() {
        return mObjectID;
    }

    public void setObjectID(String objectID) {
        this.mObjectID = objectID;
    }
}
