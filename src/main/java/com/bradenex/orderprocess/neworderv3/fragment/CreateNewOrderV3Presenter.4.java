package com.bradenex.orderprocess.neworderv3.fragment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bradenex.base.PopupNotification;
import com.bradenex.orderprocess.common.ProhibitionData;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.common.UtilsCreateOrder;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.FeeShipObj;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.XFastObj;
import com.bradenex.orderprocess.fragment.CreateOrderNew.product.autocomplete.Autocomplete;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.neworderv3.adapter.ListOrderAdapter;
import com.bradenex.orderprocess.neworderv3.model.PackageItemModel;
import com.bradenex.orderprocess.model.PickOptionType;
import com.bradenex.orderprocess.model.PostOffice;
import com.bradenex.orderprocess.model.Product;
import com.bradenex.orderprocess.model.TransportOptionType;
import com.bradenex.orderprocess.model.TransportType;
import com.bradenex.orderprocess.utils.OrderUtils;
import gchat.ghtk.gservice.model.BaseObj;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.math.NumberUtils;
import org.json.JSONArray;

public class CreateNewOrderV3Presenter implements CreateNewOrderV3Contract.Presenter {

    private String currStationId;
    CreateNewOrderV3Interacter mInteractor;
    CreateNewOrderV3Fragment mView;
    String keySearchProduct = "";
    private int pageSearchProduct = 0;
    private ArrayList<Product> listSearchOrderProducts = new ArrayList<>();
    private boolean isShowPopupBBS = false;

    /**
     * Main-looper handler, so the debounced fee runnables and the delayed XFast dialog run on the
     * UI thread.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Keyed by adapter position. Entries are only added or replaced, never removed.
     */
    HashMap<Integer, RunnableFeeShipForPosition> kmRunnableFeeShip = new HashMap<>();
    HashMap<Integer, RunnableFeeShipOnlyMoneyForPosition> kmRunnableFeeShipOnlyMoney = new HashMap<>();

    /**
     * isTmpBooking 1 checks with a fresh XFastObj. 0 books for real with the item's stored
     * XFastObj, and only that case shows the loading state up front.
     */
    public void checkBooking(final PackageItemModel itemModel, final int position, int isTmpBooking, final boolean getRealBooking){
        boolean isXfast = false;
        // The real-booking call passes this object to the interactor, so it must not be null.
        if (itemModel.getxFastObj() == null){
            itemModel.setxFastObj(new XFastObj());
        }
        if (itemModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST){
            isXfast = true;
        }
        if (isTmpBooking == 0)
            mView.updateItemData(isXfast ? ListOrderAdapter.PAYLOADS.SHOW_LOADING_XFAST_REAL : ListOrderAdapter.PAYLOADS.SHOW_LOADING_XFAST_2H_REAL, position);
        final boolean finalIsXfast = isXfast;
        mInteractor.checkBookingForXFast(itemModel, isTmpBooking == 0 ? itemModel.getxFastObj() : new XFastObj(), isTmpBooking, new GhtkCallback<XFastObj>() {
            @Override
            public void onSuccess(XFastObj object) {
                logXFast(itemModel, "", false, "");
                itemModel.setxFastObj(object);
                // Any transport other than XFAST_2H is recorded as XFAST.
                final TransportType.TYPE_TRANSPOST recordTransport = itemModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_2H ? TransportType.TYPE_TRANSPOST.TYPE_XFAST_2H : TransportType.TYPE_TRANSPOST.TYPE_XFAST;

                ArrayList<String> listTransport = new ArrayList<>();
                listTransport.add("chuan6h");
                listTransport.add("xfast");
                setTransport(itemModel, position, recordTransport, listTransport);

                // XFast requires the normal option and COD pickup, so both are forced here.
                if (itemModel.getTransportOptionType() != TransportOptionType.TYPE_NORMAL)
                    setTransportOptiontype(itemModel, TransportOptionType.TYPE_NORMAL, position);
                if (itemModel.getPickOptionType() != PickOptionType.COD){
                    itemModel.setPickOptionType(PickOptionType.COD);
                }
                if (isTmpBooking == 1)
                    mView.updateItemData(finalIsXfast ? ListOrderAdapter.PAYLOADS.HIDE_LOADING_XFAST : ListOrderAdapter.PAYLOADS.HIDE_LOADING_XFAST_2H, position);
                else mView.updateItemData(finalIsXfast ? ListOrderAdapter.PAYLOADS.HIDE_LOADING_XFAST_REAL : ListOrderAdapter.PAYLOADS.HIDE_LOADING_XFAST_2H_REAL, position);
                mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_TRANSPORT_TYPE, position);
                calculateShipMoney(itemModel, position);

                // After a successful temporary check, either chain the real booking or show the
                // XFast dialog 500 ms later.
                if (isTmpBooking == 1){
                    if (getRealBooking){
                        getRealBookingXFast(itemModel, position);
                    }else {
                        mHandler.postDelayed(()-> mView.updateItemData(ListOrderAdapter.PAYLOADS.SHOW_XFAST_DIALOG, position), 500);
                    }
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                mView.updateItemData(finalIsXfast ? ListOrderAdapter.PAYLOADS.HIDE_LOADING_XFAST_REAL : ListOrderAdapter.PAYLOADS.HIDE_LOADING_XFAST_2H_REAL, position);
                logXFast(itemModel, errorMsg, false, "");
                mView.showErrorMessagePopup(getMessageErrorXFast(itemModel));
                showXFastNotAvailable(itemModel, position);
            }
        });
    }

    /**
     * Real booking made with isTmpBooking 0. It reuses the XFastObj stored from the temporary
     * check.
     */
    private void getRealBookingXFast(final PackageItemModel itemModel, final int position) {
        boolean isXfast = false;
        if (itemModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST){
            isXfast = true;
        }
        mView.updateItemData(isXfast ? ListOrderAdapter.PAYLOADS.SHOW_LOADING_XFAST_REAL : ListOrderAdapter.PAYLOADS.SHOW_LOADING_XFAST_2H_REAL, position);
        final boolean finalIsXfast = isXfast;
        mInteractor.checkBookingForXFast(itemModel, itemModel.getxFastObj(), 0, new GhtkCallback<XFastObj>() {
            @Override
            public void onSuccess(XFastObj object) {
                mView.updateItemData(finalIsXfast ? ListOrderAdapter.PAYLOADS.HIDE_LOADING_XFAST_REAL : ListOrderAdapter.PAYLOADS.HIDE_LOADING_XFAST_2H_REAL, position);
                itemModel.setxFastObj(object);
                validCreateNewOrder();
                calculateShipMoney(itemModel, position);
                logXFast(itemModel, "", false, "");
                mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_COD_INFO, position);
            }

            @Override
            public void onFailure(String errorMsg) {
                mView.updateItemData(finalIsXfast ? ListOrderAdapter.PAYLOADS.HIDE_LOADING_XFAST_REAL : ListOrderAdapter.PAYLOADS.HIDE_LOADING_XFAST_2H_REAL, position);
                logXFast(itemModel, "", false, "");
            }
        });
    }

    /**
     * No-op when the option is unchanged. Any non-normal option resets transport to road only.
     */
    @Override
    public void setTransportOptiontype(PackageItemModel packageItemModel, TransportOptionType transportOptionType, int position){
        if (packageItemModel.getTransportOptionType() != transportOptionType){
            if (transportOptionType != TransportOptionType.TYPE_NORMAL){
                packageItemModel.getTransportType().getListTransports().clear();
                packageItemModel.getTransportType().getListTransports().add("road");
                packageItemModel.getTransportType().typeTranspost = TransportType.TYPE_TRANSPOST.TYPE_ROAD;
            }
            if (transportOptionType == TransportOptionType.TYPE_ONLY_PICK_MONEY){
                // Pick-money-only orders cannot be picked for the shop.
                packageItemModel.setPick_for_shop(false);
            }
            packageItemModel.setTransportOptionType(transportOptionType);
            // Recalculates weight, fee and pick times, since the option decides which weight total
            // and config apply.
            updateTotalWeight(packageItemModel, position, true, true);
            validCreateNewOrder();
        }
    }

    @Override
    public void showAutocomplete(Autocomplete<Product> autocomplete, View dropDownAnchor, View searchView, String newKey, PackageItemModel packageItemModel, int position) {
        // Searches only while the search field has focus. A null autocomplete is ignored.
        if (autocomplete == null || !searchView.isFocused()) return;
        autocomplete.updateAuthorView(dropDownAnchor);
        // The same key with cached results reuses the list without a request.
        if (newKey.equals(keySearchProduct) && listSearchOrderProducts.size() > 0) {
            autocomplete.setList(listSearchOrderProducts);
            autocomplete.showPopup("");
            pageSearchProduct = 0;
            mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_HIDE_SEARCH_LOADING_PRODUCT, position);
            return;
        }
        pageSearchProduct = 0;
        mInteractor.searchProduct(0, newKey, new GhtkCallback<Map<String, Object>>() {
            @Override
            public void onSuccess(Map<String, Object> map) {
                mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_HIDE_SEARCH_LOADING_PRODUCT, position);
                if (map == null) return;
                if (map.containsKey("list")) {
                    // Unchecked cast. A "list" value of another type throws ClassCastException.
                    List<Product> data = (List<Product>) map.get("list");
                    if (data == null) return;

                    // The page is always 0 on this path, so results replace the cache.
                    if (pageSearchProduct == 0) {
                        listSearchOrderProducts.clear();
                    }
                    listSearchOrderProducts.addAll(checkValidProduct(data, packageItemModel));
                    autocomplete.setList(listSearchOrderProducts);
                    autocomplete.showPopup("");
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_HIDE_SEARCH_LOADING_PRODUCT, position);
            }
        });
        // Set before the response arrives. Because the reuse at the top also needs a non-empty
        // list, an empty or failed result is fetched again for the same key.
        keySearchProduct = newKey;
    }

    @Override
    public void getPostOfficeDeliver(PackageItemModel packageItemModel, int position, boolean checkClearPostOfficeOld) {
        if (checkClearPostOfficeOld){
            checkClearPostOfficeDeliver(packageItemModel);
        }
        callListPostOfficeDeliver(packageItemModel, position);
    }

    private void callListPostOfficeDeliver(PackageItemModel packageItemModel, int position) {
        // When the check fails, the current list and selection are left untouched.
        if (!validPostOfficeDeliver(packageItemModel)) return;
        mInteractor.getPostOfficeDeliver(packageItemModel, new GhtkCallback<JSONArray>() {
            @Override
            public void onSuccess(JSONArray object) {
                List<PostOffice> list = new ArrayList<>();
                for (int i = 0; i < object.length(); i++) {
                    list.add(new PostOffice(BaseObj.getJSONObjectInJSONArrayAtIndex(i, object)));
                }
                // The list is replaced only after the whole array has been parsed.
                packageItemModel.getPostOfficeDeliver().clear();
                packageItemModel.getPostOfficeDeliver().addAll(list);
                mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_POST_OFFICE_DELIVER, position);
            }

            @Override
            public void onFailure(String errorMsg) {
                // xoá danh sách và bưu cục giao đã chọn
                packageItemModel.getPostOfficeDeliver().clear();
                packageItemModel.setDesc_po_name("");
                packageItemModel.setDesc_po_id("");
                mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_POST_OFFICE_DELIVER, position);
            }
        });
    }

    @Override
    public void getPostOfficePick(PackageItemModel packageItemModel, int position, boolean specialBbs, boolean checkClearPostOfficeOld) {
        if (checkClearPostOfficeOld){
            checkClearPostOffice(packageItemModel);
        }

        // BBS items get their pick post offices from the BBS-specific list.
        if (packageItemModel.getTransportOptionType() == TransportOptionType.TYPE_BBS) {
            callListPostOfficeSpecicalBBS(packageItemModel, position, specialBbs);
        } else {
            callListPostOfficeData(packageItemModel, position);
        }
    }

    /**
     * Recomputes only when the product list is non-empty. Otherwise total_weight keeps its value,
     * but the 10 kg pick-time check at the end still runs.
     */
    public void updateTotalWeight(PackageItemModel packageItemModel, int position, boolean shouldCalculateMoneyShip, boolean callApiLoadPickTimeTop) {
        // Read before recomputing, so the check below can see the weight fall from 10 kg or more
        // to under 10 kg.
        double oldWeight = packageItemModel.getTotalWeightFee();

        if (packageItemModel.getListProduct() != null && packageItemModel.getListProduct().size() > 0) {
            double totalWeight = 0;
            double totalWeightBigSize = 0;
            for (Product p : packageItemModel.getListProduct()) {
                p.weightBigSize = p.getWeightCalculatorWeightFee();
                if (p.isValidProductTotalWeight()) {
                    // A count of 0 counts as 1. Example: weights 1.5 and 2 with counts 0 and 3
                    // give 1.5 + 6 = 7.5.
                    double countProduct = p.getCount() == 0 ? 1 : p.getCount();
                    totalWeight += (p.weight * countProduct);
                    if (p.isValidateSize()) {
                        // The size-based total only includes products that pass isValidateSize.
                        totalWeightBigSize += (p.weightBigSize * countProduct);
                    }
                }
            }
            // BBS dùng tổng khối lượng quy đổi theo kích thước
            if (packageItemModel.getTransportOptionType() == TransportOptionType.TYPE_BBS) {
                ProhibitionData prohibitionData = UtilsCreateOrder.getProhibitionConfigForBBS();
                if (prohibitionData != null){
                    double newTotalWeight = prohibitionData.checkAvailableWeight(totalWeightBigSize);
                    // -1 from the config means no adjustment, so the computed total is kept.
                    if (newTotalWeight != -1){
                        totalWeightBigSize = newTotalWeight;
                    }
                }
                // For BBS the weight is always written and the fee always recalculated, even when
                // the value is unchanged.
                packageItemModel.setTotal_weight(String.valueOf(totalWeightBigSize));
                if (shouldCalculateMoneyShip) calculateShipMoney(packageItemModel, position);
            }else {
                if (packageItemModel.getTransportOptionType() == TransportOptionType.TYPE_NORMAL){
                    ProhibitionData prohibitionData =  UtilsCreateOrder.getProhibitionConfigForExpress();
                    if (prohibitionData != null){
                        double newTotalWeight = prohibitionData.checkAvailableWeight(totalWeight);
                        totalWeight = (newTotalWeight != -1) ? newTotalWeight : totalWeight;
                    }
                }
                // Non-BBS writes and recalculates only on change. An unparsable stored weight
                // reads as 0.
                if (NumberUtils.toDouble(packageItemModel.getTotal_weight(),0) != totalWeight) {
                    packageItemModel.setTotal_weight(String.valueOf(totalWeight));
                    if (shouldCalculateMoneyShip) calculateShipMoney(packageItemModel, position);
                }
            }
            mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_TOTAL_WEIGHT, position);
            mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_TOTAL_WEIGHT_FEE, position);
            validCreateNewOrder();
            // BBS with COD pickup reloads pick times even when callApiLoadPickTimeTop is false.
            if ((packageItemModel.getTransportOptionType() == TransportOptionType.TYPE_BBS && packageItemModel.getPickOptionType() == PickOptionType.COD )|| callApiLoadPickTimeTop){
                callAPILoadPickTime(packageItemModel, position, callApiLoadPickTimeTop);
            }
        }
        runAverageWeight10KG();
        // tải lại khung giờ lấy khi khối lượng vượt hoặc rời ngưỡng 10kg
        if (!packageItemModel.getTransportType().isXfast()){
            // Reloads on every update while the weight is 10 kg or more, not only when it first
            // crosses 10 kg.
            if (packageItemModel.getTransportOptionType() == TransportOptionType.TYPE_NORMAL && packageItemModel.getTotalWeightFee() >= 10) callAPIPickTimeNormal(packageItemModel, position, false);
            if (packageItemModel.getTransportOptionType() == TransportOptionType.TYPE_NORMAL && packageItemModel.getTotalWeightFee() < 10 && oldWeight >= 10) callAPIPickTimeNormal(packageItemModel, position, false);
        }
    }

    /**
     * Switches the item to BBS automatically when it qualifies. It skips items already on BBS or
     * ECO, and skips while a BBS popup is open.
     */
    public void checkChangeBigsize(PackageItemModel packageItemModel, int position) {
            if (packageItemModel.getIsEnableBBS() == 1 && SharedPrefOrder.isActiveBBC(mView.getContext()) && packageItemModel.getTransportOptionType() != TransportOptionType.TYPE_BBS && packageItemModel.getTransportOptionType() != TransportOptionType.TYPE_ECO && !isShowPopupBBS) {
                if (OrderUtils.checkIsBbsInCreateOrder(mView.getContext(), packageItemModel)) {
                    String message = OrderUtils.getChooseBbsMessage(mView.getContext(), packageItemModel, true);
                    // nếu original weight < total weight fee thì reset kích thước về 0
                    if (NumberUtils.toDouble(packageItemModel.getOriginal_weight(), 0) < packageItemModel.getTotalWeightFee()) {
                        packageItemModel.setmHeight(0);
                        packageItemModel.setmLong(0);
                        packageItemModel.setmWidth(0);
                        mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_TOTAL_WEIGHT_FEE, position);
                    }
                    packageItemModel.setTransportOptionType(TransportOptionType.TYPE_BBS);
                    // Drops any XFast booking state, because BBS moves the item to road/fly.
                    packageItemModel.setxFastObj(new XFastObj());
                    ArrayList<String> listTransportType = new ArrayList<>();
                    listTransportType.add("road");
                    listTransportType.add("fly");
                    setTransport(packageItemModel, position, TransportType.TYPE_TRANSPOST.TYPE_ROAD, listTransportType);
                    mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_TRANSPORT_TYPE, position);
                    mView.showExplainPopup("Thông báo", message, "Chọn dịch vụ BBS", new PopupNotification.OnActionListener() {
                        @Override
                        public void onClickLeftAction() {
                            isShowPopupBBS = false;
                        }

                        @Override
                        public void onClickRightAction() {
                            isShowPopupBBS = false;
                        }
                    });
                    // Cleared only by the popup's two button callbacks. Until then no other item
                    // is switched automatically.
                    isShowPopupBBS = true;
                }
            }
    }

    /**
     * Debounces the fee request per list position. Each call reuses that position's runnable,
     * gives it the latest model and re-posts it with an 800 ms delay. Several edits within 800 ms
     * therefore produce one request, made with the last model. removeCallbacks matches by
     * instance, so reusing the same runnable is what cancels the pending run.
     */
    public void calculateShipMoney(PackageItemModel model, int position) {
        RunnableFeeShipForPosition runnableKm;
        if (kmRunnableFeeShip.containsKey(position)) {
            runnableKm = kmRunnableFeeShip.get(position);
        } else {
            runnableKm = new RunnableFeeShipForPosition(this);
        }
        runnableKm.setData(model, position);
        kmRunnableFeeShip.put(position, runnableKm);
        mHandler.removeCallbacks(runnableKm);
        mHandler.postDelayed(runnableKm, 800);
    }

    /**
     * Same per-position 800 ms debounce as calculateShipMoney, kept in a separate map so the two
     * requests never cancel each other.
     */
    public void calculateFeeShipOnlyMoney(PackageItemModel packageItemModel, int positionOrder) {
        RunnableFeeShipOnlyMoneyForPosition runnableKm;
        if (kmRunnableFeeShipOnlyMoney.containsKey(positionOrder)) {
            runnableKm = kmRunnableFeeShipOnlyMoney.get(positionOrder);
        } else {
            runnableKm = new RunnableFeeShipOnlyMoneyForPosition(this);
        }
        runnableKm.setData(packageItemModel, positionOrder);
        kmRunnableFeeShipOnlyMoney.put(positionOrder, runnableKm);
        mHandler.removeCallbacks(runnableKm);
        mHandler.postDelayed(runnableKm, 800);
    }

    /**
     * The fee request is sent only when a pick address id is set. Customer location fields are
     * copied from the pick address, and transport and pick option are fixed to road and cod.
     */
    public void reloadFeeShipOnlyMoney(PackageItemModel packageItemModel, int positionOrder) {
        mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_SHOWLOADING_SHIP, positionOrder);
        RequestParam rq = new RequestParam();
        rq.addParam("weight", packageItemModel.getTotalWeightFee());
        rq.addParam("pick_money", packageItemModel.getPick_money_only());
        rq.addParam("opm", "1");
        if (!packageItemModel.getPickAddressId().isEmpty()) {
            rq.put("pick_address_id", packageItemModel.getPickAddressId());
            rq.put("pick_district_id", packageItemModel.getPickDistId());
            rq.put("pick_province_id", packageItemModel.getPickProvinceId());
            rq.put("pick_ward_id", packageItemModel.getPickWardId());
            rq.put("pick_street_id", packageItemModel.getPickStressId());
            rq.put("pick_hamlet_id", packageItemModel.getPickHamletId());
            rq.put("customer_district_id", packageItemModel.getPickDistId());
            rq.put("customer_province_id", packageItemModel.getPickProvinceId());
            rq.put("customer_ward_id", packageItemModel.getPickWardId());
            rq.put("customer_street_id", packageItemModel.getPickStressId());
            rq.put("customer_tel", packageItemModel.getPickTel());
            rq.put("customer_specific_id", "-1");
            rq.put("customer_hamlet_id ", "-1");
            rq.addParam("transport", "road");
            rq.addParam("pick_option", "cod");

            rq.addParam("package_order", getPkgOrder());

            // cur_station_id is sent only when set.
            if (!StringUtils.isEmpty(currStationId)) {
                rq.addParam("cur_station_id", currStationId);
            }

            mInteractor.getShipMoney(rq, mView.type, new GhtkCallback<FeeShipObj>() {
                @Override
                public void onSuccess(FeeShipObj obj) {
                    packageItemModel.setFeeShipObj(obj);
                    mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_PHI_SHIP, positionOrder);
                }

                @Override
                public void onFailure(String errorMsg) {
                    mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_PHI_SHIP, positionOrder);
                }
            });
        }
    }
}
