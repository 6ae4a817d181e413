/*
 * Builds an order record from a JSONObject, reading desc, created and pickImage through the
 * BaseObject helper after the superclass constructor has run. The created value is stored raw and
 * reformatted only when read: getCreated passes it to converttoDate, which parses "yyyy-MM-dd
 * HH:mm:ss" and prints "HH:mm dd-MM", dropping the year and seconds.
 */
package com.bradenex.gbusiness.xproject.model;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

public class OrderCreateDTO extends BaseObject {
    @SerializedName("desc")
    private String desc;

    @SerializedName("created")
    private String created;

    @SerializedName("pickImage")
    private String pickImage;

    public OrderCreateDTO(JSONObject jsonObject) {
        super(jsonObject);
        desc =  getStringFromJsonObj("desc");
        created = getStringFromJsonObj("created");
        pickImage = getStringFromJsonObj("pickImage");

    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getCreated() {
        return converttoDate(created);
    }

    /**
     * Returns "" for null or unparsable input, since parse throws and the catch only prints the
     * stack trace. Because the output pattern differs from the input pattern, passing a getCreated
     * result to setCreated makes the next getCreated return "".
     */
    public static String converttoDate(String gtm){

        Calendar calendar= Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm dd-MM");
        try {

            Date date = sdf.parse(gtm);
            return sdf1.format(date);

        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getPickImage() {
        return pickImage;
    }

    public void setPickImage(String pickImage) {
        this.pickImage = pickImage;
    }
}
