package com.bradenex.orderprocess.fragment.pickaddress;

import com.bradenex.orderprocess.utils.JsonGetDataResult;

import org.json.JSONObject;

/**
 * One policy of a policy group (an item of "policy"): its id and, for storage, the day count.
 */
public class PolicyModel {
	private int id;
	private int value;

	public PolicyModel(JSONObject jsonObject) {
		id = JsonGetDataResult.getIntFromJSON("id", jsonObject);
		value = JsonGetDataResult.getIntFromJSON("value", jsonObject);
	}

	public int getId() {
		return id;
	}

	public int getValue() {
		return value;
	}
}
