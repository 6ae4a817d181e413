package com.zhihu.moshopmatisse.internal.entity;

/**
 * Where the picker's camera writes its photo: a public or an app-private pictures folder, under
 * directory when given, shared with the camera app through the FileProvider of authority.
 */
public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;
    public final String directory;

    public CaptureStrategy(boolean isPublic, String authority) {
        this(isPublic, authority, null);
    }

    public CaptureStrategy(boolean isPublic, String authority, String directory) {
        this.isPublic = isPublic;
        this.authority = authority;
        this.directory = directory;
    }
}
