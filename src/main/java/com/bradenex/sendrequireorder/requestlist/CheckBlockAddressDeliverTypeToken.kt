/*
 * Gson type token that captures BlockAddressDTO so JSON can be parsed into it.
 */
package com.bradenex.sendrequireorder.requestlist

import com.bradenex.sendrequireorder.dto.BlockAddressDTO
import com.google.gson.reflect.TypeToken

internal class CheckBlockAddressDeliverTypeToken : TypeToken<BlockAddressDTO>()
