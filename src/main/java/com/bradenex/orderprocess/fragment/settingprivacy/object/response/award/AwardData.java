/*
 * Holds one award entry that Gson fills from JSON, matching each private field to the key in its
 * SerializedName annotation rather than to the field name. Callers only read values back, except
 * enable, which setEnable can overwrite after parsing.
 */
package com.bradenex.orderprocess.fragment.settingprivacy.object.response.award;

import com.google.gson.annotations.SerializedName;

public class AwardData {
	@SerializedName("response_type")
	private String response_type;
	
	@SerializedName("time")
    private String time;
	
	/**
	 * Booleans missing from the JSON stay false, because Gson leaves unmatched fields at their
	 * Java default.
	 */
	@SerializedName("shop_read")
	private boolean shopRead;
	
	@SerializedName("enable")
	private boolean enable;
	
	@SerializedName("description")
	private String description;
	
    @SerializedName("type")
    private String type;

    @SerializedName("title")
    private String title;

    @SerializedName("body")
    private String body;
    
    @SerializedName("content")
    private String content;

    @SerializedName("body_unreached")
    private String bodyUnreached;
    
    @SerializedName("content_unreached")
    private String contentUnreached;
    
    @SerializedName("benefit")
    private String benefit;
    
    public boolean isShopRead() {
        return shopRead;
    }

	public boolean isEnable() {
        return enable;
    }

    public String getDescription() {
        return description;
    }

    public String getType() {
        // A missing or null type reads as an empty string, so callers can call methods on it
        // without a null check.
        return type == null ? "" : type;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }
    
    public String getContent() {
		return content;
	}

    public String getBodyUnreached() {
        return bodyUnreached;
    }
    
    public String getContentUnreached() {
		return contentUnreached;
	}
    
    public String getBenefit() {
        return benefit;
    }
    
    public String getResponse_type() {
        // Like getType, a missing response_type reads as an empty string rather than null.
        return response_type == null ? "" : response_type;
    }
    
    public String getTime() {
        // A missing time also reads as an empty string; the other getters can still return null.
        return time == null ? "" : time;
    }

    /**
     * Only enable can change after parsing; every other field keeps the value Gson read.
     */
    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
