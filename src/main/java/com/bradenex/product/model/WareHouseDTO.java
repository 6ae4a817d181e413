/*
 * Describes one warehouse (id, name, code, an isFF flag and a UI selection state) built from a
 * DataWarehouse, a HubModel or raw JSON. It offers chainable setters that return this and a
 * field-by-field copy.
 */
package com.bradenex.product.model;

import com.bradenex.shopservice.data.model.product.filter.HubModel;
import com.bradenex.utils.JsonGetDataResult;

import org.json.JSONObject;

public class WareHouseDTO {
	int mId;
	String mWareHouseName = "";
	/**
	 * Set only through setTotalAvai: no constructor fills it and copyNewObj does not carry it, so
	 * copies start at 0.
	 */
	int totalAvai;
	boolean isFF = false;
	String mCode = "";
	boolean isSelected = false;

	public WareHouseDTO(){};

    /**
     * isFF is not read from the source here and keeps its default of false.
     */
    public WareHouseDTO(DataWarehouse dataWarehouse) {
		mWareHouseName = dataWarehouse.getName();
		mCode = dataWarehouse.getCode();
		mId = dataWarehouse.getId();
	}

    public WareHouseDTO(HubModel data) {
		mWareHouseName = data.getName();
		mCode = data.getCode();
		// The hub's pick address id is parsed into the numeric id; a non-numeric or null value
		// makes Integer.parseInt throw NumberFormatException.
		mId = Integer.parseInt(data.getPickAddressId());
		isFF = data.isFF();
	}


    public WareHouseDTO(JSONObject json){
		mWareHouseName =  JsonGetDataResult.getStringFromJSON("name",json);
		mCode = JsonGetDataResult.getStringFromJSON("code", json);
		mId = JsonGetDataResult.getIntFromJSON("id",json);
		isFF = JsonGetDataResult.getBooleanFromJSON("is_ff",json);

	}

	public String getWareHouseName() {
		return mWareHouseName;
	}

	public int getId() {
		return mId;
	}

	public String getCode() {
		return mCode;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public WareHouseDTO setSelected(boolean selected) {
		isSelected = selected;
		return this;
	}

	public WareHouseDTO setWareHouseName(String wareHouseName) {
		mWareHouseName = wareHouseName;
		return this;
	}

	public WareHouseDTO setId(int id) {
		mId = id;
		return this;
	}

	public WareHouseDTO setCode(String code) {
		mCode = code;
		return this;
	}

	/**
	 * Builds a separate object, so toggling isSelected on the copy leaves the source unchanged.
	 */
	public static WareHouseDTO copyNewObj(WareHouseDTO wareHouseDTO){
		WareHouseDTO clone = new WareHouseDTO();
		clone.mId = wareHouseDTO.mId;
		clone.mCode = wareHouseDTO.mCode;
		clone.isSelected = wareHouseDTO.isSelected;
		clone.mWareHouseName = wareHouseDTO.mWareHouseName;
		clone.isFF = wareHouseDTO.isFF;
		return clone;
	}

	public int getTotalAvai() {
		return totalAvai;
	}

	public WareHouseDTO setTotalAvai(int totalAvai) {
		this.totalAvai = totalAvai;
		return this;
	}

	public boolean isFF() {
		return isFF;
	}

	public WareHouseDTO setFF(boolean FF) {
		isFF = FF;
		return this;
	}
}
