/*
 * Pairs a product id with a number, serialized as product_id and number. Both are primitive ints
 * and read as 0 when absent from the JSON.
 */
package com.bradenex.product.model.combo;

import com.google.gson.annotations.SerializedName;

public class ProductItem {
    @SerializedName("number")
    private int number;
    @SerializedName("product_id")
    private int productId;

    public void setNumber(int number){
        this.number = number;
    }
    public int getNumber(){
        return this.number;
    }

    public void setProductId(int productId){
        this.productId = productId;
    }
    public int getProductId(){
        return this.productId;
    }

}
