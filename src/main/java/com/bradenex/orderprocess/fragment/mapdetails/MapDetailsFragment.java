/*
 * Full-screen dialog that shows a delivery route on a MapView, with markers for the start, end,
 * intermediate stations and the vehicle's current position. Callers either hand it a
 * PackageLocationResponse, from which setupViews extracts the points and requests a route through
 * MapController.getRouterV2, or set points and a polyline directly through the chained setters. In
 * both cases drawMap reads the shared fields pointStart, pointEnd, pointStation,
 * pointCurrentLocation, polyz and transport, so the setters must run before the view is set up.
 * Lifecycle callbacks are forwarded to the MapView.
 */
package com.bradenex.orderprocess.fragment.mapdetails;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.common.MapUtils;
import com.bradenex.orderprocess.remote.location.PackageLocationResponse;
import com.bradenex.orderprocess.remote.location.WayPointData;
import com.bradenex.utils.ContextUtils;
import com.bradenex.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import vn.bradenex.gmap.service.model.location.LatLng;
import vn.bradenex.gmap.service.model.router.MapRouterDto;
import vn.bradenex.gmap.view.MapView;
import vn.bradenex.repository.local.auth.remote.OnLoadDataCompleted;

public class MapDetailsFragment extends BaseDialogFragment2 {
    /**
     * Vehicle kind for the current-position marker; NONE and CAR both draw the car icon.
     */
    public enum TRANSPORT {
        FLY,
        CAR,
        MOTOBIKE,
        NONE
    }

    @BindView(R.id.mapview)
    MapView mapView;
    @BindView(R.id.img_close)
    View img_close;

    TRANSPORT transport = TRANSPORT.NONE;
    LatLng pointStart = null;
    LatLng pointEnd = null;
    /**
     * Replaced by a new list in setupViews whenever packageLocation is set, so a list given
     * through setPointStation only survives when no packageLocation is set.
     */
    List<LatLng> pointStation = null;
    LatLng pointCurrentLocation = null;

    /**
     * Fraction of the route already covered; setupViews uses it to place the vehicle marker along
     * the returned polyline. Zero is treated as unset: the second point loop may overwrite it, and
     * no position is derived from it.
     */
    private double estimate_distance_percent = 0;
    /**
     * Route polyline; when it holds at least two points, drawMap draws it and takes its first and
     * last points as start and end, overriding pointStart and pointEnd.
     */
    List<LatLng> polyz = null;

    /**
     * When non-null, setupViews fills the point fields from its way points, overwriting setter
     * values wherever a matching point type is found.
     */
    private PackageLocationResponse packageLocation;

    public double getEstimate_distance_percent() {
        return estimate_distance_percent;
    }

    public void setpackageLocation(PackageLocationResponse packageLocation) {
        this.packageLocation = packageLocation;
    }

    public void setPolyz(List<LatLng> polyz) {
        this.polyz = polyz;
    }

    public MapDetailsFragment setTransport(TRANSPORT transport) {
        this.transport = transport;
        return this;
    }

    public MapDetailsFragment setPointStation(List<LatLng> pointStation) {
        this.pointStation = pointStation;
        return this;
    }

    public MapDetailsFragment setCurrentLocation(LatLng pointCurrentLocation) {
        this.pointCurrentLocation = pointCurrentLocation;
        return this;
    }

    public MapDetailsFragment setEstimate_distance_percent(double estimate_distance_percent) {
        this.estimate_distance_percent = estimate_distance_percent;
        return this;
    }

    public MapDetailsFragment setPointStart(LatLng pointStart) {
        this.pointStart = pointStart;
        return this;
    }

    public MapDetailsFragment setPointEnd(LatLng pointEnd) {
        this.pointEnd = pointEnd;
        return this;
    }

    public MapDetailsFragment setPointEnd(double lat, double lng) {
        this.pointEnd = new LatLng(lat, lng);
        return this;
    }

    public MapDetailsFragment() {
    }

    /**
     * Arguments are an empty Bundle; every input is given through the setters on the returned
     * instance.
     */
    public static MapDetailsFragment newInstance() {

        Bundle args = new Bundle();

        MapDetailsFragment fragment = new MapDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.map_details_fragment;
    }

    @Override
    protected void setupViews(View view) {
        // Returns before anything is drawn and before the close button gets its listener.
        if (getActivity() == null || getActivity().getApplication() == null) {
            return;
        }
        if (packageLocation != null) {
            pointStation = new ArrayList<>();
            List<List<Double>> route = new ArrayList<>();
            // First pass over getWayPoints: origin, destination and current-location entries here
            // set their fields unconditionally, and every point goes into route whatever its type,
            // so the route request passes through them in list order.
            for (WayPointData point : packageLocation.getWayPoints()) {
                // A point is left out of route when either coordinate is exactly 0; for example
                // (21.0, 0.0) is skipped, yet its type is still read below and may still set a
                // marker at that position.
                if (point.getLat() != 0d && point.getLng() != 0d) {
                    LatLng latLng1 = new LatLng(point.getLat(), point.getLng());
                    route.add(Arrays.asList(latLng1.getLongitude(), latLng1.getLatitude()));
                }
                if (!StringUtils.isEmpty(point.getPointType())) {
                    LatLng latLng = new LatLng(point.getLat(), point.getLng());
                    if (!StringUtils.isEmpty(point.getPointType())) {
                        if (point.getPointType().equals(WayPointData.PointType.origin.getTitle())) {//pointStart
                            setPointStart(latLng);
                        }
                        if (point.getPointType().equals(WayPointData.PointType.destination.getTitle())) {//pointEnd
                            setPointEnd(latLng);
                        }
                        if (point.getPointType().equals(WayPointData.PointType.station.getTitle())) {// điểm qua chặng
                            // A station is kept only if it differs from the start and end known at
                            // this moment; a station listed before the origin or destination is
                            // compared against null and kept even if it later matches.
                            if (
                                    (pointStart == null
                                            || latLng.getLatitude() != pointStart.getLatitude()
                                            || latLng.getLongitude() != pointStart.getLongitude())
                                            && (pointEnd == null
                                            || latLng.getLatitude() != pointEnd.getLatitude()
                                            || latLng.getLongitude() != pointEnd.getLongitude()))
                                pointStation.add(latLng);
                        }
                        if (point.getPointType().equals(WayPointData.PointType.currentLocation.getTitle())) {//vị trí hiện tại
                            // The percent comes from packageLocation as a whole; only the vehicle
                            // type is read from this point. Unknown vehicle strings leave
                            // transport unchanged.
                            setEstimate_distance_percent(packageLocation.getEstimateDistancePercent());
                            if (!StringUtils.isEmpty(point.getVehicleType())) {
                                switch (point.getVehicleType()) {
                                    case "car":
                                        setTransport(TRANSPORT.CAR);
                                        break;
                                    case "plane":
                                        setTransport(TRANSPORT.FLY);
                                        break;
                                    case "motorcycle":
                                        setTransport(TRANSPORT.MOTOBIKE);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    }
                }
            }
            // điểm p2p - các điểm qua chặng
            if (packageLocation.getPoints() != null
                    && packageLocation.getPoints().size() > 0) {
                // The second pass over getPoints appends to the same route after the way points,
                // and fills origin, destination and the percent only when the first pass left them
                // unset (null or 0); stations are added from both lists.
                for (WayPointData point : packageLocation.getPoints()) {
                    if (point.getLat() != 0d && point.getLng() != 0d) {
                        LatLng latLng1 = new LatLng(point.getLat(), point.getLng());
                        route.add(Arrays.asList(latLng1.getLongitude(), latLng1.getLatitude()));
                    }
                    if (!StringUtils.isEmpty(point.getPointType())) {
                        LatLng latLng = new LatLng(point.getLat(), point.getLng());
                        if (!StringUtils.isEmpty(point.getPointType())) {
                            if (point.getPointType().equals(WayPointData.PointType.origin.getTitle())
                                    && pointStart == null) {//pointStart
                                setPointStart(latLng);
                            }
                            if (point.getPointType().equals(WayPointData.PointType.destination.getTitle())
                                    && pointEnd == null) {//pointEnd
                                setPointEnd(latLng);
                            }
                            if (point.getPointType().equals(WayPointData.PointType.station.getTitle())) {// điểm qua chặng
                                if (
                                        (pointStart == null
                                                || latLng.getLatitude() != pointStart.getLatitude()
                                                || latLng.getLongitude() != pointStart.getLongitude())
                                                && (pointEnd == null
                                                || latLng.getLatitude() != pointEnd.getLatitude()
                                                || latLng.getLongitude() != pointEnd.getLongitude()))
                                    pointStation.add(latLng);
                            }
                            if (point.getPointType().equals(WayPointData.PointType.currentLocation.getTitle())
                                    && estimate_distance_percent == 0) {//vị trí hiện tại
                                setEstimate_distance_percent(packageLocation.getEstimateDistancePercent());
                                if (!StringUtils.isEmpty(point.getVehicleType())) {
                                    switch (point.getVehicleType()) {
                                        case "car":
                                            setTransport(TRANSPORT.CAR);
                                            break;
                                        case "plane":
                                            setTransport(TRANSPORT.FLY);
                                            break;
                                        case "motorcycle":
                                            setTransport(TRANSPORT.MOTOBIKE);
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // The route is requested only when both ends are known; initMapView(false) defers
            // drawing until the reply arrives, while otherwise the fields are drawn as they stand.
            if (pointStart != null && pointEnd != null) {
                initMapView(getSavedInstanceState(), false);
                MapController.instance(getActivity()).getRouterV2(route, getActivity().getApplication(), new OnLoadDataCompleted<MapRouterDto>() {
                    @Override
                    public void onFinish(MapRouterDto data) {
                        if (data != null
                                && data.getPaths() != null
                                && data.getPaths().size() > 0) {
                            List<LatLng> latLngs = new ArrayList<>();
                            if (data.getPaths().get(0).getPoints() != null
                                    && data.getPaths().get(0).getPoints().getCoordinates() != null) {
                                // Index along the polyline where the vehicle sits: 200 coordinates
                                // with a percent of 0.25 give 50.0, so the node at i = 50 becomes
                                // pointCurrentLocation. i counts only nodes with at least two
                                // values, while the size includes skipped ones.
                                double position = (data.getPaths().get(0).getPoints().getCoordinates().size() * estimate_distance_percent);
                                int i = 0;
                                for (List<Double> node : data.getPaths().get(0).getPoints().getCoordinates()) {
                                    if (node != null && node.size() >= 2) {
                                        // Coordinates arrive as [longitude, latitude], so index 1
                                        // is latitude.
                                        LatLng latlng = new LatLng(node.get(1), node.get(0));
                                        latLngs.add(latlng);
                                        // Only the first node at or past position is taken, and
                                        // never when a current location was already set or the
                                        // percent is 0.
                                        if (i >= position && pointCurrentLocation == null) {
                                            if(estimate_distance_percent != 0)
                                            pointCurrentLocation = latlng;
                                        }
                                        i++;
                                    }
                                }
                            }
                            // With no usable coordinates nothing is drawn, not even the start and
                            // end markers, since initMapView was called with draw false.
                            if (!latLngs.isEmpty()) {
                                polyz = new ArrayList<>();
                                polyz.addAll(latLngs);
                                drawMap();
                            }
                        }
                        // Runs on every finished reply, whether or not a path was drawn.
                        showProgressDialog(false);
                    }
                });
            }else {
                initMapView(getSavedInstanceState(), true);
            }
        } else {
            initMapView(getSavedInstanceState(), true);
        }

        // Reached on every path except the early return, so the close button works even when
        // nothing is drawn.
        img_close.setOnClickListener(v -> dismiss());
    }

    /**
     * savedInstanceState is not read; draw selects whether markers are placed now or after the
     * route reply.
     */
    private void initMapView(Bundle savedInstanceState, boolean draw) {
        mapView.toggleCompass(false);
        if (draw) {
            drawMap();
        }
    }

    private void drawMap() {
        // chỉ đường
        if (polyz != null && polyz.size() > 1) { // không cần vẽ route mà đã có sẵn
            drawDirectionToStop(polyz);
            pointStart = polyz.get(0);
            pointEnd = polyz.get(polyz.size() - 1);
        }
        // điểm bắt đầu
        if (pointStart != null) {
            mapView.addMarker(getBitmapPointStartV2(), pointStart, null);
        }
        // điểm đích đến
        if (pointEnd != null) {
            mapView.addMarker(getBitmapPointEndV2(), pointEnd, null);
        }
        //điểm hiện tại
        if (pointCurrentLocation != null) {
            mapView.addMarker(getBitmapTransportV2(), pointCurrentLocation, null);
        }
        // các chặng
        if (pointStation != null && pointStation.size() > 0) {
            for (LatLng pointStation : pointStation) {
                mapView.addMarker(getBitmapPointStationV2(), pointStation, null);
            }
        }
        // Both ends: the camera fits the two points with padding 120. Only one end: zoom 13
        // centred on it. Neither: the camera is not moved.
        if (pointStart != null && pointEnd != null) {
            List<LatLng> list = new ArrayList<>();
            list.add(pointEnd);
            list.add(pointStart);
            mapView.animateCameraPadding(list, 120);
        } else if (pointEnd != null) {
            mapView.animateCameraZoom(pointEnd, 13);
        } else if (pointStart != null) {
            mapView.animateCameraZoom(pointStart, 13);
        }
    }

    private void drawDirectionToStop(List<LatLng> road) {
        // Skips drawing when the fragment's context is invalid, since the line colour is resolved
        // from it.
        if (road == null || road.isEmpty() || !ContextUtils.isValidContext(getContext())) {
            return;
        }
        mapView.drawPolyline(road, 5, ContextCompat.getColor(getContext(), (R.color.colorAccent)), false);
    }

    private Bitmap getBitmapTransport() {
        switch (transport) {
            case MOTOBIKE:
                return MapUtils.getBitmapFromVectorDrawable(getContext(), R.drawable.ic_motocycle_24dp);
            case FLY:
                return MapUtils.getBitmapFromVectorDrawable(getContext(), R.drawable.ic_plane_24dp);
            default:
                return MapUtils.getBitmapFromVectorDrawable(getContext(), R.drawable.ic_car_24dp);
        }
    }

    /**
     * The V2 variants, used by drawMap, return drawable ids that MapView.addMarker takes directly;
     * the Bitmap variants convert the same drawables through MapUtils.
     */
    private int getBitmapTransportV2() {
        switch (transport) {
            case MOTOBIKE:
                return R.drawable.ic_motocycle_24dp;
            case FLY:
                return R.drawable.ic_plane_24dp;
            default:
                return R.drawable.ic_car_24dp;
        }
    }

    private Bitmap getBitmapPointStart() {
        return MapUtils.getBitmapFromVectorDrawable(getContext(), R.drawable.ic_sender_map_v3);
    }

    private int getBitmapPointStartV2() {
        return R.drawable.ic_sender_map_v3;
    }

    private Bitmap getBitmapPointEnd() {
        return MapUtils.getBitmapFromVectorDrawable(getContext(), R.drawable.ic_recipient_v3);
    }

    private int getBitmapPointEndV2() {
        return R.drawable.ic_recipient_v3;
    }

    private Bitmap getBitmapPointStation() {
        return MapUtils.getBitmapFromVectorDrawable(getContext(), R.drawable.ic_store_24dp);
    }

    private int getBitmapPointStationV2() {
        return R.drawable.ic_store_24dp;
    }

    private Bitmap getBitmapPointCurrentLocation() {
        return getBitmapTransport();
    }

    @Override
    public void onStart() {
        super.onStart();
        mapView.onStart();
        // Removes the dimming the dialog window would otherwise apply behind it.
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        mapView.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Forwards outState so the MapView can add its own entries.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void startPresent() {

    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected float setHeight() {
        return 1.0f;
    }

    @Override
    protected float setWidth() {
        return 1.0f;
    }

}
