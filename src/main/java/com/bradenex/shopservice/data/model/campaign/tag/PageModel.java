/*
 * A mutable bean whose setters fill id, name, avatar and type. isSelected is the picker's tick and
 * is false on every new instance. The manageshop PageModel subclasses this class, so a change here
 * reaches both.
 */
package com.bradenex.shopservice.data.model.campaign.tag;

/** A social page a scenario can run on (facebook, instagram, zalo, KH_GHTK) and whether it is picked. */
public class PageModel {
    private String id;
    private String name;
    private String avatar;
    private String type;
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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
