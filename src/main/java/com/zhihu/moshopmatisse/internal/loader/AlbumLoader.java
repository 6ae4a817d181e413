package com.zhihu.moshopmatisse.internal.loader;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;

import com.zhihu.moshopmatisse.internal.entity.Album;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The device's albums (media buckets of images and videos), newest first, each with its newest
 * file as cover and its file count; a first row "All" holds every file. Buckets are counted here
 * rather than with GROUP BY, which newer media stores refuse.
 */
public class AlbumLoader extends CursorLoader {
    public static final String COLUMN_COUNT = "count";
    public static final String COLUMN_COVER_ID = "cover_id";
    public static final String COLUMN_COVER_MIME = "cover_mime";
    private static final String[] COLUMNS = {
            MediaStore.MediaColumns.BUCKET_ID,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
            COLUMN_COVER_ID,
            COLUMN_COVER_MIME,
            COLUMN_COUNT};
    private static final String[] PROJECTION = {
            MediaStore.Files.FileColumns._ID,
            MediaStore.MediaColumns.BUCKET_ID,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
            MediaStore.MediaColumns.MIME_TYPE};
    private static final String SELECTION = "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=? OR "
            + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?) AND " + MediaStore.MediaColumns.SIZE + ">0";
    private static final String[] SELECTION_ARGS = {
            String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
            String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)};

    public AlbumLoader(Context context) {
        super(context, MediaStore.Files.getContentUri("external"), PROJECTION, SELECTION, SELECTION_ARGS,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
    }

    public static CursorLoader newInstance(Context context) {
        return new AlbumLoader(context);
    }

    @Override
    public Cursor loadInBackground() {
        Cursor files = super.loadInBackground();
        MatrixCursor albums = new MatrixCursor(COLUMNS);
        if (files == null) {
            return albums;
        }
        Map<String, Object[]> buckets = new LinkedHashMap<>();
        List<Object> allRow = new ArrayList<>();
        long total = 0;
        try {
            while (files.moveToNext()) {
                long id = files.getLong(0);
                String bucketId = files.getString(1);
                String mime = files.getString(3);
                if (total == 0) {
                    allRow.add(id);
                    allRow.add(mime);
                }
                total++;
                Object[] row = buckets.get(bucketId);
                if (row == null) {
                    row = new Object[]{bucketId, files.getString(2), id, mime, 0L};
                    buckets.put(bucketId, row);
                }
                row[4] = (Long) row[4] + 1;
            }
        } finally {
            files.close();
        }
        albums.addRow(new Object[]{Album.ALBUM_ID_ALL, Album.ALBUM_NAME_ALL,
                allRow.isEmpty() ? null : allRow.get(0), allRow.isEmpty() ? null : allRow.get(1), total});
        for (Object[] row : buckets.values()) {
            albums.addRow(row);
        }
        return albums;
    }
}
