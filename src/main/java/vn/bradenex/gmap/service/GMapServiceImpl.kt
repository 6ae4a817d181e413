/*
 * Turns callback-based GmapServiceFactory calls into suspending functions by resuming a
 * suspendCoroutine continuation from inside each listener. Suggestion results arrive as a raw
 * string, and MoshiFactory parses them into a list before the continuation resumes. Route results
 * arrive already typed and resume directly. Failures resume with GResult.Error instead of
 * throwing.
 */
package vn.bradenex.gmap.service

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import vn.bradenex.gcore.thread.OnCompleted
import vn.bradenex.gmap.service.model.GResult
import vn.bradenex.gmap.service.model.location.LatLng
import vn.bradenex.gmap.service.model.router.MapRouterDto
import vn.bradenex.gmap.service.model.suggest.MapSuggestDto
import vn.bradenex.repository.local.auth.factory.MoshiFactory
import vn.bradenex.repository.local.auth.remote.OnLoadDataCompleted

class GMapServiceImpl : GMapService {
    override suspend fun getSuggestedLocation(searchKey: String): GResult<List<MapSuggestDto>> =
        suspendCoroutine { continuation ->
            GmapServiceFactory.getTextSuggest(searchKey, object : OnLoadDataCompleted<String> {
                override fun onFinish(result: String?) {
                    // The coroutine resumes only when MoshiFactory invokes this callback, so if
                    // the callback never fires the caller stays suspended.
                    MoshiFactory.getDataFromJsonArray(
                        result,
                        MapSuggestDto::class.java,
                        OnCompleted<List<MapSuggestDto>> { list ->
                            continuation.resume(GResult.Success(list))
                        })
                }

                override fun onError(errorCode: Int, message: String?) {
                    // A null message is replaced with a fixed fallback text, so the error always
                    // carries a string.
                    continuation.resume(GResult.Error(errorCode, message ?: "Unknown error!"))
                }
            })
        }

    override suspend fun getRouter(latFrom: LatLng, latTo: LatLng): GResult<MapRouterDto> =
        suspendCoroutine { continuation ->
            GmapServiceFactory.getRouter(
                latFrom,
                latTo,
                object : OnLoadDataCompleted<MapRouterDto> {
                    // Each listener must resume at most once, because a second resume on a
                    // suspendCoroutine continuation throws IllegalStateException.
                    override fun onFinish(result: MapRouterDto) {
                        continuation.resume(GResult.Success(result))
                    }

                    override fun onError(errorCode: Int, message: String?) {
                        continuation.resume(GResult.Error(errorCode, message ?: "Unknown error!"))
                    }

                }
            )
        }
}
