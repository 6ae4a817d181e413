/*
 * Wraps several CreateComboRequest bodies under "lst_combo" so they are sent together; the list
 * starts empty and can be appended through getRequestList.
 */
package com.bradenex.product.model.combo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CreateMultipleComboRequest {
    @SerializedName("lst_combo")
    List<CreateComboRequest> requestList = new ArrayList<>();

    public List<CreateComboRequest> getRequestList() {
        return requestList;
    }

    public void setRequestList(List<CreateComboRequest> requestList) {
        this.requestList = requestList;
    }

}
