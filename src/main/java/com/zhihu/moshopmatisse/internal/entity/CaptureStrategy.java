package com.zhihu.moshopmatisse.internal.entity;

/** Where a camera photo goes: public pictures or app storage, shared through the FileProvider authority. */
public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;
    public final String directory;

    public CaptureStrategy(boolean isPublic, String authority, String directory) {
        this.isPublic = isPublic;
        this.authority = authority;
        this.directory = directory;
    }
}
