/*
 * Gson type token that directs parsing of a body into PickupBbsDto.
 */
package com.bradenex.sendrequireorder.createbbs.remote.repository

import com.bradenex.sendrequireorder.createbbs.remote.PickupBbsDto
import com.google.gson.reflect.TypeToken

class PickupBbsDtoTypeToken : TypeToken<PickupBbsDto>()
