/*
 * Holds one snapshot of warehouse dashboard counters, all plain ints, which can be filled in two
 * ways: Gson maps the JSON keys named in the @SerializedName annotations onto the fields, or the
 * JSONObject constructor reads the same keys one by one through JsonGetDataResult.getIntFromJSON.
 * A second set of "Difference" counters has no JSON key and is never read by the constructor, so
 * callers fill it through its setters. Every setter returns the same instance, so a caller can
 * fill several counters in one chained expression before handing the object on.
 */
package com.bradenex.product.model;

import com.bradenex.utils.JsonGetDataResult;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

/**
 * Thirty-three fields carry a JSON key, and twenty-three more, the Difference fields, carry none.
 * Of the keyed counters, shopOrder, total, the two order counts, the four refund counts,
 * totalPackageShipping and totalInventory have no Difference partner.
 */
public class IndexDashBoardWarehouse {

	/**
	 * Each annotation value here must match the key string passed to getIntFromJSON in the
	 * JSONObject constructor. If the two are renamed separately, Gson and the constructor will
	 * fill this field from different keys.
	 */
	@SerializedName("shopOrder")
	private int mShopOrder;

	@SerializedName("total")
	private int mTotal;

	@SerializedName("totalIn")
	private int mTotalIn;

	@SerializedName("totalOut")
	private int mTotalOut;

	@SerializedName("totalAvai")
	private int mTotalAvai;

	@SerializedName("totalFreeze")
	private int mTotalFreeze;

	@SerializedName("totalTrans")
	private int mTotalTrans;

	/**
	 * The product counters mirror the total counters above, and each of them has its own
	 * Difference field further down.
	 */
	@SerializedName("productInput")
	private int mProductInput;

	@SerializedName("productOutput")
	private int mProductOutput;

	@SerializedName("productTotal")
	private int mProductTotal;

	@SerializedName("productAvai")
	private int mProductAvai;

	@SerializedName("productFreeze")
	private int mProductFreeze;

	@SerializedName("productTrans")
	private int mProductTrans;

	@SerializedName("totalLackOfSale")
	private int mTotalLackOfSale;

	@SerializedName("productLackOfSale")
	private int mProductLackOfSale;

	/**
	 * The key and the field keep the letters "GHTK" exactly as written, so any rename has to match
	 * the server key character for character.
	 */
	@SerializedName("totalSentToGHTK")
	private int mTotalSentToGHTK;

	@SerializedName("productSentToGHTK")
	private int mProductSentToGHTK;

	@SerializedName("totalShipping")
	private int mTotalShipping;

	@SerializedName("productShipping")
	private int mProductShipping;

	@SerializedName("totalSuccess")
	private int mTotalSuccess;

	@SerializedName("productSuccess")
	private int mProductSuccess;

	@SerializedName("totalStorageReturn")
	private int mTotalStorageReturn;

	@SerializedName("productStorageReturn")
	private int mProductStorageReturn;

	@SerializedName("totalReturned")
	private int mTotalReturned;

	@SerializedName("productReturned")
	private int mProductReturned;

	/**
	 * The JSON key is "totalPackageOrder", but the field and its accessors use the name
	 * TotalPackageToOrder, so a search by key finds the annotation and the constructor line but
	 * not the getter.
	 */
	@SerializedName("totalPackageOrder")
	private int mTotalPackageToOrder;

	/**
	 * Likewise the key is "totalOrder" while the field and its accessors are named TotalToOrder.
	 */
	@SerializedName("totalOrder")
	private int mTotalToOrder;

	@SerializedName("totalPackagePartialRefund")
	private int mTotalPackagePartialRefund;

	@SerializedName("totalPartialRefund")
	private int mTotalPartialRefund;

	@SerializedName("totalPackageRefund")
	private int mTotalPackageRefund;

	@SerializedName("totalRefund")
	private int mTotalRefund;

	@SerializedName("totalPackageShipping")
	private int mTotalPackageShipping;

	/**
	 * This is the last field with a JSON key; none of the fields that follow is read by the
	 * JSONObject constructor.
	 */
	@SerializedName("totalInventory")
	private int mTotalInventory;

	/**
	 * The Difference fields carry no annotation and are not transient, so Gson still serializes
	 * and deserializes them, using the raw field name, such as "mTotalInDifference", as the key.
	 * After the JSONObject constructor they stay 0 until a setter is called.
	 */
	private int mTotalInDifference;

	private int mTotalOutDifference;

	private int mTotalAvaiDifference;

	private int mTotalFreezeDifference;

	private int mTotalTransDifference;

	private int mTotalProductInputDifference;

	/**
	 * "Outnput" is spelled this way in the field and in both accessors, and Gson uses that
	 * spelling as the key, so renaming the field changes the serialized form.
	 */
	private int mTotalProductOutnputDifference;

	private int mTotalProductTotalDifference;

	private int mTotalProductTransDifference;

	private int mTotalProductAvaiDifference;

	/**
	 * This field and some of the ones below drop the "Total" prefix that most Difference fields
	 * carry, for example mProductLackOfSaleDifference beside mTotalProductFreezeDifference. The
	 * accessors follow each field's own name.
	 */
	private int mProductLackOfSaleDifference;

	private int mTotalProductFreezeDifference;

	private int mTotalLackOfSaleDifference;

	private int mTotalSentToGHTKDifference;

	private int mProductSentToGHTKDifference;

	private int mProductShippingDifference;

	private int mTotalShippingDifference;

	private int mTotalReturnedDifference;

	private int mTotalSuccessDifference;

	private int mProductReturnedDifference;

	private int mProductSuccessDifference;

	private int mTotalStorageReturnDifference;

	private int mProductStorageReturnDifference;

	/**
	 * This no-argument constructor leaves every counter at 0, and Gson can use it as the starting
	 * object before it writes in the keyed values.
	 */
	public IndexDashBoardWarehouse() {
	}

	/**
	 * The constructor assigns all thirty-three keyed fields, each from the key in its own
	 * annotation, and leaves every Difference field at 0. What a missing key or a null json
	 * produces depends entirely on JsonGetDataResult.getIntFromJSON.
	 */
	public IndexDashBoardWarehouse(JSONObject json) {
		mShopOrder = JsonGetDataResult.getIntFromJSON("shopOrder", json);
		mTotal = JsonGetDataResult.getIntFromJSON("total", json);
		mTotalIn = JsonGetDataResult.getIntFromJSON("totalIn", json);
		mTotalOut = JsonGetDataResult.getIntFromJSON("totalOut", json);
		mTotalAvai = JsonGetDataResult.getIntFromJSON("totalAvai", json);
		mTotalFreeze = JsonGetDataResult.getIntFromJSON("totalFreeze", json);
		mTotalTrans = JsonGetDataResult.getIntFromJSON("totalTrans", json);

		// This block copies the product counters, reading the same keys the annotations on those
		// fields name.
		mProductInput = JsonGetDataResult.getIntFromJSON("productInput", json);
		mProductOutput = JsonGetDataResult.getIntFromJSON("productOutput", json);
		mProductTotal = JsonGetDataResult.getIntFromJSON("productTotal", json);
		mProductAvai = JsonGetDataResult.getIntFromJSON("productAvai", json);
		mProductFreeze = JsonGetDataResult.getIntFromJSON("productFreeze", json);
		mProductTrans = JsonGetDataResult.getIntFromJSON("productTrans", json);

		// From here on, the counters come in total/product pairs, and each pair is read one after
		// the other.
		mTotalLackOfSale = JsonGetDataResult.getIntFromJSON("totalLackOfSale", json);
		mProductLackOfSale = JsonGetDataResult.getIntFromJSON("productLackOfSale", json);

		mTotalSentToGHTK = JsonGetDataResult.getIntFromJSON("totalSentToGHTK", json);
		mProductSentToGHTK = JsonGetDataResult.getIntFromJSON("productSentToGHTK", json);

		mTotalShipping = JsonGetDataResult.getIntFromJSON("totalShipping", json);
		mProductShipping = JsonGetDataResult.getIntFromJSON("productShipping", json);

		mTotalSuccess = JsonGetDataResult.getIntFromJSON("totalSuccess", json);
		mProductSuccess = JsonGetDataResult.getIntFromJSON("productSuccess", json);

		mTotalStorageReturn = JsonGetDataResult.getIntFromJSON("totalStorageReturn", json);
		mProductStorageReturn = JsonGetDataResult.getIntFromJSON("productStorageReturn", json);

		mTotalReturned = JsonGetDataResult.getIntFromJSON("totalReturned", json);
		mProductReturned = JsonGetDataResult.getIntFromJSON("productReturned", json);

		// These two keys differ from their field names, with "totalPackageOrder" going to
		// mTotalPackageToOrder and "totalOrder" to mTotalToOrder. The order counts and all the
		// fields below them have no Difference counterpart.
		mTotalPackageToOrder = JsonGetDataResult.getIntFromJSON("totalPackageOrder", json);
		mTotalToOrder = JsonGetDataResult.getIntFromJSON("totalOrder", json);

		mTotalPackagePartialRefund = JsonGetDataResult.getIntFromJSON("totalPackagePartialRefund", json);
		mTotalPartialRefund = JsonGetDataResult.getIntFromJSON("totalPartialRefund", json);

		mTotalPackageRefund = JsonGetDataResult.getIntFromJSON("totalPackageRefund", json);
		mTotalRefund = JsonGetDataResult.getIntFromJSON("totalRefund", json);

		mTotalPackageShipping = JsonGetDataResult.getIntFromJSON("totalPackageShipping", json);
		mTotalInventory = JsonGetDataResult.getIntFromJSON("totalInventory", json);
	}

	/**
	 * Each getter returns its stored value unchanged, and each setter stores its argument and
	 * returns this. For example, new
	 * IndexDashBoardWarehouse().setTotalIn(12).setTotalInDifference(3) gives one object whose
	 * getTotalIn() is 12 and whose getTotalInDifference() is 3.
	 */
	public int getShopOrder() {
		return mShopOrder;
	}

	public IndexDashBoardWarehouse setShopOrder(int shopOrder) {
		this.mShopOrder = shopOrder;
		return this;
	}

	public int getTotal() {
		return mTotal;
	}

	public IndexDashBoardWarehouse setTotal(int total) {
		this.mTotal = total;
		return this;
	}

	public int getTotalIn() {
		return mTotalIn;
	}

	public IndexDashBoardWarehouse setTotalIn(int totalIn) {
		this.mTotalIn = totalIn;
		return this;
	}

	/**
	 * For an object built from a JSONObject this returns 0 until setTotalInDifference is called,
	 * because no JSON key feeds it.
	 */
	public int getTotalInDifference() {
		return mTotalInDifference;
	}

	public IndexDashBoardWarehouse setTotalInDifference(int totalInDifference) {
		this.mTotalInDifference = totalInDifference;
		return this;
	}

	public int getTotalOut() {
		return mTotalOut;
	}

	public IndexDashBoardWarehouse setTotalOut(int totalOut) {
		this.mTotalOut = totalOut;
		return this;
	}

	public int getTotalOutDifference() {
		return mTotalOutDifference;
	}

	public IndexDashBoardWarehouse setTotalOutDifference(int totalOutDifference) {
		this.mTotalOutDifference = totalOutDifference;
		return this;
	}

	public int getTotalAvai() {
		return mTotalAvai;
	}

	public IndexDashBoardWarehouse setTotalAvai(int totalAvai) {
		this.mTotalAvai = totalAvai;
		return this;
	}

	public int getTotalAvaiDifference() {
		return mTotalAvaiDifference;
	}

	public IndexDashBoardWarehouse setTotalAvaiDifference(int totalAvaiDifference) {
		this.mTotalAvaiDifference = totalAvaiDifference;
		return this;
	}

	public int getTotalFreeze() {
		return mTotalFreeze;
	}

	public IndexDashBoardWarehouse setTotalFreeze(int totalFreeze) {
		this.mTotalFreeze = totalFreeze;
		return this;
	}

	public int getTotalFreezeDifference() {
		return mTotalFreezeDifference;
	}

	public IndexDashBoardWarehouse setTotalFreezeDifference(int totalFreezeDifference) {
		this.mTotalFreezeDifference = totalFreezeDifference;
		return this;
	}

	public int getTotalTrans() {
		return mTotalTrans;
	}

	public IndexDashBoardWarehouse setTotalTrans(int totalTrans) {
		this.mTotalTrans = totalTrans;
		return this;
	}

	public int getTotalTransDifference() {
		return mTotalTransDifference;
	}

	public IndexDashBoardWarehouse setTotalTransDifference(int totalTransDifference) {
		this.mTotalTransDifference = totalTransDifference;
		return this;
	}

	public int getProductInput() {
		return mProductInput;
	}

	public IndexDashBoardWarehouse setProductInput(int productInput) {
		this.mProductInput = productInput;
		return this;
	}

	/**
	 * This getter returns the Difference partner of productInput, even though its name also
	 * carries the "Total" prefix.
	 */
	public int getTotalProductInputDifference() {
		return mTotalProductInputDifference;
	}

	public IndexDashBoardWarehouse setTotalProductInputDifference(int totalProductInputDifference) {
		this.mTotalProductInputDifference = totalProductInputDifference;
		return this;
	}

	public int getProductOutput() {
		return mProductOutput;
	}

	public IndexDashBoardWarehouse setProductOutput(int productOutput) {
		this.mProductOutput = productOutput;
		return this;
	}

	/**
	 * This accessor pair keeps the "Outnput" spelling of its field, so callers have to use exactly
	 * these method names.
	 */
	public int getTotalProductOutnputDifference() {
		return mTotalProductOutnputDifference;
	}

	public IndexDashBoardWarehouse setTotalProductOutnputDifference(int totalProductOutnputDifference) {
		this.mTotalProductOutnputDifference = totalProductOutnputDifference;
		return this;
	}

	public int getProductTotal() {
		return mProductTotal;
	}

	public IndexDashBoardWarehouse setProductTotal(int productTotal) {
		this.mProductTotal = productTotal;
		return this;
	}

	public int getTotalProductTotalDifference() {
		return mTotalProductTotalDifference;
	}

	public IndexDashBoardWarehouse setTotalProductTotalDifference(int totalProductTotalDifference) {
		this.mTotalProductTotalDifference = totalProductTotalDifference;
		return this;
	}

	public int getProductAvai() {
		return mProductAvai;
	}

	public IndexDashBoardWarehouse setProductAvai(int productAvai) {
		this.mProductAvai = productAvai;
		return this;
	}

	public int getTotalProductAvaiDifference() {
		return mTotalProductAvaiDifference;
	}

	public IndexDashBoardWarehouse setTotalProductAvaiDifference(int totalProductAvaiDifference) {
		this.mTotalProductAvaiDifference = totalProductAvaiDifference;
		return this;
	}

	public int getProductFreeze() {
		return mProductFreeze;
	}

	public IndexDashBoardWarehouse setProductFreeze(int productFreeze) {
		this.mProductFreeze = productFreeze;
		return this;
	}

	public int getTotalProductFreezeDifference() {
		return mTotalProductFreezeDifference;
	}

	public IndexDashBoardWarehouse setTotalProductFreezeDifference(int totalProductFreezeDifference) {
		this.mTotalProductFreezeDifference = totalProductFreezeDifference;
		return this;
	}

	public int getProductTrans() {
		return mProductTrans;
	}

	public IndexDashBoardWarehouse setProductTrans(int productTrans) {
		this.mProductTrans = productTrans;
		return this;
	}

	public int getTotalProductTransDifference() {
		return mTotalProductTransDifference;
	}

	public IndexDashBoardWarehouse setTotalProductTransDifference(int totalProductTransDifference) {
		this.mTotalProductTransDifference = totalProductTransDifference;
		return this;
	}

	public int getTotalLackOfSale() {
		return mTotalLackOfSale;
	}

	public IndexDashBoardWarehouse setTotalLackOfSale(int totalLackOfSale) {
		this.mTotalLackOfSale = totalLackOfSale;
		return this;
	}

	public int getTotalLackOfSaleDifference() {
		return mTotalLackOfSaleDifference;
	}

	public IndexDashBoardWarehouse setTotalLackOfSaleDifference(int totalLackOfSaleDifference) {
		this.mTotalLackOfSaleDifference = totalLackOfSaleDifference;
		return this;
	}

	public int getProductLackOfSale() {
		return mProductLackOfSale;
	}

	public IndexDashBoardWarehouse setProductLackOfSale(int productLackOfSale) {
		this.mProductLackOfSale = productLackOfSale;
		return this;
	}

	/**
	 * This accessor pair has no "Total" prefix, unlike getTotalLackOfSaleDifference just above, so
	 * the two lack-of-sale differences are told apart by the prefix alone.
	 */
	public int getProductLackOfSaleDifference() {
		return mProductLackOfSaleDifference;
	}

	public IndexDashBoardWarehouse setProductLackOfSaleDifference(int productLackOfSaleDifference) {
		this.mProductLackOfSaleDifference = productLackOfSaleDifference;
		return this;
	}

	public int getTotalSentToGHTK() {
		return mTotalSentToGHTK;
	}

	public IndexDashBoardWarehouse setTotalSentToGHTK(int totalSentToGHTK) {
		this.mTotalSentToGHTK = totalSentToGHTK;
		return this;
	}

	public int getTotalSentToGHTKDifference() {
		return mTotalSentToGHTKDifference;
	}

	public IndexDashBoardWarehouse setTotalSentToGHTKDifference(int totalSentToGHTKDifference) {
		this.mTotalSentToGHTKDifference = totalSentToGHTKDifference;
		return this;
	}

	public int getProductSentToGHTK() {
		return mProductSentToGHTK;
	}

	public IndexDashBoardWarehouse setProductSentToGHTK(int productSentToGHTK) {
		this.mProductSentToGHTK = productSentToGHTK;
		return this;
	}

	/**
	 * The GHTK, shipping, success, storage-return and returned counters follow the same pattern,
	 * with a total/product pair for each and a Difference accessor next to each value.
	 */
	public int getProductSentToGHTKDifference() {
		return mProductSentToGHTKDifference;
	}

	public IndexDashBoardWarehouse setProductSentToGHTKDifference(int productSentToGHTKDifference) {
		this.mProductSentToGHTKDifference = productSentToGHTKDifference;
		return this;
	}

	public int getTotalShipping() {
		return mTotalShipping;
	}

	public IndexDashBoardWarehouse setTotalShipping(int totalShipping) {
		this.mTotalShipping = totalShipping;
		return this;
	}

	public int getTotalShippingDifference() {
		return mTotalShippingDifference;
	}

	public IndexDashBoardWarehouse setTotalShippingDifference(int totalShippingDifference) {
		this.mTotalShippingDifference = totalShippingDifference;
		return this;
	}

	public int getProductShipping() {
		return mProductShipping;
	}

	public IndexDashBoardWarehouse setProductShipping(int productShipping) {
		this.mProductShipping = productShipping;
		return this;
	}

	public int getProductShippingDifference() {
		return mProductShippingDifference;
	}

	public IndexDashBoardWarehouse setProductShippingDifference(int productShippingDifference) {
		this.mProductShippingDifference = productShippingDifference;
		return this;
	}

	public int getTotalSuccess() {
		return mTotalSuccess;
	}

	public IndexDashBoardWarehouse setTotalSuccess(int totalSuccess) {
		this.mTotalSuccess = totalSuccess;
		return this;
	}

	public int getTotalSuccessDifference() {
		return mTotalSuccessDifference;
	}

	public IndexDashBoardWarehouse setTotalSuccessDifference(int totalSuccessDifference) {
		this.mTotalSuccessDifference = totalSuccessDifference;
		return this;
	}

	public int getProductSuccess() {
		return mProductSuccess;
	}

	public IndexDashBoardWarehouse setProductSuccess(int productSuccess) {
		this.mProductSuccess = productSuccess;
		return this;
	}

	public int getProductSuccessDifference() {
		return mProductSuccessDifference;
	}

	public IndexDashBoardWarehouse setProductSuccessDifference(int productSuccessDifference) {
		this.mProductSuccessDifference = productSuccessDifference;
		return this;
	}

	public int getTotalStorageReturn() {
		return mTotalStorageReturn;
	}

	public IndexDashBoardWarehouse setTotalStorageReturn(int totalStorageReturn) {
		this.mTotalStorageReturn = totalStorageReturn;
		return this;
	}

	public int getTotalStorageReturnDifference() {
		return mTotalStorageReturnDifference;
	}

	public IndexDashBoardWarehouse setTotalStorageReturnDifference(int totalStorageReturnDifference) {
		this.mTotalStorageReturnDifference = totalStorageReturnDifference;
		return this;
	}

	public int getProductStorageReturn() {
		return mProductStorageReturn;
	}

	public IndexDashBoardWarehouse setProductStorageReturn(int productStorageReturn) {
		this.mProductStorageReturn = productStorageReturn;
		return this;
	}

	public int getProductStorageReturnDifference() {
		return mProductStorageReturnDifference;
	}

	public IndexDashBoardWarehouse setProductStorageReturnDifference(int productStorageReturnDifference) {
		this.mProductStorageReturnDifference = productStorageReturnDifference;
		return this;
	}

	public int getTotalReturned() {
		return mTotalReturned;
	}

	public IndexDashBoardWarehouse setTotalReturned(int totalReturned) {
		this.mTotalReturned = totalReturned;
		return this;
	}

	public int getTotalReturnedDifference() {
		return mTotalReturnedDifference;
	}

	public IndexDashBoardWarehouse setTotalReturnedDifference(int totalReturnedDifference) {
		this.mTotalReturnedDifference = totalReturnedDifference;
		return this;
	}

	public int getProductReturned() {
		return mProductReturned;
	}

	public IndexDashBoardWarehouse setProductReturned(int productReturned) {
		this.mProductReturned = productReturned;
		return this;
	}

	public int getProductReturnedDifference() {
		return mProductReturnedDifference;
	}

	public IndexDashBoardWarehouse setProductReturnedDifference(int productReturnedDifference) {
		this.mProductReturnedDifference = productReturnedDifference;
		return this;
	}

	/**
	 * The accessor name TotalPackageToOrder differs from the JSON key "totalPackageOrder", but the
	 * value is the same one the constructor read under that key.
	 */
	public int getTotalPackageToOrder() {
		return mTotalPackageToOrder;
	}

	public IndexDashBoardWarehouse setTotalPackageToOrder(int totalPackageToOrder) {
		this.mTotalPackageToOrder = totalPackageToOrder;
		return this;
	}

	public int getTotalToOrder() {
		return mTotalToOrder;
	}

	public IndexDashBoardWarehouse setTotalToOrder(int totalToOrder) {
		this.mTotalToOrder = totalToOrder;
		return this;
	}

	/**
	 * The refund, package-shipping and inventory counters that follow have only a plain getter and
	 * setter, with no Difference partner.
	 */
	public int getTotalPackagePartialRefund() {
		return mTotalPackagePartialRefund;
	}

	public IndexDashBoardWarehouse setTotalPackagePartialRefund(int totalPackagePartialRefund) {
		this.mTotalPackagePartialRefund = totalPackagePartialRefund;
		return this;
	}

	public int getTotalPartialRefund() {
		return mTotalPartialRefund;
	}

	public IndexDashBoardWarehouse setTotalPartialRefund(int totalPartialRefund) {
		this.mTotalPartialRefund = totalPartialRefund;
		return this;
	}

	public int getTotalPackageRefund() {
		return mTotalPackageRefund;
	}

	public IndexDashBoardWarehouse setTotalPackageRefund(int totalPackageRefund) {
		this.mTotalPackageRefund = totalPackageRefund;
		return this;
	}

	public int getTotalRefund() {
		return mTotalRefund;
	}

	public IndexDashBoardWarehouse setTotalRefund(int totalRefund) {
		this.mTotalRefund = totalRefund;
		return this;
	}

	public int getTotalPackageShipping() {
		return mTotalPackageShipping;
	}

	public IndexDashBoardWarehouse setTotalPackageShipping(int totalPackageShipping) {
		this.mTotalPackageShipping = totalPackageShipping;
		return this;
	}

	public int getTotalInventory() {
		return mTotalInventory;
	}

	/**
	 * This setter returns this like all the others, so it can end a chain of setter calls.
	 */
	public IndexDashBoardWarehouse setTotalInventory(int totalInventory) {
		this.mTotalInventory = totalInventory;
		return this;
	}

}
