/*
 * Read-only Gson target pairing a parent id with its child ids. childIds is null and parentId is 0
 * when their keys are missing.
 */
package com.bradenex.product.model.product;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreateProductStepOneItem {

    @SerializedName("parent_id")
    private int parentId;

    @SerializedName("child_ids")
    private List<Integer> childIds;

    public int getParentId() {
        return parentId;
    }

    public List<Integer> getChildIds() {
        return childIds;
    }
}
