package com.bradenex.shopservice.data.model.campaign.common;

/**
 * One tag of a customer as the campaign's tag view lists it. Subclasses fill the name.
 */
public abstract class ITag {
    protected String tagName;

    public String getTagName() {
        return tagName;
    }
}
