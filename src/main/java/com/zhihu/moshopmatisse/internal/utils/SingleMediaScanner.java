/*
 * Runs a one-shot media scan that starts as soon as the object is constructed. The constructor
 * connects to the media scanner, the connection callback asks it to scan the single path, and the
 * completion callback disconnects and notifies the optional listener. One instance serves one
 * file.
 */
package com.zhihu.moshopmatisse.internal.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

/** Adds one file (a new camera photo) to the media store, then tells the listener. */
public class SingleMediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
    private final MediaScannerConnection mMsc;
    private final String mPath;
    private final ScanListener mListener;

    public interface ScanListener {
        void onScanFinish();
    }

    public SingleMediaScanner(Context context, String path, ScanListener listener) {
        mPath = path;
        mListener = listener;
        mMsc = new MediaScannerConnection(context, this);
        mMsc.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        // A null MIME type lets the scanner infer the type from the file's extension.
        mMsc.scanFile(mPath, null);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        mMsc.disconnect();
        if (mListener != null) {
            mListener.onScanFinish();
        }
    }
}
