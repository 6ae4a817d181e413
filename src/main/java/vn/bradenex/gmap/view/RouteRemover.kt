/*
 * Singleton function object that clears the drawn route from a NavigationMapRoute when applied.
 */
package vn.bradenex.gmap.view

import com.mapbox.services.android.navigation.v5.navigation.NavigationMapRoute

internal object RouteRemover : (NavigationMapRoute) -> Unit {

    override fun invoke(it: NavigationMapRoute) {
        it.removeRoute()
    }
}
