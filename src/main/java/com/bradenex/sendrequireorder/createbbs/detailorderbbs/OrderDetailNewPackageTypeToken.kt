/*
 * Gson TypeToken capturing PackageDTO, read at runtime from this subclass's generic supertype.
 */
package com.bradenex.sendrequireorder.createbbs.detailorderbbs

import com.bradenex.orderprocess.fragment.newdetailorder.dto.PackageDTO
import com.google.gson.reflect.TypeToken

class OrderDetailNewPackageTypeToken : TypeToken<PackageDTO>()
