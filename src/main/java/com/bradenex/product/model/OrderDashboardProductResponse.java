/*
 * Response envelope that Gson fills from the server reply: a success flag, a message, and the page
 * of orders under data, which callers reach through getData.
 */
package com.bradenex.product.model;

import com.google.gson.annotations.SerializedName;

public class OrderDashboardProductResponse {
    @SerializedName("success")
    private boolean success;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private OrderDTO data;

    public OrderDTO getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

}
