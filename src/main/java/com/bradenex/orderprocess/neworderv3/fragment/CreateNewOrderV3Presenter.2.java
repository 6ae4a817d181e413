package com.bradenex.orderprocess.neworderv3.fragment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.fragment.CreateOrderNew.SelectCustomerPopup;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.neworderv3.adapter.ListOrderAdapter;
import com.bradenex.orderprocess.neworderv3.fragment.addaddress.AddressInforFragment;
import com.bradenex.orderprocess.neworderv3.model.CompareTimeModel;
import com.bradenex.orderprocess.neworderv3.model.PackageItemModel;
import com.bradenex.orderprocess.neworderv3.model.ParamOrderUtils;
import com.bradenex.orderprocess.neworderv3.model.StatusAddressModel;
import com.bradenex.orderprocess.neworderv3.response.ShiftTimesDTO;
import com.bradenex.orderprocess.neworderv3.response.shifttime.booking.BookingPointDTO;
import com.bradenex.orderprocess.model.Customer;
import com.bradenex.orderprocess.model.Hub;
import com.bradenex.orderprocess.model.PickOptionType;
import com.bradenex.orderprocess.model.TransportOptionType;
import com.bradenex.orderprocess.model.TransportType;
import com.bradenex.utils.DateTimeUtils;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.utils.StringUtils;
import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Presenter for the multi-package create-order screen. Each package is addressed by its list
 * position, which keys the pick-time debounce map and every adapter payload update.
 */
public class CreateNewOrderV3Presenter implements CreateNewOrderV3Contract.Presenter {

    CreateNewOrderV3Fragment mView;
    CreateNewOrderV3Interacter mInteractor;
    private List<Hub> listPickAds = new ArrayList<>();
    /**
     * Bound to the main looper, so debounced pick-time loads run on the UI thread.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * One reusable runnable per list position. Reusing the same instance is what lets
     * removeCallbacks cancel the pending load for that position.
     */
    HashMap<Integer, RunnablePickTimeForPosition> kmRunnablePickTime = new HashMap<>();

    /**
     * Reset to true whenever the edit-location popup finishes, by dismiss or by a failed address
     * lookup.
     */
    private boolean dissMissPopupEditLocation = true;

    /**
     * Opens the edit-address popup for a pick hub. The popup edits a separate Customer object, so
     * the hub in listPickAds changes only after the address detail call succeeds.
     */
    private void showSelectionAddressPopup(Hub customer, PackageItemModel packageItem, int position) {
        mView.showProgressDialog(false);

        Customer customerTmp = new Customer();
        customerTmp.copy(customer);
        SelectCustomerPopup customPopup = SelectCustomerPopup.newInstance(customerTmp, 2, new SelectCustomerPopup.OnCallbackPopup() {
            @Override
            public void onUpdateCustomer(Customer obj) {
                CreateNewOrderV3Presenter.this.mInteractor.getAddressDetail(packageItem.getPickAddressId(), new CallbackObj<Hub>() {
                    @Override
                    public void onSuccess(Hub addressDetail) {
                        // Only the first entry whose hub_code matches both the fetched detail and
                        // the edited customer's id is updated. If none matches, the package is
                        // left as it was.
                        for (int i = 0; i < listPickAds.size(); i++) {
                            Hub ads = listPickAds.get(i);
                            if (!StringUtils.isEmpty(ads.hub_code) && addressDetail.hub_code.equals(ads.hub_code)
                                    && ads.hub_code.equals(obj.id)) {
                                ads.is_shop_updated = addressDetail.shop_update_corner;
                                ads.is_corner = addressDetail.is_corner;
                                // The corner flags are taken from the server detail before the
                                // edited fields are copied onto the hub.
                                ads.copy(obj);
                                packageItem.setHub(ads);
                                // The hub changed, so the transport switch, pick times and both
                                // post-office lists are refreshed for this position.
                                checkSwitchTransport(packageItem, position);
                                callAPILoadPickTime(packageItem, position, false);
                                getPostOfficePick(packageItem, position, false, true);
                                getPostOfficeDeliver(packageItem, position, true);
                                break;
                            }
                        }
                    }

                    @Override
                    public void onError(String message) {
                        mView.showProgressDialog(false);
                        mView.showMessageError(message);
                        dissMissPopupEditLocation = true;
                    }
                });
            }

            @Override
            public void onDismiss(double lng, double lat) {
                // Coordinates are stored as strings, with lat and lng in the reverse order of the
                // callback's parameters.
                packageItem.setUser_lat(String.valueOf(lat));
                packageItem.setUser_lng(String.valueOf(lng));
                updateLocation(lng, lat);
                dissMissPopupEditLocation = true;
                mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_PICK_ADDRESS, position);
                // The order is re-validated here only when GPS requests are enabled.
                if (SharedPrefOrder.isEnableRequestGPS(mView.getContext())) {
                    validCreateNewOrder();
                }
            }

            @Override
            public void selectLevelAddress(int level) {
            }


            @Override
            public void showProfile(String text) {
            }
        });
        customPopup.setValidErrorFromMS(false);
        customPopup.setTypeFrom(1);
        mView.showDialogFragment(customPopup);
    }

    /**
     * Bottom-sheet variant of the address editor. After a match it refreshes only the pick post
     * office and the XFast-point and location rows, not the pick times.
     */
    private void showSelectionAddressBottomSheet(Hub customer, PackageItemModel packageItem, int position) {
        mView.showProgressDialog(false);
        Customer customerTmp = new Customer();
        customerTmp.copy2(customer);
        AddressInforFragment fragment = AddressInforFragment.Companion.newInstance("TYPE_PICK_ADDRESS", customerTmp, customer1 -> {
            CreateNewOrderV3Presenter.this.mInteractor.getAddressDetail(packageItem.getPickAddressId(), new CallbackObj<Hub>() {
                @Override
                public void onSuccess(Hub addressDetail) {
                    for (int i = 0; i < listPickAds.size(); i++) {
                        Hub ads = listPickAds.get(i);
                        if (!StringUtils.isEmpty(ads.hub_code) && addressDetail.hub_code.equals(ads.hub_code)
                                && ads.hub_code.equals(customer1.id)) {
                            ads.is_shop_updated = addressDetail.shop_update_corner;
                            ads.is_corner = addressDetail.is_corner;
                            ads.copy2(customer1);
                            packageItem.setHub(ads);
                            getPostOfficePick(packageItem, position, false, true);
                            mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_XFAST_LINK_POINT, position);
                            mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_LOCATION, position);
                            break;
                        }
                    }
                }

                @Override
                public void onError(String message) {
                    mView.showProgressDialog(false);
                    mView.showMessageError(message);
                    dissMissPopupEditLocation = true;
                }
            });
            // The callback must return a value; nothing is produced, so null is returned.
            return null;
        });

        mView.showDialogFragment(fragment);
    }

    /**
     * Debounces pick-time loads per position. Each call replaces the pending request with the
     * latest data, and the request fires 800 ms after the last call. For example, three edits
     * within half a second send a single request.
     */
    public void callAPILoadPickTime(PackageItemModel packageItem, int position, boolean isChangeTransportMethod) {
        RunnablePickTimeForPosition runnablePickTime = null;
        if (kmRunnablePickTime.containsKey(position)) {
            runnablePickTime = kmRunnablePickTime.get(position);
        } else {
            runnablePickTime = new RunnablePickTimeForPosition(this);
        }
        if (runnablePickTime != null) {
            runnablePickTime.setData(packageItem, position, isChangeTransportMethod);
            kmRunnablePickTime.put(position, runnablePickTime);
            mHandler.removeCallbacks(runnablePickTime);
            mHandler.postDelayed(runnablePickTime, 800);
        }
    }

    @Override
    public void loadPickTime(PackageItemModel packageItem, int position, boolean isChangeTransportMethod) {
        if (packageItem.isBookingPoint(true)) {
            removeBookingPoint(packageItem);
        }
        if (!StringUtils.isEmpty(packageItem.getPickAddressId())) {
            // While the pick address is in DELAY status, an existing pick-time list is kept and
            // not reloaded.
            if (packageItem.getPickStatusAddress().status == StatusAddressModel.STATUS.DELAY
                    && packageItem.getPickTimes().size() > 0) return;
            // 6H and XFast link-point services use the XFast endpoint; everything else uses the
            // normal one.
            if (packageItem.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_6H
                    || packageItem.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT) {
                callAPIPickTimeFast(packageItem, position, isChangeTransportMethod);
            } else {
                callAPIPickTimeNormal(packageItem, position, isChangeTransportMethod);
            }

        }

    }

    public void callAPIPickTimeForBBS(PackageItemModel packageItem, int position, boolean isChangeTransportMethod) {
        String addressPickId = packageItem.getPickAddressId();
        String phone = packageItem.getPickTel();
        mInteractor.getPickTimeBBS(packageItem.getListProduct(), packageItem.isPickForShop(), packageItem, Utils.parseDouble(packageItem.getTotal_weight()), addressPickId, phone, new GhtkCallback<ShiftTimesDTO>() {
            @Override
            public void onSuccess(ShiftTimesDTO obj) {
                // A null result or a null shift list leaves the previous pick times unchanged.
                // Failures are ignored.
                if (obj != null && obj.getShiftTime() != null) {

                    if (obj.isDelay() && !StringUtils.isEmpty(obj.getDelayMessage())) {
                        // The delay popup is shown only when the message differs from the last one
                        // stored, so repeated reloads don't show the same popup again.
                        if (StringUtils.isEmpty(packageItem.getDelayPickMessage()) || !packageItem.getDelayPickMessage().equals(obj.getDelayMessage())) {
                            packageItem.setDelayPickMessage(obj.getDelayMessage());
                            mView.showErrorMessagePopup(obj.getDelayMessage());
                        }
                    } else {
                        packageItem.setDelayPickMessage("");
                    }

                    packageItem.getPickTimes().clear();
                    packageItem.getPickTimes().addAll(obj.getShiftTime());
                    updatePickTime(packageItem, position, isChangeTransportMethod);
                    validCreateNewOrder();
                }
            }

            @Override
            public void onFailure(String message) {

            }
        });

    }

    public void callAPIPickTimeFast(PackageItemModel packageItem, int position, boolean isChangeTransportMethod) {
        if (packageItem.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT) {
            // The loading indicator is shown only for link-point services. The same check is used
            // on both outcomes so that it is always hidden again.
            mView.updateItemData(ListOrderAdapter.PAYLOADS.SHOW_LOADING_XFAST_POINT, position);
        }
        mInteractor.getPickTimeXFast(packageItem, new GhtkCallback<ShiftTimesDTO>() {
            @Override
            public void onSuccess(ShiftTimesDTO obj) {
                if (packageItem.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT) {
                    mView.updateItemData(ListOrderAdapter.PAYLOADS.HIDE_LOADING_XFAST_POINT, position);
                }
                // A fresh XFast result clears the PKX flag and any delay message left by an
                // earlier normal request.
                packageItem.setHasPkx(false);
                packageItem.setDelayPickMessage("");
                packageItem.setDelayedTime(obj.isDelayedTime() ? "1" : "0");
                packageItem.getPickTimes().clear();
                packageItem.getPickTimes().addAll(obj.getShiftTime());
                updatePickTime(packageItem, position, isChangeTransportMethod);
                validCreateNewOrder();
            }

            @Override
            public void onFailure(String message) {
                if (packageItem.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT) {
                    mView.updateItemData(ListOrderAdapter.PAYLOADS.HIDE_LOADING_XFAST_POINT, position);
                }
                // fall back to the normal pick time request
                callAPIPickTimeNormal(packageItem, position, isChangeTransportMethod);
            }
        });
    }

    @Override
    public void callGetBookingPoint(PackageItemModel packageItem, int position) {
        // A booking point is requested only when a selected slot carries nodes. The old booking is
        // released first, so one package never holds two bookings.
        if (packageItem.isBookingPoint(false) && packageItem.getmPickTimeSelected() != null
                && packageItem.getmPickTimeSelected().getNodes() != null) {
            removeBookingPoint(packageItem);
            if (packageItem.getmPickTimeSelected() != null && packageItem.getmPickTimeSelected().getNodes() != null) {
                // The failure marker is cleared before each attempt.
                packageItem.setTmpIdBookingFail(null);
                mInteractor.getBookingPoint(packageItem, new GhtkCallback<BookingPointDTO>() {
                    @Override
                    public void onSuccess(BookingPointDTO obj) {
                        if (obj != null) {
                            packageItem.setPkxTmpId(obj.getTempId());
                            packageItem.setPkxUserId(obj.getUserId());
                            packageItem.setPkxPickCodId(obj.getCodId());
                        }
                        // Deliver times are loaded whether or not the booking call succeeds.
                        loadDeliverTime(packageItem, position);
                    }

                    @Override
                    public void onFailure(String message) {
                        if (packageItem.getmPickTimeSelected() != null && packageItem.getmPickTimeSelected().getNodes() != null) {
                            // The node's tmp id is recorded as the failed booking.
                            packageItem.setTmpIdBookingFail(packageItem.getmPickTimeSelected().getNodes().getTmpId());
                        }
                        loadDeliverTime(packageItem, position);
                    }
                });
            }

        } else {
            // With no bookable slot, the PKX ids are dropped before deliver times are loaded.
            packageItem.setPkxUserId(null);
            packageItem.setPkxTmpId(null);
            loadDeliverTime(packageItem, position);
        }
    }

    @Override
    public void removeBookingPoint(PackageItemModel packageItem) {
        // Nothing to release when no booking is held.
        if (TextUtils.isEmpty(packageItem.getPkxTmpId())) {
            return;
        }
        // The id is captured before the async call so the success handler can tell whether the
        // booking was replaced in the meantime.
        String tmpId = packageItem.getPkxTmpId();
        mInteractor.removeBookingPoint(packageItem, new GhtkCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean obj) {
                // only clear if the booking was not replaced in the meantime
                if (!StringUtils.isEmpty(tmpId) && !StringUtils.isEmpty(packageItem.getPkxTmpId())
                        && tmpId.equals(packageItem.getPkxTmpId())) {
                    packageItem.setPkxUserId(null);
                    packageItem.setPkxTmpId(null);
                    packageItem.setPkxPickCodId(null);
                }
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    public void callAPIPickTimeNormal(PackageItemModel packageItem, int position, boolean isChangeTransportMethod) {
        mInteractor.getPickTime(packageItem, new GhtkCallback<ShiftTimesDTO>() {
            @Override
            public void onSuccess(ShiftTimesDTO obj) {
                if (obj != null && obj.getShiftTime() != null) {

                    if (obj.isDelay() && !StringUtils.isEmpty(obj.getDelayMessage())) {
                        if (StringUtils.isEmpty(packageItem.getDelayPickMessage()) || !packageItem.getDelayPickMessage().equals(obj.getDelayMessage())) {
                            packageItem.setDelayPickMessage(obj.getDelayMessage());
                            mView.showErrorMessagePopup(obj.getDelayMessage());
                        }
                    } else {
                        packageItem.setDelayPickMessage("");
                    }
                    // Sent as the string flag "1" or "0".
                    packageItem.setDelayedTime(obj.isDelayedTime() ? "1" : "0");
                    packageItem.getPickTimes().clear();
                    packageItem.getPickTimes().addAll(obj.getShiftTime());
                    updatePickTime(packageItem, position, isChangeTransportMethod);
                    validCreateNewOrder();
                    // && binds tighter than ||. Routing is submitted for every BBS package, and
                    // for NORMAL packages only when the weight fee is at least 10.
                    if (packageItem.getTransportOptionType() == TransportOptionType.TYPE_BBS || packageItem.getTransportOptionType() == TransportOptionType.TYPE_NORMAL && packageItem.getTotalWeightFee() >= 10) {
                        mInteractor.submitRoutingBBS(packageItem, new GhtkCallback<Boolean>() {
                            @Override
                            public void onFailure(String message) {
                                mView.showErrorMessagePopup(message);
                            }

                            @Override
                            public void onSuccess(Boolean obj) {

                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                // Only a BBS pick with COD wipes both time selections and both lists. Other
                // failures leave the current pick times in place.
                if (packageItem.getTransportOptionType() == TransportOptionType.TYPE_BBS && packageItem.getPickOptionType() == PickOptionType.COD) {
                    packageItem.setmPickTimeSelected(null);
                    packageItem.getPickTimes().clear();
                    packageItem.getDeliverTimes().clear();
                    packageItem.setDeliverTimeSelected(null);
                    mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_DATA_PICK_TIME, position);
                    mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_DATA_DELIVER_TIME, position);
                }
            }
        });
    }

    @Override
    public void loadDeliverTime(PackageItemModel packageItem, int position) {
        // Deliver times depend on a chosen pick time, so nothing happens until one is selected.
        if (packageItem.getmPickTimeSelected() != null) {
            // While the customer address is in DELAY status, an existing deliver list is kept. The
            // same check is repeated in the callback because the state can change while the
            // request is in flight.
            if (packageItem.getCustomerStatusAddress().status == StatusAddressModel.STATUS.DELAY
                    && packageItem.getDeliverTimes().size() > 0) return;

            if (packageItem.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_6H
                    || packageItem.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT) {
                callApiLoadDeliverTimeXFast(packageItem, position);
                return;

            }
            // The previous deliver selection is cleared before the new list arrives.
            packageItem.setDeliverTimeSelected(null);
            RequestParam requestParam = new RequestParam();
            requestParam.getParam().putAll(ParamOrderUtils.getParamDeliverTimes(packageItem));
            if (!TextUtils.isEmpty(packageItem.getmPickTimeSelected().type)) {
                requestParam.addParam("pick_time", packageItem.getmPickTimeSelected().type);
            }
            if (!StringUtils.isEmpty(packageItem.getmPickTimeSelected().date)) {
                requestParam.addParam("pick_date", packageItem.getmPickTimeSelected().date);
            }
            if (!StringUtils.isEmpty(packageItem.getmPickTimeSelected().workShift)) {
                requestParam.addParam("pick_work_shift", packageItem.getmPickTimeSelected().workShift);
            }

            //PKX
            if (packageItem.isBookingPoint(true) && !StringUtils.isEmpty(packageItem.getPkxPickCodId())) {
                requestParam.addParam("pick_cod_id", packageItem.getPkxPickCodId());
            }
            // A node's slot id takes precedence. Otherwise the pick time's own id is sent as the
            // slot.
            if (packageItem.getmPickTimeSelected() != null && packageItem.getmPickTimeSelected().getNodes() != null
                    && !StringUtils.isEmpty(packageItem.getmPickTimeSelected().getNodes().getSlotId())) {
                requestParam.addParam("pick_time_slot", packageItem.getmPickTimeSelected().getNodes().getSlotId());
            } else {
                if (packageItem.getmPickTimeSelected() != null) {
                    requestParam.addParam("pick_time_slot", packageItem.getmPickTimeSelected().id);
                }
            }
            mInteractor.getDeliverTime(requestParam, packageItem.getTransportOptionType() == TransportOptionType.TYPE_BBS, new GhtkCallback<HashMap<String, Object>>() {
                @Override
                public void onSuccess(HashMap<String, Object> obj) {
                    if (packageItem.getCustomerStatusAddress().status == StatusAddressModel.STATUS.DELAY
                            && packageItem.getDeliverTimes().size() > 0) return;
                    ArrayList listTimes = new ArrayList<>();
                    if (obj != null) {
                        //Fly
                        if (obj.containsKey("fly")) {
                            if (packageItem.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_FLY) {
                                ArrayList tmps = (ArrayList) obj.get("fly");
                                if (tmps != null && tmps.size() > 0) {
                                    listTimes.addAll(tmps);
                                }
                                if (obj.containsKey("delay_message_fly")) {
                                    String delayMessage = (String) obj.get("delay_message_fly");
                                    if (!StringUtils.isEmpty(delayMessage) && (StringUtils.isEmpty(packageItem.getDelayDeliverMessage()) || !packageItem.getDelayDeliverMessage().equals(delayMessage))) {
                                        packageItem.setDelayDeliverMessage(delayMessage);
                                        mView.showErrorMessagePopup(delayMessage);
                                    }
                                } else {
                                    packageItem.setDelayDeliverMessage("");
                                }
                            }
                        }
                        //Road
                        if (listTimes.isEmpty()) {
                            if (obj.containsKey("road")) {
                                ArrayList tmps = (ArrayList) obj.get("road");
                                if (tmps != null && tmps.size() > 0) {
                                    listTimes.addAll(tmps);
                                }
                            }
                            if (obj.containsKey("delay_message_road")) {
                                String delayMessage = (String) obj.get("delay_message_road");
                                if (!StringUtils.isEmpty(delayMessage) && (StringUtils.isEmpty(packageItem.getDelayDeliverMessage()) || !packageItem.getDelayDeliverMessage().equals(delayMessage))) {
                                    packageItem.setDelayDeliverMessage(delayMessage);
                                    mView.showErrorMessagePopup(delayMessage);
                                }
                            } else {
                                packageItem.setDelayDeliverMessage("");
                            }
                        }

                        if (obj.containsKey("tmp_routing_id")) {
                            // The request time is stamped only when the server returns a routing
                            // id.
                            packageItem.setTmpRoutingId((Integer) obj.get("tmp_routing_id"));
                            packageItem.setRequestDeliverTime(DateTimeUtils.convertMiliSecondToDateString(
                                    System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
                        } else {
                            packageItem.setTmpRoutingId(null);
                        }

                        if (obj.containsKey("compare_data")) {
                            packageItem.setCompareTimeModel((CompareTimeModel) obj.get("compare_data"));
                        } else {
                            packageItem.setCompareTimeModel(null);
                        }

                    }

                    // An empty or null result still clears the deliver list, so stale times are
                    // never shown.
                    packageItem.getDeliverTimes().clear();
                    packageItem.getDeliverTimes().addAll(listTimes);
                    updateDeliverTime(packageItem, position, true);
                }

                @Override
                public void onFailure(String message) {
                    // On failure, times, routing id and comparison data are cleared together, so
                    // no stale routing data is left on the package.
                    packageItem.getDeliverTimes().clear();
                    packageItem.setTmpRoutingId(null);
                    packageItem.setCompareTimeModel(null);
                    updateDeliverTime(packageItem, position, false);
                }
            });
        }
    }
}
