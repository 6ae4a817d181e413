/*
 * Describes one product row with quantity, weight and name plus opening, in, out, closing and
 * available stock counts, all mapped by Gson through @SerializedName keys. The JSONObject
 * constructor reads only quantity, weight and product_name through inherited helpers. Ids, number
 * and stock counts come from Gson or the setters.
 */
package com.bradenex.product.model;

import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class ProductsItem extends BaseObject {

    /**
     * Weight is kept as text rather than a number and defaults to "".
     */
    @SerializedName("weight")
    private String weight = "";

    @SerializedName("quantity")
    private int quantity;

    @SerializedName("product_id")
    private int productId;

    @SerializedName("product_name")
    private String productName = "";

    @SerializedName("product_detail_id")
    private int productDetailId;

    @SerializedName("opening_stock")
    private int openingStock;

    @SerializedName("total_in")
    private int totalIn = 0;

    @SerializedName("total_out")
    private int totalOut;

    @SerializedName("closing_stock")
    private int closingStock;

    /**
     * Nothing in the JSONObject constructor fills this; only setNumber or Gson do.
     */
    @SerializedName("number")
    private int number;

    @SerializedName("total_avai")
    private int totalAvai;


    public ProductsItem() {
    }

    /**
     * A null object leaves every field at its default: "" for weight and name, 0 for the counts.
     * Keys such as "product_id" or "total_avai" are not read here.
     */
    public ProductsItem(JSONObject jsonObject) {
        if(jsonObject == null){
            return;
        }
        quantity = getIntFromJsonObj("quantity", jsonObject);
        weight = getStringFromJSON("weight", jsonObject);
        productName = getStringFromJSON("product_name", jsonObject);
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getProductId() {
        return productId;
    }

    public int getTotalAvai() {
        return totalAvai;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getWeight() {
        return weight;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductName() {
        return productName;
    }


    public void setTotalAvai(int totalAvai) {
        this.totalAvai = totalAvai;
    }
    public int getOpeningStock() {
        return openingStock;
    }

    public void setOpeningStock(int openingStock) {
        this.openingStock = openingStock;
    }

    public int getTotalIn() {
        return totalIn;
    }

    public void setTotalIn(int totalIn) {
        this.totalIn = totalIn;
    }

    public int getClosingStock() {
        return closingStock;
    }

    public void setClosingStock(int closingStock) {
        this.closingStock = closingStock;
    }

    public int getProductDetailId() {
        return productDetailId;
    }

    public void setProductDetailId(int productDetailId) {
        this.productDetailId = productDetailId;
    }

    public int getTotalOut() {
        return totalOut;
    }

    public void setTotalOut(int totalOut) {
        this.totalOut = totalOut;
    }

    /**
     * Shows only quantity, weight and product_name; ids and stock counts are left out.
     */
    @Override
    public String toString() {
        return "ProductsItem{" +
                "quantity = '" + quantity + '\'' +
                ",weight = '" + weight + '\'' +
                ",product_name = '" + productName + '\'' +
                "}";
    }
}
