package com.bradenex.product.model;

import com.bradenex.ui.views.tags.Tag;

import org.json.JSONObject;

/**
 * A tag of a product or combo: id, name, code, and isSpecial (1 for a system tag).
 */
public class TagDTO {

    private int mId;
    private String mName;
    private String mCode;
    private int mIsSpecial;

    public TagDTO() {
    }

    /** A missing key gives 0 (id, is_special) or "" (name, code). */
    public TagDTO(JSONObject data) {
        if (data == null) return;
        mId = data.optInt("id", 0);
        mName = data.optString("name", "");
        mCode = data.optString("code", "");
        mIsSpecial = data.optInt("is_special", 0);
    }

    public TagDTO(TagCombo tagCombo) {
        mId = tagCombo.getId();
        mName = tagCombo.getName();
        mCode = tagCombo.getCode();
        mIsSpecial = tagCombo.getIsSpecial();
    }

    /** The tag chosen in the tag view as the product's tag; its id is the tag's id string. */
    public static TagDTO getTagProductDTO(Tag tag) {
        TagDTO tagDTO = new TagDTO();
        tagDTO.mId = Integer.parseInt(tag.getId());
        tagDTO.mName = tag.getName();
        tagDTO.mCode = tag.getCode();
        tagDTO.mIsSpecial = tag.getIsSpecial();
        return tagDTO;
    }

    /** The chip for the tag view. */
    public Tag getTagObject() {
        Tag tag = new Tag();
        tag.setId(String.valueOf(mId));
        tag.setName(mName);
        tag.setCode(mCode);
        tag.setIsSpecial(mIsSpecial);
        return tag;
    }

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public String getCode() {
        return mCode;
    }

    public int getIsSpecial() {
        return mIsSpecial;
    }
}
