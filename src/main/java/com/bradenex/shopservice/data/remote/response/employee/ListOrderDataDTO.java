/*
 * Wraps a list-orders response: a success value, a message, an after value and the decoded orders
 * under the data key, each one a ListOrderDTO. All four fields start non-null, so an absent key
 * leaves "" or an empty list.
 */
package com.bradenex.shopservice.data.remote.response.employee;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ListOrderDataDTO {
    /**
     * success is held as a String, not a boolean, so callers compare its text rather than test it
     * as a flag.
     */
    @Expose
    @SerializedName("success")
    private String success = "";

    @Expose
    @SerializedName("message")
    private String message = "";

    @Expose
    @SerializedName("after")
    private String after = "";

    @Expose
    @SerializedName("data")
    private List<ListOrderDTO> listOrderRespons = new ArrayList<>();

    public List<ListOrderDTO> getListOrderRespons() {
        return listOrderRespons;
    }

    public void setListOrderRespons(List<ListOrderDTO> listOrderRespons) {
        this.listOrderRespons = listOrderRespons;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getAfter() {
        return after;
    }

    public void setAfter(String after) {
        this.after = after;
    }
}
