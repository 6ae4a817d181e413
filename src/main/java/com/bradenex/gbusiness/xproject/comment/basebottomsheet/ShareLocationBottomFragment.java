/*
 * Hosts a map inside a bottom sheet: the host passes the sheet's slide offset to
 * changeHeightMapLayout, which resizes the map and its header, and calls loadMap to start
 * reporting the camera centre and to jump to the device's last known position. loadMap,
 * getCurrentLocation and moveToCurrentLocation share one lookup: stop if the activity is invalid
 * or either location permission is missing, turn on the location plugin, then animate to the fix
 * at zoom 16 and tell the listener. showMarkerSelect toggles the centre pin and the share flag
 * that isGetLocationToShare reads back. Height fields are filled in onViewCreated from maxHeight,
 * so setMaxHeight must be called before the view is created.
 */
package com.bradenex.gbusiness.xproject.comment.basebottomsheet;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.BaseFragment;
import com.bradenex.gbusiness.R;
import com.bradenex.ui.Utils.Device;
import com.bradenex.utils.ContextUtils;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

import vn.bradenex.gmap.service.model.location.LatLng;
import vn.bradenex.gmap.view.MapView;

public class ShareLocationBottomFragment extends BaseFragment {
    /**
     * Mirrors the centre pin's visibility; only showMarkerSelect changes it.
     */
    boolean isGetLocationToShare = false;

    @Override
    protected int getLayoutId() {
        return R.layout.g_share_location_fragment;
    }

    @BindView(R.id.marker_select_location)
    ImageView mMarkerSelectLocation;

    @BindView(R.id.parent_layout_map_rl)
    RelativeLayout mParentLayoutRL;

    @BindView(R.id.header_map_rl)
    RelativeLayout mHeaderMapRL;

    /**
     * Pixel heights computed in setupViews; changeHeightMapLayout interpolates the map between the
     * min and max heights and grows the header up to initialHeightHeader.
     */
    int listLayoutMaxHeight;
    int listLayoutMinHeight;
    int initialHeightHeader;
    /**
     * Available height in pixels from setMaxHeight; setupViews subtracts 13dp from it to get the
     * fully expanded map height, so it stays 0 unless set first.
     */
    int maxHeight;

    /**
     * Counts consecutive empty location results in getCurrentLocation; a real fix in
     * getCurrentLocation or moveToCurrentLocation resets it to 0.
     */
    int countNumberTryGetLocation = 0;

    Context mContext;

    LatLng mCurentLatLng;
    /**
     * With the <= check in getCurrentLocation, onCannotGetCurrentLocation fires for counts 0
     * through 10, so at most 11 times in a row before it goes silent.
     */
    static final int MAX_TIME_REQUEST = 10;

    public ShareLocationBottomFragment() {

    }


    /**
     * The context is kept in a plain field; getCurrentLocation and moveToCurrentLocation check the
     * attached activity instead. A fragment built with the no-arg constructor leaves it null.
     */
    public static ShareLocationBottomFragment newInstance(Context context) {
        ShareLocationBottomFragment fragment = new ShareLocationBottomFragment();
        fragment.mContext = context;
        return fragment;
    }

    /**
     * Setters return this so they can be chained after newInstance.
     */
    public ShareLocationBottomFragment setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        return this;
    }

    public ShareLocationBottomFragment setListener(OnActionListener listener) {
        this.mListener = listener;
        return this;
    }

    public ShareLocationBottomFragment setCountNumberTryGetLocation(int countNumberTryGetLocation) {
        this.countNumberTryGetLocation = countNumberTryGetLocation;
        return this;
    }

    OnActionListener mListener = null;

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }


    /**
     * Callbacks to the host; every call site checks mListener for null first, so the fragment runs
     * without a listener.
     */
    public interface OnActionListener {
        void onCollapseMap();

        void onChangeSelectLocation(LatLng latLng);

        void onUpdateCurrentGPSPosition(LatLng latLng);

        void onCannotGetCurrentLocation();
    }

    @Override
    protected void startPresent() {
    }

    @OnClick(R.id.action_collapse_map_tv)
    void collapseMap() {
        if (mListener != null) {
            mListener.onCollapseMap();
        }
    }

    RelativeLayout.LayoutParams params;

    @BindView(R.id.mapView)
    MapView mapView;

    /**
     * Converts dp to pixels: header 25dp, maximum map height maxHeight minus 13dp, minimum map
     * height 237dp. At density 2 with maxHeight 1200 the maximum is 1200 - 26 = 1174 and the
     * minimum 474.
     */
    private void setupViews() {
        initialHeightHeader = (int) Device.convertDpToPixel(25, getContext());
        float dif = 13;
        listLayoutMaxHeight = (int) (maxHeight - Device.convertDpToPixel(dif, getContext()));
        listLayoutMinHeight = (int) Device.convertDpToPixel(237, getContext());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    /**
     * Maps the sheet's slide offset to view heights: at 0 the map is fixed at 250dp and the header
     * hidden, at 1 the map takes listLayoutMaxHeight, and in between it is interpolated linearly
     * from the minimum. Negative offsets match no branch and change nothing.
     */
    public void changeHeightMapLayout(float slideOffset) {

        if (slideOffset == 0) {
            ViewGroup.LayoutParams layoutParams = mapView.getLayoutParams();
            // getContext() is null once the fragment is detached, so the context given to
            // newInstance is the fallback for the dp conversion.
            layoutParams.height = (int) Device.convertDpToPixel(250, (getContext() != null ? getContext() : mContext));
            mapView.setLayoutParams(layoutParams);
            mHeaderMapRL.setVisibility(View.GONE);
        } else if (slideOffset == 1f) {
            ViewGroup.LayoutParams layoutParams = mapView.getLayoutParams();
            layoutParams.height = listLayoutMaxHeight;
            mapView.setLayoutParams(layoutParams);
        } else if (slideOffset > 0f) {
            int totalHeight = listLayoutMaxHeight - listLayoutMinHeight;
            // The header reappears only once the sheet is more than 10% open.
            if (slideOffset > 0.1) {
                mHeaderMapRL.setVisibility(View.VISIBLE);
            }

            ViewGroup.LayoutParams layoutParams = mapView.getLayoutParams();
            // With minimum 474, maximum 1174 and offset 0.5, the height is 474 + 700 * 0.5 = 824
            // pixels.
            layoutParams.height = (int) (listLayoutMinHeight + totalHeight * slideOffset);
            mapView.setLayoutParams(layoutParams);

            // The header height is initialHeightHeader minus its truncated remaining share; 50px
            // at offset 0.5 gives 50 - 25 = 25. When that is 0 the old height is kept;
            // requestLayout applies the changed params.
            if (initialHeightHeader - (int) (initialHeightHeader * (1 - slideOffset)) != 0) {
                ViewGroup.LayoutParams layoutParams1 = mHeaderMapRL.getLayoutParams();
                layoutParams1.height = initialHeightHeader - (int) (initialHeightHeader * (1 - slideOffset));
            }
            mHeaderMapRL.requestLayout();
        }
    }

    /**
     * The camera-idle listener is registered before the permission checks, so centre updates still
     * reach the listener when permission is missing and only the jump to the current position is
     * skipped.
     */
    public void loadMap() {

        mapView.addOnCameraIdle(() -> {
            // Each time the camera stops, its centre is read back and cached in mCurentLatLng; the
            // cache changes only when a listener is set and the position is non-null.
            mapView.getCameraPosition(latLng -> {
                if (mListener != null && latLng != null) {
                    mCurentLatLng = latLng;
                    mListener.onChangeSelectLocation(latLng);
                }
                return null;
            });
            return null;
        });

        if (!ContextUtils.isValidContext(getActivity())) {
            return;
        }

        // Both fine and coarse location permissions are required
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        mapView.enableLocationPlugin(true);

        FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(getActivity());
        // Passing the activity scopes the completion listener to it, so the callback is dropped if
        // the activity stops before the task completes.
        fusedLocationProviderClient.getLastLocation().addOnCompleteListener(getActivity(), task -> {
            if (task.isSuccessful()) {
                Location location = task.getResult();
                if (location != null) {
                    mapView.animateCameraZoom(new LatLng(location.getLatitude(), location.getLongitude()), 16d);
                    if (mListener != null) {
                        mListener.onUpdateCurrentGPSPosition(new LatLng(location.getLatitude(), location.getLongitude()));
                    }
                }
            }
        });
    }


    /**
     * Toggles the centre pin and returns the new state: true when the pin is now shown and the map
     * centre is marked for sharing.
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
     * Same lookup as loadMap plus retry counting: a null last known location reports
     * onCannotGetCurrentLocation while the counter is at most MAX_TIME_REQUEST, and a real fix
     * resets it. An unsuccessful task reports nothing.
     */
    public void getCurrentLocation() {
        if (!ContextUtils.isValidContext(getActivity())) {
            return;
        }

        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        mapView.enableLocationPlugin(true);

        FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(getActivity());
        fusedLocationProviderClient.getLastLocation().addOnCompleteListener(getActivity(), task -> {
            if (task.isSuccessful()) {
                Location location = task.getResult();
                if (location != null) {
                    mapView.animateCameraZoom(new LatLng(location.getLatitude(), location.getLongitude()), 16d);
                    if (mListener != null) {
                        mListener.onUpdateCurrentGPSPosition(new LatLng(location.getLatitude(), location.getLongitude()));
                    }
                    countNumberTryGetLocation = 0;
                } else {
                    if (mListener != null && countNumberTryGetLocation <= MAX_TIME_REQUEST) {
                        mListener.onCannotGetCurrentLocation();
                        countNumberTryGetLocation++;
                    }
                }
            }
        });
    }

    /**
     * Like getCurrentLocation but says nothing on a null fix; it still resets the counter on
     * success.
     */
    public void moveToCurrentLocation() {
        if (!ContextUtils.isValidContext(getActivity())) {
            return;
        }

        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        mapView.enableLocationPlugin(true);

        FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(getActivity());
        fusedLocationProviderClient.getLastLocation().addOnCompleteListener(getActivity(), task -> {
            if (task.isSuccessful()) {
                Location location = task.getResult();
                if (location != null) {
                    mapView.animateCameraZoom(new LatLng(location.getLatitude(), location.getLongitude()), 16d);
                    if (mListener != null) {
                        mListener.onUpdateCurrentGPSPosition(new LatLng(location.getLatitude(), location.getLongitude()));
                    }
                    countNumberTryGetLocation = 0;
                }
            }
        });
    }

    public boolean isGetLocationToShare() {
        return isGetLocationToShare;
    }
}
