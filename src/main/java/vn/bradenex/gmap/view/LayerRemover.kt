/*
 * Removes the layer with the stored id from a Style; if no such layer exists, nothing happens.
 */
package vn.bradenex.gmap.view

import com.mapbox.mapboxsdk.maps.Style

internal class LayerRemover(private val layerId: String) : (Style) -> Unit {

    override fun invoke(style: Style) {
        style.getLayer(layerId)?.let {
            style.removeLayer(it)
        }
    }
}
