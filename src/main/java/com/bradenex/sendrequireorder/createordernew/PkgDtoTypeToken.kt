/*
 * Subclasses Gson's TypeToken to capture PkgDTO as a type for deserialization.
 */
package com.bradenex.sendrequireorder.createordernew

import com.bradenex.sendrequireorder.gpackage.data.remote.response.order.PkgDTO
import com.google.gson.reflect.TypeToken

class PkgDtoTypeToken : TypeToken<PkgDTO>()
