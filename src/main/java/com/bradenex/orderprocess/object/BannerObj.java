/*
 * Parses a banner or popup message from JSON. The id and text fields are read directly, and image
 * paths come from an images array whose entries are sorted by their type. The class is
 * Serializable, and every field is a String or an int.
 */
package com.bradenex.orderprocess.object;

import gchat.ghtk.gservice.model.BaseObject;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONObject;

public class BannerObj extends BaseObject implements Serializable {
    public int id;
    String subject = "";
    String content = "";
    String action = "";
    String message = "";
    String created = "";
     /**
      * Each of these three fields stays empty unless an images entry of the matching type exists.
      */
     String imagePopup = "";
     String imageBanner = "";
     String imageDetails = "";
    String desc = "";
    public BannerObj(){

    }
    public BannerObj(JSONObject obj){
        super(obj);
        // With null input every field keeps its default: id 0 and empty strings.
        if(obj==null)return;
        id = getIntFromJsonObj("id");
        subject = getStringFromJsonObj("subject");
        desc = getStringFromJsonObj("desc");
        content = getStringFromJsonObj("content");
        action = getStringFromJsonObj("action");
        message = getStringFromJsonObj("message");
        created = getStringFromJsonObj("created");
        if(isExistDataByKey("images")){
            JSONArray imagesArr = getJsonArrayFromJsonObj("images");
            // Each entry's type picks the field for its file_path: popup, banner or detail_img;
            // other types are skipped. A later entry of the same type overwrites an earlier one,
            // so banner entries with paths a and then b leave imageBanner as b.
            for (int i =0; i< imagesArr.length(); i++){
                JSONObject imageObj = getJSONObjectInJSONArrayAtIndex(i, imagesArr);
                String filePath = getStringFromJSON("file_path", imageObj);
                String imageType = getStringFromJSON("type",imageObj);
                if(imageType.equals("popup")){
                    imagePopup = filePath;
                }
                if(imageType.equals("banner")){
                    imageBanner = filePath;
                }
                if(imageType.equals("detail_img")){
                    this.imageDetails = filePath;
                }
            }
        }
    }

    /**
     * desc and imageDetails are read-only here: they have getters but no setters.
     */
    public String getDesc() {
        return desc;
    }

    public String getImageDetails() {
        return imageDetails;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }



    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getImagePopup() {
        return imagePopup;
    }

    public void setImagePopup(String imagePopup) {
        this.imagePopup = imagePopup;
    }

    public String getImageBanner() {
        return imageBanner;
    }

    public void setImageBanner(String imageBanner) {
        this.imageBanner = imageBanner;
    }
}
