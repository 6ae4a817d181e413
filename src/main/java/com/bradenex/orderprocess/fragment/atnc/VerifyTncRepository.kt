/*
 * getTncConsentVerify gives ConditionCheckViewModel a flow of TncVerifyModel results, which it
 * reads for status and tncId. consentTnc posts a consent body, and the caller collects both
 * returned flows.
 */
package com.bradenex.orderprocess.fragment.atnc

import com.bradenex.orderprocess.`object`.tnc.TncConsentRequest
import com.bradenex.orderprocess.`object`.tnc.TncVerifyModel

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Resource

import kotlinx.coroutines.flow.Flow

interface VerifyTncRepository {
    suspend fun consentTnc(params: TncConsentRequest): Flow<Resource<Any>>
    suspend fun getTncConsentVerify(params: RequestParam): Flow<Resource<TncVerifyModel>>
}
