/*
 * Holds one order inside a circulation bill: its code, status, package order, bill id and
 * products. It is built either from an order id alone or from a JSON object whose "products" array
 * becomes ProductInCirculationOrder items. The setters return this, so calls can be chained.
 */
package com.bradenex.gbusiness.xproject.model;

import com.bradenex.gbusiness.utils.JsonGetDataResult;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class OrderInCirculationBillDTO {
  private String mOrderId = "";
  private String mOrderCode = "";
  private ArrayList<ProductInCirculationOrder> mListProduct = new ArrayList<>();
  /**
   * A flag that is never read from JSON; it starts false and changes only through setCheck.
   */
  private boolean isCheck = false;
  private int mPackageOrder;
  private int mBillId;
  private int mStatus;

  /**
   * Only the id is set: the code stays "", the numeric fields stay 0 and the product list stays
   * empty.
   */
  public OrderInCirculationBillDTO(String mOrderId) {
    this.mOrderId = mOrderId;
  }

  /**
   * The order id is not read here and keeps its "" default; use setOrderId to fill it.
   */
  public OrderInCirculationBillDTO(JSONObject jsonObject){
    mStatus = JsonGetDataResult.getIntFromJSON("status", jsonObject);
    mPackageOrder = JsonGetDataResult.getIntFromJSON("package_order", jsonObject);
    mOrderCode = JsonGetDataResult.getStringFromJSON("code", jsonObject);
    mBillId = JsonGetDataResult.getIntFromJSON("bill_id", jsonObject);
    JSONArray jsonArray = JsonGetDataResult.getJSONArrayFromJSON("products", jsonObject);

    // One product is added per array index, in array order.
    for (int i = 0; i < jsonArray.length(); i++) {
      JSONObject objectProduct = JsonGetDataResult.getJSONObjectInJSONArrayAtIndex(i, jsonArray);
      mListProduct.add(new ProductInCirculationOrder(objectProduct));
    }
  }

  public String getOrderId() {
    return mOrderId;
  }

  public OrderInCirculationBillDTO setOrderId(String mOrderId) {
    this.mOrderId = mOrderId;
    return this;
  }

  public ArrayList<ProductInCirculationOrder> getListProduct() {
    return mListProduct;
  }

  /**
   * Replaces the list reference without copying, so later changes to the passed list show through
   * getListProduct.
   */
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
