/*
 * Holds metadata for one photo tied to an order: ids, file name and path, creation time, type,
 * creator, content, an order number and an optional in-memory Bitmap. getImageResult fills it from
 * a JSON response, which may be nested under "Image". It moves between Android components as a
 * Parcelable, and readFromParcel and writeToParcel must keep the same ten-string order.
 * bimapOrder, pakageId and pkg_ids are not parceled, so they come back as null, "" and an empty
 * list after a round trip. getInforSpannableForUser builds a caption from numberorder and the
 * creation time.
 */
package gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS.model;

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

public class Image implements Parcelable {

    public String pakageId = "";
    /**
     * Gson maps the JSON key "id" here and "file_path" to filePath; other fields would use their
     * Java names under Gson, while getImageResult sets them by hand.
     */
    @SerializedName("id")
    private String _id = "";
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
     * Kept only on this instance; never written to a Parcel.
     */
    private Bitmap bimapOrder;
    public String numberorder = "";
    public ArrayList<String> pkg_ids = new ArrayList<>();

    public Image() {

    }

    /**
     * Field initializers run first, then readFromParcel overwrites the ten parceled strings.
     */
    public Image(Parcel in) {
        readFromParcel(in);
    }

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
     * Builds "Mã ĐH: <numberorder>\nNgày chụp: <created>\n" and passes each label with opaque
     * white (#ffffffff) to Utils.changeColorOfString, reassigning span each time so the calls
     * apply to one result. Changing a label's text here means changing its matching search string
     * too.
     */
    public Spannable getInforSpannableForUser() {
        String itemCodeFormat = "Mã ĐH: " + numberorder + "\n";
        itemCodeFormat += "Ngày chụp: "
                + getCreatedFile() + "\n";

        Spannable span = new SpannableString(itemCodeFormat);
        span = Utils.changeColorOfString(itemCodeFormat,
                "Mã ĐH:", span,
                Color.parseColor("#ffffffff"));
        span = Utils.changeColorOfString(itemCodeFormat,
                "Ngày chụp:", span,
                Color.parseColor("#ffffffff"));
        span = Utils.changeColorOfString(itemCodeFormat,
                "Người chụp:", span,
                Color.parseColor("#ffffffff"));

        return span;
    }

    /**
     * Must read in exactly the order writeToParcel writes; a mismatch shifts every later field.
     */
    public void readFromParcel(Parcel in) {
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
     * Parcelable requires this CREATOR; createFromParcel goes through the Parcel constructor.
     */
    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };

    /**
     * Accepts either the image object itself or a wrapper that holds it under "Image". Each key is
     * copied only when present and not JSON null; otherwise the field stays "". Any exception,
     * including a null json, is logged and the partly filled image is returned, so the result is
     * never null. For example, {"Image":{"id":"5","file_path":"a.jpg"}} gives _id "5", filePath
     * "a.jpg" and "" for the rest.
     */
    public static Image getImageResult(JSONObject json) {
        Image image = new Image();
        try {
            JSONObject imageObj = json;
            if (json.has("Image") && json.isNull("Image") != true) {
                imageObj = Image.getJSONFromJSON("Image", json);
            }
            // getJSONFromJSON returns null when "Image" is present but is not an object, which
            // yields an empty Image.
            if (imageObj == null)
                return image;
            if (imageObj.has("id") && imageObj.isNull("id") != true)
                image.set_id(imageObj.getString("id"));

            if (imageObj.has("file_id") && imageObj.isNull("file_id") != true)
                image.setFileId(imageObj.getString("file_id"));

            if (imageObj.has("file_name")
                    && imageObj.isNull("file_name") != true)
                image.setFileName(imageObj.getString("file_name"));

            if (imageObj.has("file_path")
                    && imageObj.isNull("file_path") != true)
                image.setFilePath(imageObj.getString("file_path"));

            if (imageObj.has("created") && imageObj.isNull("created") != true)
                image.setCreatedFile(imageObj.getString("created"));

            if (imageObj.has("type") && imageObj.isNull("type") != true)
                image.setTypeImage(imageObj.getString("type"));

            if (imageObj.has("created_user_id")
                    && imageObj.isNull("created_user_id") != true)
                image.setCreatedUserId(imageObj.getString("created_user_id"));

            if (imageObj.has("created_username")
                    && imageObj.isNull("created_username") != true)
                image.setCreatedUserName(imageObj.getString("created_username"));

            // The "content" key fills contentType.
            if (imageObj.has("content") && imageObj.isNull("content") != true)
                image.setContentType(imageObj.getString("content"));
        } catch (Exception ex) {
            Utils.error(ex.toString());
        }
        return image;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lấy JSONObject con theo khóa name, trả về null nếu không có
     */
    public static JSONObject getJSONFromJSON(String name, JSONObject json) {
        // Also returns null when the value is JSON null or is not an object; the error is logged,
        // not thrown.
        JSONObject object = null;
        try {
            if (json.has(name) != false && json.isNull(name) != true)
                object = json.getJSONObject(name);
        } catch (Exception e) {
            Utils.error(e.getMessage());
        }
        return object;
    }

    /**
     * Returns the text after the last dot, or the whole string when there is no dot; null becomes
     * "". For example, "IMG_7.jpg" gives "jpg", "abc" gives "abc" and "a." gives "". Uses only the
     * argument, which shadows the field, and does not set numberorder.
     */
    public String getNumberOrder(String fileName) {
        if (fileName == null) fileName = "";
        String strJson = fileName;
        String strOrder = "";
        try {
            int _startIndex = strJson.lastIndexOf(".");
            strOrder = strJson;
            if (_startIndex >= 0 && _startIndex < strJson.length())
                strOrder = strJson.substring(_startIndex + 1,
                        strJson.length());
        } catch (Exception ex) {
            strOrder = strJson;
            Utils.error(ex.getMessage());
        }
        return strOrder;
    }

}
