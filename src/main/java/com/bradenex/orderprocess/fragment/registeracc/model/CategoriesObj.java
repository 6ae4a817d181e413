package com.bradenex.orderprocess.fragment.registeracc.model;

/**
 * A goods category or a transport type that a shop picks when it registers or sets a pick
 * address: its key, its name, whether it is picked, and which of the two lists it belongs to.
 */
public class CategoriesObj {
    public enum TYPE_CATEGORIES {
        CATEGORIES, TRANSPORT
    }

    private final String id;
    private final String name;
    private boolean selected;
    public TYPE_CATEGORIES typeCategories = TYPE_CATEGORIES.CATEGORIES;

    public CategoriesObj(String id, String name, boolean selected) {
        this.id = id;
        this.name = name;
        this.selected = selected;
    }

    public CategoriesObj(String id, String name, TYPE_CATEGORIES typeCategories) {
        this.id = id;
        this.name = name;
        this.typeCategories = typeCategories;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
