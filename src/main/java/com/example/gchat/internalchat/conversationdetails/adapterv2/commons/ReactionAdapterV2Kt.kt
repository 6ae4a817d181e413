/*
 * Maps a reaction string, compared with each ReactType's toString(), to a drawable; Java sees
 * these functions in ReactionAdapterV2Kt.
 */
@file:JvmName("ReactionAdapterV2Kt")

package com.example.gchat.internalchat.conversationdetails.adapterv2.commons

import com.example.gchat.R
import com.example.gchat.internalchat.conversationdetails.dto.ReactionDTO
import com.belmerel.fbreaction.ReactType

/**
 * Any unmatched string falls back to the heart icon.
 */
fun ReactionDTO.getIcon(): Int = when (reaction) {
    ReactType.HAHA.toString() -> R.drawable.internal_haha_new
    ReactType.LIKE.toString() -> R.drawable.internal_like_new
    ReactType.SAD.toString() -> R.drawable.internal_sad_new
    ReactType.WOW.toString() -> R.drawable.internal_wow_new
    else -> R.drawable.internal_heart_new
}
