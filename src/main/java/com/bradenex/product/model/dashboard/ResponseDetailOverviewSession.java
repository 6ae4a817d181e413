/*
 * Gson-mapped reply envelope for an audit session's details, holding a success flag, a message and
 * the session under the data key.
 */
package com.bradenex.product.model.dashboard;

import com.google.gson.annotations.SerializedName;

public class ResponseDetailOverviewSession {
	@SerializedName("success")
	private boolean success;
	@SerializedName("message")
	private String message;
	@SerializedName("data")
	private DataOverviewSession mDataOverviewSession;

	public DataOverviewSession getDataOverviewSession() {
		// Returns null when the reply has no data, so callers must check before building a
		// DetailOverviewSessionDTO from it.
		return mDataOverviewSession;
	}

	public boolean isSuccess() {
		return success;
	}

	public String getMessage() {
		return message;
	}
}
