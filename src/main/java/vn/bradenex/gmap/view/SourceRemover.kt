/*
 * Removes the style source with the stored id if it is present; a missing source is ignored.
 */
package vn.bradenex.gmap.view

import com.mapbox.mapboxsdk.maps.Style

internal class SourceRemover(private val sourceId: String) : (Style) -> Unit {

    override fun invoke(style: Style) {
        style.getSource(sourceId)?.let {
            style.removeSource(it)
        }
    }
}
