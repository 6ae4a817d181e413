/*
 * Gson type token for a list of SuggestionAddressDTO, keeping the element type past generic
 * erasure so each suggestion is parsed.
 */
package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.sendrequireorder.gpackage.data.remote.response.pickaddress.SuggestionAddressDTO
import com.google.gson.reflect.TypeToken

class GetSearchAddressTypeToken :
    TypeToken<List<SuggestionAddressDTO>>()
