package com.bradenex.orderprocess.fragment.CreateOrderNew.object;

/**
 * A product category shown as a tag; select marks the ones the user picked. Gson copies it, so
 * every field that a copy must keep is a plain serialised field.
 */
public class CategoryObj {
    private String id = "";
    private String name = "";
    private boolean select = false;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
