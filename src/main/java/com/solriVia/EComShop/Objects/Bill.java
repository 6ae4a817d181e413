/*
 * Holds one bill read from a server JSON object: money amounts, counts, bank and transfer details,
 * status strings and the packages it covers. The JSON constructor hands the object to BaseObject,
 * then fills each field through that class's typed getters by its own key. The package list is
 * built last from the "packages" array. The no-arg constructor leaves every field at its
 * initializer, empty strings and zero amounts, with an empty package list.
 */
package com.solriVia.EComShop.Objects;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import com.bradenex.orderprocess.object.Package;

public class Bill extends BaseObject {
	public String code = "";
	public double audit_mon = 0;
	public double total_prepayment = 0;
	public int sale_off = 0;
	public double deliver_fee = 0;
	public double transfer_fee = 0;
	public double 	return_fee = 0;
	public double 		pick_mon = 0;
	public double 	cash_advance = 0;
	public int 		total_p = 0;
	public int 		delivered = 0;
	public int 		returned = 0;
	public String account = "";
	public String bank = "";
	public String audit_at = "";
	public String transfer_at = "";
	public String account_number = "";
	public long insurance_fee = 0;
	/**
	 * Only array entries that carry a non-null "Package" object end up here, one Package per
	 * entry, in array order.
	 */
	public ArrayList<Package> packages = new ArrayList<>();
	public double change_address_fee = 0;
	public String action = "";

	public String transferred_account = "";
	public String transferred_fullname             = "";
	public String transferred_bank_brand            = "";
	public String created = "";
	public String transferred_at = "";
	public double total_refund_money = 0;
	public double total_insurance_fee = 0;
	public double total_cashback = 0;
	public double store_fee = 0;
	public int total_pkg = 0;
	public String 	b_stat = "";
	public String 	cod_stat = "";
	public String 	cod_time = "";
	public String 	refund_time = "";
	public double refund = 0;
	public double quick_transfer_fee = 0;
	public double tip = 0;
	public double debt_money = 0;
	public String audit_cash_station = "";
	public String audit_cash_transfer = "";
	public String audit_cash_transfer_id = "";
	public String audit_cash_deadline = "";
	public double audit_cash_fee = 0;


	public boolean audit_cash = false;
	public boolean quick_transfer = false;


	public Bill() {

	}
	/**
	 * Each field is read on its own, so the order of these assignments carries no dependency. Only
	 * the package list needs the array branch at the end.
	 */
	public Bill(JSONObject json) {
		super(json);
		code = getStringFromJsonObj("code");
		audit_mon = getDoubleFromJsonObj("audit_mon");
		sale_off = getIntFromJsonObj("sale_off");
		deliver_fee = getDoubleFromJsonObj("deliver_fee");
		transfer_fee = getDoubleFromJsonObj("transfer_fee");
		return_fee = getDoubleFromJsonObj("return_fee");
		pick_mon = getDoubleFromJsonObj("pick_mon");
		cash_advance = getDoubleFromJsonObj("cash_advance");
		total_p = getIntFromJsonObj("total_p");
		delivered = getIntFromJsonObj("delivered");
		returned = getIntFromJsonObj("returned");
		account = getStringFromJsonObj("account");
		account_number = getStringFromJsonObj("account_number");
		bank = getStringFromJsonObj("bank");
		audit_at = getStringFromJsonObj("audit_at");
		transfer_at = getStringFromJsonObj("transfer_at");
		insurance_fee = getLongFromJsonObj("insurance_fee");
		change_address_fee = getDoubleFromJsonObj("change_address_fee");
		store_fee = getDoubleFromJsonObj("store_fee");
		total_prepayment = getDoubleFromJsonObj("total_prepayment");

		audit_cash_station = getStringFromJsonObj("audit_cash_station");
		audit_cash_transfer = getStringFromJsonObj("audit_cash_transfer");
		audit_cash_transfer_id = getStringFromJsonObj("audit_cash_transfer_id");
		audit_cash_deadline = getStringFromJsonObj("audit_cash_deadline");
		audit_cash = getBooleanFromJsonObj("audit_cash");
		quick_transfer = getBooleanFromJsonObj("quick_transfer");
		audit_cash_fee = getDoubleFromJsonObj("audit_cash_fee");

		action = getStringFromJsonObj("action");
		transferred_account = getStringFromJsonObj("transferred_account");
		transferred_fullname = getStringFromJsonObj("transferred_fullname");
		transferred_bank_brand = getStringFromJsonObj("transferred_bank_brand");

		created = getStringFromJsonObj("created");
		transferred_at = getStringFromJsonObj("transferred_at");
		total_refund_money = getDoubleFromJsonObj("total_refund_money");
		total_insurance_fee = getDoubleFromJsonObj("total_insurance_fee");
		total_cashback = getDoubleFromJsonObj("total_cashback");
		total_pkg = getIntFromJsonObj("total_pkg");
		refund = getDoubleFromJsonObj("refund");
		b_stat = getStringFromJsonObj("b_stat");
		cod_stat = getStringFromJsonObj("cod_stat");
		cod_time = getStringFromJsonObj("cod_time");
		refund_time = getStringFromJsonObj("refund_time");
		quick_transfer_fee = getDoubleFromJsonObj("quick_transfer_fee");
		tip = getDoubleFromJsonObj("tip");

		debt_money = getDoubleFromJsonObj("debt_money");
		// The array is parsed only when isExistDataByKey reports the key. Otherwise packages stays
		// empty.
		if (isExistDataByKey("packages")) {
			JSONArray arrPkg = getJsonArrayFromJsonObj("packages");
			// One try wraps the whole loop, so an exception stops parsing at that element.
			// Packages already added are kept. For example, in a three-element array whose second
			// element is not an object, only the first package survives.
			try {
				for (int i = 0; i < arrPkg.length(); i ++) {
					JSONObject objPkg = arrPkg.getJSONObject(i);
					// An entry is expected to wrap its package as {"Package": {...}}. Entries with
					// the key missing or null are skipped without stopping the loop.
					if (objPkg.has("Package") && !objPkg.isNull("Package")) {
						Package pkg = new Package(objPkg.getJSONObject("Package"));
						packages.add(pkg);
					}
				}
			}
			catch (Exception e) {
				// A parsing failure is only printed, and the constructor still returns a usable
				// Bill.
				e.printStackTrace();
			}
		}
	}
}
