/*
 * Captures AvatarDTO as a Gson TypeToken type for deserializing avatar JSON.
 */
package com.bradenex.sendrequireorder.createbbs.detailorderbbs

import com.example.gchat.data.remote.dto.AvatarDTO
import com.google.gson.reflect.TypeToken

class AvatarTypeToken : TypeToken<AvatarDTO>()
