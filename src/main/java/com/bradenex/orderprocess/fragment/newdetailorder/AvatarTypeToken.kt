/*
 * Gson TypeToken subclass that describes the AvatarDTO type for deserialization.
 */
package com.bradenex.orderprocess.fragment.newdetailorder

import com.example.gchat.data.remote.dto.AvatarDTO
import com.google.gson.reflect.TypeToken

class AvatarTypeToken: TypeToken<AvatarDTO>()
