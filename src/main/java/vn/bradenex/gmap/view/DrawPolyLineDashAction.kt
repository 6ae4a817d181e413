/*
 * Draws one dotted polyline on a Style and replaces any earlier line under the same layer and
 * source ids. The steps match the solid variant except for the dash pattern.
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

internal class DrawPolyLineDashAction(
    private val layerId: String,
    private val sourceId: String,
    private val routeCoordinates: List<Point>,
    private val color: Int
) : (Style) -> Unit {

    override fun invoke(style: Style) {
        // The layer is removed before the source, since the layer refers to the source.
        style.removeLayer(layerId)
        style.removeSource(sourceId)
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
                PropertyFactory.lineDasharray(arrayOf(0.01f, 2f)),
                PropertyFactory.lineCap(Property.LINE_CAP_ROUND),
                PropertyFactory.lineJoin(Property.LINE_JOIN_ROUND),
                PropertyFactory.lineWidth(3f),
                PropertyFactory.lineColor(color)
            )
        style.addLayer(polyline)
    }
}
