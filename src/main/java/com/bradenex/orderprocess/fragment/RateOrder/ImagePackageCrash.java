package com.bradenex.orderprocess.fragment.rateorder;

/**
 * One picked photo: its path or url, and the picker's id of it where it came from the gallery.
 */
public class ImagePackageCrash {
    public String image = "";
    public String imageId;

    public ImagePackageCrash() {
    }

    public ImagePackageCrash(String image) {
        this.image = image;
    }
}
