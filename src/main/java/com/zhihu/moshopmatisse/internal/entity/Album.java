package com.zhihu.moshopmatisse.internal.entity;

import android.database.Cursor;
import android.provider.MediaStore;

/** One media bucket of the device; the id ALBUM_ID_ALL stands for every bucket together. */
public class Album {
    public static final String ALBUM_ID_ALL = String.valueOf(-1);

    private final String mId;
    private final String mDisplayName;

    public Album(String id, String displayName) {
        mId = id;
        mDisplayName = displayName;
    }

    public static Album valueOf(Cursor cursor) {
        return new Album(
                cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_ID)),
                cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME)));
    }

    public String getId() {
        return mId;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public boolean isAll() {
        return ALBUM_ID_ALL.equals(mId);
    }
}
