/*
 * Read-only Gson target for a response envelope that carries a success flag, a message and a
 * DataMergProductId payload. It has no setters, so only deserialization fills it.
 */
package com.bradenex.product.model.merge;

import com.google.gson.annotations.SerializedName;

public class MergeProductResponse {
	@SerializedName("success")
	private boolean success;
	@SerializedName("message")
	private String message;
	@SerializedName("data")
	private DataMergProductId data;

	public DataMergProductId getData() {
		return data;
	}

	public boolean isSuccess() {
		return success;
	}

	public String getMessage() {
		return message;
	}
}
