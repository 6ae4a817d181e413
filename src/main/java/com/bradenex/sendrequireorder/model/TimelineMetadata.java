/*
 * Holds extra data for a timeline entry: an action type, a latest flag and a list of image URLs.
 * It can be built empty and filled through setters, read by Gson through its annotations, or built
 * from a JSON object whose images array is copied string by string.
 */
package com.bradenex.sendrequireorder.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.model.BaseObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TimelineMetadata extends BaseObject {
	
	public TimelineMetadata(){}
	
	public TimelineMetadata(JSONObject obj){
		super(obj);
		actionType = getStringFromJsonObj("action_type");
		latest = getBooleanFromJsonObj("latest");
		// Starts a fresh empty list, so a missing images key gives an empty list rather than null.
		images = new ArrayList<String>();
    	if(obj.has("images")){
    		JSONArray imagesOb = getJsonArrayFromJsonObj("images");
    		for(int i=0; i< imagesOb.length(); i++){
    			images.add(getStringInJSONArrayAtIndex(i, imagesOb));
    		}
    	}
	}
	
	@Expose
	@SerializedName("images")
	private List<String> images = new ArrayList<String>();

	/**
	 * @return The images
	 */
	public List<String> getImages() {
		return images;
	}

	/**
	 * @param images
	 *            The images
	 */
	public void setImages(List<String> images) {
		// Stores the caller's list itself, so later adds through getImages change that same list.
		this.images = images;
	}

	@Expose
	@SerializedName("action_type")
	private String actionType;

	/**
	 * @return The actionType
	 */
	public String getActionType() {
		return actionType;
	}

	/**
	 * @param actionType
	 *            The action_type
	 */
	public void setActionType(String actionType) {
		this.actionType = actionType;
	}

	@Expose
	@SerializedName("latest")
	private Boolean latest;

	/**
	 * @return The latest
	 */
	public Boolean getLatest() {
		// An unset value is replaced by false and stored, so this getter never returns null.
		if(latest == null) latest = false;
		return latest;
	}

	/**
	 * @param latest
	 *            The latest
	 */
	public void setLatest(Boolean latest) {
		this.latest = latest;
	}

}
