/*
 * Gson type token that captures OTPStatusDTO so JSON can be parsed into it.
 */
package com.bradenex.sendrequireorder.requestlist

import com.bradenex.sendrequireorder.dto.OTPStatusDTO
import com.google.gson.reflect.TypeToken

internal class CheckStatusOtpTypeToken : TypeToken<OTPStatusDTO>()
