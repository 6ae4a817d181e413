package com.bradenex.orderprocess.neworderv3.fragment;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import com.bradenex.configservice.util.PkgUtilsKt;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.XFastObj;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.neworderv3.adapter.ListOrderAdapter;
import com.bradenex.orderprocess.neworderv3.connectpoint.PointXfastModel;
import com.bradenex.orderprocess.neworderv3.fragment.constants.FillOrderType;
import com.bradenex.orderprocess.neworderv3.model.PackageItemModel;
import com.bradenex.orderprocess.neworderv3.model.StatusAddressModel;
import com.bradenex.orderprocess.model.PickOptionType;
import com.bradenex.orderprocess.model.PostOffice;
import com.bradenex.orderprocess.model.Product;
import com.bradenex.orderprocess.model.TransportOptionType;
import com.bradenex.orderprocess.model.TransportType;
import com.bradenex.orderprocess.model.ViewPkgModel;
import com.bradenex.utils.ContextUtils;
import gchat.ghtk.gservice.model.BaseObj;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.math.NumberUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class CreateNewOrderV3Presenter implements CreateNewOrderV3Contract.Presenter{

    CreateNewOrderV3Interacter mInteractor;
    CreateNewOrderV3Fragment mView;

    private boolean isCheckCondition = false;
    public boolean isComeFromSettingOrder = false;
    private double userLat, userLng;

    public boolean isSettingOrder = false;

    public boolean validateBtn() {

        // Returns false without touching any button while the fragment has no valid context.
        if (!ContextUtils.isValidContext(mView.getContext())) return false;
        //enable buttons

        if(mView.type == FillOrderType.FILL_EDIT_ORDER_DEFAULT.getValue() || PkgUtilsKt.isFromSendRequestPKg(mView.type)){
            mView.btnCreateOrder.setEnabled(true);
            mView.btnCreateOrder.setBackgroundResource(R.drawable.bg_green_round_no_stroke_radius_3dp);
            return true;
        }
        mView.btnCreateOrder.setEnabled(true);
        mView.btnSaveOrder.setEnabled(true);

        int[] count = validData();
        //check if save no create
        if(count[0] == 0){
            mView.btnSaveOrder.setText("Lưu đơn hàng");
            mView.btnCreateOrder.setText(SharedPrefGChat.isShopType() ? "Tạo đơn hàng" : "Đẩy đơn GHTK");
            mView.btnSaveOrder.setBackgroundResource(R.drawable.bg_white_round_gray_stroke_radius_3dp_v2);
            if (SharedPrefGChat.isMoShop())
                mView.btnCreateOrder.setBackgroundResource(R.drawable.bg_gray_round_radius_3dp);
            else
                mView.btnCreateOrder.setBackgroundResource(R.drawable.bg_green_round_no_stroke_radius_3dp);
            mView.btnSaveOrder.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.tag_gray));
            return false;
        }
        mView.btnCreateOrder.setBackgroundResource(R.drawable.bg_green_round_no_stroke_radius_3dp);
        mView.btnSaveOrder.setBackgroundResource(R.drawable.bg_green_round_radius_3dp);
        mView.btnSaveOrder.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.colorAccent));
        // With several orders, the labels show count[1] and count[0]. With one order, count[0] can
        // still exceed 1 when it is a link-point order with several valid points.
        if(getListOrders().size() > 1){
            mView.btnSaveOrder.setText(String.format("Lưu %s đơn hàng", count[1]));
            mView.btnCreateOrder.setText(String.format(SharedPrefGChat.isShopType() ? "Tạo %s đơn GHTK" : "Đẩy %s đơn GHTK", count[0]));
        }else{
            mView.btnSaveOrder.setText("Lưu đơn hàng");
            if(count[0] > 1){
                mView.btnCreateOrder.setText(String.format(SharedPrefGChat.isShopType() ? "Tạo %s đơn GHTK" : "Đẩy %s đơn GHTK", count[0]));
            }else{
                mView.btnCreateOrder.setText(SharedPrefGChat.isShopType() ? "Tạo đơn hàng" : "Đẩy đơn GHTK");
            }
        }
        // Saving is disabled for buyer requests, or when no order qualifies for saving.
        if(isRequestBuyer() || count[1] == 0){
            mView.btnSaveOrder.setEnabled(false);
            mView.btnSaveOrder.setBackgroundResource(R.drawable.bg_white_round_gray_stroke_radius_3dp_v2);
            mView.btnSaveOrder.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.tag_gray));
            mView.btnSaveOrder.setText("Lưu đơn hàng");
        }
        //check if All order was blocked -> disable button
        if(count[2] >= getListOrders().size()) {
            if (SharedPrefGChat.isMoShop())
                mView.btnCreateOrder.setBackgroundResource(R.drawable.bg_gray_disable_round_no_stroke_radius_3dp);
            else
                mView.btnCreateOrder.setBackgroundResource(R.drawable.bg_green_round_no_stroke_radius_3dp);
            mView.btnCreateOrder.setText(SharedPrefGChat.isShopType() ? "Tạo đơn hàng" : "Đẩy đơn GHTK");
        }
        return  true;
    }

    /*
    return tuple has 3 value
    count[0]: valid to create order ghtk
    count[1]: valid to save order
    count[2]: count of order blocked
     */
    private int[] validData() {
        int[] count = new int[3];

        if (!isCheckCondition) return count;

        // When GPS is required but no location is known, the result is the same all-zero tuple.
        // Per-order checks are skipped.
        if (!validLocation()) return count;

        for (PackageItemModel model : getListOrders()) {
            if (model.isValidOrderV2(false, mView.type)) {
                // An XFAST link-point order adds one to count[0] for each delivery point whose
                // customer address is valid. For example, 3 points with 2 valid add 2. With no
                // valid point it adds 0, and it is still not counted as blocked.
                if(model.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT){
                    if(model.getDeliverXfastPoints() != null && model.getDeliverXfastPoints().size() > 0){
                        for (PointXfastModel point: model.getDeliverXfastPoints()) {
                            if (point.getAddresPointModel() != null && point.getAddresPointModel().isValidCustomer()){
                                count[0]++;
                            }
                        }
                    }
                }else{
                    count[0]++;
                }

                // Only ordinary shipments can be saved. XFAST, link-point, pick-for-shop and
                // only-pick-money orders count toward creating but never toward saving.
                if (model.getTransportType().typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_XFAST && !model.isPickForShop() && model.getTransportOptionType() != TransportOptionType.TYPE_ONLY_PICK_MONEY && model.getTransportType().typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT){
                    count[1]++;
                }

                // Invalid orders always count as blocked. A valid order counts only if it, its
                // customer address, or its pick address is blocked. A blocked pick address is
                // ignored once a pick option is set.
                if (model.isBlock() || model.getCustomerStatusAddress().isBlock() || (model.getPickStatusAddress().status == StatusAddressModel.STATUS.BLOCK && StringUtils.isEmpty(model.getPickStatusAddress().getPickOption())))
                    count[2]++;
            } else
                count[2]++;

        }
        return count;
    }

    public boolean validLocation() {
        // A stored coordinate of exactly 0 on both axes counts as no fix. The view's own GPS check
        // can still pass.
        return !SharedPrefOrder.isEnableRequestGPS(mView.getContext())
                || userLat != 0 || userLng != 0 || mView.hasGPS();
    }

    public boolean isDoiTraHang() {
        return mView.type == FillOrderType.FILL_ORDER_DOI_HANG.getValue() || mView.type == FillOrderType.FILL_ORDER_TRA_HANG.getValue();
    }

    private void callListPostOfficeSpecicalBBS(PackageItemModel itemModel, int position, boolean loadPostOfficeSpecialBBS){
        if(!validPostOfficeSpecicalBBS(itemModel)) {
            callListPostOfficeData(itemModel, position);
            return;
        }

        // The flag is cleared before the request, so it is true only after a non-empty response.
        itemModel.getTransportOptionType().setSpecialPostOfficeBBS(false);
        mInteractor.callListPostOfficeSpecicalBBS(itemModel, new GhtkCallback<JSONArray>() {
            @Override
            public void onSuccess(JSONArray jsonArray) {
                List<PostOffice> list = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject objJson = BaseObj.getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                    list.add(new PostOffice(objJson));
                }
                if (list.size() > 0) {
                    itemModel.getTransportOptionType().setSpecialPostOfficeBBS(true);
                    itemModel.getPostOffices().clear();
                    itemModel.getPostOffices().addAll(list);
                    if (itemModel.getPickOptionType() == PickOptionType.POST_OFFICE) {
                        // Index 0 is safe here because the list was just checked to be non-empty.
                        // The first office becomes the selected post office.
                        PostOffice office = (PostOffice) itemModel.getPostOffices().get(0);
                        office.isSelected = true;
                        itemModel.setPost_office(office.id);
                        itemModel.setPostOfficeName(office.name);
                    }
                    mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_POST_OFFICE_SPECIAL_BBS, position);
                } else {
                    // When loadPostOfficeSpecialBBS is true, an empty result keeps the current
                    // offices and sends no view update.
                    if (!loadPostOfficeSpecialBBS){
                        itemModel.getPostOffices().clear();
                        callListPostOfficeData(itemModel, position);
                    }
                }

            }

            @Override
            public void onFailure(String message) {
                if (!loadPostOfficeSpecialBBS) {
                    itemModel.getPostOffices().clear();
                    callListPostOfficeData(itemModel, position);
                }
                mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_POST_OFFICE_SPECIAL_BBS, position);
            }
        });
    }

    /**
     * Without a customer province, the special list is skipped and the regular post-office list is
     * loaded.
     */
    private boolean validPostOfficeSpecicalBBS(PackageItemModel model) {
        return !StringUtils.isEmpty(model.getCustomerProvinceId());
    }

    private List<Product> checkValidProduct(List<Product> lstAll, PackageItemModel model) {
        List<Product> lstDistinct = new ArrayList<>();

        // With nothing selected, lstAll itself is returned rather than a filtered list.
        if (model.getListProduct().isEmpty()) return lstAll;

        for (Product item : lstAll) {
            boolean isExist = false;
            for (Product itemSelected : model.getListProduct()) {
                // Products with an empty product_id never match, so they are always kept as not
                // selected.
                if (!StringUtils.isEmpty(item.product_id) && !StringUtils.isEmpty(itemSelected.product_id) && item.product_id.equals(itemSelected.product_id)) {
                    isExist = true;
                    break;
                }
            }
            if (!isExist){
                lstDistinct.add(item);
            }
        }

        return lstDistinct;
    }

    public void showXFastNotAvailable(PackageItemModel itemModel, int position) {
        itemModel.setxFastObj(new XFastObj());
        // A cleared XFastObj plus the switch to 6H also triggers a pick-time reload inside
        // setTransport.
        setTransport(itemModel, position, TransportType.TYPE_TRANSPOST.TYPE_6H, new ArrayList<>(Arrays.asList("chuan6h", "xfast")));
        setTransportOptiontype(itemModel, TransportOptionType.TYPE_NORMAL, position);
        mView.updateItemData(ListOrderAdapter.PAYLOADS.HIDE_LOADING_XFAST, position);
        mView.updateItemData(ListOrderAdapter.PAYLOADS.HIDE_LOADING_XFAST_2H, position);
        mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_TRANSPORT_TYPE, position);
        calculateFeeShipOnlyMoney(itemModel, position);
    }

    private void showErrorXFast(PackageItemModel itemModel, int position) {
        TransportType mTransportType = itemModel.getTransportType();
        // Only the 6H and XFAST types drop to ROAD. Any other type keeps its value, and the route
        // is refreshed either way.
        if (mTransportType.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_6H
                || mTransportType.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST || mTransportType.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_2H) {
            setTransport(itemModel, position, TransportType.TYPE_TRANSPOST.TYPE_ROAD, new ArrayList<>(Arrays.asList("road", "fly")));
        }
        checkChangeTransport(itemModel, position);
    }

    private void checkChangeTransport(PackageItemModel itemModel, int position) {
        updateRouteTransportType(itemModel, position, false, true);
        mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_TRANSPORT_TYPE, position);
        calculateShipMoney(itemModel, position);
    }


    public void setTransport(PackageItemModel itemModel, int position, TransportType.TYPE_TRANSPOST typeTranspost, ArrayList<String> lstTransport) {
        // This must be read before the type is overwritten. That way pick times reload both when
        // entering 6H and when leaving it.
        boolean isSubTransportOptionWith6H = itemModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_6H;
        itemModel.getTransportType().getListTransports().clear();
        itemModel.getTransportType().typeTranspost = typeTranspost;
        itemModel.getTransportType().getListTransports().addAll(lstTransport);

        if (typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_6H || isSubTransportOptionWith6H) {
            callAPILoadPickTime(itemModel, position, false);
        }
    }

    private boolean configShowXFast(PackageItemModel itemModel) {
        // XFAST is offered only for these two pick province ids. The comparison is on the string
        // ids.
        return !StringUtils.isEmpty(itemModel.getPickProvinceId()) && (itemModel.getPickProvinceId().equals("126") || itemModel.getPickProvinceId().equals("1"));
    }

    private boolean configShowXFastV2(PackageItemModel itemModel) {
        // This version also requires the customer and pick provinces to be the same.
        return !StringUtils.isEmpty(itemModel.getPickProvinceId())
                && !StringUtils.isEmpty(itemModel.getCustomerProvinceId())
                && itemModel.getCustomerProvinceId().equals(itemModel.getPickProvinceId())
                && (itemModel.getPickProvinceId().equals("126") || itemModel.getPickProvinceId().equals("1"));
    }

    private void updateRouteTransportType(PackageItemModel itemModel, int position, boolean isCheckShowBBS, boolean isCalNewPrice) {
        // With an invalid address, nothing below runs: no transport option check, no price, no
        // view update.
        if (!itemModel.validAddressBC()) return;

        mInteractor.getRouteTransportType(itemModel, null, new GhtkCallback<Map<String, Object>>() {
            @Override
            public void onSuccess(Map<String, Object> map) {
                // When isCheckShowBBS is true, the current transport type and list are kept, and
                // only the option and price are rechecked.
                if (!isCheckShowBBS && map.containsKey("transport")) {
                    ArrayList<String> transport = (ArrayList<String>) map.get("transport");
                    if (transport != null) {
                        // FLY is downgraded to ROAD when the route does not offer fly. Every other
                        // type is kept with the new list.
                        setTransport(itemModel, position, !transport.contains("fly") && itemModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_FLY ? TransportType.TYPE_TRANSPOST.TYPE_ROAD : itemModel.getTransportType().typeTranspost, transport);
                    }
                }
                checkChangeTransportOption(itemModel, position, isCalNewPrice);
            }

            @Override
            public void onFailure(String message) {
                if (!isCheckShowBBS)
                    itemModel.getTransportType().getListTransports().clear();
                checkChangeTransportOption(itemModel, position, isCalNewPrice);
            }
        });
    }


    private void checkChangeTransportOption(PackageItemModel itemModel, int position, boolean isCalNewPrice) {
        // A BBS option reverts to normal unless BBC is active and the item's BBS flag is exactly
        // 1.
        if ((!SharedPrefOrder.isActiveBBC(mView.getContext()) || itemModel.getIsEnableBBS() != 1) && itemModel.getTransportOptionType() == TransportOptionType.TYPE_BBS) {
            setTransportOptiontype(itemModel, TransportOptionType.TYPE_NORMAL, position);
        }
        checkChangeBigsize(itemModel, position);
        calculateShipMoney(itemModel, position);
        mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_TRANSPORT_TYPE, position);
    }

    @Override
    public void checkSwitchTransport(PackageItemModel itemModel, int position) {
        TransportOptionType transportOptionType = itemModel.getTransportOptionType();
        // Send-request packages with BBS or normal options are limited to road. The current type
        // is kept and no route lookup is made.
        if (PkgUtilsKt.isFromSendRequestPKg(mView.type) && (transportOptionType == TransportOptionType.TYPE_BBS || transportOptionType == TransportOptionType.TYPE_NORMAL)) {
            ArrayList<String> tranport = new ArrayList<>();
            tranport.add("road");
            setTransport(itemModel, position, itemModel.getTransportType().typeTranspost, tranport);
            calculateShipMoney(itemModel, position);
            mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_TRANSPORT_TYPE, position);
            return;
        }
        if (transportOptionType == TransportOptionType.TYPE_BBS || transportOptionType == TransportOptionType.TYPE_ECO || transportOptionType == TransportOptionType.TYPE_ONLY_PICK_MONEY) {
            // Pick-for-shop orders with these options get no route refresh and no recalculation
            // here.
            if(!itemModel.isPickForShop())
                updateRouteTransportType(itemModel, position, true, true);
        } else if (!itemModel.isValidAddressFullLv() || !configShowXFast(itemModel)) {
            if (itemModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST || itemModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_2H) {
                if (itemModel.getxFastObj() != null) {
                    // An empty booking id or "0" means there is no booking to remove. Removal runs
                    // asynchronously, and its failure is ignored. The fallback below does not wait
                    // for it.
                    if (!TextUtils.isEmpty(itemModel.getxFastObj().getBooking_id()) && !itemModel.getxFastObj().getBooking_id().equals("0")) {
                        mInteractor.removeBooking(itemModel.getxFastObj(), new GhtkCallback<Boolean>() {
                            @Override
                            public void onSuccess(Boolean isRemove) {
                                if (isRemove) {
                                    itemModel.getxFastObj().clearObject();
                                }
                            }

                            @Override
                            public void onFailure(String message) {

                            }
                        });
                    }
                }
                // With an incomplete address inside an XFAST province, the order quietly falls
                // back to 6H. Otherwise a popup is shown and the order falls back to ROAD.
                if (!itemModel.isValidAddressFullLv() && configShowXFast(itemModel)) {
                    showXFastNotAvailable(itemModel, position);
                } else {
                    if (!configShowXFast(itemModel)) {
                        String messageError = getMessageErrorXFast(itemModel);
                        mView.showErrorMessagePopup(messageError);
                    }
                    showErrorXFast(itemModel, position);
                }
            } else if (itemModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_6H) {
                showErrorXFast(itemModel, position);
            } else {
                checkChangeTransport(itemModel, position);
            }
            // The big-size check runs after every branch of the unavailable-address path.
            checkChangeBigsize(itemModel, position);
        } else{
            checkEnableOptionXFast(itemModel, position);
        }
    }

    @Override
    public String getMessageErrorXFast(PackageItemModel itemModel) {
        String typeXFast = "";
        String message = "";
        if (itemModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST) {
            typeXFast = "XFAST";
        } else if (itemModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_2H) {
            typeXFast = "XFAST 2H";
        }
        if (!TextUtils.isEmpty(typeXFast)) {
            message = "Dịch vụ " + typeXFast + " không khả dụng! Vui lòng chọn dịch vụ chuẩn 6h.";
        }
        // Any type other than XFAST or XFAST 2H gets the generic error message.
        if (TextUtils.isEmpty(typeXFast) || TextUtils.isEmpty(message)) {
            message = "Chúng tôi rất tiếc khi hệ thống GHTK gặp lỗi. Vui lòng chat với CSKH để được hỗ trợ !";
        }
        return message;
    }

    private void getRealPkgData(PackageItemModel itemModel, int position) {
        mInteractor.getRealPkgData(itemModel.getPkg_draft_id(), new GhtkCallback<ViewPkgModel>() {
            @Override
            public void onSuccess(ViewPkgModel result) {
                // Only the phone and first address are copied. On failure the item stays as it
                // was.
                itemModel.setCustomerTel(result.getCustomer_tel());
                itemModel.setCustomerFirstAddress(result.getFirst_address());
                checkWarningAddress(itemModel, position, false);
                mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_VIEW_CUSTOMER, position);
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    public void callListProductSelected(PackageItemModel itemModel, int position) {
        // When validGetProductSelected rejects the item, no request is made and no view update
        // happens.
        if(!validGetProductSelected(itemModel)) return;
        mInteractor.calListProductSelected(itemModel.getListProduct(), isRequestBuyer(), new GhtkCallback<List<Product>>() {
            @Override
            public void onSuccess(List<Product> result) {
                mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_ORDER_ITEM, position);

                // Weight is recomputed when it is missing, non-numeric or zero. For example, "abc"
                // parses to 0 and triggers a recompute.
                if(NumberUtils.toDouble(itemModel.getTotal_weight(), 0d) == 0d){
                    updateTotalWeight(itemModel, position, false, false);
                }
                if(!isSettingOrder){
                    mView.updateItemData(isComeFromSettingOrder ? ListOrderAdapter.PAYLOADS.FILL_SETTING_PRODUCT : ListOrderAdapter.PAYLOADS.FILL_SELECTED_PRODUCT, position);
                }
                // isComeFromSettingOrder is one-shot and is reset only on success, even when
                // isSettingOrder suppresses the fill update. A failure leaves it set for the next
                // call.
                isComeFromSettingOrder = false;
            }

            @Override
            public void onFailure(String message) {
                mView.updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_ORDER_ITEM, position);
                if(NumberUtils.toDouble(itemModel.getTotal_weight(), 0d) == 0d){
                    updateTotalWeight(itemModel, position, false, false);
                }
            }
        });
    }
}
