/*
 * Gson-mapped request body holding a bill id, which defaults to 0, and the ProductBillConfirm
 * entries sent under the key products. Its setters return this so calls can be chained.
 */
package com.bradenex.product.model.importpro;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ConfirmBillInputRequest {
    @SerializedName("bill_id")
    Integer billId = 0;
    @SerializedName("products")
    ArrayList<ProductBillConfirm> mListProduct = new ArrayList<>();

    public Integer getBillId() {
        return billId;
    }

    public ConfirmBillInputRequest setBillId(Integer billId) {
        this.billId = billId;
        return this;
    }

    public ArrayList<ProductBillConfirm> getListProduct() {
        return mListProduct;
    }

    /**
     * Stores the caller's list reference as it is. Later edits to that list show here, and passing
     * null makes getListProduct return null.
     */
    public ConfirmBillInputRequest setListProduct(ArrayList<ProductBillConfirm> listProduct) {
        this.mListProduct = listProduct;
        return this;
    }
}
