/*
 * Flat, string-only view of an order: shop, customer and pickup address parts, money, status flags
 * and work shifts. The JSON constructor passes obj to BaseObject and then reads each field through
 * getStringFromJsonObj with a key equal to the field's name, so numeric and flag values stay
 * strings. Fields outside that list (shopPickAddress, shopReturnAddress, fb_use_return_address,
 * the delivery, pick and return shifts and dates, note, hasRedFlag and coupons) are not read there
 * and keep their defaults. Two helpers build a masked customer address and phone number for
 * display.
 */
package gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS.model;

import com.bradenex.orderprocess.object.Coupon;

import gchat.ghtk.gservice.model.BaseObject;

import java.util.ArrayList;

import org.json.JSONObject;

public class SimpleOrder extends BaseObject {

	/**
	 * All fields default to "", which is what the no-argument constructor leaves.
	 */
	public String order = "",
			alias = "",
			shop_id = "",
			shop_name = "",
			id = "",
			shop_code = "",
			client_id = "",
			client_package_no = "",
			client_is_cancel = "",
			oa = "",
			package_status_id = "",
			is_express = "",
			is_freeship = "",
			is_cancel = "",
			is_exported = "",
			is_refunded = "",
			is_evicted = "",
			is_distributed = "",
			customer_fullname = "",
			customer_province_id = "",
			customer_province = "",
			customer_district_id = "",
			customer_district = "",
			customer_ward_id = "",
			customer_ward = "",
			customer_street_id = "",
			customer_street = "",
			customer_first_address = "",
			customer_last_address = "",
			customer_tel = "",
			pick_fullname = "",
			pick_province_id = "",
			pick_province = "",
			pick_district_id = "",
			pick_district = "",
			pick_ward_id = "",
			pick_ward = "",
			pick_street_id = "",
			pick_street = "",
			pick_first_address = "",
			pick_last_address = "",
			pick_tel = "",
			ship_money = "",
			pick_money = "",
			is_pick_money = "",
			pick_cart_id = "",
			pick_work_shift = "",
			deliver_cart_id = "",
			deliver_cod_id = "",
			deliver_work_shift = "",
			rt_delay = "",
			created_username = "",
			value = "",
			insurance = "",
			transport = "",
			weight = "",
			pick_cart_alias = "";
	public String shopPickAddress="";
	public String shopReturnAddress = "";
	public int fb_use_return_address = 0;
	public String date_to_delay_deliver = "";

	public String delivery_date = "";
	public String delivery_shift = "";
	public String pick_shift = "";
	public String pick_date = "";
	public String return_shift = "";
	public String return_date = "";
	public String note = "";

	public boolean hasRedFlag = false;

	/**
	 * Starts empty; the JSON constructor does not fill it.
	 */
	public ArrayList<Coupon> coupons = new ArrayList<Coupon>();

	public SimpleOrder() {
		super();
	}

	public SimpleOrder(JSONObject obj) {
		// Only keys are passed to getStringFromJsonObj; obj reaches those reads solely through
		// this super(obj) call.
		super(obj);
		this.order = getStringFromJsonObj("order");
		this.alias = getStringFromJsonObj("alias");
		this.shop_id = getStringFromJsonObj("shop_id");
		this.shop_name = getStringFromJsonObj("shop_name");
		this.id = getStringFromJsonObj("id");
		this.shop_code = getStringFromJsonObj("shop_code");
		this.client_id = getStringFromJsonObj("client_id");
		this.client_package_no = getStringFromJsonObj("client_package_no");
		this.client_is_cancel = getStringFromJsonObj("client_is_cancel");
		this.oa = getStringFromJsonObj("oa");
		this.package_status_id = getStringFromJsonObj("package_status_id");
		this.is_express = getStringFromJsonObj("is_express");
		this.is_freeship = getStringFromJsonObj("is_freeship");
		this.is_cancel = getStringFromJsonObj("is_cancel");
		this.is_exported = getStringFromJsonObj("is_exported");
		this.is_refunded = getStringFromJsonObj("is_refunded");
		this.is_evicted = getStringFromJsonObj("is_evicted");
		this.is_distributed = getStringFromJsonObj("is_distributed");
		this.customer_fullname = getStringFromJsonObj("customer_fullname");
		this.customer_province_id = getStringFromJsonObj("customer_province_id");
		this.customer_province = getStringFromJsonObj("customer_province");
		this.customer_district_id = getStringFromJsonObj("customer_district_id");
		this.customer_district = getStringFromJsonObj("customer_district");
		this.customer_ward_id = getStringFromJsonObj("customer_ward_id");
		this.customer_ward = getStringFromJsonObj("customer_ward");
		this.customer_street_id = getStringFromJsonObj("customer_street_id");
		this.customer_street = getStringFromJsonObj("customer_street");
		this.customer_first_address = getStringFromJsonObj("customer_first_address");
		this.customer_last_address = getStringFromJsonObj("customer_last_address");
		this.customer_tel = getStringFromJsonObj("customer_tel");
		this.pick_fullname = getStringFromJsonObj("pick_fullname");
		this.pick_province_id = getStringFromJsonObj("pick_province_id");
		this.pick_province = getStringFromJsonObj("pick_province");
		this.pick_district_id = getStringFromJsonObj("pick_district_id");
		this.pick_district = getStringFromJsonObj("pick_district");
		this.pick_ward_id = getStringFromJsonObj("pick_ward_id");
		this.pick_ward = getStringFromJsonObj("pick_ward");
		this.pick_street_id = getStringFromJsonObj("pick_street_id");
		this.pick_street = getStringFromJsonObj("pick_street");
		this.pick_first_address = getStringFromJsonObj("pick_first_address");
		this.pick_last_address = getStringFromJsonObj("pick_last_address");
		this.pick_tel = getStringFromJsonObj("pick_tel");
		this.ship_money = getStringFromJsonObj("ship_money");
		this.pick_money = getStringFromJsonObj("pick_money");
		this.is_pick_money = getStringFromJsonObj("is_pick_money");
		this.pick_cart_id = getStringFromJsonObj("pick_cart_id");
		this.pick_work_shift = getStringFromJsonObj("pick_work_shift");
		this.deliver_cart_id = getStringFromJsonObj("deliver_cart_id");
		this.deliver_cod_id = getStringFromJsonObj("deliver_cod_id");
		this.deliver_work_shift = getStringFromJsonObj("deliver_work_shift");
		this.rt_delay = getStringFromJsonObj("rt_delay");
		this.created_username = getStringFromJsonObj("created_username");
		this.value = getStringFromJsonObj("value");
		this.insurance = getStringFromJsonObj("insurance");
		this.transport = getStringFromJsonObj("transport");
		this.weight = getStringFromJsonObj("weight");
		this.pick_cart_alias = getStringFromJsonObj("pick_cart_alias");
		this.date_to_delay_deliver = getStringFromJsonObj("date_to_delay_deliver");
	}

	/**
	 * Ẩn địa chỉ khách hàng
	 */
	public String getSecurityCustomerAddress() {
		// Keeps only customer_last_address behind a fixed "***," prefix and drops the first
		// address, street and ward; for example, "Q1" gives "***,Q1".
		return "***," + customer_last_address;
	}

	/**
	 * Chuẩn hóa đầu số (bỏ "+", đổi 84 thành 0) rồi ẩn một phần số điện thoại
	 */
	public String getSecurityCustomerTelV2() {
		// For example, "+84912345678" loses the "+", becomes "0912345678" through the 84 rule, and
		// is masked to "091***5678".
		String securityCustomerTel = customer_tel;
		// Numbers of two characters or fewer skip normalization, including the removal of "+"; a
		// number that starts with neither 84 nor 0 gets a leading 0, so "912345678" becomes
		// "0912345678".
		if (securityCustomerTel != null && securityCustomerTel.length() > 2) {
			if (securityCustomerTel.contains("+"))
				securityCustomerTel = securityCustomerTel.replace("+", "");
			if (securityCustomerTel.substring(0, 2).equals("84")) {
				securityCustomerTel = "0"
						+ securityCustomerTel.substring(2, securityCustomerTel.length());
			} else if (!securityCustomerTel.substring(0, 1).equals("0")) {
				securityCustomerTel = "0" + securityCustomerTel;
			}
		}
		// Numbers shorter than 10 characters are returned unmasked. Otherwise the three characters
		// that end four places from the end are replaced by "***", which keeps the last four
		// digits.
		if (securityCustomerTel.length() >= 10) {
			int beginIndex = securityCustomerTel.length() - 7;
			int endIndex = securityCustomerTel.length() - 4;
			securityCustomerTel = securityCustomerTel.substring(0, beginIndex) + "***"
					+ securityCustomerTel.substring(endIndex, securityCustomerTel.length());
		}
		return securityCustomerTel;
	}

	@Override
	public String toString() {
		// Prints the order code only.
		return order;
	}

}
