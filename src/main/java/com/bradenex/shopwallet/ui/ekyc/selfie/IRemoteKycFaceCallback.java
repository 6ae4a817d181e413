/*
 * Contract for uploading a chosen selfie image, given by its Uri.
 */
package com.bradenex.shopwallet.ui.ekyc.selfie;

import android.net.Uri;

public interface IRemoteKycFaceCallback {
    void updateSelfie(Uri uri);
}
