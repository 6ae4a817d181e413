package com.bradenex.gbusiness.xproject.messenger.adapter.custom;

/** Told when a link preview starts and when it ends; isNull is set when nothing was found. */
public interface LinkPreviewCallback {
    void onPre();

    void onPos(SourceContent sourceContent, boolean isNull);
}
