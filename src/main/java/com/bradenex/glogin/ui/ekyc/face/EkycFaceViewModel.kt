/*
 * Hilt-injected view model, built with no constructor dependencies, that accepts selfie URIs
 * through the remote face callback contract.
 */
package com.bradenex.glogin.ui.ekyc.face

import android.net.Uri
import com.bradenex.shopbase.base.BaseViewModel
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class EkycFaceViewModel @Inject constructor() : BaseViewModel(), IRemoteEkycFaceCallback {
    override fun updateSelfie(uri: Uri?) {

    }
}
