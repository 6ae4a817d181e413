/*
 * Top-level request body that pairs one parent product with a list of child products under the
 * parent and children keys. The parent is null until it is set, and Gson's default settings then
 * omit it. children starts as an empty list, and getChildren returns that same list, so callers
 * can add entries to it directly.
 */
package com.bradenex.product.ui.newproduct.step2.dto;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CreateProductRequest {
    @SerializedName("parent")
    private ParentProduct mParentProduct;

    @SerializedName("children")
    private ArrayList<ChildrenProduct> children = new ArrayList<>();


    public ParentProduct getParentProduct() {
        return mParentProduct;
    }

    public ArrayList<ChildrenProduct> getChildren() {
        return children;
    }

    public CreateProductRequest setParentProduct(ParentProduct parentProduct) {
        mParentProduct = parentProduct;
        return this;
    }

    public CreateProductRequest setChildren(ArrayList<ChildrenProduct> children) {
        this.children = children;
        return this;
    }
}
