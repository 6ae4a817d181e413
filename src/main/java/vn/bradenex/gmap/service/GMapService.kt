/*
 * Suspending map lookups, text search suggestions and a route between two points, report failures
 * as a GResult value rather than throwing.
 */
package vn.bradenex.gmap.service

import vn.bradenex.gmap.service.model.GResult
import vn.bradenex.gmap.service.model.location.LatLng
import vn.bradenex.gmap.service.model.router.MapRouterDto
import vn.bradenex.gmap.service.model.suggest.MapSuggestDto

interface GMapService {
    suspend fun getSuggestedLocation(searchKey : String) : GResult<List<MapSuggestDto>>
    suspend fun getRouter(latFrom : LatLng, latTo : LatLng) : GResult<MapRouterDto>
}
