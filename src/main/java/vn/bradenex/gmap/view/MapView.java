/*
 * Wraps a Mapbox map view in a FrameLayout and turns each GMapViewApi call into work on that map.
 * The app's LatLng is first converted to Mapbox LatLng or GeoJSON points, then a lambda or action
 * object is queued through onMap, or through onStyle when it needs the loaded style. Once the map
 * is ready, the constructor sets the UI, the marker-view projection and the streets style. The
 * destroyed flag, set in onDestroy, stops new work. The boolean methods return false when they
 * refuse, and true once work is queued, before it runs. The host must forward its lifecycle calls.
 */
package vn.bradenex.gmap.view;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.Point;
import com.mapbox.geojson.Polygon;
import com.mapbox.mapboxsdk.annotations.IconFactory;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.location.engine.LocationEngineCallback;
import com.mapbox.mapboxsdk.location.engine.LocationEngineResult;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.layers.FillLayer;
import com.mapbox.mapboxsdk.style.layers.LineLayer;
import com.mapbox.mapboxsdk.style.layers.Property;
import com.mapbox.mapboxsdk.style.layers.PropertyFactory;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import vn.bradenex.gmap.service.model.location.LatLng;
import vn.bradenex.gmap.utils.adapter.MarkerInfoWindowAdapter;
import vn.bradenex.gmap.view.markerview.MarkerView;
import vn.bradenex.gmap.view.markerview.MarkerViewManager;

/**
 * The app's map view: a Mapbox map behind the GMapViewApi calls, so that callers use the app's own
 * LatLng. Each call runs on the map once it is ready.
 */
public class MapView extends FrameLayout implements GMapViewApi {

    /**
     * These fixed ids are used only by drawPolyline, so each call replaces the line drawn by the
     * call before it; drawPolyLine and drawPolyLineDash take their ids from the caller instead.
     */
    private static final String POLYLINE_SOURCE_ID = "gmap-polyline-source";
    private static final String POLYLINE_LAYER_ID = "gmap-polyline-layer";

    /**
     * The real map, stretched to this layout's size; map work reaches it through getMapAsync,
     * while lifecycle and camera-listener calls go to it directly.
     */
    private final com.mapbox.mapboxsdk.maps.MapView mapboxView;
    /**
     * Keeps the view-based markers; it is built with this layout and gets the map's projection
     * only once the map is ready.
     */
    private final MarkerViewManager markerViewManager;
    /**
     * Set by enableLocationPlugin and cleared by disableLocationPlugin; while it is false,
     * lastKnownLocation returns null, so every location request fails.
     */
    private boolean locationEnabled;
    /**
     * Becomes true in onDestroy and is never reset; onMap and the boolean methods check it so that
     * no new work is queued on a destroyed map.
     */
    private boolean destroyed;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mapboxView = new com.mapbox.mapboxsdk.maps.MapView(context);
        addView(mapboxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        markerViewManager = new MarkerViewManager(this);
        // The first ready-callback sets gestures and controls and gives the marker-view manager
        // the projection it needs to place views at coordinates. It then applies the streets
        // style, whose loading later onStyle calls wait for; the empty lambda does nothing once
        // that style has loaded.
        mapboxView.getMapAsync(map -> {
            UiSettingsInitializer.INSTANCE.invoke(map);
            markerViewManager.setProjection(map.getProjection());
            new ApplyStyleAction(Style.MAPBOX_STREETS, style -> { }).invoke(map);
        });
    }

    /**
     * Queues the action until the map is ready. The destroyed flag is read here, when the action
     * is queued, not when it later runs.
     */
    private void onMap(Function1<MapboxMap, Unit> action) {
        if (!destroyed) {
            mapboxView.getMapAsync(action::invoke);
        }
    }

    /**
     * Nests a style request inside onMap, so the action sees a ready map and its style; every
     * layer and source change goes through here.
     */
    private void onStyle(Function1<Style, Unit> action) {
        onMap(map -> {
            map.getStyle(action::invoke);
            return Unit.INSTANCE;
        });
    }

    /**
     * Copies the fields one by one; the Mapbox LatLng also takes latitude first.
     */
    private static com.mapbox.mapboxsdk.geometry.LatLng toMapbox(LatLng latLng) {
        return new com.mapbox.mapboxsdk.geometry.LatLng(latLng.getLatitude(), latLng.getLongitude());
    }

    /**
     * Public reverse of toMapbox, used to read back marker-view positions, which are Mapbox
     * coordinates.
     */
    public LatLng toGLatLng(com.mapbox.mapboxsdk.geometry.LatLng latLng) {
        return new LatLng(latLng.getLatitude(), latLng.getLongitude());
    }

    /**
     * Adds every point to a bounds builder and returns it unbuilt. Mapbox needs at least two
     * points to build bounds, which is why the callers send a single point down other paths.
     */
    private static LatLngBounds.Builder boundsOf(List<LatLng> latLngs) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng latLng : latLngs) {
            builder.include(toMapbox(latLng));
        }
        return builder;
    }

    /**
     * GeoJSON points take longitude first, so LatLng(21.0, 105.8) becomes Point(105.8, 21.0). Each
     * call builds a new mutable list, which addPolygon then appends to.
     */
    private static List<Point> pointsOf(List<LatLng> latLngs) {
        List<Point> points = new ArrayList<>();
        for (LatLng latLng : latLngs) {
            points.add(Point.fromLngLat(latLng.getLongitude(), latLng.getLatitude()));
        }
        return points;
    }

    /** Draws the view, measured at its wrapped size, into a bitmap for a marker icon. */
    public Bitmap convertViewToBitMap(View view) {
        // Layout must follow measure so that the view has bounds before draw paints it onto the
        // canvas.
        view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // Clamped to 1 because Bitmap.createBitmap rejects a zero width or height, which is what
        // an empty view measures.
        int width = Math.max(1, view.getMeasuredWidth());
        int height = Math.max(1, view.getMeasuredHeight());
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    public boolean animateCameraZoom(LatLng latLng, double zoom) {
        // Returns true as soon as the move is queued; the camera has not moved yet.
        if (destroyed) return false;
        onMap(map -> {
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(toMapbox(latLng), zoom));
            return Unit.INSTANCE;
        });
        return true;
    }

    @Override
    public void removeAllMarkerViews() {
        markerViewManager.removeAllViewMarker();
    }

    @Override
    public boolean animateCameraZoomCenter(List<LatLng> latLngs, double zoom) {
        // Fewer than two points return false, since bounds need two; otherwise the bounds and the
        // zoom go to the action.
        if (destroyed || latLngs.size() < 2) return false;
        onMap(new AnimateCameraZoomCenterAction(zoom, boundsOf(latLngs)));
        return true;
    }

    @Override
    public boolean animateCameraZoomPadding(List<LatLng> latLngs, double zoom, int padding) {
        if (destroyed || latLngs.isEmpty()) return false;
        // The zoom is passed in a Kotlin Ref.DoubleRef holder, and the single padding value is
        // used for all four sides.
        Ref.DoubleRef zoomLevel = new Ref.DoubleRef();
        zoomLevel.element = zoom;
        onMap(new AnimateCameraZoomPaddingAction(latLngs, zoomLevel, new double[]{padding, padding, padding, padding}));
        return true;
    }

    @Override
    public boolean animateCameraZoom(List<LatLng> latLngs, double zoom, int widthPx, int heightPx) {
        if (destroyed || latLngs.isEmpty()) return false;
        // A single point falls back to the point-and-zoom move. With two or more points the zoom
        // argument is not passed on, and the bounds, the given pixel size and zero padding decide
        // the view.
        if (latLngs.size() == 1) return animateCameraZoom(latLngs.get(0), zoom);
        onMap(new AnimateCameraPaddingBoundsAction(boundsOf(latLngs), widthPx, heightPx, 0));
        return true;
    }

    @Override
    public boolean animateCameraPadding(List<LatLng> latLngs, int padding) {
        if (destroyed || latLngs.isEmpty()) return false;
        // A single point cannot form bounds, so it goes to the point action with the same padding
        // on every side; two or more points are fitted as bounds with that padding.
        if (latLngs.size() == 1) {
            onMap(new AnimateCameraPaddingAction(latLngs, new double[]{padding, padding, padding, padding}));
        } else {
            onMap(new AnimateCameraZoomBoundsAction(boundsOf(latLngs), padding));
        }
        return true;
    }

    @Override
    public boolean animateCameraPadding(List<LatLng> latLngs, int padding, int widthPx, int heightPx) {
        if (destroyed || latLngs.isEmpty()) return false;
        // A single point goes to the two-argument form, so widthPx and heightPx only matter with
        // two or more points.
        if (latLngs.size() == 1) return animateCameraPadding(latLngs, padding);
        onMap(new AnimateCameraPaddingBoundsAction(boundsOf(latLngs), widthPx, heightPx, padding));
        return true;
    }

    @Override
    public boolean animateCameraPadding(List<LatLng> latLngs, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        if (destroyed || latLngs.isEmpty()) return false;
        // Splits on size the same way as above, but with a separate padding for each side.
        if (latLngs.size() == 1) {
            onMap(new MoveCameraPaddingAction(latLngs, paddingLeft, paddingTop, paddingRight, paddingBottom));
        } else {
            onMap(new MoveCameraBoundsPaddingAction(boundsOf(latLngs), paddingLeft, paddingTop, paddingRight, paddingBottom));
        }
        return true;
    }

    /** The last known position from the system, or null without a location permission. */
    private Location lastKnownLocation() {
        Context context = getContext();
        // && binds tighter than ||, so this returns null when the plugin is off, or when neither
        // fine nor coarse location is granted; either one of the two is enough.
        if (!locationEnabled
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) return null;
        Location best = null;
        // Only enabled providers are asked, and the newest fix wins: a GPS fix at time 1000 and a
        // network fix at 5000 give the network one. Providers without a fix are skipped, and null
        // means no provider had one.
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }

    /**
     * Answers at once, on the calling thread, from the last known position wrapped as a Mapbox
     * engine result; no fresh fix is requested.
     */
    private void requestLocation(LocationEngineCallback<LocationEngineResult> callback) {
        Location location = lastKnownLocation();
        if (location != null) {
            callback.onSuccess(LocationEngineResult.create(location));
        } else {
            callback.onFailure(new IllegalStateException("No location: the location plugin is off or the permission is missing"));
        }
    }

    @Override
    public void animateCameraMyLocation(double zoom) {
        // With a fix, the camera moves straight there. Otherwise requestLocation reads the same
        // source again and passes its answer to FocusLocationCallback, which gets onFailure if
        // there is still no fix.
        Location location = lastKnownLocation();
        if (location != null) {
            animateCameraZoom(new LatLng(location.getLatitude(), location.getLongitude()), zoom);
        } else {
            requestLocation(new FocusLocationCallback(this));
        }
    }

    @Override
    public boolean animateCamera(LatLng latLng) {
        if (destroyed) return false;
        onMap(new AnimateCameraAction(latLng));
        return true;
    }

    @Override
    public boolean addMarker(LatLng latLng, Function1<? super String, Unit> idCallBack) {
        if (destroyed) return false;
        // Each addMarker form only queues an action built from its arguments; the unchecked cast
        // narrows the wildcard callback type to the one the action receives.
        onMap(new MapViewAddMarker4(latLng, (Function1<String, Unit>) idCallBack));
        return true;
    }

    @Override
    public boolean addMarker(Bitmap bitmap, LatLng latLng, Function1<? super String, Unit> idCallBack) {
        if (destroyed) return false;
        onMap(new MapViewAddMarker2(latLng, this, bitmap, (Function1<String, Unit>) idCallBack));
        return true;
    }

    @Override
    public boolean addMarker(LatLng latLng, String title, Function1<? super String, Unit> idCallBack) {
        if (destroyed) return false;
        onMap(new MapViewAddMarker3(latLng, title, (Function1<String, Unit>) idCallBack));
        return true;
    }

    @Override
    public boolean addMarker(int markerDrawable, LatLng latLng, Function1<? super String, Unit> idCallBack) {
        if (destroyed) return false;
        onMap(new MapViewAddMarker1(latLng, this, markerDrawable, (Function1<String, Unit>) idCallBack));
        return true;
    }

    @Override
    public void addMarkerView(MarkerView markerView, boolean clearOldMarker, boolean moveCamToMarker) {
        // Wraps the one view in a single-item list, so both forms share the clearing and camera
        // steps below.
        addListMarkerView(Collections.singletonList(markerView), clearOldMarker, moveCamToMarker);
    }

    @Override
    public void addListMarkerView(List<MarkerView> list, boolean clearOldMarker, boolean moveCamToMarker) {
        if (destroyed) return;
        // Old views are cleared before the new ones are added, so with clearOldMarker only this
        // list remains.
        if (clearOldMarker) markerViewManager.removeAllViewMarker();
        for (MarkerView markerView : list) {
            markerViewManager.addMarker(markerView);
        }
        // The camera only moves for a non-empty list. With padding 0, a single marker takes the
        // single-point move and several markers are fitted as bounds.
        if (moveCamToMarker && !list.isEmpty()) {
            List<LatLng> latLngs = new ArrayList<>();
            for (MarkerView markerView : list) {
                latLngs.add(toGLatLng(markerView.getLatLng()));
            }
            animateCameraPadding(latLngs, 0);
        }
    }

    /**
     * Shared body of the two public title forms. The callback gets the icon's id, or an empty
     * string when the marker has no icon; removeMarker and toggleInfoWindow later find markers by
     * this same icon id.
     */
    private boolean addMarkerWithTitle(com.mapbox.mapboxsdk.annotations.Icon icon, String title, LatLng latLng,
                                       Function1<? super String, Unit> idCallBack) {
        if (destroyed) return false;
        onMap(map -> {
            Marker marker = map.addMarker(new MarkerOptions().position(toMapbox(latLng)).icon(icon).title(title));
            if (idCallBack != null) idCallBack.invoke(marker.getIcon() != null ? marker.getIcon().getId() : "");
            return Unit.INSTANCE;
        });
        return true;
    }

    @Override
    public boolean addMarkerWithTitle(int markerDrawable, String title, LatLng latLng, Function1<? super String, Unit> idCallBack) {
        // IconFactory turns the drawable resource into a Mapbox icon before the shared body queues
        // the marker.
        return addMarkerWithTitle(IconFactory.getInstance(getContext()).fromResource(markerDrawable), title, latLng, idCallBack);
    }

    @Override
    public boolean addMarkerWithTitle(Bitmap bitmap, String title, LatLng latLng, Function1<? super String, Unit> idCallBack) {
        return addMarkerWithTitle(IconFactory.getInstance(getContext()).fromBitmap(bitmap), title, latLng, idCallBack);
    }

    @Override
    public boolean addMarkerWithRotation(Bitmap bitmap, LatLng latLng, Integer rotation, Function1<? super String, Unit> idCallBack) {
        if (destroyed) return false;
        Bitmap rotated = bitmap;
        // Null and 0 keep the original bitmap. Any other angle makes a filtered, rotated copy
        // sized to the rotated bounding box, so 100x50 turned 90 degrees gives 50x100.
        if (rotation != null && rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        onMap(new MapViewAddMarkerWithRotation1(latLng, this, rotated, (Function1<String, Unit>) idCallBack));
        return true;
    }

    @Override
    public boolean addMarkerOnPoint(Bitmap icon, LatLng latLng, Function1<? super String, Unit> idCallBack) {
        if (destroyed) return false;
        onMap(new MapViewAddMarkerOnPoint1(latLng, icon, (Function1<String, Unit>) idCallBack, this));
        return true;
    }

    @Override
    public boolean addMarkerWithImage(String image, LatLng latLng, LayoutInflater layoutInflater, Function1<? super String, Unit> idCallBack) {
        if (destroyed) return false;
        // The image view is built and its URI loaded now, on the calling thread, before the marker
        // action is queued.
        ImageView imageView = new ImageView(layoutInflater.getContext());
        imageView.setImageURI(Uri.parse(image));
        onMap(new MapViewAddMarkerWithImage11(latLng, this, imageView, (Function1<String, Unit>) idCallBack));
        return true;
    }

    @Override
    public void removeMarker(String markerIconId) {
        // Goes through onMap, so after onDestroy it does nothing.
        onMap(new MarkerRemover(markerIconId));
    }

    @Override
    public void onStart() {
        mapboxView.onStart();
    }

    @Override
    public void onResume() {
        mapboxView.onResume();
    }

    @Override
    public void onStop() {
        mapboxView.onStop();
    }

    @Override
    public void onPause() {
        mapboxView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        mapboxView.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void onLowMemory() {
        mapboxView.onLowMemory();
    }

    @Override
    public void onDestroy() {
        // Marker views are torn down before the Mapbox view. The flag is set last, and from then
        // on onMap and the boolean methods drop further calls.
        markerViewManager.onDestroy();
        mapboxView.onDestroy();
        destroyed = true;
    }

    @Override
    public void addOnMarkerClickListener(Function1<? super String, Unit> onClick) {
        onMap(new MapViewAddOnMarkerClickListener1((Function1<String, Unit>) onClick));
    }

    @Override
    public void addPolygon(List<LatLng> listLatLng, int strokeColor, int fillColor, String fillLayerId, String lineLayerId, String sourceId) {
        List<Point> ring = pointsOf(listLatLng);
        // GeoJSON polygon rings must end where they start, so the first point is appended: A, B, C
        // becomes A, B, C, A. An empty list stays empty.
        if (!ring.isEmpty()) ring.add(ring.get(0));
        // The caller picks all three ids; the fill and line layers read the same source, which
        // gives the polygon both a fill and an outline.
        onStyle(style -> {
            style.addSource(new GeoJsonSource(sourceId, FeatureCollection.fromFeatures(new Feature[]{
                    Feature.fromGeometry(Polygon.fromLngLats(Collections.singletonList(ring)))})));
            style.addLayer(new FillLayer(fillLayerId, sourceId).withProperties(PropertyFactory.fillColor(fillColor)));
            style.addLayer(new LineLayer(lineLayerId, sourceId).withProperties(PropertyFactory.lineColor(strokeColor)));
            return Unit.INSTANCE;
        });
    }

    @Override
    public void getCameraZoom(Function1<? super Double, Unit> zoomCallBack) {
        onMap(new GetCameraZoomAction((Function1<Double, Unit>) zoomCallBack));
    }

    @Override
    public void addOnCameraMoveListener(Function0<Unit> onCameraMove) {
        onMap(new MapViewAddOnCameraMoveListener1(onCameraMove));
    }

    @Override
    public void addOnCameraIdle(Function0<Unit> onCameraIdle) {
        onMap(new MapViewAddOnCameraIdle1(onCameraIdle));
    }

    @Override
    public void addOnCameraIsChangingListener(com.mapbox.mapboxsdk.maps.MapView.OnCameraIsChangingListener listener) {
        // Camera listeners are added to the view directly, not through onMap, so they do not wait
        // for the map and the destroyed flag does not block them.
        mapboxView.addOnCameraIsChangingListener(listener);
    }

    @Override
    public void addOnCameraDidChangeListener(com.mapbox.mapboxsdk.maps.MapView.OnCameraDidChangeListener listener) {
        mapboxView.addOnCameraDidChangeListener(listener);
    }

    @Override
    public void removeOnCameraIsChangingListener(com.mapbox.mapboxsdk.maps.MapView.OnCameraIsChangingListener listener) {
        mapboxView.removeOnCameraIsChangingListener(listener);
    }

    @Override
    public void removeOnCameraDidChangeListener(com.mapbox.mapboxsdk.maps.MapView.OnCameraDidChangeListener listener) {
        mapboxView.removeOnCameraDidChangeListener(listener);
    }

    @Override
    public void getMyLocation(Function1<? super LatLng, Unit> myLocationCallBack) {
        // Under the same rules as lastKnownLocation, MyLocationCallback gets onFailure when there
        // is no fix.
        requestLocation(new MyLocationCallback((Function1<LatLng, Unit>) myLocationCallBack));
    }

    @Override
    public void getCameraPosition(Function1<? super LatLng, Unit> positionCallBack) {
        onMap(new GetCameraPositionAction((Function1<LatLng, Unit>) positionCallBack, this));
    }

    @Override
    public void getInfoWindowView(String markerIconId, Function1<? super View, Unit> infoWindowCallback) {
        onMap(new GetInfoWindowViewAction(markerIconId, (Function1<View, Unit>) infoWindowCallback));
    }

    @Override
    public void addOnMapClickListener(Function1<? super LatLng, Unit> onMapClick) {
        onMap(new MapViewAddOnMapClickListener1((Function1<LatLng, Unit>) onMapClick));
    }

    @Override
    public void toggleInfoWindow(String markerIconId, boolean isEnable) {
        onMap(map -> {
            // Selecting a marker opens its info window and deselecting closes it. Only the first
            // marker with a matching icon id changes, and no match leaves the map as it was.
            for (Marker marker : map.getMarkers()) {
                if (marker.getIcon() != null && markerIconId.equals(marker.getIcon().getId())) {
                    if (isEnable) map.selectMarker(marker);
                    else map.deselectMarker(marker);
                    break;
                }
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void addOnCameraMoveStarted(Function1<? super Integer, Unit> onCameraMove) {
        onMap(new MapViewAddOnCameraMoveStarted1((Function1<Integer, Unit>) onCameraMove));
    }

    @Override
    public void enableLocationPlugin(boolean isTrackingGps) {
        // Only sets the flag that lastKnownLocation reads; isTrackingGps is not used.
        locationEnabled = true;
    }

    @Override
    public void setInfoWindowAdapter(int layoutRes) {
        // addInfoWindow is left empty, and the window content comes from the callback below. That
        // callback inflates layoutRes for any marker id, with this view as the parent for layout
        // params but without attaching it.
        MarkerInfoWindowAdapter adapter = new MarkerInfoWindowAdapter() {
            @Override
            public void addInfoWindow() {
            }
        };
        adapter.setInfoWindowCallback(id -> LayoutInflater.from(getContext()).inflate(layoutRes, this, false));
        onMap(new InfoWindowAdapterSetter(adapter));
    }

    @Override
    public void drawPolyLine(List<LatLng> listLatLng, int color, String sourceId, String layerId) {
        // Points are converted before queuing, so later changes to the caller's list are not seen;
        // the caller supplies the source and layer ids.
        onStyle(new DrawPolyLineAction(layerId, sourceId, pointsOf(listLatLng), color));
    }

    @Override
    public void drawPolyLineDash(List<LatLng> listLatLng, int color, String sourceId, String layerId) {
        onStyle(new DrawPolyLineDashAction(layerId, sourceId, pointsOf(listLatLng), color));
    }

    @Override
    public void removeLayerId(String layerId) {
        // Layers and sources are removed by separate calls; drawPolyline below shows the order
        // used there, the layer before its source.
        onStyle(new LayerRemover(layerId));
    }

    @Override
    public void removeSourceId(String sourceId) {
        onStyle(new SourceRemover(sourceId));
    }

    @Override
    public void disableLocationPlugin() {
        locationEnabled = false;
    }

    @Override
    public void toggleScrollGestures(boolean isEnable) {
        onMap(new ToggleScrollGestures(isEnable));
    }

    @Override
    public void toggleRotate(boolean isEnable) {
        onMap(new ToggleRotate(isEnable));
    }

    @Override
    public void toggleTiltGestures(boolean isEnable) {
        onMap(new ToggleTiltGestures(isEnable));
    }

    @Override
    public void toggleZoomGestures(boolean isEnable) {
        onMap(new ToggleZoomGestures(isEnable));
    }

    @Override
    public void toggleDoubleTapGestures(boolean isEnable) {
        onMap(new ToggleDoubleTapGestures(isEnable));
    }

    @Override
    public void clearMapboxData() {
        // Passes a shared instance, since the action carries no arguments.
        onMap(ClearMapboxDataAction.INSTANCE);
    }

    @Override
    public void toggleQuickZoomGestures(boolean isEnable) {
        onMap(new ToggleQuickZoomGestures(isEnable));
    }

    @Override
    public void toggleDeselectMarkersOnTap(boolean isEnable) {
        onMap(new ToggleDeselectMarkersOnTap(isEnable));
    }

    @Override
    public void toggleCompass(boolean isEnable) {
        onMap(new ToggleCompass(isEnable));
    }

    /** Takes the map maker's logo off the map. */
    public void hideLogo() {
        onMap(map -> {
            map.getUiSettings().setLogoEnabled(false);
            return Unit.INSTANCE;
        });
    }

    @Override
    public boolean drawPolyline(List<LatLng> points, float width, int color, boolean zoom) {
        // A line needs at least two points, so shorter lists return false without drawing.
        if (destroyed || points.size() < 2) return false;
        List<Point> line = pointsOf(points);
        onStyle(style -> {
            // The old layer is removed before its source, since Mapbox does not remove a source
            // that a layer still uses; on the first call both removals find nothing.
            style.removeLayer(POLYLINE_LAYER_ID);
            style.removeSource(POLYLINE_SOURCE_ID);
            style.addSource(new GeoJsonSource(POLYLINE_SOURCE_ID, FeatureCollection.fromFeatures(new Feature[]{
                    Feature.fromGeometry(LineString.fromLngLats(line))})));
            // Round caps and joins shape the line's ends and corners; width and color come from
            // the caller.
            style.addLayer(new LineLayer(POLYLINE_LAYER_ID, POLYLINE_SOURCE_ID).withProperties(
                    PropertyFactory.lineCap(Property.LINE_CAP_ROUND),
                    PropertyFactory.lineJoin(Property.LINE_JOIN_ROUND),
                    PropertyFactory.lineWidth(width),
                    PropertyFactory.lineColor(color)));
            return Unit.INSTANCE;
        });
        // The camera fit is queued after the style work and uses padding 0; the size check above
        // guarantees the two points that the bounds need.
        if (zoom) {
            onMap(new AnimateCameraZoomBoundsAction(boundsOf(points), 0));
        }
        return true;
    }

    @Override
    public Boolean isDestroyed() {
        // Reads the flag set in onDestroy; once it is true, it stays true for the rest of this
        // view's life.
        return destroyed;
    }
}
