/*
 * Reply to creating questions, holding a success flag, a message and the created QuestionItem
 * list. The list is returned as stored with no null guard, so a missing "data" key gives null.
 */
package com.bradenex.shopservice.data.remote.response.social;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreateQuestionsResponse{

	@SerializedName("data")
	private List<QuestionItem> data;

	@SerializedName("message")
	private String message;

	@SerializedName("success")
	private boolean success;

	public List<QuestionItem> getData(){
		return data;
	}

	public boolean isSuccess(){
		return success;
	}

	public String getMessage() {
		return message;
	}
}
