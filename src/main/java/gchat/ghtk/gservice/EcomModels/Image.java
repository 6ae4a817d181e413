/*
 * Describes one stored photo record: its ids, file name and path, creation time, type, uploader
 * and content fields, plus an order number and an in-memory bitmap. Instances come from JSON
 * through getImageResult, from Gson through the SerializedName keys, or from a Parcel.
 * writeToParcel and readFromParcel carry the same ten strings in the same order; the bitmap,
 * pakageId and pkg_ids are not carried. getInforSpannableForUser turns the order number and
 * creation time into styled text.
 */
package gchat.ghtk.gservice.EcomModels;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;

import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;

import org.json.JSONObject;

public class Image implements Parcelable{

    public String pakageId = "";
    /**
     * Gson reads this field and filePath from the JSON keys id and file_path. getImageResult uses
     * its own key names and does not go through these annotations.
     */
    @SerializedName("id")
    private String _id="";
    private String fileId = "";
    private String fileName = "";
    @SerializedName("file_path")
    private String filePath = "";
    private String createdFile = "";
    private String typeImage = "";
    private String createdUserId = "";
    private String createdUserName = "";
    private String contentType = "";
    /**
     * Held only in memory and not parceled, so a copy rebuilt from a Parcel has a null bitmap.
     */
    private Bitmap bimapOrder;
    public String numberorder = "";
    public ArrayList<String> pkg_ids = new ArrayList<String>();

    public void setBimapOrder(Bitmap bimapOrder) {
        this.bimapOrder = bimapOrder;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setCreatedFile(String createdFile) {
        this.createdFile = createdFile;
    }

    public void setTypeImage(String typeImage) {
        this.typeImage = typeImage;
    }

    public void setCreatedUserId(String createdUserId) {
        this.createdUserId = createdUserId;
    }

    public void setCreatedUserName(String createdUserName) {
        this.createdUserName = createdUserName;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String get_id() {
        return _id;
    }

    public String getFileId() {
        return fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getCreatedFile() {
        return createdFile;
    }

    public String getTypeImage() {
        return typeImage;
    }

    public String getCreatedUserId() {
        return createdUserId;
    }

    public String getCreatedUserName() {
        return createdUserName;
    }

    public String getContentType() {
        return contentType;
    }

    public Bitmap getBimapOrder() {
        return bimapOrder;
    }

    /**
     * Produces two labeled lines. For example, numberorder "123" and createdFile "x" give "Mã ĐH:
     * 123\nNgày chụp: x\n". Each label is then passed, together with that same text, to
     * Utils.changeColorOfString with white as the color.
     */
    public Spannable getInforSpannableForUser(){
        StringBuilder builder = new StringBuilder();
        builder.append("Mã ĐH: ");
        builder.append(numberorder);
        builder.append("\n");
        builder.append("Ngày chụp: ");
        builder.append(getCreatedFile());
        builder.append("\n");

        String infor = builder.toString();

        Spannable spannable = new SpannableString(infor);
        spannable = Utils.changeColorOfString(infor, "Mã ĐH:", spannable, Color.parseColor("#ffffffff"));
        spannable = Utils.changeColorOfString(infor,  "Ngày chụp:", spannable, Color.parseColor("#ffffffff"));
        spannable = Utils.changeColorOfString(infor, "Người chụp:", spannable, Color.parseColor("#ffffffff"));

        return spannable;
    }

    public Image(Parcel parcel) {
        readFromParcel(parcel);
    }

    public Image() {}

    /**
     * Must read in exactly the order writeToParcel writes. Adding or moving a field on only one
     * side shifts every later value into the wrong field.
     */
    public void readFromParcel(Parcel in){
        _id = in.readString();
        fileId = in.readString();
        fileName = in.readString();
        filePath = in.readString();
        createdFile = in.readString();
        typeImage = in.readString();
        createdUserId = in.readString();
        createdUserName = in.readString();
        contentType = in.readString();
        numberorder = in.readString();
    }

    /**
     * No file descriptors are written, so 0 is the flag value.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(_id);
        dest.writeString(fileId);
        dest.writeString(fileName);
        dest.writeString(filePath);
        dest.writeString(createdFile);
        dest.writeString(typeImage);
        dest.writeString(createdUserId);
        dest.writeString(createdUserName);
        dest.writeString(contentType);
        dest.writeString(numberorder);
    }

    /**
     * Android looks up this static field by name to rebuild Images, and arrays of them, from a
     * Parcel.
     */
    public static final Creator<Image> CREATOR = new Creator<Image>() {
        public Image createFromParcel(Parcel source) {
            return new Image(source);
        }

        public Image[] newArray(int size) {
            return new Image[size];
        }
    };

    /**
     * Accepts either a bare image object or one wrapped under the key "Image". Each field is set
     * only when its key is present and non-null, so missing keys leave "". Android's getString
     * coerces non-string values, so an id of 12 becomes "12". A null argument, or any exception,
     * is logged through Utils.error and returns the image as filled so far.
     */
    public static Image getImageResult(JSONObject json){
        Image image = new Image();
        try{
            if (json.has("Image")
                    && !json.isNull("Image"))
                json = getJSONFromJSON("Image", json);

            // Reached when the wrapper exists but its value is not an object, because
            // getJSONFromJSON then returns null; the untouched image is returned.
            if (json == null)
                return image;
            if (json.has("id")
                    && !json.isNull("id"))
                image.set_id(json.getString("id"));

            if (json.has("file_id")
                    && !json.isNull("file_id"))
                image.setFileId(json.getString("file_id"));

            if (json.has("file_name")
                    && !json.isNull("file_name"))
                image.setFileName(json.getString("file_name"));

            if (json.has("file_path")
                    && !json.isNull("file_path"))
                image.setFilePath(json.getString("file_path"));

            if (json.has("created")
                    && !json.isNull("created"))
                image.setCreatedFile(json.getString("created"));

            if (json.has("type")
                    && !json.isNull("type"))
                image.setTypeImage(json.getString("type"));

            if (json.has("created_user_id")
                    && !json.isNull("created_user_id"))
                image.setCreatedUserId(json.getString("created_user_id"));

            if (json.has("created_username")
                    && !json.isNull("created_username"))
                image.setCreatedUserName(json.getString("created_username"));

            if (json.has("content")
                    && !json.isNull("content"))
                image.setContentType(json.getString("content"));

        } catch (Exception e) {
            Utils.error(e.toString());
        }

        return image;
    }

    /**
     * Returns the text after the last dot, or the input unchanged when it has no dot; null becomes
     * "". For example, "S1.2.345" gives "345", "789" stays "789", and "12." gives "".
     */
    public String getNumberOrder(String number){
        String orderCode = number;
        if(orderCode==null)
            orderCode="";
        try
        {
            int indexDot = orderCode.lastIndexOf(".");
            if(indexDot>=0&&indexDot<orderCode.length())
            {
                orderCode = orderCode.substring(indexDot+1,orderCode.length());
            }
        } catch (Exception e) {
            Utils.error(e.getMessage());
        }
        return orderCode;
    }



    /**
     * Returns the nested JSONObject stored under the given key, or null
     */
    public static JSONObject getJSONFromJSON(String jsonName, JSONObject jsonObj) {
        // A missing key or a JSON null gives null. A value that is not an object also gives null,
        // and that case is logged.
        JSONObject json = null;
        try {
            if (jsonObj.has(jsonName)
                    && !jsonObj.isNull(jsonName))
                json = jsonObj.getJSONObject(jsonName);
        } catch (Exception e) {
            Utils.error(e.getMessage());
            json = null;
        }

        return json;
    }
}
