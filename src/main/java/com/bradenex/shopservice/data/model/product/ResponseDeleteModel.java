/*
 * Holds one string, invalid, which starts empty, with its setter and getter.
 */
package com.bradenex.shopservice.data.model.product;

public class ResponseDeleteModel {
    String invalid="";

    public void setInvalid(String invalid) {
        this.invalid = invalid;
    }

    public String getInvalid() {
        return invalid;
    }
}
