package com.bradenex.gbusiness.xproject.model;

/**
 * Setters return this so calls chain. A new instance is TYPE_LOCAL with empty url and path.
 */
public class ImageProductInLiveStream {
    private String mUrl = ""; // local: duong dan local -> load = glide Uri.from(); uploaded: url anh
    private String mPath="";
    private int type=0; // 0 : file local, 1: anh da tai
    public static final int TYPE_LOCAL=0; //mac dinh
    public static final int TYPE_UPLOADED=1;


    public String getUrl() {
        return mUrl;
    }

    public ImageProductInLiveStream setUrl(String mUrl) {
        this.mUrl = mUrl;
        return this;
    }

    public String getPath() {
        return mPath;
    }

    public ImageProductInLiveStream setPath(String mPath) {
        this.mPath = mPath;
        return this;
    }

    public int getType() {
        return type;
    }

    public ImageProductInLiveStream setType(int type) {
        this.type = type;
        return this;
    }
}
