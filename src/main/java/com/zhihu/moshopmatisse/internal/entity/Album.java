package com.zhihu.moshopmatisse.internal.entity;

import android.database.Cursor;
import android.provider.MediaStore;

/** One media bucket of the device; the id ALBUM_ID_ALL stands for every bucket together. */
public class Album {
    public static final String ALBUM_ID_ALL = String.valueOf(-1);
    public static final String ALBUM_NAME_ALL = "All";

    private final String mId;
    private final String mDisplayName;
    // Files in the album (AlbumLoader's count column); the camera cell adds one.
    private long mCount;

    public Album(String id, String displayName) {
        mId = id;
        mDisplayName = displayName;
    }

    public static Album valueOf(Cursor cursor) {
        Album album = new Album(
                cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_ID)),
                cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME)));
        int countIndex = cursor.getColumnIndex("count");
        if (countIndex >= 0) {
            album.mCount = cursor.getLong(countIndex);
        }
        return album;
    }

    public long getCount() {
        return mCount;
    }

    public void addCaptureCount() {
        mCount++;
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
