/*
 * Gives Gson the PackageDTO type, captured from this subclass's generic argument.
 */
package com.bradenex.orderprocess.fragment.newdetailorder

import com.bradenex.orderprocess.fragment.newdetailorder.dto.PackageDTO
import com.google.gson.reflect.TypeToken

class OrderDetailNewPackageTypeToken : TypeToken<PackageDTO>()
