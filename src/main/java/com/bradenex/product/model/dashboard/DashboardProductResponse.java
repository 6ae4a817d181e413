/*
 * Gson-mapped reply envelope holding a success flag, a message and the product dashboard data
 * found under the data key.
 */
package com.bradenex.product.model.dashboard;

import com.google.gson.annotations.SerializedName;

public class DashboardProductResponse {

	@SerializedName("success")
	private boolean success;

	@SerializedName("message")
	private String message;

	@SerializedName("data")
	private DataDetailDashboardProduct mDataDetailDashboardProduct;

	public DataDetailDashboardProduct getDataDetailDashboardProduct() {
		// A missing data key yields a fresh empty object instead of null, so callers can chain
		// getters on the result.
		return mDataDetailDashboardProduct == null ? new DataDetailDashboardProduct() : mDataDetailDashboardProduct;
	}

	public boolean isSuccess() {
		return success;
	}

	public String getMessage() {
		return message;
	}
}
