package com.bradenex.shopservice.data.model.campaign.tag;

/** A choice of the scenario editor (a customer tag, a target group, a message placeholder) and whether it is picked. */
public class TagModel {
    private String id;
    private String name;
    private boolean isSelected = false;

    public String getId() {
        return id;
    }

    public void setId(String id) {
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
