/*
 * Declares upload operations for captured images: front, back and selfie URIs, a list of ID
 * images, or the two card sides.
 */
package com.bradenex.shopwallet.ui.ekyc.card;

import android.net.Uri;

import java.util.List;

public interface IRemoteCardCallback {

    void uploadImage(Uri frontUri, Uri backUri, Uri selfieUri);

    void uploadIDCard(List<String> idImgs);

    void updateImagesToServer(Uri cmndtFront, Uri cmndBack);
}
