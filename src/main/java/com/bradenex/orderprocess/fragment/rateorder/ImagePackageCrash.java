package com.bradenex.orderprocess.fragment.rateorder;

/**
 * One picked photo: its path or url, the picker's id of it where it came from the gallery, the
 * note written for it, and its file name once uploaded.
 */
public class ImagePackageCrash {
    public String image = "";
    public String imageId;
    // The uploaded file's original name, once the photo is uploaded.
    public String name = "";
    private String content;

    public ImagePackageCrash() {
    }

    public ImagePackageCrash(String image) {
        this.image = image;
    }

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
