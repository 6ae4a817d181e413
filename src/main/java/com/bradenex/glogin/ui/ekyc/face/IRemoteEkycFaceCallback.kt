/*
 * Contract for delivering a selfie image URI, which may be null.
 */
package com.bradenex.glogin.ui.ekyc.face

import android.net.Uri

interface IRemoteEkycFaceCallback {
    fun updateSelfie(uri: Uri?)
}
