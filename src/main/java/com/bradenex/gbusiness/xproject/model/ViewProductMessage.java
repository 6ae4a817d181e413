package com.bradenex.gbusiness.xproject.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A product card sent in a chat (a generic template's element): the product id, its name as
 * title, "price đ|weight kg" as subtitle, its first image and its buttons. A list of cards is
 * sent as JSON in the title of a "generic_template" attachment and read back from it.
 */
public class ViewProductMessage {
    @SerializedName("productId")
    private String productId;

    @SerializedName("title")
    private String title;

    @SerializedName("subtitle")
    private String subtitle;

    @SerializedName("image_url")
    private String image_url;

    @SerializedName("buttons")
    private List<ViewButtonProduct> buttons = new ArrayList<>();

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public List<ViewButtonProduct> getButtons() {
        return buttons;
    }

    public void setButtons(List<ViewButtonProduct> buttons) {
        this.buttons = buttons;
    }
}
