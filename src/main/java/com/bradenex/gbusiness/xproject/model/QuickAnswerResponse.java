/*
 * Gson wrapper around a list of QuickAnswerData and a success flag.
 */
package com.bradenex.gbusiness.xproject.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuickAnswerResponse {

	@SerializedName("data")
	private List<QuickAnswerData> mData;

	/**
	 * Boxed Boolean that stays null when "success" is absent, so using getSuccess() directly in a
	 * condition then throws NullPointerException.
	 */
	@SerializedName("success")
	private Boolean mSuccess;

	public List<QuickAnswerData> getData(){
		return mData;
	}

	public void setData(List<QuickAnswerData> data) {
		mData = data;
	}

	public Boolean getSuccess(){
		return mSuccess;
	}

	public void setSuccess(Boolean success) {
		mSuccess = success;
	}
}
