/*
 * Single-method listener that is handed one Sticker to send.
 */
package com.bradenex.campaign.callback

import com.bradenex.shopservice.data.model.campaign.Sticker

interface CallbackFromStickerToConversation {
    fun sendSticker(sticker: Sticker)
}
