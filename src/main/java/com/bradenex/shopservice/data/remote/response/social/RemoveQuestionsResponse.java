/*
 * Gson fills success and message from the answer; an absent success reads as false, the default of
 * the primitive.
 */
package com.bradenex.shopservice.data.remote.response.social;

import com.google.gson.annotations.SerializedName;

public class RemoveQuestionsResponse {

	@SerializedName("message")
	private String message;

	@SerializedName("success")
	private boolean success;

	public String getMessage() {
		return message;
	}

	public boolean isSuccess() {
		return success;
	}
}
