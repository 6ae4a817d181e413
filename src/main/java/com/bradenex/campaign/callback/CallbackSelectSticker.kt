/*
 * Single-method listener that receives exactly one chosen Sticker per call.
 */
package com.bradenex.campaign.callback

import com.bradenex.shopservice.data.model.campaign.Sticker

interface CallbackSelectSticker {
    fun selectOneSticker(sticker: Sticker)
}
