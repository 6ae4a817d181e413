/*
 * A callback that passes a non-null sticker to showSayHiSticker; a null sticker or a missing
 * listener does nothing.
 */
package com.example.gchat.internalchat.minichat

import com.example.gchat.data.remote.dto.StickerDto

internal class StickerSendListener(private val fragment: MiniChatFragment) : (StickerDto?) -> Unit {
    override fun invoke(sticker: StickerDto?) {
        sticker?.let { fragment.onMessageAcEventListener?.showSayHiSticker(it) }
    }
}
