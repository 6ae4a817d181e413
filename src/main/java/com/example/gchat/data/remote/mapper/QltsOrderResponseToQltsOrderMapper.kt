/*
 * Builds an OrderQlts from an OrderQltsResponse by overriding how GMapper fills single constructor
 * parameters, chosen by their literal names. Nested station, position, user and order objects are
 * each converted by a fresh GMapper for their pair of types, and the asset list goes through
 * GMappers. Any other parameter falls back to the base argFor.
 */
package com.example.gchat.data.remote.mapper

import com.example.gchat.data.model.qlts.OrderQlts
import com.example.gchat.data.model.qlts.QltsEmpPosition
import com.example.gchat.data.model.qlts.QltsOrder
import com.example.gchat.data.model.qlts.QltsStation
import com.example.gchat.data.model.qlts.QltsUser
import com.example.gchat.data.remote.dto.qlts.OrderQltsResponse
import com.example.gchat.data.remote.dto.qlts.QltsEmpPositionDto
import com.example.gchat.data.remote.dto.qlts.QltsOrderDto
import com.example.gchat.data.remote.dto.qlts.QltsStationDto
import com.example.gchat.data.remote.dto.qlts.QltsUserDto
import kotlin.reflect.KClass
import kotlin.reflect.KParameter

class QltsOrderResponseToQltsOrderMapper(
    private val dto: OrderQltsResponse?,
    kc: KClass<OrderQltsResponse>,
    kc2: KClass<OrderQlts>
) : GMapper<OrderQltsResponse, OrderQlts>(kc, kc2) {
    override fun argFor(parameter: KParameter, data: OrderQltsResponse): Any? {
        // The station, empPosition, user and orderAssets values are read from the dto given to the
        // constructor, not from data; only order reads data.
        return when (parameter.name) {
            "station" -> GMapper(QltsStationDto::class, QltsStation::class).converter(dto?.station)
            "empPosition" -> GMapper(QltsEmpPositionDto::class, QltsEmpPosition::class).converter(dto?.empPosition)
            "user" -> GMapper(QltsUserDto::class, QltsUser::class).converter(dto?.user)
            "order" -> GMapper(QltsOrderDto::class, QltsOrder::class).converter(data.order)
            "orderAssets" -> GMappers.convertQltsOrderAssetDtoToQltsOrderAsset(dto?.orderAssets)
            else -> super.argFor(parameter, data)
        }
    }
}
