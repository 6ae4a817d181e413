/*
 * Gson TypeToken that lets JSON be deserialized into a DetailsChannelDTO instance.
 */
package com.bradenex.sendrequireorder.createbbs.detailorderbbs

import com.bradenex.orderprocess.`object`.DetailsChannelDTO
import com.google.gson.reflect.TypeToken

class InfoCskhTypeToken : TypeToken<DetailsChannelDTO>()
