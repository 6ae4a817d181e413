/*
 * Models a logged-in shop user parsed from a JSON object through the BaseObject helpers. It can
 * copy its account fields into a Shop through getShopInfo, and the same object can be refilled
 * from a work-schedule entry with setDataFromWorkSchedule. Several fields, including username,
 * password, fullname and the location ids, are never read by the JSON constructor.
 */
package gchat.ghtk.gservice.model;

import org.json.JSONObject;

public class User  extends BaseObject {

	public String username 			= "";
	public String password 			= "";
	public String id 				= "";
	public String fullName          = "";
	public String name 				= "";
	public String email 			= "";
	public String tel 				= "";
	public String code 				= "";
	public String first_address		= "";
	public String last_address      = "";
	public String station_id        = "";
	public String service_token	 	= "";

	public String token             = "";
	public String status 			= "";
	public String shop_token		= "";
	public boolean isShowDeduction 	= false;
	public boolean allowAPNs		= false;
	public String cod_register 		= "";
	public String against_bank_account 		= "";
	public String province_id               = "";
	public String district_id               = "";
	public String street_id               = "";
	public String ward_id               = "";
	public String fullname               = "";

	//Them truong marketplace shop
	public String mp_shop_id		= "";
	/**
	 * Read from "changed_pass"; getShopInfo treats 0 as "password still needs changing".
	 */
	public int changedPass  = 0;

	public String marketplace = "";

	public String default_work = "";

	public User() {}

	/**
	 * Reads only the listed keys; username, password, fullName, fullname, province_id,
	 * district_id, street_id, ward_id and default_work keep their "" defaults.
	 */
	public User(JSONObject jsonObject) {
		super(jsonObject);
		id              	= getStringFromJsonObj("id");
		name 			= getStringFromJsonObj("name");
		email			= getStringFromJsonObj("email");
		tel 			= getStringFromJsonObj("tel");
		mp_shop_id 		= getStringFromJsonObj("mp_shop_id");
		code 			= getStringFromJsonObj("code");
		first_address		= getStringFromJsonObj("first_address");
		last_address        = getStringFromJsonObj("last_address");
		station_id          = getStringFromJsonObj("station_id");
		service_token 		= getStringFromJsonObj("service_token");
		token 				= getStringFromJsonObj("token");
		status 				= getStringFromJsonObj("status");
		shop_token 			= getStringFromJsonObj("shop_token");
		isShowDeduction 	= getBooleanFromJsonObj("isShowDeduction");
		allowAPNs 			= getBooleanFromJsonObj("allowAPNs");
		cod_register		= getStringFromJsonObj("cod_register");
		against_bank_account		= getStringFromJsonObj("against_bank_account");
		changedPass			= getIntFromJsonObj("changed_pass");
		marketplace			= getStringFromJsonObj("marketplace");
	}

	/**
	 * True only when status is exactly "OK"; any other value, including "", gives false.
	 */
	public boolean isShopLogin(){
		if (status.equals("OK")){
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns a new Shop built from this user's fields, so later changes to this user do not
	 * affect the returned Shop.
	 */
	public Shop getShopInfo() {
		Shop shop = new Shop();
		shop.name = name;
		shop.code = code;
		shop.email = email;
		shop.tel = tel;
		shop.setShop_token(shop_token);
		// For example, changedPass 0 gives needChangePass true, and 1 gives false.
		shop.needChangePass = changedPass == 0;
		shop.marketplace = marketplace;
		shop.password = password;

		return shop;
	}

	/**
	 * Overwrites id, fullName, province_id, username, station_id and tel from the given object and
	 * returns this, so calls can be chained. id is read with getStringFromJsonObj and the rest
	 * with getStringFromJSON.
	 */
	public User setDataFromWorkSchedule(JSONObject object) {
		this.id = getStringFromJsonObj("id", object);
		this.fullName = getStringFromJSON("fullname", object);
		this.province_id = getStringFromJSON("province_id", object);
		this.username = getStringFromJSON("username", object);
		this.station_id = getStringFromJSON("station_id", object);
		this.tel = getStringFromJSON("tel", object);
		return this;
	}
}
