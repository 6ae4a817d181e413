package com.bradenex.orderprocess.fragment.newdetailorder

import com.bradenex.orderprocess.fragment.newdetailorder.dto.AvatarDTO
import com.google.gson.reflect.TypeToken

/**
 * Subclassing TypeToken keeps AvatarDTO's type available to Gson at runtime.
 */
class AvatarTypeToken: TypeToken<AvatarDTO>()
