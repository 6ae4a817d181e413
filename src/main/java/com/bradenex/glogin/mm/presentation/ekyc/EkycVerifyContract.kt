/*
 * Declares the inputs and outputs of an MVI screen: intents carry a selfie File, a pair of card
 * image Uris, or image URLs with an update flag, and states report success or carry the image URLs
 * to display.
 */
package com.bradenex.glogin.mm.presentation.ekyc

import android.net.Uri
import com.bradenex.shopbase.base.mm.presentation.mvi.MviIntent
import com.bradenex.shopbase.base.mm.presentation.mvi.MviState
import java.io.File

class EkycVerifyContract {

    sealed class EkycVerifyIntent : MviIntent {

        class UploadSelfie(val selfieFile: File) : EkycVerifyIntent()

        /**
         * All three URLs default to null, so this intent can be built with only isUpdateEkyc set.
         */
        data class UpdateEkycInfo(
            val isUpdateEkyc: Boolean,
            val selfieUrl: String? = null,
            val fontCardUrl: String? = null,
            val backCardUrl: String? = null
        ) : EkycVerifyIntent()

        data class UploadEkycCard(
            val uriFontCard: Uri,
            val uriBackCard: Uri
        ) : EkycVerifyIntent()
    }

    sealed class EkycVerifyState : MviState {

        object Success : EkycVerifyState()

        data class DisplayCard(val frontUrl: String?, val backUrl: String?) : EkycVerifyState()

        data class DisplayEkycInfo(
            val selfieUrl: String?,
            val frontUrl: String?,
            val backUrl: String?
        ) : EkycVerifyState()
    }
}
