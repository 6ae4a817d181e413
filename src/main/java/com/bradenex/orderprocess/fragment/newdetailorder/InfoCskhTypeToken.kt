/*
 * Exposes DetailsChannelDTO as the Type that Gson needs when parsing JSON.
 */
package com.bradenex.orderprocess.fragment.newdetailorder

import com.bradenex.orderprocess.`object`.DetailsChannelDTO
import com.google.gson.reflect.TypeToken

class InfoCskhTypeToken : TypeToken<DetailsChannelDTO>() {
}
