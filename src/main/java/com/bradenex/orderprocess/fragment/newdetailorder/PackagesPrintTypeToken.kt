/*
 * Preserves the List<PackagePrintDTO> element type that erasure drops, for Gson parsing.
 */
package com.bradenex.orderprocess.fragment.newdetailorder

import com.bradenex.orderprocess.`object`.PackagePrintDTO
import com.google.gson.reflect.TypeToken

class PackagesPrintTypeToken: TypeToken<List<PackagePrintDTO>>() {
}
