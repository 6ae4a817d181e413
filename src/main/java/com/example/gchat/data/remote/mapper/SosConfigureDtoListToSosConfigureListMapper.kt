/*
 * Each SosConfigure parameter is resolved by name inside argFor, so type and optionList are
 * handled here and all others by the base GMapper.
 */
package com.example.gchat.data.remote.mapper

import com.example.gchat.data.remote.dto.OptionDto
import com.example.gchat.data.remote.dto.SosConfigureDto
import com.example.gchat.internalchat.sos.me.model.SosConfigure
import com.example.gchat.internalchat.sos.me.model.SosOption
import com.example.gchat.internalchat.sos.me.model.TypeConfigure
import kotlin.reflect.KClass
import kotlin.reflect.KParameter

/**
 * Dto mapper for Sos Configure Dto internal
 * String to TypeConfigure
 * OptionDto to SosOption
 */
class SosConfigureDtoListToSosConfigureListMapper(kc: KClass<SosConfigureDto>, kc2: KClass<SosConfigure>) :
    GMapper<SosConfigureDto, SosConfigure>(kc, kc2) {
    override fun argFor(parameter: KParameter, data: SosConfigureDto): Any? {
        return when (parameter.name) {
            // The text is uppercased before valueOf, so letter case from the server does not
            // matter. A null type, or a name with no matching constant (valueOf throws), yields
            // null instead of failing the whole mapping.
            SosConfigure::type.name -> try {
                data.type?.let {
                    TypeConfigure.valueOf(it.uppercase())
                }
            } catch (e: Exception) {
                null
            }
            // OptionDto fields map to SosOption with no overrides.
            SosConfigure::optionList.name -> GMapper(OptionDto::class, SosOption::class).converter(data.optionList)
            else -> super.argFor(parameter, data)
        }
    }
}
