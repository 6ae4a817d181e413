/*
 * Holds a category's id and name plus a checked flag that starts false. Each setter returns the
 * same instance, so several values can be set in one chained expression.
 */
package com.bradenex.product.ui.newproduct.step2.dto;

public class Category {
    int mId;
    String mName;
    boolean isCheck = false;

    public int getId() {
        return mId;
    }

    public Category setId(int id) {
        mId = id;
        return this;
    }

    public String getName() {
        return mName;
    }

    public Category setName(String name) {
        mName = name;
        return this;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public Category setCheck(boolean check) {
        isCheck = check;
        return this;
    }
}
