package com.bradenex.shopservice.data.model.product.category;

/** A product category in the product filter, with whether the filter has it chosen. */
public class CategoryModel {
    private int id;
    private String name = "";
    private boolean isSelected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
