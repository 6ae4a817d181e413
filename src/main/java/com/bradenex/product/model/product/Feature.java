package com.bradenex.product.model.product;

/**
 * A tag of the attribute view (AttrView): its name and whether it is picked.
 */
public class Feature {
    private String name = "";
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
