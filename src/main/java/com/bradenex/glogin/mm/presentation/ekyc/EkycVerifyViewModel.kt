/*
 * Drives identity verification for ID cards and a selfie: it uploads the front and back card
 * images, then either registers the returned card URLs, uploads the selfie alone, or, in update
 * mode, registers the cards and then uploads the selfie. The fields act as shared state between
 * intents and flow callbacks. The UpdateEkycInfo intent sets the mode and the starting URLs, and a
 * card upload replaces the URLs with those the server returns. In update mode, checkInfo sends the
 * combined request only once the selfie file and both URLs are all set, so either the selfie or
 * the card upload can be the step that triggers it.
 */
package com.bradenex.glogin.mm.presentation.ekyc

import android.net.Uri
import android.util.Log
import com.bradenex.glogin.mm.domain.entity.ImageData
import com.bradenex.glogin.mm.domain.entity.request.CardEkycRequest
import com.bradenex.glogin.mm.domain.entity.request.CardImageRequest
import com.bradenex.glogin.mm.domain.entity.request.CardUploadRequest
import com.bradenex.glogin.mm.domain.usecase.EkycCardIdUseCase
import com.bradenex.glogin.mm.domain.usecase.EkycUpdateSelfieUseCase
import com.bradenex.glogin.mm.domain.usecase.EkycUploadUseCase
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import com.bradenex.shopbase.base.mm.presentation.mvi.MviIntent
import com.bradenex.utils.FileUtils
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class EkycVerifyViewModel @Inject constructor(
    private val ekycUploadUseCase: EkycUploadUseCase,
    private val ekycUpdateSelfieUseCase: EkycUpdateSelfieUseCase,
    private val ekycCardIdUseCase: EkycCardIdUseCase
) : BaseViewModel() {
    private val TAG = "EkycVerifyViewModel"
    /**
     * Kept so that checkInfo can still find the selfie when the card upload finishes after it.
     */
    private var selfieFile: File? = null
    private var fontCardUrl: String? = null
    private var backCardUrl: String? = null
    /**
     * Stays false until an UpdateEkycInfo intent arrives, so the selfie-only and card-only paths
     * are used by default.
     */
    private var isUpdateEkyc: Boolean = false

    override fun handleIntents(intent: MviIntent) {
        when (intent) {
            is EkycVerifyContract.EkycVerifyIntent.UploadEkycCard -> {
                uploadCard(intent.uriFontCard, intent.uriBackCard)
            }

            is EkycVerifyContract.EkycVerifyIntent.UploadSelfie -> {
                uploadSelfie(intent.selfieFile)
            }
            is EkycVerifyContract.EkycVerifyIntent.UpdateEkycInfo -> {
                // The URLs given here seed checkInfo and the card-only check, and a later card
                // upload overwrites them.
                isUpdateEkyc = intent.isUpdateEkyc
                fontCardUrl = intent.fontCardUrl
                backCardUrl = intent.backCardUrl
                setState(
                    EkycVerifyContract.EkycVerifyState.DisplayEkycInfo(
                        intent.selfieUrl,
                        fontCardUrl,
                        backCardUrl
                    )
                )
            }
            else -> {
                // Ignore
            }
        }
    }

    private fun uploadSelfie(file: File?) {
        Log.d(TAG,"uploadSelfie")
        selfieFile = file
        // In update mode the selfie is not sent by itself; if card URLs are still missing it
        // waits, and the card upload calls checkInfo later. Outside update mode a null file does
        // nothing.
        if (isUpdateEkyc) {
            checkInfo()
        } else if (file != null) {
            updateOnlySelfie(file)
        }
    }

    private fun uploadCard(uriFontCard: Uri, uriBackCard: Uri) {
        Log.d(TAG,"uploadCard")
        val cardRequest = createUploadCardRequest(uriFontCard, uriBackCard)
        ekycUploadUseCase
            .invoke(cardRequest)
            .onEach { result ->
                if (result.isSuccess) {
                    val listCard = result.getOrNull()
                    // The local images are deleted only after a successful upload, so after a
                    // failure the files are still there for a retry.
                    FileUtils.deleteFile(uriFontCard.path?.let { File(it) })
                    FileUtils.deleteFile(uriBackCard.path?.let { File(it) })
                    updateEkycCardState(listCard)
                    Log.d(TAG, "isUpdateEkyc: $isUpdateEkyc")
                    if (isUpdateEkyc) {
                        checkInfo()
                    } else {
                        // Both URLs come from updateEkycCardState or the earlier intent. If the
                        // response held fewer than two images, the older URLs are kept and sent.
                        if (!fontCardUrl.isNullOrEmpty() && !backCardUrl.isNullOrEmpty()) {
                            updateOnlyCardId(fontCardUrl.orEmpty(), backCardUrl.orEmpty())
                        }
                    }
                }
                // A failed Result reaches only this branch, and the card state and files stay
                // unchanged.
                result.exceptionOrNull()?.let {
                    setError(it)
                }
            }
            .launchIn(viewModelScopeExceptionHandler)
    }

    private fun updateOnlySelfie(selfieFile: File) {
        Log.d(TAG,"updateOnlySelfie")
        val cardRequest = createUploadSelfieRequest(selfieFile)
        ekycUpdateSelfieUseCase.invoke(cardRequest)
            .onEach { result ->
                FileUtils.deleteFile(selfieFile)
                if (result.isSuccess) {
                    setState(EkycVerifyContract.EkycVerifyState.Success)
                }
                result.exceptionOrNull()?.let {
                    setError(it)
                }
            }
            .launchIn(viewModelScopeExceptionHandler)
    }

    private fun updateOnlyCardId(urlFontCard: String, urlBackCard: String) {
        Log.d(TAG,"updateOnlyCardId")
        // imageOrder 1 marks the front card and 2 the back card, in the same way as
        // updateEkycInfo.
        val cardRequest = arrayListOf(
            CardImageRequest(
                url = urlFontCard,
                imageOrder = 1
            ),
            CardImageRequest(
                url = urlBackCard,
                imageOrder = 2
            )
        ).run {
            CardEkycRequest(list = this)
        }

        ekycCardIdUseCase
            .invoke(cardRequest)
            .onEach { result ->
                if (result.isSuccess) {
                    setState(EkycVerifyContract.EkycVerifyState.Success)
                }
                result.exceptionOrNull()?.let {
                    setError(it)
                }
            }
            .launchIn(viewModelScopeExceptionHandler)
    }

    private fun updateEkycInfo(selfieFile: File, urlFontCard: String, urlBackCard: String) {
        Log.d(TAG,"updateEkycInfo")
        showLoading(true)
        val cardRequest = arrayListOf(
            CardImageRequest(
                url = urlFontCard,
                imageOrder = 1
            ),
            CardImageRequest(
                url = urlBackCard,
                imageOrder = 2
            )
        ).run {
            CardEkycRequest(list = this)
        }

        // The selfie is uploaded only after the card images were updated successfully
        ekycCardIdUseCase.invoke(cardRequest)
            .onEach { result ->
                result.exceptionOrNull()?.let {
                    setError(it)
                }
            }
            .filter {
                it.isSuccess
            }.transformLatest {
                emitAll(
                    ekycUpdateSelfieUseCase
                        .invoke(createUploadSelfieRequest(selfieFile))
                        .onEach { result ->
                            showLoading(false)
                            if (result.isSuccess) {
                                setState(EkycVerifyContract.EkycVerifyState.Success)
                            }
                            result.exceptionOrNull()?.let {
                                setError(it)
                            }
                        }
                )
            }.launchIn(viewModelScopeExceptionHandler)
    }

    private fun checkInfo() {
        val file = selfieFile
        val font = fontCardUrl
        val back = backCardUrl
        // Only null values block the call. An empty URL string still passes and is sent.
        if (file != null && font != null && back != null) {
            updateEkycInfo(file, font, back)
        }
    }

    /**
     * The three lists are parallel by index. The front card is added before the back card, and
     * both use the same "images[]" key. A Uri with a null path is left out, so each list holds
     * zero to two entries.
     */
    private fun createUploadCardRequest(uriFontCard: Uri, uriBackCard: Uri): CardUploadRequest {
        val key = arrayListOf<String>()
        val keyValues = arrayListOf<String>()
        val multipart = arrayListOf<File>()
        uriFontCard.path?.let {
            key.add("images[]")
            keyValues.add(it)
            multipart.add(
                File(it)
            )
        }
        uriBackCard.path?.let {
            key.add("images[]")
            keyValues.add(it)
            multipart.add(
                File(it)
            )
        }
        return CardUploadRequest(
            files = multipart,
            paramFile = key,
            pathsFile = keyValues
        )
    }

    private fun createUploadSelfieRequest(selfieFile: File): CardUploadRequest {
        val key = arrayListOf<String>()
        val keyValues = arrayListOf<String>()
        val multipart =  arrayListOf<File>()
        val path = selfieFile.path
        // The selfie goes under the single key "image", not the "images[]" array key used for the
        // cards.
        key.add("image")
        keyValues.add(path)
        multipart.add(
            selfieFile
        )
        return CardUploadRequest(
            files = multipart,
            paramFile = key,
            pathsFile = keyValues
        )
    }

    private fun updateEkycCardState(listCard: List<ImageData>?) {
        Log.d(TAG,"updateEkycCardState start")
        listCard?.let {
            // At least two images are needed: index 0 becomes the front URL and index 1 the back
            // URL, and any extra entries are ignored. A null list or a shorter one leaves the
            // previous URLs as they are and emits no DisplayCard state.
            if (it.size > 1) {
                fontCardUrl = listCard[0].url
                backCardUrl = listCard[1].url
                setState(
                    EkycVerifyContract.EkycVerifyState.DisplayCard(fontCardUrl, backCardUrl)
                )
            }
        }
        Log.d(TAG,"updateEkycCardState end")
    }
}
