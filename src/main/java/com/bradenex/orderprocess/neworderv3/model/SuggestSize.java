package com.bradenex.orderprocess.neworderv3.model;

import com.google.gson.annotations.SerializedName;

/**
 * The package size the server suggests for a list of products (the "data" object of
 * get-package-size); a height of 0 means no suggestion.
 */
public class SuggestSize {
    @SerializedName("length")
    private int length;
    @SerializedName("width")
    private int width;
    @SerializedName("height")
    private int height;

    public int getLength() {
        return length;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
