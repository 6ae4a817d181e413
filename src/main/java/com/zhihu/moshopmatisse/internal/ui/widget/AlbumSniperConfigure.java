package com.zhihu.moshopmatisse.internal.ui.widget;

/** How AlbumsSpinner shows its album list: under the anchor, or over the whole screen. */
public class AlbumSniperConfigure {
    private boolean mShowFullScreen;

    public void setShowFullScreen(boolean showFullScreen) {
        mShowFullScreen = showFullScreen;
    }

    public boolean isShowFullScreen() {
        return mShowFullScreen;
    }
}
