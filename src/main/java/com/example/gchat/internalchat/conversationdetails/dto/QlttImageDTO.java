/*
 * Holds an image's type and URL, filled either by Gson through the annotated keys or by the
 * constructor that reads the same two keys from a JSONObject.
 */
package com.example.gchat.internalchat.conversationdetails.dto;

import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class QlttImageDTO extends BaseObject {
	@SerializedName("image_type")
	private String mImageType;

	@SerializedName("image_url")
	private String mImageUrl;

	/**
	 * The JSONObject is handed to the superclass first, then both fields are read from it by key.
	 */
	public QlttImageDTO(JSONObject jsonObject) {
		super(jsonObject);
		mImageType = getStringFromJSON("image_type", jsonObject);
		mImageUrl = getStringFromJSON("image_url", jsonObject);
	}

	public void setImageType(String imageType) {
		this.mImageType = imageType;
	}

	public void setImageUrl(String imageUrl) {
		this.mImageUrl = imageUrl;
	}

	public String getImageType() {
		return mImageType;
	}

	public String getImageUrl() {
		return mImageUrl;
	}
}
