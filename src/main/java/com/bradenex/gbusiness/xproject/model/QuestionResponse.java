/*
 * Gson wrapper for a list of QuestionData plus count, message and a success flag.
 */
package com.bradenex.gbusiness.xproject.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class QuestionResponse {

	@SerializedName("count")
	private int count;

	@SerializedName("data")
	private List<QuestionData> data;

	@SerializedName("message")
	private String message;

	@SerializedName("success")
	private boolean success;

	/**
	 * A null data list becomes a new empty list and a null message becomes "", while count and
	 * success keep the primitive defaults 0 and false.
	 */
	public List<QuestionData> getData(){
		return data == null ? new ArrayList<>() : data ;
	}

	public boolean isSuccess(){
		return success;
	}

	public int getCount() {
		return count;
	}

	public String getMessage() {
		return message == null ? "" : message;
	}
}
