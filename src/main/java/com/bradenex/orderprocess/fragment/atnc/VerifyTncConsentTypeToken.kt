/*
 * Type token that tells Gson to parse the verify response as TncVerifyDTO.
 */
package com.bradenex.orderprocess.fragment.atnc

import com.bradenex.orderprocess.`object`.tnc.TncVerifyDTO
import com.google.gson.reflect.TypeToken

class VerifyTncConsentTypeToken : TypeToken<TncVerifyDTO>()
