package com.zhihu.moshopmatisse.internal.ui.widget;

/** How the album list pops up: over the whole screen, or as a list under its anchor. */
public class AlbumSniperConfigure {
    private boolean showFullScreen;

    public boolean isShowFullScreen() {
        return showFullScreen;
    }

    public void setShowFullScreen(boolean showFullScreen) {
        this.showFullScreen = showFullScreen;
    }
}
