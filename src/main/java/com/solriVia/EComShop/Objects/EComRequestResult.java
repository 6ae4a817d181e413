/*
 * Wraps an API response: it keeps the raw JSON, decides success from a boolean or the integer 1,
 * and takes msg from "message", falling back to "msg". A missing or null "success" key counts as
 * success.
 */
package com.solriVia.EComShop.Objects;

import com.solriVia.EComShop.Utils.Utils;

import org.json.JSONObject;

public class EComRequestResult extends BaseObject {
	public boolean success = false;
	public String msg = "";
	public JSONObject object = new JSONObject();
	public int count = 0;
	
	public EComRequestResult(JSONObject json) {
		super(json);
		// A null response returns early, leaving success false, msg empty and object a fresh empty
		// JSONObject.
		if (json == null) {
			return;
		}
		object = json;
		
		if (json.has("success") && !json.isNull("success")) {
			try {
				success = json.getBoolean("success");
			}
			catch (Exception e) {
				Utils.error(e.getMessage());
				success = false;
			}

			// When the boolean read fails or gives false, an integer is tried. For example,
			// "success":1 gives true and "success":0 gives false.
			if (!success) {
				try {
					if (json.getInt("success") == 1) {
						success = true;
					}
				}
				catch (Exception e) {
					Utils.error(e.getMessage());
					success = false;
				}
			}
		}
		else {
			success = true;
		}
		
		if (json.has("message") && !json.isNull("message")) {
			try {
				msg = getStringFromJsonObj("message");
			}
			catch (Exception e) {
				msg = "";
			}
		}

		if (json.has("count") && !json.isNull("count")) {
			try {
				count = getIntFromJsonObj("count");
			}
			catch (Exception e) {
				count = 0;
			}
		}

		
		// "msg" is read only when "message" was absent or gave an empty string. For example,
		// {"message":"","msg":"ok"} gives "ok".
		if (msg.equals("") && json.has("msg") && !json.isNull("msg")) {
			try {
				msg = getStringFromJsonObj("msg");
			}
			catch (Exception e) {
				msg = "";
			}
		}
	}
}
