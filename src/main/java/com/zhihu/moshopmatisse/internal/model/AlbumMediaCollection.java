/*
 * Turns load calls into loader restarts that carry the album id and the capture flag in a Bundle.
 * onCreateLoader builds the media-store query from those args and stores the flag, and
 * onLoadFinished reads the flag to decide whether to prepend the camera row before passing the
 * cursor to AlbumMediaCallbacks. onCreate must come first, since load does nothing without a
 * LoaderManager.
 */
package com.zhihu.moshopmatisse.internal.model;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.MergeCursor;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.zhihu.moshopmatisse.internal.entity.Album;
import com.zhihu.moshopmatisse.internal.entity.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the images and videos of one album from the media store, newest first, through the
 * activity's LoaderManager. With capture on, a camera row (Item.ITEM_ID_CAPTURE) comes first.
 */
public class AlbumMediaCollection implements LoaderManager.LoaderCallbacks<Cursor> {
    private static final int LOADER_ID = 2;
    private static final String ARGS_ALBUM_ID = "args_album_id";
    private static final String ARGS_CAPTURE = "args_enable_capture";
    private static final String[] PROJECTION = {
            MediaStore.Files.FileColumns._ID,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.SIZE,
            "duration"};

    private FragmentActivity mActivity;
    private LoaderManager mLoaderManager;
    private AlbumMediaCallbacks mCallbacks;
    /**
     * Set by onCreateLoader from the args and read by onLoadFinished, so it reflects the most
     * recently created loader.
     */
    private boolean mCapture;

    public void onCreate(@NonNull FragmentActivity context, @NonNull AlbumMediaCallbacks callbacks) {
        mActivity = context;
        mLoaderManager = LoaderManager.getInstance(context);
        mCallbacks = callbacks;
    }

    public void onDestroy() {
        if (mLoaderManager != null) {
            mLoaderManager.destroyLoader(LOADER_ID);
        }
        mCallbacks = null;
    }

    public void load(Album album, boolean enableCapture) {
        if (mLoaderManager == null) {
            return;
        }
        Bundle args = new Bundle();
        // A null album loads everything, as the all album would.
        args.putString(ARGS_ALBUM_ID, album == null ? Album.ALBUM_ID_ALL : album.getId());
        args.putBoolean(ARGS_CAPTURE, enableCapture);
        // restartLoader discards the previous loader so the new album id and flag take effect;
        // initLoader would keep the old query.
        mLoaderManager.restartLoader(LOADER_ID, args, this);
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        String albumId = args == null ? Album.ALBUM_ID_ALL : args.getString(ARGS_ALBUM_ID, Album.ALBUM_ID_ALL);
        mCapture = args != null && args.getBoolean(ARGS_CAPTURE, false);
        StringBuilder selection = new StringBuilder("(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=? OR "
                + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?) AND " + MediaStore.MediaColumns.SIZE + ">0");
        List<String> selectionArgs = new ArrayList<>();
        selectionArgs.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE));
        selectionArgs.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO));
        // Only a specific bucket adds a bucket clause; for example, album id 123 gives selection
        // args of the image type, the video type and 123.
        if (!Album.ALBUM_ID_ALL.equals(albumId)) {
            selection.append(" AND ").append(MediaStore.MediaColumns.BUCKET_ID).append("=?");
            selectionArgs.add(albumId);
        }
        return new CursorLoader(mActivity, MediaStore.Files.getContentUri("external"), PROJECTION,
                selection.toString(), selectionArgs.toArray(new String[0]),
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        if (mCallbacks == null) {
            return;
        }
        Cursor cursor = data;
        if (mCapture && data != null) {
            MatrixCursor captureRow = new MatrixCursor(PROJECTION);
            // The extra row fills the same four columns as PROJECTION: id ITEM_ID_CAPTURE, a
            // non-media MIME string, and zero size and duration, so Item.valueOf can read it like
            // any other row.
            captureRow.addRow(new Object[]{Item.ITEM_ID_CAPTURE, "Capture", 0, 0});
            // MergeCursor puts the camera row at position 0 and shifts every media row down by
            // one.
            cursor = new MergeCursor(new Cursor[]{captureRow, data});
        }
        mCallbacks.onAlbumMediaLoad(cursor);
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        if (mCallbacks != null) {
            mCallbacks.onAlbumMediaReset();
        }
    }

    public interface AlbumMediaCallbacks {
        void onAlbumMediaLoad(Cursor cursor);

        void onAlbumMediaReset();
    }
}
