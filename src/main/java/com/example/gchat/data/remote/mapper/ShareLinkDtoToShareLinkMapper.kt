/*
 * Maps ShareLinkDTO to ShareLink through GMapper, converting author and channel with shared
 * GMappers helpers and turning the numeric status into a Boolean.
 */
package com.example.gchat.data.remote.mapper

import com.example.gchat.data.model.ShareLink
import com.example.gchat.data.remote.dto.ShareLinkDTO
import kotlin.reflect.KClass
import kotlin.reflect.KParameter

class ShareLinkDtoToShareLinkMapper(kc: KClass<ShareLinkDTO>, kc2: KClass<ShareLink>) :
    GMapper<ShareLinkDTO, ShareLink>(kc, kc2) {
    override fun argFor(parameter: KParameter, data: ShareLinkDTO): Any? {
        return when (parameter.name) {
            ShareLink::author.name -> GMappers.convertUserDtoToAuthor(data.author)
            // Status 1 gives true, and any other number or null gives false.
            ShareLink::status.name -> data.status?.let { s ->
                s == 1
            } ?: false
            // A null channel stays null without calling the converter.
            ShareLink::channel.name -> data.channel?.let {
                GMappers.serverDataMapper.convertToDomain(it)
            }
            else -> super.argFor(parameter, data)
        }
    }


}
