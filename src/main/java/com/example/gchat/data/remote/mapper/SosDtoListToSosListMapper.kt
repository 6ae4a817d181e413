/*
 * Maps SosDto to SOS through GMapper, where only the sosChild list is converted separately through
 * GMappers and every other parameter comes from the base mapping.
 */
package com.example.gchat.data.remote.mapper

import com.example.gchat.data.remote.dto.SosDto
import com.example.gchat.internalchat.sos.me.model.SOS
import kotlin.reflect.KClass
import kotlin.reflect.KParameter

class SosDtoListToSosListMapper(kc: KClass<SosDto>, kc2: KClass<SOS>) : GMapper<SosDto, SOS>(kc, kc2) {
    override fun argFor(parameter: KParameter, data: SosDto): Any? {
        return when (parameter.name) {
            SOS::sosChild.name -> GMappers.convertSosDtoChildListToSosChildList(data.sosChild)
            else -> super.argFor(parameter, data)
        }
    }
}
