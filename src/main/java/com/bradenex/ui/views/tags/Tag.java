package com.bradenex.ui.views.tags;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

/**
 * One tag chip of TagView / GhtkTagView. isSpecial 1 marks a system tag, shown without "#".
 * selected is local state only, never read from JSON.
 */
public class Tag {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("code")
    private String code;
    @SerializedName("is_special")
    private int isSpecial;
    private boolean selected = false;

    public Tag() {
    }

    /** A chip by name only, e.g. the "save" and "add_more" chips. */
    public Tag(String name) {
        this.name = name;
    }

    /** A tag typed in by the user: not yet saved, so id is what the caller has (often ""). */
    public Tag(String name, boolean selected, String id) {
        this.name = name;
        this.selected = selected;
        this.id = id;
    }

    public Tag(Tag tag) {
        id = tag.id;
        name = tag.name;
        code = tag.code;
        isSpecial = tag.isSpecial;
        selected = tag.selected;
    }

    /**
     * A missing key gives null (id, name, code) or 0 (is_special).
     */
    public Tag(JSONObject data) {
        if (data == null) return;
        id = data.isNull("id") ? null : data.optString("id", null);
        name = data.isNull("name") ? null : data.optString("name", null);
        code = data.isNull("code") ? null : data.optString("code", null);
        isSpecial = data.optInt("is_special", 0);
    }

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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getIsSpecial() {
        return isSpecial;
    }

    public void setIsSpecial(int isSpecial) {
        this.isSpecial = isSpecial;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
