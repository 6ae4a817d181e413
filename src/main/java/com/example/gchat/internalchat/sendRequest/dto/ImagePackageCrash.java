/*
 * Mutable holder that pairs an image string with a selected flag.
 */
package com.example.gchat.internalchat.sendRequest.dto;

public class ImagePackageCrash {
    public String image = "";
    public boolean selected = false;

    public ImagePackageCrash() {
    }
}
