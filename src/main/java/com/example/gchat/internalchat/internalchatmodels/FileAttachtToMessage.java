/*
 * Pairs the content Uri of a file attached to a chat message with its filesystem path, both set in
 * the constructor and changeable through setters.
 */
package com.example.gchat.internalchat.internalchatmodels;

import android.net.Uri;

import gchat.ghtk.gservice.model.BaseObject;

public class FileAttachtToMessage extends BaseObject {
    private Uri uriFile;
    private String realPathFile = "";

    public FileAttachtToMessage(Uri uriFile, String realPathFile) {
        this.uriFile = uriFile;
        this.realPathFile = realPathFile;
    }

    public Uri getUriFile() {
        return uriFile;
    }

    public void setUriFile(Uri uriFile) {
        this.uriFile = uriFile;
    }

    public String getRealPathFile() {
        return realPathFile;
    }

    public void setRealPathFile(String realPathFile) {
        this.realPathFile = realPathFile;
    }
}
