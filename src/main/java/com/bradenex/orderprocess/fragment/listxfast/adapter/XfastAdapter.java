/*
 * Lists Xfast orders as cards, one for each XfastObj. Each card shows an alias, a masked phone, an
 * address, a customer view, a nested log timeline and a Google map of the route. A bind fills the
 * texts and sends phone, customer, card, log, map and send-request taps to one OnClickItem. It
 * reuses or rebuilds a LogXfastAdapter cached per item id, then has the holder load its MapView
 * asynchronously to draw the route and markers. The owner fills two maps through
 * getmOrderObjHashMap and getmCoDObjHashMap, and bind reads them later. The phone dialogs need
 * mFragment, which is set through setmFragment.
 */
package com.bradenex.orderprocess.fragment.listxfast.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.common.MapUtils;
import com.bradenex.orderprocess.fragment.CallPhoneNumberDialogFragment;
import com.bradenex.orderprocess.fragment.PopupOptionTel;
import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.PointOrderObj;
import com.bradenex.orderprocess.fragment.listxfast.LocationCod;
import com.bradenex.orderprocess.fragment.listxfast.XfastObj;
import com.bradenex.orderprocess.view.ViewCustomer;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.RecyclerUtils;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class XfastAdapter extends RecyclerView.Adapter<XfastAdapter.ItemVH> {
    private List<XfastObj> items = new ArrayList<>();
    Context mContext = null;
    OnClickItem onClickItem;
    /**
     * Both maps are keyed by item id. kmLogSource remembers the exact list object each cached
     * LogXfastAdapter was built from, so a rebind can tell whether the item still holds that list.
     */
    HashMap<String, LogXfastAdapter> kmAdapterLog = new HashMap<>();
    private HashMap<String, Object> kmLogSource = new HashMap<>();
    public Fragment mFragment;
    /**
     * This map is keyed by customer phone (getCustomer_tel) and returned live by its getter.
     * Entries added by the owner take effect when the matching row is next bound.
     */
    private HashMap<String, PointOrderObj> mOrderObjHashMap = new HashMap<>();

    /**
     * This map is keyed by order (getOrder), returned live by its getter, and read only while the
     * map is being drawn in setMapLocation.
     */
    private HashMap<String, LocationCod> mCoDObjHashMap = new HashMap<>();

    public XfastAdapter setmFragment(Fragment mFragment) {
        this.mFragment = mFragment;
        return this;
    }

    public HashMap<String, PointOrderObj> getmOrderObjHashMap() {
        return mOrderObjHashMap;
    }

    public HashMap<String, LocationCod> getmCoDObjHashMap() {
        return mCoDObjHashMap;
    }

    /**
     * The pos argument must fall inside the current list, because no range or null check is made
     * here.
     */
    public XfastObj getItem(int pos) {
        return items.get(pos);
    }

    /**
     * The caller's list is kept by reference, so later changes to it appear once the adapter is
     * notified.
     */
    public XfastAdapter(List<XfastObj> items, OnClickItem onClickItem) {
        this.items = items;
        this.onClickItem = onClickItem;
    }

    @NonNull
    @Override
    public ItemVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        // The three marker icons are built once from the first parent's context and shared by
        // every holder. An icon that is already non-null is never rebuilt.
        if (iconPointEnd == null) {
            iconPointEnd = MapUtils.bitmapDescriptorFromVector24(mContext, R.drawable.ic_location_red);
        }
        if (iconPointStart == null) {
            iconPointStart = MapUtils.bitmapDescriptorFromVector24(mContext, R.drawable.ic_dot_green);
        }
        if (iconPointCOD == null) {
            iconPointCOD = MapUtils.bitmapDescriptorFromVector24(mContext, R.drawable.ic_cod_xfast);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xfast, parent, false);
        return new ItemVH(view);
    }

    public BitmapDescriptor iconPointEnd;
    public BitmapDescriptor iconPointStart;
    public BitmapDescriptor iconPointCOD;

    @Override
    public void onBindViewHolder(@NonNull ItemVH itemVH, int pos) {
        XfastObj item = items.get(pos);
        itemVH.textAlias.setText(item.getAlias());
        itemVH.textPhone.setText("/ " + item.getCustomerTel());
        // This replaces the plain text set just above with the getSecurityCustomerTelV3 value,
        // underlined in black after a slash.
        itemVH.textPhone.setText(Html.fromHtml("/ <font color='#000000'><u>" + item.getSecurityCustomerTelV3() + "</u></font>"));
        itemVH.textPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once the full number has been revealed, a tap opens the call dialog directly.
                // Otherwise PopupOptionTel offers to reveal the number or to call it. While
                // mFragment is null, neither dialog opens.
                if (item.isShowFullTel()) {
                    if (mFragment != null) {
                        CallPhoneNumberDialogFragment.instance(item.getCustomer_tel()).show(mFragment.getFragmentManager(), "");
                    }

                } else if (mFragment != null) {
                    PopupOptionTel popupOptionTel = PopupOptionTel.newInstance(item.getSecurityCustomerTelV3());
                    popupOptionTel.setOnClickOptionTel(new PopupOptionTel.OnClickOptionTel() {
                        @Override
                        public void showFullTel() {
                            // The flag is stored on the item, so later taps and rebinds take the
                            // direct-call path. The visible text is rebuilt from
                            // getSecurityCustomerTelV3 right after the flag changes.
                            item.setShowFullTel(true);
                            itemVH.textPhone.setText(Html
                                    .fromHtml("/ <font color='#000000'><u>" + item.getSecurityCustomerTelV3() + "</u></font>"));
                        }

                        @Override
                        public void call() {
                            if (mFragment != null) {
                                CallPhoneNumberDialogFragment.instance(item.getCustomer_tel()).show(mFragment.getFragmentManager(), "");
                            }
                        }
                    });
                    popupOptionTel.show(mFragment.getFragmentManager(), "");
                }
            }
        });
        itemVH.textAddress.setText(" / " + item.getCustomer_first_address() + ", " + item.getCustomer_last_address());
        itemVH.viewCustomer.setTextName(item.getCustomer_fullname());
        itemVH.viewCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickItem != null) {
                    onClickItem.showDetailCustomer(pos);
                }
            }
        });
        // A phone with no entry falls back to a new default PointOrderObj, so updateView still
        // gets an object.
        PointOrderObj orderObj = new PointOrderObj();
        if (mOrderObjHashMap.containsKey(item.getCustomer_tel())) {
            orderObj = mOrderObjHashMap.get(item.getCustomer_tel());

        }
        itemVH.viewCustomer.updateView(orderObj);


        // Reuse depends on object identity, not list contents. The first bind of an id creates and
        // caches an adapter, and a rebind with the same list object reuses it. If getmLogs returns
        // a different list object, even one with equal contents, a new adapter replaces the cached
        // one.
        LogXfastAdapter logXfastAdapter = kmAdapterLog.get(item.getId());
        if (logXfastAdapter == null || kmLogSource.get(item.getId()) != item.getmLogs()) {
            logXfastAdapter = new LogXfastAdapter(item.getmLogs());
            kmAdapterLog.put(item.getId(), logXfastAdapter);
            kmLogSource.put(item.getId(), item.getmLogs());
        }
        itemVH.listLog.setAdapter(logXfastAdapter);
        // This is set again on every bind, so any log-row tap reports this card's current pos
        // through onClickItem.
        logXfastAdapter.setOnClickItem(new LogXfastAdapter.OnClickItem() {
            @Override
            public void onClickItem(int logPos) {
                if (onClickItem != null) {
                    onClickItem.onClickItem(pos);
                }
            }
        });
        itemVH.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickItem != null) {
                    onClickItem.onClickItem(pos);
                }
            }
        });
        itemVH.btnSendRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickItem != null) {
                    onClickItem.onSendRequest(pos);
                }
            }
        });
        // This runs last, after the texts and listeners, and starts the asynchronous map load for
        // this position.
        itemVH.bindView(pos);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    public class ItemVH extends RecyclerView.ViewHolder {
        @BindView(R.id.textAlias)
        GhtkTextView textAlias;
        @BindView(R.id.viewCustomer)
        ViewCustomer viewCustomer;
        @BindView(R.id.textPhone)
        GhtkTextView textPhone;
        @BindView(R.id.mapXfast)
        MapView mapXfast;
        @BindView(R.id.listLog)
        RecyclerView listLog;
        @BindView(R.id.btnSendRequest)
        LinearLayout btnSendRequest;
        @BindView(R.id.textAddress)
        TextView textAddress;
        /**
         * This holds the same view as itemView, and bindView tags it with its holder.
         */
        View layout;

        public ItemVH(@NonNull View itemView) {
            super(itemView);
            layout = itemView;
            ButterKnife.bind(this, itemView);
            // This uses mContext, which onCreateViewHolder assigns just before it builds the
            // holder.
            RecyclerUtils.setupVerticalRecyclerViewMaxItem(mContext, listLog, 6);
            // A MapView only renders once its lifecycle calls have been made. The row has no
            // lifecycle to forward, so the map is created without saved state and resumed at once.
            if (mapXfast != null) {
                mapXfast.onCreate(null);
                mapXfast.onResume();
            }
        }

        /**
         * Draws the route, then adds an optional COD marker and the endpoint markers, then
         * prepares a camera update. The camera move waits for onMapLoaded, because newLatLngBounds
         * needs a map that has been laid out with a size.
         */
        private void setMapLocation(final GoogleMap googleMap, XfastObj item) {
            if (googleMap == null) return;
            if (item == null) return;

            drawDirectionToStop(googleMap, item.getPolylines());
            googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            List<LatLng> polylines = item.getPolylines();
            LatLngBounds.Builder builder = new LatLngBounds.Builder();

            // Status "4" shows the COD collection point on the map
            if (mCoDObjHashMap.containsKey(item.getOrder()) && item.getPackage_status_id().equals("4")) {
                LocationCod locationCod = mCoDObjHashMap.get(item.getOrder());
                LatLng latCod = new LatLng(locationCod.getLat(), locationCod.getLng());

                // Anchor (0.5, 0.5) centers the icon on the point instead of using the default
                // bottom-center anchor.
                MarkerOptions markerOptions = new MarkerOptions().position(latCod).icon(iconPointCOD).anchor(0.5f, 0.5f);
                googleMap.addMarker(markerOptions);
            }

            LatLng toLatLng = new LatLng(item.getCustomer_lat(), item.getCustomer_lng());

            final CameraUpdate cu;
            // With a route, only polyline points go into the bounds. The first point gets
            // iconPointStart, and the last point, despite the name fromLatLng, gets iconPointEnd.
            // For example, with points P0, P1 and P2, the markers sit at P0 and P2 and the camera
            // fits all three with 120 px padding. Without a route, the customer location gets one
            // marker at zoom 13.
            if (polylines.size() > 0) {
                for (LatLng latLng : polylines) {
                    builder.include(latLng);
                }
                LatLngBounds bounds = builder.build();

                LatLng fromMarker = new LatLng(polylines.get(0).latitude, polylines.get(0).longitude);
                MarkerOptions fromMarkerOptions = new MarkerOptions().position(fromMarker).icon(iconPointStart);

                LatLng fromLatLng = new LatLng(polylines.get(polylines.size() - 1).latitude,
                        polylines.get(polylines.size() - 1).longitude);
                MarkerOptions toMarkerOptions = new MarkerOptions().position(fromLatLng).icon(iconPointEnd).anchor(0.5f, 0.5f);

                googleMap.addMarker(toMarkerOptions);
                googleMap.addMarker(fromMarkerOptions);
                cu = CameraUpdateFactory.newLatLngBounds(bounds, 120);
            } else {
                MarkerOptions markerOptions = new MarkerOptions().position(toLatLng).icon(iconPointStart);
                googleMap.addMarker(markerOptions);
                cu = CameraUpdateFactory.newLatLngZoom(toLatLng, 13);
            }

            googleMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
                @Override
                public void onMapLoaded() {
                    googleMap.moveCamera(cu);
                }
            });
        }

        /**
         * This does nothing for a null or empty list. Otherwise it draws one 5 px polyline through
         * the points in colorAccent.
         */
        private void drawDirectionToStop(GoogleMap googleMap, List<LatLng> points) {
            if (points == null || points.isEmpty()) return;
            PolylineOptions lineOptions = new PolylineOptions();
            lineOptions.addAll(points);
            lineOptions.width(5);

            lineOptions.color(ContextCompat.getColor(mContext, R.color.colorAccent));
            googleMap.addPolyline(lineOptions);
        }

        /**
         * The card is tagged with its holder and the map with its item. clear() then removes the
         * previous item's markers and lines, which a recycled map would otherwise still show. The
         * callback draws the item captured here, not the map's tag.
         */
        private void bindView(final int pos) {
            final XfastObj item = items.get(pos);
            layout.setTag(this);
            mapXfast.setTag(item);
            mapXfast.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap googleMap) {
                    googleMap.clear();
                    setMapLocation(googleMap, item);
                    // A tap anywhere on the map reports the card position, the same way a card tap
                    // does.
                    googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                        @Override
                        public void onMapClick(LatLng latLng) {
                            if (onClickItem != null) {
                                onClickItem.onClickItem(pos);
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Each pos is the adapter position the row was bound at. Card, log and map taps arrive at
     * onClickItem, the button arrives at onSendRequest, and the customer view arrives at
     * showDetailCustomer.
     */
    public interface OnClickItem {
        public void onClickItem(int pos);

        public void onSendRequest(int pos);

        public void showDetailCustomer(int pos);
    }
}
