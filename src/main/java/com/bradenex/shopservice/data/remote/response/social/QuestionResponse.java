/*
 * Envelope for a list of QuestionData with a success flag, a message and a count. getData and
 * getMessage return an empty list or "" instead of null, and count is returned as sent, without
 * being checked against the list size.
 */
package com.bradenex.shopservice.data.remote.response.social;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class QuestionResponse{

  public List<QuestionData> getData() {
    if (data == null){
      return new ArrayList<>();
    }
    return data;
  }

  @SerializedName("message")
  private String message;

  public boolean isSuccess(){
		return success;
	}

	public int getCount() {
		return count;
	}

	public String getMessage() {
		if (message == null){
			return "";
		}
		return message;
	}

	@SerializedName("count")
	private int count;

	@SerializedName("data")
	private List<QuestionData> data;

	@SerializedName("success")
	private boolean success;
}
