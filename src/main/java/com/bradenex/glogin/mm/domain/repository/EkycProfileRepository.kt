/*
 * Declares the suspend Ekyc operations: fetching a profile, uploading card images, uploading a
 * selfie, confirming, and sending a card ID, each reporting its outcome as a Result value.
 */
package com.bradenex.glogin.mm.domain.repository

import com.bradenex.glogin.mm.domain.entity.EkycProfile
import com.bradenex.glogin.mm.domain.entity.ImageData
import com.bradenex.glogin.mm.domain.entity.request.CardEkycRequest
import com.bradenex.glogin.mm.domain.entity.request.CardUploadRequest
import com.bradenex.glogin.mm.domain.entity.request.ConfirmEkycRequest

interface EkycProfileRepository {
    /**
     * The parameter is typed Any?, so implementations receive whatever object or null the caller
     * passes.
     */
    suspend fun getEkycProfile(value: Any?)      : Result<EkycProfile>
    /**
     * A success may still carry a null list, which differs from an empty one.
     */
    suspend fun uploadCardEkyc(request: CardUploadRequest?): Result<List<ImageData>?>
    suspend fun uploadSelfieEkyc(request: CardUploadRequest?): Result<Any?>
    suspend fun confirmEkyc(request: ConfirmEkycRequest?) : Result<Any?>
    suspend fun uploadCardId(request: CardEkycRequest?): Result<Any?>
}
