/*
 * Gson model read from a print response: an order code, a name and alias, a type id and a list of
 * package labels. Only the label list can be replaced after parsing.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model;

import com.bradenex.orderprocess.object.PkgLabelsItem;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PrintOrderDTO{

	@SerializedName("order")
	private String order;

	/**
	 * Filled from either "name" or "transfer_station_name"; if both are present, the last one
	 * parsed wins.
	 */
	@SerializedName(value = "name", alternate = "transfer_station_name")
	private String name;

	@SerializedName(value = "alias", alternate = "deliver_cart_alias")
	private String alias;

	@SerializedName(value = "type_id")
	private String typeId;

	@SerializedName(value = "pkg_labels")
	private ArrayList<PkgLabelsItem> pkgLabels;

	public PrintOrderDTO(){

	}

	public String getOrder(){
		return order;
	}

	public String getName(){
		return name;
	}

	public String getAlias(){
		return alias;
	}

	public String getTypeId(){
		return typeId;
	}

	public ArrayList<PkgLabelsItem> getPkgLabels() {
		return pkgLabels;
	}

	public void setPkgLabels(ArrayList<PkgLabelsItem> pkgLabels) {
		this.pkgLabels = pkgLabels;
	}
}
