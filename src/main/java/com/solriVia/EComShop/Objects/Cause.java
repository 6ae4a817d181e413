/*
 * Represents a selectable entry read from JSON, with flags for which COD stages it affects and a
 * child list. The JSON constructor copies the fields and derives two values: a "comment" type
 * starts selected, and a "rate_details" value replaces the id. toString yields just the name for
 * display, while toxString dumps the fields for debugging.
 */
package com.solriVia.EComShop.Objects;

import java.util.ArrayList;

import org.json.JSONObject;

public class Cause extends BaseObject {

	public String id 	        = "";
	public String name          = "";
	public String type 	        = "";
	public String rate          = "";
	public String created 	    = "";
	public String modified      = "";
	public Boolean deleted = false;
	public Boolean affect_cod_pick = false;
	public Boolean affect_cod_deliver = false;
	public Boolean affect_cod_return = false;
	public String parent_id = "";
	public String shop_id = "";
	public String session_id = "";
	public String rate_id = "";
	public String rate_details = "";
	public String notes = "";
	public Boolean isSelected = false;
	public String comment = "";
	/**
	 * No constructor here fills this list, so it starts empty until callers add children.
	 */
	public ArrayList<Cause> childCause = new ArrayList<Cause>();
	/**
	 * Package-private and set to true by its initializer. None of the constructors change it.
	 */
	Boolean isShow = true;

	public Cause() {
	}

	public Cause(JSONObject json) {
		super(json);
		id = getStringFromJsonObj("id");
		name = getStringFromJsonObj("name");
		type = getStringFromJsonObj("type");
		rate = getStringFromJsonObj("rate");
		created = getStringFromJsonObj("created");
		modified = getStringFromJsonObj("modified");
		deleted = getBooleanFromJsonObj("deleted");
		affect_cod_pick = getBooleanFromJsonObj("affect_cod_pick");
		affect_cod_deliver = getBooleanFromJsonObj("affect_cod_deliver");
		affect_cod_return = getBooleanFromJsonObj("affect_cod_return");
		parent_id = getStringFromJsonObj("parent_id");
		comment = getStringFromJsonObj("comment");
		// The match ignores case, so a type of "Comment" or "COMMENT" also starts selected.
		if (type.equalsIgnoreCase("comment")) {
			isSelected = true;
		}
		shop_id = getStringFromJsonObj("shop_id");
		session_id = getStringFromJsonObj("session_id");
		// When the key exists, id is overwritten with rate_details. For example,
		// {"id":"5","rate_details":"12"} gives id "12".
		if (isExistDataByKey("rate_details")) {
			rate_details = getStringFromJsonObj("rate_details");
			id = rate_details;
		}
		rate_id = getStringFromJsonObj("rate_id");
		notes = getStringFromJsonObj("notes");
	}

	/**
	 * Builds an entry without JSON. Every other field keeps its initializer.
	 */
	public Cause(String name, String id, String comment) {
		this.name = name;
		this.id = id;
		this.comment = comment;
	}

	/**
	 * Returning only the name means anything that converts a Cause to text shows its name.
	 */
	@Override
	public String toString() {
		return name;
	}

	/**
	 * Children appear through the list's own toString, which calls each child's toString and so
	 * shows only their names.
	 */
	public String toxString() {
		return "Cause{" +
				"id='" + id + '\'' +
				", name='" + name + '\'' +
				", type='" + type + '\'' +
				", rate='" + rate + '\'' +
				", created='" + created + '\'' +
				", modified='" + modified + '\'' +
				", deleted=" + deleted +
				", affect_cod_pick=" + affect_cod_pick +
				", affect_cod_deliver=" + affect_cod_deliver +
				", affect_cod_return=" + affect_cod_return +
				", parent_id='" + parent_id + '\'' +
				", isSelected=" + isSelected +
				", comment='" + comment + '\'' +
				", childCause=" + childCause +
				", isShow=" + isShow +
				'}';
	}
}
