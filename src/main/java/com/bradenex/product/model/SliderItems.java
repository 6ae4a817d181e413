package com.bradenex.product.model;

/**
 * One image of the product detail header's slider.
 */
public class SliderItems {
    private final String image;

    public SliderItems(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }
}
