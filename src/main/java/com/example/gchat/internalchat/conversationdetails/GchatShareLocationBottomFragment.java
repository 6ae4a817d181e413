/*
 * Shows a map inside a bottom sheet so the user can share either the device's position or a point
 * picked by panning the map under a center pin. After the view stub inflates, the map is requested
 * 200 ms later. onMapReady then stores the map and reports each settled camera center to the
 * listener. If location permission is held and GPS is on, it also fetches the last known location,
 * falling back to continuous high-accuracy updates when that is null. Every fix goes through
 * updateLocation, which redraws a single marker, zooms to 16 and reports the position. The host
 * resizes the map through changeHeightMapLayout and reads isGetLocationToShare, which is true
 * while the center pin is shown.
 */
package com.example.gchat.internalchat.conversationdetails;

import android.Manifest;
import android.content.Context;
import android.content.IntentSender;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.gchat.R;
import com.bradenex.ui.Utils.Device;
import com.bradenex.utils.ContextUtils;
import com.bradenex.utils.PermissionUtils;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.zhihu.matisse.internal.ui.BaseViewStubFragment;

import gchat.ghtk.gservice.GchatApplicationContext;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class GchatShareLocationBottomFragment extends BaseViewStubFragment implements OnMapReadyCallback {

    /**
     * Set only when onMapReady runs to its end; the early returns there leave it false and also
     * skip the listener's onMapReady.
     */
    private boolean mIsMapReady;
    /**
     * Created on the first fix and then only repositioned, so later fixes reuse the same options
     * object.
     */
    private MarkerOptions markerOptions = null;

    @BindView(R.id.marker_select_location)
    ImageView mMarkerSelectLocation;

    @BindView(R.id.parent_layout_map_rl)
    RelativeLayout mParentLayoutRL;

    @BindView(R.id.header_map_rl)
    RelativeLayout mHeaderMapRL;

    @BindView(R.id.get_location_action_iv)
    ImageView mActionSelectLocation;

    /**
     * Looked up in the child fragment manager by R.id.map once the view stub inflates; null before
     * that, which changeHeightMapLayout guards against.
     */
    SupportMapFragment mapFragment;
    /**
     * Read only in onCreateViewAfterViewStubInflated, so setMaxHeight must be called before the
     * stub inflates to affect listLayoutMaxHeight.
     */
    int maxHeight;
    /**
     * Pixel bounds used by changeHeightMapLayout: the maximum is maxHeight less 13dp, and the
     * minimum is a fixed 237dp.
     */
    int listLayoutMaxHeight;
    int listLayoutMinHeight;
    int initialHeightHeader;
    RelativeLayout.LayoutParams params;

    public static GchatShareLocationBottomFragment newInstance(Context context) {
        return new GchatShareLocationBottomFragment();
    }

    /**
     * Setters return this so the caller can chain them after newInstance.
     */
    public GchatShareLocationBottomFragment setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        return this;
    }

    /**
     * Flipped by showMarkerSelect and true while the center pin overlay is visible.
     */
    boolean isGetLocationToShare = false;

    public GchatShareLocationBottomFragment setListener(OnActionListener mListener) {
        this.mListener = mListener;
        return this;
    }

    OnActionListener mListener;

    int countNumberTryGetLocation = 0;

    public GchatShareLocationBottomFragment setCountNumberTryGetLocation(int countNumberTryGetLocation) {
        this.countNumberTryGetLocation = countNumberTryGetLocation;
        return this;
    }

    private Handler mHandler;

    /**
     * onChangeSelectLocation fires on each camera idle with the map center,
     * onUpdateCurrentGPSPosition on each fix drawn by updateLocation, and onMapReady once map
     * setup completes.
     */
    public interface OnActionListener {
        void onChangeSelectLocation(LatLng currentPosition);

        void onUpdateCurrentGPSPosition(LatLng currentPosition);

        void onMapReady();
    }


    // Location properties
    private Location currentLocation;
    private LocationRequest locationRequest;
    /**
     * Request code handed to PermissionUtils.hasPermissions together with this fragment when
     * location access is checked.
     */
    public final static int ACCESS_LOCATION_PERMISSIONS_REQUEST_CODE = 998;
    private String[] REQUEST_ACCESS_LOCATION_PERMISSIONS = new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};


    /**
     * Click handler for get_current_location_iv; a null view skips only the action log. Only the
     * GPS provider is checked, so a device with network location alone takes the settings path.
     * The settings dialog result goes to the activity under request code 100 and does not fetch a
     * location here.
     */
    @OnClick(R.id.get_current_location_iv)
    public void statusCheck(View view) {
        if (getActivity() == null) {
            return;
        }
        if (view != null) {
            OnSingleClickListener.addActionLog(view, 2, "chat_options_share_location_locate");
        }
        LocationManager manager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            buildAlertMessageNoGps();
        } else {
            getLocation();
        }
    }

    private void buildAlertMessageNoGps() {

        // Stored in the field so a later startLocationUpdates reuses this request instead of
        // creating another.
        locationRequest = createLocationRequest();

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        Task<LocationSettingsResponse> task = LocationServices.getSettingsClient(getActivity()).
                checkLocationSettings(builder.build());

        // A successful check does nothing; only RESOLUTION_REQUIRED shows the system dialog, and
        // any other status code is dropped.
        task.addOnCompleteListener(task1 -> {
            try {
                LocationSettingsResponse response = task1.getResult(ApiException.class);
            } catch (ApiException exception) {
                if (exception.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                    try {
                        // The task completes asynchronously, so the fragment may have detached by
                        // then and getActivity can be null.
                        if (getActivity() == null) {
                            return;
                        }
                        // Cast to a resolvable exception.
                        ResolvableApiException resolvable = (ResolvableApiException) exception;

                        // Show the dialog by calling startResolutionForResult().
                        resolvable.startResolutionForResult(getActivity(), 100);
                    } catch (IntentSender.SendIntentException | ClassCastException e) {
                        // Ignore the error.
                    }
                }
            }
        });
    }


    /**
     * Registers continuous updates delivered to locationRequestCallback on the main looper; they
     * stop only in onDestroyView. Nothing is registered if the permission check fails.
     */
    private void startLocationUpdates() {
        if (getActivity() == null) {
            return;
        }
        if (locationRequest == null) {
            locationRequest = createLocationRequest();
        }
        if (PermissionUtils.hasPermissions(getActivity(), this, REQUEST_ACCESS_LOCATION_PERMISSIONS, ACCESS_LOCATION_PERMISSIONS_REQUEST_CODE))
            LocationServices.getFusedLocationProviderClient(getActivity())
                    .requestLocationUpdates(locationRequest, locationRequestCallback, Looper.getMainLooper());
    }

    /**
     * Callers must ensure mMap is non-null; a null location is ignored. clear() removes everything
     * drawn, so at most one marker is shown.
     */
    private void updateLocation(Location location) {
        if (location != null) {
            /*Clear marker to update*/
            mMap.clear();

            LatLng latLng = new LatLng(location.getLatitude(),
                    location.getLongitude());

            // Position the marker in the location
            if (markerOptions == null) {
                markerOptions = new MarkerOptions().position(latLng);
            } else {
                markerOptions.position(latLng);
            }

            // Set the map's camera position to the current location of the device.
            mMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
            // The second animation, with zoom 16, takes over from the first, so the camera ends
            // centered on the fix at zoom 16.
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16.0f));


            // Add a marker in the location
            mMap.addMarker(markerOptions);
            if (mListener != null) {
                mListener.onUpdateCurrentGPSPosition(latLng);
            }
        }


    }

    /**
     * Only the priority is set; interval and other settings keep the library defaults.
     */
    private LocationRequest createLocationRequest() {
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        return locationRequest;
    }

    /**
     * Asks the fused provider for its last known location; the listener is tied to the activity,
     * so it is dropped when the activity stops.
     */
    public void getLocation() {
        if (getActivity() == null) {
            return;
        }
        if (PermissionUtils.hasPermissions(getContext(), this, REQUEST_ACCESS_LOCATION_PERMISSIONS, ACCESS_LOCATION_PERMISSIONS_REQUEST_CODE)) {
            LocationServices.getFusedLocationProviderClient(getActivity()).getLastLocation()
                    .addOnCompleteListener(getActivity(), mOnCompleteListener);
        }

    }

    /**
     * A failed task is ignored. A null last location, as when no recent fix exists, starts
     * continuous updates instead. If the map is not ready, the fix is only stored and onMapReady
     * draws it later.
     */
    private OnCompleteListener<Location> mOnCompleteListener = task -> {
        if (task.isSuccessful()) {
            Location location = task.getResult();
            if (location != null) {
                currentLocation = location;
                if (this.mMap != null) {
                    updateLocation(currentLocation);
                }
            } else {
                startLocationUpdates();
            }

        }
    };

    /**
     * Each update overwrites currentLocation and, once the map exists, moves the marker and
     * camera.
     */
    private LocationCallback locationRequestCallback = new LocationCallback() {

        @Override
        public void onLocationResult(LocationResult result) {
            super.onLocationResult(result);
            if (result == null) {
                return;
            }
            currentLocation = result.getLastLocation();
            if (mMap != null) {
                updateLocation(currentLocation);
            }
        }
    };


    GoogleMap mMap;

    /**
     * Loads the map on the main thread after 200 ms; mapFragment must already be set, and the load
     * is skipped if the activity is gone by then.
     */
    public void showShareMyLocation() {
        mHandler = new Handler(Looper.getMainLooper());
        mHandler.postDelayed(() -> {
            if (getActivity() == null) {
                return;
            }
            mapFragment.getMapAsync(this);
        }, 200);
    }

    /**
     * Toggles the center pin and returns its new state: a visible pin becomes hidden and returns
     * false, and a hidden pin becomes visible and returns true.
     */
    public boolean showMarkerSelect() {
        if (mMarkerSelectLocation.getVisibility() == View.VISIBLE) {
            mMarkerSelectLocation.setVisibility(View.GONE);
            isGetLocationToShare = false;
            return false;
        } else {
            mMarkerSelectLocation.setVisibility(View.VISIBLE);
            isGetLocationToShare = true;
            return true;
        }

    }

    /**
     * Last camera center sent to the listener; it is updated only while a listener is set.
     */
    LatLng mCurrentLatLng;

    @Override
    public void onMapReady(GoogleMap mMap) {
        if (!ContextUtils.isValidContext(getActivity())) {
            return;
        }
        this.mMap = mMap;
        // Camera idle fires after every pan, zoom or animation settles, including the ones started
        // by updateLocation. As a result, onChangeSelectLocation also receives the GPS position.
        this.mMap.setOnCameraIdleListener(() -> {
            if (mListener != null) {
                mCurrentLatLng = this.mMap.getCameraPosition().target;
                mListener.onChangeSelectLocation(mCurrentLatLng);
            }
        });
        MapsInitializer.initialize(getActivity());
        mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        // This form only checks the permission; without it no location is fetched, but the map is
        // still marked ready.
        if (PermissionUtils.hasPermissions(getActivity(), REQUEST_ACCESS_LOCATION_PERMISSIONS)) {
            if (currentLocation == null) {
                if (getActivity() == null) {
                    return;
                }
                LocationManager manager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
                if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    // With no stored fix and GPS off, setup stops here, before mIsMapReady and the
                    // listener callback.
                    return;
                } else {
                    getLocation();
                }
            } else {
                updateLocation(currentLocation);
            }
        }
        mIsMapReady = true;
        if (mListener != null) {
            mListener.onMapReady();
        }
    }


    /**
     * Stops the updates started by startLocationUpdates so the callback no longer redraws the map
     * after the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getActivity() != null) {
            LocationServices.getFusedLocationProviderClient(getActivity()).removeLocationUpdates(locationRequestCallback);
        }
        Log.e("@@@@", "GShareLocation: " + "onDestroyView");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("@@@@", "GShareLocation: " + "onResume");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("@@@@", "GShareLocation: " + "onDestroy");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("@@@@", "GShareLocation: " + "onPause");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.e("@@@@", "GShareLocation: " + "onDetach");
    }

    public boolean isMapReady() {
        return mIsMapReady;
    }

    /**
     * Binds views, starts the map fragment and converts sizes to pixels before scheduling the map
     * load. For example, with maxHeight 1500 px at density 3, listLayoutMaxHeight is 1500 - 39 =
     * 1461 and listLayoutMinHeight is 711.
     */
    @Override
    protected void onCreateViewAfterViewStubInflated(View root, Bundle savedInstanceState) {

        if (!ContextUtils.isValidContext(getActivity())) {
            return;
        }
        ButterKnife.bind(this, root);
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        if (mapFragment == null) {
            return;
        }
        mapFragment.onCreate(null);
        initialHeightHeader = (int) Device.convertDpToPixel(25, getActivity());
        listLayoutMaxHeight = (int) (maxHeight - Device.convertDpToPixel(13, getActivity()));
        listLayoutMinHeight = (int) Device.convertDpToPixel(237, getActivity());
        showShareMyLocation();

    }

    @Override
    protected int getViewStubLayoutResource() {
        return R.layout.internal_share_location_fragment;
    }

    /**
     * Shows the cancel icon while the pin is visible and the marker icon while it is hidden, then
     * logs the action.
     */
    @OnClick(R.id.get_location_action_iv)
    public void showViewSelectLocation(View view) {
        if (showMarkerSelect()) {
            mActionSelectLocation.setImageResource(R.drawable.ic_cancel_black);
        } else {
            mActionSelectLocation.setImageResource(R.drawable.ic_location_marker);
        }
        OnSingleClickListener.addActionLog(view, 2, "chat_options_share_location_pinpoint");

    }

    /**
     * slideOffset runs from 0 to 1. At 0 the map is set to 200dp and the header hidden; at 1 it
     * takes listLayoutMaxHeight. In between it interpolates linearly: with min 711 and max 1461,
     * an offset of 0.5 gives 750 * 0.5 + 711 = 1086 px. Negative offsets leave the height
     * unchanged.
     */
    public void changeHeightMapLayout(float slideOffset) {
        if (mapFragment != null && mapFragment.getView() != null) {
            if (slideOffset == 0) {
                ViewGroup.LayoutParams layoutParamsMap = mapFragment.getView().getLayoutParams();
                layoutParamsMap.height = (int) Device.convertDpToPixel(200, GchatApplicationContext.getInstance().getApplicationContext());
                mapFragment.getView().setLayoutParams(layoutParamsMap);
                mHeaderMapRL.setVisibility(View.GONE);
            } else if (slideOffset == 1) {
                ViewGroup.LayoutParams layoutParams = mapFragment.getView().getLayoutParams();
                layoutParams.height = listLayoutMaxHeight;
                mapFragment.getView().setLayoutParams(layoutParams);
            } else if (slideOffset > 0) {
                ViewGroup.LayoutParams layoutParams = mapFragment.getView().getLayoutParams();
                layoutParams.height = (int) ((listLayoutMaxHeight - listLayoutMinHeight)
                        * (slideOffset) + listLayoutMinHeight);
                mapFragment.getView().setLayoutParams(layoutParams);
            }
            mapFragment.getView().requestLayout();
        }
    }

    public boolean isGetLocationToShare() {
        return isGetLocationToShare;
    }

    static final int MAX_TIME_REQUEST = 10;

}
