package com.zhihu.moshopmatisse.internal.ui.adapter;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;

import com.zhihu.matisse.databinding.InternalAlbumListItemBinding;
import com.zhihu.moshopmatisse.internal.entity.Album;
import com.zhihu.moshopmatisse.internal.entity.SelectionSpec;
import com.zhihu.moshopmatisse.internal.loader.AlbumLoader;

/** Rows of the album list (AlbumLoader's cursor): name, file count and cover. */
public class AlbumsAdapter extends CursorAdapter {

    public AlbumsAdapter(Context context, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);
    }

    public AlbumsAdapter(Context context, Cursor c, int flags) {
        super(context, c, flags);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return InternalAlbumListItemBinding.inflate(LayoutInflater.from(context), parent, false).getRoot();
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        InternalAlbumListItemBinding binding = InternalAlbumListItemBinding.bind(view);
        Album album = Album.valueOf(cursor);
        binding.albumName.setText(album.getDisplayName());
        binding.albumMediaCount.setText(String.valueOf(album.getCount()));
        int coverIndex = cursor.getColumnIndex(AlbumLoader.COLUMN_COVER_ID);
        SelectionSpec spec = SelectionSpec.getInstance();
        if (coverIndex >= 0 && !cursor.isNull(coverIndex) && spec.imageEngine != null) {
            Uri cover = ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), cursor.getLong(coverIndex));
            int size = context.getResources().getDisplayMetrics().widthPixels / 6;
            spec.imageEngine.loadThumbnail(context, size, null, binding.albumCover, cover);
        }
    }
}
