/*
 * Gson type token that captures GmapResponseDTO, a single object rather than a list.
 */
package com.bradenex.sendrequireorder.requestlist

import com.bradenex.sendrequireorder.methodreceiver.searchpost.data.dto.GmapResponseDTO
import com.google.gson.reflect.TypeToken

internal class GetMapRouterTypeToken : TypeToken<GmapResponseDTO>()
