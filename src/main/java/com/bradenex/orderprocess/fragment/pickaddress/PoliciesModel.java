/*
 * A policy group built from one JSON object: its id from "group_id", its name from "group_name",
 * and one PolicyModel for each element of the "policy" array. The policy list starts empty and is
 * replaced only when the array exists and has items. Because of that, getPolicyModels never
 * returns null, even when the JSON has no policy array.
 */
package com.bradenex.orderprocess.fragment.pickaddress;

import com.bradenex.orderprocess.utils.JsonGetDataResult;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class PoliciesModel {
	private int groupId;
	private String groupName;
	private ArrayList<PolicyModel>policyModels = new ArrayList<>();

	public PoliciesModel(JSONObject jsonObject) {
		groupId = JsonGetDataResult.getIntFromJSON("group_id", jsonObject);
		groupName = JsonGetDataResult.getStringFromJSON("group_name", jsonObject);
		JSONArray array = JsonGetDataResult.getJSONArrayFromJSON("policy", jsonObject);
		if (array != null && array.length() > 0) {
			policyModels = new ArrayList<>();
			for (int i =0; i< array.length(); i++) {
				JSONObject item = JsonGetDataResult.getJSONObjectInJSONArrayAtIndex(i, array);
				policyModels.add(new PolicyModel(item));
			}
		}
	}

	public int getGroupId() {
		return groupId;
	}

	public ArrayList<PolicyModel> getPolicyModels() {
		return policyModels;
	}

	public String getGroupName() {
		return groupName;
	}
}
