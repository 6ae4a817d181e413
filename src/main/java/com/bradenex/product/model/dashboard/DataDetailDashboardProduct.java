/*
 * Gson-mapped dashboard payload that pairs a list of model items with one detail object.
 */
package com.bradenex.product.model.dashboard;

import com.bradenex.product.model.product.DetailIndexsDashboardProduct;
import com.bradenex.product.model.table.ModelsItem;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DataDetailDashboardProduct {

	@SerializedName("models")
	private List<ModelsItem> models;

	@SerializedName("detail")
	private DetailIndexsDashboardProduct detail;

	public List<ModelsItem> getModels() {
		// Absent models become a new empty list instead of null; getDetail below has no such
		// fallback and returns null when the key is missing.
		return models == null ? new ArrayList<>() : models;
	}

	public DetailIndexsDashboardProduct getDetail() {
		return detail;
	}
}
