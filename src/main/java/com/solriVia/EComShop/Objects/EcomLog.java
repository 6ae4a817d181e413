/*
 * One activity log entry, read from JSON and turned back into request parameters for sending. The
 * JSON constructor fills every field.
 */
package com.solriVia.EComShop.Objects;

import com.solriVia.EComShop.ApiServices.RequestParam;

import org.json.JSONObject;

public class EcomLog extends BaseObject {
	public String subject = "";
	public String subject_id = "";
	public String action_time = "";
	public String action = "";
	public String action_detail = "";
	public String object_id = "";
	public String object = "";
	public String id = "";
	
	public EcomLog() {
		
	}
	
	public EcomLog(JSONObject json) {
		super(json);
		// A null object returns before any field is read, so all fields stay empty strings.
		if (json == null) {
			return;
		}
		subject_id = getStringFromJsonObj("subject_id");
		action_time = getStringFromJsonObj("action_time");
		subject = getStringFromJsonObj("subject");
		action = getStringFromJsonObj("action");
		action_detail = getStringFromJsonObj("action_detail");
		object_id = getStringFromJsonObj("object_id");
		object = getStringFromJsonObj("object");
		id = getStringFromJsonObj("id");
	}
	
	/**
	 * Puts seven fields into the parameters. id is read from JSON but not sent, and action_time is
	 * passed through as stored.
	 */
	public RequestParam toRequestParams() {
		RequestParam params = new RequestParam();
		params.put("subject_id", subject_id);
		params.put("subject", subject);
		params.put("action", action);
		params.put("action_detail", action_detail);
		params.put("action_time", action_time); 
		params.put("object_id", object_id);
		params.put("object", object);
		return params;
	}

}
