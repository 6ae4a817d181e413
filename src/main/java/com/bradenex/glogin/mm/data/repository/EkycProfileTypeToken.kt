/*
 * Gson type token that parses a JSON response into EkycProfileDto.
 */
package com.bradenex.glogin.mm.data.repository

import com.bradenex.glogin.mm.data.reponse.EkycProfileDto
import com.google.gson.reflect.TypeToken

/**
 * Subclassing TypeToken keeps the target type available at runtime.
 */
class EkycProfileTypeToken : TypeToken<EkycProfileDto>()
