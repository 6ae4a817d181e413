/*
 * Fetches a COD's location, a motorcycle route through given points and batch details over
 * baseControllerV2. Each method builds its query params or JSON body, awaits doRequest inside
 * flowFromSuspend, and turns the BaseResponseDTO into a Kotlin Result through toResult, so callers
 * get failures as values rather than exceptions.
 */
package com.example.gchat.data.repository

import com.bradenex.orderprocess.fragment.newdetailorder.dto.GhRequests
import com.bradenex.orderprocess.fragment.newdetailorder.dto.RouteRequest
import com.bradenex.orderprocess.utils.flowFromSuspend
import com.example.gchat.data.model.BatchInfo
import com.example.gchat.data.model.CodLocation
import com.example.gchat.data.remote.dto.MapRouteDTO
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import kotlinx.coroutines.flow.Flow
import vn.bradenex.gmap.service.model.location.LatLng

/** The COD's place, its route and its batches, on the domain and path prefix of CodEventRepositoryKt. */
class CodEventRepositoryImpl(private val baseControllerV2: BaseControllerV2) : CodEventRepository {

    /**
     * The server takes a list of ids, so the single id goes as a one-element list; an empty answer
     * leaves firstOrNull null, which toResult turns into a failure.
     */
    override fun getLocationCod(codId: String): Flow<Result<CodLocation>> = flowFromSuspend {
        val param = RequestParam()
        param.addParam("cod_ids", listOf(codId))
        baseControllerV2.doRequest<List<CodLocation>>(domain, getPath("package/get-cod-location"), TypeRequest.GET_METHOD, param)
            .toResult { it?.firstOrNull() }
    }

    /** Each point goes as [longitude, latitude]. */
    override fun getRouteList(list: List<LatLng>): Flow<Result<MapRouteDTO>> = flowFromSuspend {
        // All points go in one GhRequests, in the given order, asking for computed, unencoded
        // route points.
        val routeRequest = RouteRequest(
            ghRequests = listOf(
                GhRequests(
                    calcPoints = true,
                    pointsEncoded = false,
                    vehicle = "motorcycle",
                    points = list.map { listOf(it.longitude, it.latitude) }
                )
            )
        )
        // Passing the data through unchanged means a Success without data still becomes a failure.
        baseControllerV2.doRequest<MapRouteDTO>(
            typeDomain = domain, path = getPath("services/gmap/save-route"), method = TypeRequest.POST_JSON_METHOD, body = routeRequest
        ).toResult { it }
    }

    override fun getBatchInfo(listId: List<String>): Flow<Result<List<BatchInfo>>> = flowFromSuspend {
        val param = RequestParam()
        param.addParam("batch_ids", listId)
        // orEmpty makes a Success with null data a successful empty list, not a failure.
        baseControllerV2.doRequest<List<BatchInfo>>(domain, getPath("package/get-batch-info"), TypeRequest.GET_METHOD, param)
            .toResult { it.orEmpty() }
    }

    /**
     * A Success whose mapped value is null fails with the server message or an empty text. Any
     * other response is cast to Error and fails with its exception, or with Exception("") when it
     * has none.
     */
    private inline fun <T, R> BaseResponseDTO<T>.toResult(map: (T?) -> R?): Result<R> {
        if (this is BaseResponseDTO.Success) {
            map(successData)?.let { return Result.success(it) }
            return Result.failure(Exception(message ?: ""))
        }
        return Result.failure((this as BaseResponseDTO.Error<*>).exception ?: Exception(""))
    }
}
