/*
 * Pairs an image string with a selection flag, both public and changed directly by callers.
 */
package com.example.gchat.internalchat.internalchatmodels;

public class AttachmentImage {
    public String image = "";
    public boolean selected = false;

    public AttachmentImage() {

    }

    public AttachmentImage(String image) {
        this.image = image;
    }
}
