/*
 * Captures PackageDTO so Gson can build that object from JSON text.
 */
package com.bradenex.orderprocess.fragment.newdetailorder

import com.bradenex.orderprocess.fragment.newdetailorder.dto.PackageDTO
import com.google.gson.reflect.TypeToken

class DetailDraftTypeToken : TypeToken<PackageDTO>() {
}
