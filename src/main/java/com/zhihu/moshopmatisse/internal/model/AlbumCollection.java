package com.zhihu.moshopmatisse.internal.model;

import androidx.loader.app.LoaderManager;

/** Holds the loader of the album list for the screen that shows it; onDestroy drops that loader. */
public class AlbumCollection {
    private static final int LOADER_ID = 1;
    private LoaderManager mLoaderManager;

    public void onDestroy() {
        if (mLoaderManager != null) {
            mLoaderManager.destroyLoader(LOADER_ID);
            mLoaderManager = null;
        }
    }
}
