/*
 * Drives the album list. onCreate stores the activity and its LoaderManager, loadAlbums starts the
 * loader, and the loader's background pass turns media rows into one album row per bucket before
 * AlbumCallbacks receives the cursor. The chosen row index lives in mCurrentSelection and passes
 * through the saved-state bundle. Calls must go onCreate, then loadAlbums, then onDestroy; after
 * onDestroy the manager is null, so loadAlbums does nothing.
 */
package com.zhihu.moshopmatisse.internal.model;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.zhihu.moshopmatisse.internal.entity.Album;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Loads the device's albums (media buckets, images and videos) through the activity's LoaderManager:
 * first the "all" row (ALBUM_ID_ALL), then one row a bucket with its newest item as cover and its count.
 * The selected row survives reloads; onDestroy drops the loader.
 */
public class AlbumCollection implements LoaderManager.LoaderCallbacks<Cursor> {
    private static final int LOADER_ID = 1;
    private static final String STATE_CURRENT_SELECTION = "state_current_selection";
    private FragmentActivity mActivity;
    private LoaderManager mLoaderManager;
    private AlbumCallbacks mCallbacks;
    /**
     * Index of the chosen row in the album cursor; it starts at 0, which is the all row that
     * loadInBackground puts first.
     */
    private int mCurrentSelection;

    public void onCreate(FragmentActivity activity, AlbumCallbacks callbacks) {
        mActivity = activity;
        mLoaderManager = LoaderManager.getInstance(activity);
        mCallbacks = callbacks;
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        // getInt returns 0 when the key is absent, which again picks the all row.
        mCurrentSelection = savedInstanceState.getInt(STATE_CURRENT_SELECTION);
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(STATE_CURRENT_SELECTION, mCurrentSelection);
    }

    public void loadAlbums() {
        if (mLoaderManager != null) {
            // initLoader reuses an existing loader with this id and its last result rather than
            // starting a new query, so a repeated call is cheap.
            mLoaderManager.initLoader(LOADER_ID, null, this);
        }
    }

    public int getCurrentSelection() {
        return mCurrentSelection;
    }

    public void setStateCurrentSelection(int currentSelection) {
        mCurrentSelection = currentSelection;
    }

    public void onDestroy() {
        if (mLoaderManager != null) {
            mLoaderManager.destroyLoader(LOADER_ID);
            // Nulling the manager turns later loadAlbums and onDestroy calls into no-ops.
            mLoaderManager = null;
        }
        mCallbacks = null;
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Uses the activity saved by onCreate, so onCreate must run before the loader is created.
        return new AlbumLoader(mActivity);
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        if (mCallbacks != null) {
            mCallbacks.onAlbumLoad(data);
        }
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        if (mCallbacks != null) {
            mCallbacks.onAlbumReset();
        }
    }

    public interface AlbumCallbacks {
        void onAlbumLoad(Cursor cursor);

        void onAlbumReset();
    }

    /** Groups the media store's images and videos (newest first) by bucket into the album rows. */
    static class AlbumLoader extends CursorLoader {
        private static final String[] COLUMNS = {MediaStore.Files.FileColumns._ID,
                MediaStore.MediaColumns.BUCKET_ID, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
                Album.COLUMN_URI, Album.COLUMN_COUNT};
        private static final String[] PROJECTION = {MediaStore.Files.FileColumns._ID,
                MediaStore.MediaColumns.BUCKET_ID, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
                MediaStore.Files.FileColumns.MEDIA_TYPE};
        /**
         * Keeps only image and video rows with a size above zero; the two placeholders take the
         * MEDIA_TYPE_IMAGE and MEDIA_TYPE_VIDEO values passed by the constructor.
         */
        private static final String SELECTION = "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=? OR "
                + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?) AND " + MediaStore.MediaColumns.SIZE + ">0";

        AlbumLoader(Context context) {
            super(context, MediaStore.Files.getContentUri("external"), PROJECTION, SELECTION,
                    new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
                            String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)},
                    MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
        }

        @Override
        public Cursor loadInBackground() {
            Cursor media = super.loadInBackground();
            MatrixCursor albums = new MatrixCursor(COLUMNS);
            // LinkedHashMap keeps buckets in the order of their first item, which is their newest,
            // because the query is sorted by DATE_MODIFIED descending.
            Map<String, Object[]> buckets = new LinkedHashMap<>();
            String allCover = null;
            long total = 0;
            if (media != null) {
                while (media.moveToNext()) {
                    // Column indexes 0 to 3 follow PROJECTION: id, bucket id, bucket name, media
                    // type.
                    long id = media.getLong(0);
                    String bucketId = media.getString(1);
                    boolean video = media.getInt(3) == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
                    String uri = ContentUris.withAppendedId(video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                            : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id).toString();
                    // Rows arrive newest first, so the first row overall gives the all row's cover
                    // and the first row of each bucket gives that bucket's cover. For example, A
                    // in x, B in y and C in x give the all row cover A and count 3, x cover A and
                    // count 2, and y cover B and count 1.
                    if (allCover == null) {
                        allCover = uri;
                    }
                    total++;
                    Object[] row = buckets.get(bucketId);
                    if (row == null) {
                        buckets.put(bucketId, new Object[]{id, bucketId, media.getString(2), uri, 1L});
                    } else {
                        row[4] = (Long) row[4] + 1;
                    }
                }
                media.close();
            }
            // The all row goes first and carries ALBUM_ID_ALL in both the id and bucket id
            // columns, a fixed label, the newest cover and the total. With no cursor or no rows,
            // the cover is null and the total is 0.
            albums.addRow(new Object[]{Album.ALBUM_ID_ALL, Album.ALBUM_ID_ALL, "Tất cả", allCover, total});
            for (Object[] row : buckets.values()) {
                albums.addRow(row);
            }
            return albums;
        }
    }
}
