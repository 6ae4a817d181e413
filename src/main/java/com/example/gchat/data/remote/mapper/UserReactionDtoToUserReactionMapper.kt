/*
 * Maps UserReactionDto to ReactionUser through GMapper, converting the author to the internal user
 * model and the type text to ReactType.
 */
package com.example.gchat.data.remote.mapper

import com.example.gchat.data.model.ReactionUser
import com.example.gchat.data.remote.dto.UserReactionDto
import com.belmerel.fbreaction.ReactType
import kotlin.reflect.KClass
import kotlin.reflect.KParameter

class UserReactionDtoToUserReactionMapper(
    kc: KClass<UserReactionDto>,
    kc2: KClass<ReactionUser>) : GMapper<UserReactionDto, ReactionUser>(kc, kc2) {
    override fun argFor(parameter: KParameter, data: UserReactionDto): Any? {
        return when (parameter.name) {
            ReactionUser::author.name -> GMappers.convertUserDtoRemoteToUserDtoInternal(data.author)
            // valueOf needs the exact constant name and throws on any other, while a null type
            // gives null.
            ReactionUser::type.name -> data.type?.let { ReactType.valueOf(it) }
            else -> super.argFor(parameter, data)
        }
    }
}
