package com.zhihu.moshopmatisse.internal.entity;

import android.database.Cursor;
import android.provider.MediaStore;

/** One media bucket of the device; the id ALBUM_ID_ALL stands for every bucket together. */
public class Album {
    public static final String ALBUM_ID_ALL = String.valueOf(-1);
    public static final String COLUMN_URI = "uri";
    public static final String COLUMN_COUNT = "count";

    private final String mId;
    private final String mDisplayName;
    private final String mCoverUri;
    private long mCount;

    public Album(String id, String displayName) {
        this(id, displayName, null, 0);
    }

    public Album(String id, String displayName, String coverUri, long count) {
        mId = id;
        mDisplayName = displayName;
        mCoverUri = coverUri;
        mCount = count;
    }

    /** Reads the row the cursor stands on; the album list's rows (AlbumCollection) also carry cover and count. */
    public static Album valueOf(Cursor cursor) {
        int cover = cursor.getColumnIndex(COLUMN_URI);
        int count = cursor.getColumnIndex(COLUMN_COUNT);
        return new Album(
                cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_ID)),
                cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME)),
                cover < 0 ? null : cursor.getString(cover),
                count < 0 ? 0 : cursor.getLong(count));
    }

    public String getCoverUri() {
        return mCoverUri;
    }

    public long getCount() {
        return mCount;
    }

    /** The camera cell counts as one more item of the album. */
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
