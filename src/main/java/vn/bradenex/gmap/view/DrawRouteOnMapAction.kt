/*
 * Passes every route from a directions response to NavigationMapRoute.addRoutes, so the navigation
 * layer draws them.
 */
package vn.bradenex.gmap.view

import com.mapbox.api.directions.v5.models.DirectionsResponse
import com.mapbox.services.android.navigation.v5.navigation.NavigationMapRoute

internal class DrawRouteOnMapAction(private val response: DirectionsResponse) :
    (NavigationMapRoute) -> Unit {

    override fun invoke(navigationMapRoute: NavigationMapRoute) {
        navigationMapRoute.addRoutes(response.routes())
    }
}
