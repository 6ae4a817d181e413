/*
 * Carries nullable flags for five colours and for good or bad reports, together with a phone
 * number and a channel id.
 */
package com.bradenex.shopservice.data.model.order

class ColorModel {
    var isPurple: Boolean? = null
    var isYellow: Boolean? = null
    var isBlue: Boolean? = null
    var isRed: Boolean? = null
    var isSuperred: Boolean? = null
    var phone: String? = null
    var channelId: String? = null
    var isGoodReport: Boolean? = null
    var isBadReport: Boolean? = null
}
