/*
 * Wraps a list of PaidRangeModel entries that starts empty; setList stores the caller's list
 * itself, not a copy.
 */
package com.bradenex.shopservice.data.model.campaign;

import java.util.ArrayList;
import java.util.List;

public class SpendingModel {
    List<PaidRangeModel> list = new ArrayList<>();

    public List<PaidRangeModel> getList() {
        return list;
    }

    public void setList(List<PaidRangeModel> list) {
        this.list = list;
    }
}
