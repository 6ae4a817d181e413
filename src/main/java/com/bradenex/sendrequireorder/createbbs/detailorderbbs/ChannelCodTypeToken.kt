/*
 * Captures ChannelDTO as a Gson TypeToken so JSON can be parsed into it.
 */
package com.bradenex.sendrequireorder.createbbs.detailorderbbs

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.ChannelDTO
import com.google.gson.reflect.TypeToken

class ChannelCodTypeToken : TypeToken<ChannelDTO>()
