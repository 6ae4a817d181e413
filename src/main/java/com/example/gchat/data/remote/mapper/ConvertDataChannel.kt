/*
 * Builds Pages models from two channel payload types, ChannelResponseDTO and PageDTO, using the
 * same rules for both. Each field is turned into a string, the type string picks a social enum,
 * and a preference flag read on every call decides which source id fills mIdMoshop.
 */
package com.example.gchat.data.remote.mapper

import com.example.gchat.data.remote.dto.PageDTO
import com.example.gchat.internalchat.moshoptempl.model.Pages
import com.example.gchat.internalchat.moshoptempl.model.response.ChannelResponseDTO
import com.google.gson.Gson
import gchat.ghtk.gservice.pref.SharedPrefGChat

class ConvertDataChannel {
    private val gson: Gson = Gson()
    /**
     * Nullable values pass through toString(), so a null becomes the text "null" rather than an
     * empty string; only notification gets a fallback, 0.
     */
    fun convertChannel(channelResponseDTO: ChannelResponseDTO): Pages {

        val pages = Pages()
        pages.mType = channelResponseDTO.type.toString()
        pages.mAvatar = channelResponseDTO.avatar.toString()
        pages.mChannelName = channelResponseDTO.name.toString()
        pages.mNotification = channelResponseDTO.notification ?: 0
        // Matching is exact and case-sensitive, so "Zalo" or an unlisted type matches no branch
        // and leaves mSocialType as Pages() set it.
        when (channelResponseDTO.type.toString()) {
            "zalo" -> {
                pages.mSocialType = Pages.SOCIAL_TYPE.ZALO
            }
            "instagram" -> {
                pages.mSocialType = Pages.SOCIAL_TYPE.INSTAGRAM
            }
            "IGHTK" -> {
                pages.mSocialType = Pages.SOCIAL_TYPE.TEELAB
            }
            "facebook" -> {
                pages.mSocialType = Pages.SOCIAL_TYPE.FACEBOOK
            }
        }

        pages.mAccountName = channelResponseDTO.accountName.toString()
        pages.mId = channelResponseDTO.id.toString()
        // With the flag on, mIdMoshop equals mId; otherwise it takes ido. Pages built before the
        // flag changes keep the old choice.
        if (SharedPrefGChat.isEnableNewChatAPI()) {
            pages.mIdMoshop = channelResponseDTO.id.toString()
        }else{
            pages.mIdMoshop = channelResponseDTO.ido.toString()
        }

        return pages
    }

    /**
     * Mirrors convertChannel field for field, so a change to one mapping needs the same change
     * here.
     */
    fun convertPage(channelResponseDTO: PageDTO): Pages {

        val pages = Pages()
        pages.mType = channelResponseDTO.type.toString()
        pages.mAvatar = channelResponseDTO.avatar.toString()
        pages.mChannelName = channelResponseDTO.name.toString()
        pages.mNotification = channelResponseDTO.notification ?: 0
        when (channelResponseDTO.type.toString()) {
            "zalo" -> {
                pages.mSocialType = Pages.SOCIAL_TYPE.ZALO
            }
            "instagram" -> {
                pages.mSocialType = Pages.SOCIAL_TYPE.INSTAGRAM
            }
            "IGHTK" -> {
                pages.mSocialType = Pages.SOCIAL_TYPE.TEELAB
            }
            "facebook" -> {
                pages.mSocialType = Pages.SOCIAL_TYPE.FACEBOOK
            }
        }

        pages.mAccountName = channelResponseDTO.accountName.toString()
        pages.mId = channelResponseDTO.id.toString()
        if (SharedPrefGChat.isEnableNewChatAPI()) {
            pages.mIdMoshop = channelResponseDTO.id.toString()
        }else{
            pages.mIdMoshop = channelResponseDTO.ido.toString()
        }

        return pages
    }
}
