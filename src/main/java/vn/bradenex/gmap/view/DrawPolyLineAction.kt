/*
 * Draws one solid polyline on a Style. It replaces any line drawn earlier under the same layer and
 * source ids.
 */
package vn.bradenex.gmap.view

import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.layers.LineLayer
import com.mapbox.mapboxsdk.style.layers.Property
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource

internal class DrawPolyLineAction(
    private val layerId: String,
    private val sourceId: String,
    private val routeCoordinates: List<Point>,
    private val color: Int
) : (Style) -> Unit {

    override fun invoke(style: Style) {

        // The layer is removed first because it refers to the source. Removing both clears the
        // previous call's line, so the same ids can be added again.
        style.removeLayer(layerId)
        style.removeSource(sourceId)
        // All coordinates form one LineString inside a single-feature collection. Each Point holds
        // longitude first, then latitude.
        style.addSource(
            GeoJsonSource(
                sourceId, FeatureCollection.fromFeatures(
                    arrayOf(
                        Feature.fromGeometry(
                            LineString.fromLngLats(
                                routeCoordinates
                            )
                        )
                    )
                )
            )
        )
        val polyline = LineLayer(layerId, sourceId)
        polyline
            .withProperties(
                PropertyFactory.lineCap(Property.LINE_CAP_ROUND),
                PropertyFactory.lineJoin(Property.LINE_JOIN_ROUND),
                PropertyFactory.lineWidth(3f),
                PropertyFactory.lineColor(color)
            )
        // The layer is added last, so the line draws above the layers already in the style, with
        // round caps and joins at width 3.
        style.addLayer(polyline)
    }
}
