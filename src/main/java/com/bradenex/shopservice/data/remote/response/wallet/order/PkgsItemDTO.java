/*
 * Maps one package entry of a JSON response to Java fields. Gson writes each field by reflection
 * from the key in its @SerializedName annotation. The getters return the stored fields as they
 * are, and no setters exist, so only deserialization changes the values. A missing key leaves a
 * reference field null and a primitive field at 0 or false, so a 0 cannot show whether the key was
 * absent or a real zero. An Object field holds whatever Gson builds for the JSON token: a String,
 * a Double, a Boolean, a map, a list or null.
 */
package com.bradenex.shopservice.data.remote.response.wallet.order;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PkgsItemDTO {

	/**
	 * No declared shape, so a JSON number here arrives as a Double (42 reads back as 42.0) and a
	 * JSON string stays a String.
	 */
	@SerializedName("accept_transfer_at")
	private Object acceptTransferAt;

	@SerializedName("alias")
	private String alias;

	@SerializedName("approved_at")
	private String approvedAt;

	/**
	 * Primitive boolean: a missing or null bigsize key leaves false, the same as an explicit
	 * false.
	 */
	@SerializedName("bigsize")
	private boolean bigsize;

	@SerializedName("canceled_at")
	private Object canceledAt;

	@SerializedName("client_id")
	private String clientId;

	@SerializedName("client_id_display")
	private Object clientIdDisplay;

	/**
	 * Gson reads this int flag from a whole JSON number and also accepts a numeric string such as
	 * "1". A fractional value such as 1.5 makes the parse fail with a JsonSyntaxException.
	 */
	@SerializedName("client_is_cancel")
	private int clientIsCancel;

	@SerializedName("co_check_fee")
	private int coCheckFee;

	@SerializedName("co_check_no_products")
	private int coCheckNoProducts;

	@SerializedName("courier_status")
	private Object courierStatus;

	/**
	 * Kept as the raw text from the JSON, and nothing in this class parses it into a date type.
	 */
	@SerializedName("created")
	private String created;

	@SerializedName("created_username")
	private String createdUsername;

	@SerializedName("cur_station_id")
	private Object curStationId;

	@SerializedName("customer_code")
	private Object customerCode;

	@SerializedName("customer_corner_address")
	private String customerCornerAddress;

	@SerializedName("customer_corner_id")
	private String customerCornerId;

	@SerializedName("customer_district")
	private String customerDistrict;

	/**
	 * The province, district and ward ids are int, the hamlet and corner ids are String, and the
	 * street id is Object. Comparing or joining them therefore needs a conversion first.
	 */
	@SerializedName("customer_district_id")
	private int customerDistrictId;

	@SerializedName("customer_email")
	private Object customerEmail;

	@SerializedName("customer_first_address")
	private String customerFirstAddress;

	@SerializedName("customer_fullname")
	private String customerFullname;

	@SerializedName("customer_hamlet")
	private String customerHamlet;

	@SerializedName("customer_hamlet_id")
	private String customerHamletId;

	@SerializedName("customer_last_address")
	private String customerLastAddress;

	@SerializedName("customer_province")
	private String customerProvince;

	@SerializedName("customer_province_id")
	private int customerProvinceId;

	@SerializedName("customer_street")
	private Object customerStreet;

	@SerializedName("customer_street_id")
	private Object customerStreetId;

	@SerializedName("customer_tel")
	private String customerTel;

	@SerializedName("customer_tel_2")
	private Object customerTel2;

	@SerializedName("customer_ward")
	private String customerWard;

	@SerializedName("customer_ward_id")
	private int customerWardId;

	@SerializedName("delay_deliver_reason_code")
	private String delayDeliverReasonCode;

	@SerializedName("deliver_cart_alias")
	private String deliverCartAlias;

	@SerializedName("deliver_cart_id")
	private String deliverCartId;

	@SerializedName("deliver_message")
	private Object deliverMessage;

	@SerializedName("deliver_work_shift")
	private int deliverWorkShift;

	@SerializedName("desc")
	private Object desc;

	@SerializedName("dest_station_name")
	private String destStationName;

	@SerializedName("destination_type")
	private Object destinationType;

	/**
	 * Raw List<Object>: each element is whatever Gson built from its JSON item, such as a map for
	 * an object or a Double for a number. The list stays null when the key is absent.
	 */
	@SerializedName("details")
	private List<Object> details;

	@SerializedName("discount_amount")
	private int discountAmount;

	@SerializedName("distributed_delivering_at")
	private Object distributedDeliveringAt;

	@SerializedName("distributed_picking_at")
	private Object distributedPickingAt;

	@SerializedName("done_at")
	private Object doneAt;

	@SerializedName("down_fee_type")
	private Object downFeeType;

	@SerializedName("ext_fees")
	private List<Object> extFees;

	@SerializedName("extra_type")
	private String extraType;

	@SerializedName("fee_materials")
	private Object feeMaterials;

	/**
	 * A whole-number fee: a JSON value outside int's range, such as 3000000000, fails the whole
	 * parse with a JsonSyntaxException instead of wrapping around.
	 */
	@SerializedName("final_ship_fee")
	private int finalShipFee;

	@SerializedName("id")
	private String id;

	@SerializedName("ightk_reason")
	private String ightkReason;

	@SerializedName("ightk_reason_created")
	private String ightkReasonCreated;

	@SerializedName("insurance")
	private int insurance;

	@SerializedName("is_cancel")
	private int isCancel;

	@SerializedName("is_economy")
	private Object isEconomy;

	@SerializedName("is_express")
	private int isExpress;

	@SerializedName("is_f_package")
	private int isFPackage;

	/**
	 * Declared Object here, while PickOptionDTO maps the same key is_fragile to a String, so the
	 * two classes can hold different Java types for the same JSON value.
	 */
	@SerializedName("is_fragile")
	private Object isFragile;

	@SerializedName("is_freeship")
	private int isFreeship;

	@SerializedName("message")
	private String message;

	@SerializedName("modified")
	private String modified;

	@SerializedName("need_confirm")
	private int needConfirm;

	@SerializedName("order")
	private int order;

	@SerializedName("package_created")
	private String packageCreated;

	@SerializedName("package_status_id")
	private String packageStatusId;

	@SerializedName("package_status_id_text")
	private String packageStatusIdText;

	@SerializedName("phone_confirmed_at")
	private Object phoneConfirmedAt;

	/**
	 * Pick-side location ids are int, but pickHamletId is a String and pickStreet is text, so they
	 * follow different rules when a key is absent: 0 for the ints, null for the Strings.
	 */
	@SerializedName("pick_address_id")
	private int pickAddressId;

	@SerializedName("pick_district")
	private String pickDistrict;

	@SerializedName("pick_district_id")
	private int pickDistrictId;

	@SerializedName("pick_first_address")
	private String pickFirstAddress;

	@SerializedName("pick_fullname")
	private String pickFullname;

	@SerializedName("pick_hamlet")
	private String pickHamlet;

	@SerializedName("pick_hamlet_id")
	private String pickHamletId;

	@SerializedName("pick_last_address")
	private String pickLastAddress;

	@SerializedName("pick_message")
	private Object pickMessage;

	/**
	 * Stored as int, but getPickMoney returns it as double.
	 */
	@SerializedName("pick_money")
	private int pickMoney;

	@SerializedName("pick_province")
	private String pickProvince;

	@SerializedName("pick_province_id")
	private int pickProvinceId;

	@SerializedName("pick_street")
	private String pickStreet;

	@SerializedName("pick_street_id")
	private int pickStreetId;

	@SerializedName("pick_tel")
	private String pickTel;

	@SerializedName("pick_time_slot")
	private String pickTimeSlot;

	@SerializedName("pick_ward")
	private String pickWard;

	@SerializedName("pick_ward_id")
	private int pickWardId;

	@SerializedName("pick_work_shift")
	private int pickWorkShift;

	/**
	 * Typed Object, unlike order just above, which is an int, so pkg_order can hold any JSON
	 * shape, including a nested map.
	 */
	@SerializedName("pkg_order")
	private Object pkgOrder;

	@SerializedName("pre_paid_amount")
	private int prePaidAmount;

	@SerializedName("prepayment")
	private int prepayment;

	@SerializedName("property")
	private String property;

	@SerializedName("re_deliver_issue")
	private String reDeliverIssue;

	@SerializedName("re_delivery_fee")
	private int reDeliveryFee;

	@SerializedName("red_bill_code")
	private Object redBillCode;

	@SerializedName("return_fee")
	private int returnFee;

	@SerializedName("return_part_package")
	private int returnPartPackage;

	@SerializedName("return_status")
	private Object returnStatus;

	@SerializedName("returned_at")
	private Object returnedAt;

	@SerializedName("rt_delay")
	private int rtDelay;

	/**
	 * One of the two double fields, so ship_money keeps a fractional amount such as 12500.5, which
	 * the int amount fields around it would reject.
	 */
	@SerializedName("ship_money")
	private double shipMoney;

	@SerializedName("shop_code")
	private String shopCode;

	@SerializedName("shop_id")
	private String shopId;

	/**
	 * Declared int here, whereas PickOptionDTO maps station_id to Object. The same key therefore
	 * needs a whole number in this class but takes any token in the other.
	 */
	@SerializedName("station_id")
	private int stationId;

	@SerializedName("store_fee")
	private int storeFee;

	@SerializedName("sub_title_pre_pay_ment")
	private String subTitlePrePayMent;

	@SerializedName("sum_fee_materials")
	private int sumFeeMaterials;

	@SerializedName("sun_deliver")
	private int sunDeliver;

	@SerializedName("sun_pick")
	private int sunPick;

	/**
	 * Another raw list, filled like details, so each element's runtime type depends on the JSON
	 * item.
	 */
	@SerializedName("tags")
	private List<Object> tags;

	@SerializedName("tip_cod")
	private int tipCod;

	@SerializedName("title_pre_pay_ment")
	private String titlePrePayMent;

	@SerializedName("tmp_delivering_status")
	private int tmpDeliveringStatus;

	@SerializedName("tmp_picking_status")
	private int tmpPickingStatus;

	@SerializedName("took_at")
	private Object tookAt;

	@SerializedName("transfer_return_status")
	private int transferReturnStatus;

	@SerializedName("transfer_station_id")
	private int transferStationId;

	@SerializedName("transfer_status")
	private int transferStatus;

	@SerializedName("transferred_at")
	private Object transferredAt;

	@SerializedName("transport")
	private String transport;

	@SerializedName("used_coupon")
	private int usedCoupon;

	@SerializedName("value")
	private int value;

	/**
	 * A double, so a weight of 0.5 is kept as it is, and an absent key reads as 0.0.
	 */
	@SerializedName("weight")
	private double weight;

	public String getDestStationName() {
		return destStationName;
	}

	public String getSubTitlePrePayMent() {
		return subTitlePrePayMent;
	}

	public String getTitlePrePayMent() {
		return titlePrePayMent;
	}

	/**
	 * prepayment and pre_paid_amount are separate keys held in separate int fields, and each one
	 * defaults to 0 on its own when absent.
	 */
	public int getPrepayment() {
		return prepayment;
	}

	public int getPrePaidAmount() {
		return prePaidAmount;
	}

	public boolean isBigsize() {
		return bigsize;
	}

	public int getIsFPackage() {
		return isFPackage;
	}

	public int getRtDelay() {
		return rtDelay;
	}

	public String getIghtkReasonCreated() {
		return ightkReasonCreated;
	}

	public String getAlias() {
		return alias;
	}

	public String getShopId() {
		return shopId;
	}

	public String getDeliverCartId() {
		return deliverCartId;
	}

	public String getDeliverCartAlias() {
		return deliverCartAlias;
	}

	public int getStationId() {
		return stationId;
	}

	public int getStoreFee() {
		return storeFee;
	}

	/**
	 * Returns Object, so a caller must check the runtime type before use, since a JSON string,
	 * number or object here yields a String, Double or map.
	 */
	public Object getPickMessage() {
		return pickMessage;
	}

	public Object getTookAt() {
		return tookAt;
	}

	public Object getReturnStatus() {
		return returnStatus;
	}

	public Object getClientIdDisplay() {
		return clientIdDisplay;
	}

	public String getCustomerFullname() {
		return customerFullname;
	}

	public int getTipCod() {
		return tipCod;
	}

	public Object getDeliverMessage() {
		return deliverMessage;
	}

	public String getPickFirstAddress() {
		return pickFirstAddress;
	}

	public String getCustomerDistrict() {
		return customerDistrict;
	}

	public String getCustomerWard() {
		return customerWard;
	}

	public String getMessage() {
		return message;
	}

	public int getFinalShipFee() {
		return finalShipFee;
	}

	public String getShopCode() {
		return shopCode;
	}

	/**
	 * Widens the int field to double, and the result is exact because every int fits in a double:
	 * 35000 comes back as 35000.0.
	 */
	public double getPickMoney() {
		return pickMoney;
	}

	public String getCustomerCornerId() {
		return customerCornerId;
	}

	public int getCustomerDistrictId() {
		return customerDistrictId;
	}

	public Object getFeeMaterials() {
		return feeMaterials;
	}

	public String getExtraType() {
		return extraType;
	}

	public int getSumFeeMaterials() {
		return sumFeeMaterials;
	}

	/**
	 * Returns the double as parsed, with no rounding, so 12500.5 stays 12500.5.
	 */
	public double getShipMoney() {
		return shipMoney;
	}

	public String getDelayDeliverReasonCode() {
		return delayDeliverReasonCode;
	}

	public String getReDeliverIssue() {
		return reDeliverIssue;
	}

	public int getIsExpress() {
		return isExpress;
	}

	public int getPickProvinceId() {
		return pickProvinceId;
	}

	public String getPickTel() {
		return pickTel;
	}

	public String getProperty() {
		return property;
	}

	public String getId() {
		return id;
	}

	public String getPickDistrict() {
		return pickDistrict;
	}

	public int getTmpDeliveringStatus() {
		return tmpDeliveringStatus;
	}

	public Object getDesc() {
		return desc;
	}

	/**
	 * Returns 0.0 both for an absent weight key and for a real weight of zero.
	 */
	public double getWeight() {
		return weight;
	}

	public String getCustomerHamletId() {
		return customerHamletId;
	}

	public Object getCustomerEmail() {
		return customerEmail;
	}

	public String getCustomerLastAddress() {
		return customerLastAddress;
	}

	public int getTransferStationId() {
		return transferStationId;
	}

	public String getCustomerHamlet() {
		return customerHamlet;
	}

	public String getCustomerFirstAddress() {
		return customerFirstAddress;
	}

	public int getCustomerProvinceId() {
		return customerProvinceId;
	}

	public String getCustomerCornerAddress() {
		return customerCornerAddress;
	}

	public Object getDistributedPickingAt() {
		return distributedPickingAt;
	}

	public String getPickFullname() {
		return pickFullname;
	}

	public String getPickHamletId() {
		return pickHamletId;
	}

	public String getCreatedUsername() {
		return createdUsername;
	}

	public Object getCustomerCode() {
		return customerCode;
	}

	/**
	 * Object-typed flag: a JSON true, 1 or "1" arrives as a Boolean, a Double or a String, so an
	 * equality test against a single type can miss.
	 */
	public Object getIsEconomy() {
		return isEconomy;
	}

	public String getPickLastAddress() {
		return pickLastAddress;
	}

	public Object getCustomerTel2() {
		return customerTel2;
	}

	public String getPickStreet() {
		return pickStreet;
	}

	public String getPackageStatusIdText() {
		return packageStatusIdText;
	}

	public String getPickProvince() {
		return pickProvince;
	}

	public String getPackageCreated() {
		return packageCreated;
	}

	public String getTransport() {
		return transport;
	}

	public Object getRedBillCode() {
		return redBillCode;
	}

	public Object getReturnedAt() {
		return returnedAt;
	}

	public int getReturnPartPackage() {
		return returnPartPackage;
	}

	public int getPickAddressId() {
		return pickAddressId;
	}

	public Object getTransferredAt() {
		return transferredAt;
	}

	/**
	 * The status id is a String and its label comes from a separate key, package_status_id_text.
	 * The two are filled independently, so either one can be null without the other.
	 */
	public String getPackageStatusId() {
		return packageStatusId;
	}

	public int getCustomerWardId() {
		return customerWardId;
	}

	public int getPickWardId() {
		return pickWardId;
	}

	public int getSunDeliver() {
		return sunDeliver;
	}

	public int getIsCancel() {
		return isCancel;
	}

	/**
	 * Returns the stored list itself, not a copy, so a caller that changes it changes this
	 * object's details.
	 */
	public List<Object> getDetails() {
		return details;
	}

	public int getIsFreeship() {
		return isFreeship;
	}

	public int getUsedCoupon() {
		return usedCoupon;
	}

	public int getInsurance() {
		return insurance;
	}

	/**
	 * Null when accept_transfer_at is absent or JSON null, and otherwise whatever type Gson built
	 * for that token.
	 */
	public Object getAcceptTransferAt() {
		return acceptTransferAt;
	}

	public Object getCustomerStreetId() {
		return customerStreetId;
	}

	public int getClientIsCancel() {
		return clientIsCancel;
	}

	public int getCoCheckFee() {
		return coCheckFee;
	}

	public int getValue() {
		return value;
	}

	public String getIghtkReason() {
		return ightkReason;
	}

	public String getPickTimeSlot() {
		return pickTimeSlot;
	}

	public int getOrder() {
		return order;
	}

	public int getTransferReturnStatus() {
		return transferReturnStatus;
	}

	public int getCoCheckNoProducts() {
		return coCheckNoProducts;
	}

	/**
	 * Like getDetails, returns the tags list itself, which is null when the key was absent.
	 */
	public List<Object> getTags() {
		return tags;
	}

	public int getTransferStatus() {
		return transferStatus;
	}

	/**
	 * Unlike PickOptionDTO's getIsFragile, which returns a String, this returns Object, so callers
	 * of the two cannot share one type check.
	 */
	public Object getIsFragile() {
		return isFragile;
	}

	public int getReturnFee() {
		return returnFee;
	}

	public Object getCanceledAt() {
		return canceledAt;
	}

	public int getReDeliveryFee() {
		return reDeliveryFee;
	}

	public String getClientId() {
		return clientId;
	}

	public String getCreated() {
		return created;
	}

	/**
	 * Object-typed station id, while getStationId returns an int. A number here comes back as a
	 * Double, so 7 arrives as 7.0 rather than 7.
	 */
	public Object getCurStationId() {
		return curStationId;
	}

	public int getPickStreetId() {
		return pickStreetId;
	}

	public Object getDownFeeType() {
		return downFeeType;
	}

	public int getPickWorkShift() {
		return pickWorkShift;
	}

	public Object getPkgOrder() {
		return pkgOrder;
	}

	public Object getCustomerStreet() {
		return customerStreet;
	}

	public Object getDestinationType() {
		return destinationType;
	}

	/**
	 * Returns the ext_fees list itself, so a caller must check for null before iterating when the
	 * key was absent.
	 */
	public List<Object> getExtFees() {
		return extFees;
	}

	public String getCustomerProvince() {
		return customerProvince;
	}

	public int getDeliverWorkShift() {
		return deliverWorkShift;
	}

	/**
	 * Raw text of approved_at, and null when the key is absent, unlike the int getters, which fall
	 * back to 0.
	 */
	public String getApprovedAt() {
		return approvedAt;
	}

	public Object getCourierStatus() {
		return courierStatus;
	}

	/**
	 * Returns Object rather than String, so a JSON string here needs a cast or toString before
	 * use.
	 */
	public Object getDoneAt() {
		return doneAt;
	}

	public int getDiscountAmount() {
		return discountAmount;
	}

	public String getPickWard() {
		return pickWard;
	}

	public Object getPhoneConfirmedAt() {
		return phoneConfirmedAt;
	}

	public int getNeedConfirm() {
		return needConfirm;
	}

	public int getPickDistrictId() {
		return pickDistrictId;
	}

	/**
	 * customer_tel is a String, while customer_tel_2 is Object. The second number may therefore
	 * arrive as a Double if the JSON sends it unquoted.
	 */
	public String getCustomerTel() {
		return customerTel;
	}

	public String getModified() {
		return modified;
	}

	public int getSunPick() {
		return sunPick;
	}

	public String getPickHamlet() {
		return pickHamlet;
	}

	public int getTmpPickingStatus() {
		return tmpPickingStatus;
	}

	/**
	 * Object-typed like the other distributed timestamp, and null when the JSON sends null or
	 * omits the key.
	 */
	public Object getDistributedDeliveringAt() {
		return distributedDeliveringAt;
	}
}
