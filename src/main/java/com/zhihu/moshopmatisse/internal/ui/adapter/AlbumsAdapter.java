/*
 * Binds AlbumCollection's album rows to list items, reading each row into an Album and loading its
 * cover through the configured ImageEngine.
 */
package com.zhihu.moshopmatisse.internal.ui.adapter;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cursoradapter.widget.CursorAdapter;

import com.zhihu.moshopmatisse.R;
import com.zhihu.moshopmatisse.internal.entity.Album;
import com.zhihu.moshopmatisse.internal.entity.SelectionSpec;

/** The album list rows (AlbumCollection's cursor): cover, name and count. */
public class AlbumsAdapter extends CursorAdapter {

    public AlbumsAdapter(Context context, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.internal_album_list_item, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // Album.valueOf reads the cover and count from this cursor's uri and count columns; a row
        // without them gives a null cover and a count of 0.
        Album album = Album.valueOf(cursor);
        ((TextView) view.findViewById(R.id.album_name)).setText(album.getDisplayName());
        ((TextView) view.findViewById(R.id.album_media_count)).setText(String.valueOf(album.getCount()));
        SelectionSpec spec = SelectionSpec.getInstance();
        // The cover is requested at gridExpectedSize when that is positive, and at 120 otherwise;
        // with no engine or no cover URI, nothing is loaded into the cover view.
        if (spec.imageEngine != null && album.getCoverUri() != null) {
            spec.imageEngine.loadThumbnail(context, spec.gridExpectedSize > 0 ? spec.gridExpectedSize : 120, null,
                    (ImageView) view.findViewById(R.id.album_cover), Uri.parse(album.getCoverUri()));
        }
    }
}
