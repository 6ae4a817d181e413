/*
 * Request body for Gson that pairs one parent product with its list of child products; setters
 * return this for chaining.
 */
package com.bradenex.orderprocess.object;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CreateProductRequest {

    @SerializedName("parent")
    private ParentProduct mParentProduct;

    @SerializedName("children")
    private ArrayList<ChildrenProduct> children;

    public CreateProductRequest() {
        // Starts empty so getChildren().add works without calling setChildren; the parent stays
        // null until set.
        children = new ArrayList<>();
    }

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
