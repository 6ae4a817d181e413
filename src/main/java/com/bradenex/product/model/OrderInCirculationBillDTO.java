/*
 * Represents one order inside a circulation bill. It is built either from an order id alone or
 * from a JSONObject whose products array becomes a list of ProductInCirculationOrder items. The
 * isCheck flag is local state, never read from JSON, that callers toggle through setCheck. Most
 * setters return the instance so updates can be chained.
 */
package com.bradenex.product.model;

import com.bradenex.utils.JsonGetDataResult;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class OrderInCirculationBillDTO {

    private String mOrderId = "";
    private String mOrderCode = "";
    private ArrayList<ProductInCirculationOrder> mListProduct = new ArrayList<>();
    private int mStatus;
    private int mPackageOrder;

    private boolean isCheck = false;

    private int mBillId;

    /**
     * Leaves status, package order and bill id at 0 and the product list empty.
     */
    public OrderInCirculationBillDTO(String mOrderId) {
        this.mOrderId = mOrderId;
    }

    /**
     * Reads no order id, so mOrderId keeps its initial empty string unless setOrderId is called
     * afterwards.
     */
    public OrderInCirculationBillDTO(JSONObject jsonObject) {
        this.mStatus = JsonGetDataResult.getIntFromJSON("status",jsonObject);
        this.mPackageOrder = JsonGetDataResult.getIntFromJSON("package_order",jsonObject);
        this.mOrderCode = JsonGetDataResult.getStringFromJSON("code",jsonObject);
        this.mBillId = JsonGetDataResult.getIntFromJSON("bill_id",jsonObject);

        // Elements are wrapped in array order, so the list keeps the server's product order; an
        // array of three objects yields three entries.
        JSONArray jsonArrayProducts = JsonGetDataResult.getJSONArrayFromJSON("products",jsonObject);
        for (int i = 0; i < jsonArrayProducts.length(); i++){
            JSONObject object = JsonGetDataResult.getJSONObjectInJSONArrayAtIndex(i,jsonArrayProducts);
            this.mListProduct.add(new ProductInCirculationOrder(object));
        }

    }

    public String getOrderId() {
        return mOrderId;
    }

    public OrderInCirculationBillDTO setOrderId(String mOrderId) {
        this.mOrderId = mOrderId;
        return this;
    }

    /**
     * Returns the live list, so adding to it changes this object. setListProduct stores the
     * caller's list itself.
     */
    public ArrayList<ProductInCirculationOrder> getListProduct() {
        return mListProduct;
    }

    public OrderInCirculationBillDTO setListProduct(ArrayList<ProductInCirculationOrder> mListProduct) {
        this.mListProduct = mListProduct;
        return this;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public OrderInCirculationBillDTO setCheck(boolean check) {
        isCheck = check;
        return this;
    }

    public String getOrderCode() {
        return mOrderCode;
    }

    public OrderInCirculationBillDTO setOrderCode(String mOrderCode) {
        this.mOrderCode = mOrderCode;
        return this;
    }

    public int getPackageOrder() {
        return mPackageOrder;
    }

    public int getStatus() {
        return mStatus;
    }

    public OrderInCirculationBillDTO setStatus(int mStatus) {
        this.mStatus = mStatus;
        return this;
    }
}
