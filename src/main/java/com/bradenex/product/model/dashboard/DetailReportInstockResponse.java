/*
 * Gson-mapped reply envelope for the in-stock report, holding a success flag, a message and the
 * report under the data key.
 */
package com.bradenex.product.model.dashboard;

import com.google.gson.annotations.SerializedName;

public class DetailReportInstockResponse {
	@SerializedName("success")
	private boolean success;
	@SerializedName("message")
	private String message;
	@SerializedName("data")
	private DataDetailReportInstock mDataDetailReportInstock;

	public DataDetailReportInstock getDataDetailReportInstock() {
		// Returns null when data is absent, with no fallback object.
		return mDataDetailReportInstock;
	}

	public boolean isSuccess() {
		return success;
	}

	public String getMessage() {
		return message;
	}
}
