package com.bradenex.sendrequireorder.createbbs.detailorderbbs

import com.bradenex.orderprocess.fragment.newdetailorder.dto.MapRouteDTO
import com.bradenex.orderprocess.utils.flowFromSuspend
import kotlin.Result
import kotlinx.coroutines.flow.Flow
import vn.bradenex.gmap.service.model.location.LatLng

class NewDetailSessionRepositoryImpl() : INewDetailSessionRepository {

    /**
     * Route lookup for the given points, delivered as a Flow of Result values.
     */
    override fun getRouteList(list: List<LatLng>): Flow<Result<MapRouteDTO>> =
        flowFromSuspend { getRouteListRequest(list, this) }
}
