/*
 * Image entry that holds an add flag, a local Uri and a remote URL, with chaining setters. The
 * setters do not check one field against another.
 */
package vn.bradenex.epay.wallet.recharge.model;

import android.net.Uri;

public class ImageItem {
    private boolean  isAdd;
    private Uri mUri;
    private String mUrl;

    public boolean isAdd() {
        return isAdd;
    }

    public ImageItem setAdd(boolean add) {
        isAdd = add;
        return this;
    }

    public Uri getUri() {
        return mUri;
    }

    public ImageItem setUri(Uri uri) {
        mUri = uri;
        return this;
    }

    public String getUrl() {
        return mUrl;
    }

    public ImageItem setUrl(String url) {
        mUrl = url;
        return this;
    }
}
