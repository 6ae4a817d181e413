/*
 * Defines the three collaborating roles of the create-order screen as nested interfaces: a
 * Presenter the screen calls into, an Interactor for server requests, and a View with popup and
 * logging hooks. Most Presenter methods pair a PackageItemModel with an int position, so an
 * implementation receives both a package and an index for it. Every Interactor method returns void
 * and takes a GhtkCallback or CallbackObj as its last parameter, handing its result to that
 * callback instead of returning it. Code that needs a result must therefore continue inside the
 * callback rather than after the call returns. The contract holds no state of its own.
 */
package com.bradenex.orderprocess.neworderv3.fragment;

import com.bradenex.configservice.data.model.PolicyModel;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.FeeShip3plObj;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.FeeShipObj;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.ImageUploadDTO;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.CreatePackageAppShopRequest;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.ImageOrderMoshop;
import com.bradenex.orderprocess.fragment.CreateOrderNew.product.autocomplete.Autocomplete;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.neworderv3.model.LogAddress;
import com.bradenex.orderprocess.neworderv3.model.LogXFastRequest;
import com.bradenex.orderprocess.neworderv3.model.PackageItemModel;
import com.bradenex.orderprocess.neworderv3.model.SuggestSize;
import com.bradenex.orderprocess.neworderv3.response.ShiftTimesDTO;
import com.bradenex.orderprocess.object.Product;
import com.bradenex.orderprocess.object.TransportOptionType;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.CallbackObj;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.bradenex.configservice.data.remote.response.ConfigServiceResponse;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.AddPickAddressRequest;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.CategoryObj;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.CodDTO;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.XFastObj;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.PackageItemMoshop;
import com.bradenex.orderprocess.neworderv3.model.EnableXfastModel;
import com.bradenex.orderprocess.neworderv3.response.policy.ShopConfigPolicyResponse;
import com.bradenex.orderprocess.object.Customer;
import com.bradenex.orderprocess.object.Hub;
import com.bradenex.orderprocess.object.ShiftTime;
import com.bradenex.orderprocess.object.ViewPkgModel;
import java.util.LinkedHashMap;
import org.json.JSONArray;

/**
 * Grouping the roles lets implementers name them as CreateNewOrderV3Contract.Presenter,
 * .Interactor and .View. Interfaces nested in an interface are implicitly public and static.
 */
public interface CreateNewOrderV3Contract {

    /**
     * Only four Presenter methods return a value directly: IsAgriculturalConfig, isFreeShipConfig,
     * getMessageErrorXFast and getConfigPolicyPackages. All the others return void.
     */
    interface Presenter {
        boolean IsAgriculturalConfig();
        void start();

        /**
         * The caller passes isInit and isChangeTransport explicitly so the implementation can
         * branch on them. getPostOfficeDeliver carries only the isInit flag.
         */
        void getPostOfficePick(PackageItemModel itemModel, int position, boolean isInit, boolean isChangeTransport);

        void getPostOfficeDeliver(PackageItemModel itemModel, int position, boolean isInit);

        void deleteBookingXFast(PackageItemModel itemModel, int position);

        void resetData();

        /**
         * The platform view class is written fully qualified here because, inside this contract,
         * the simple name View refers to the nested View interface.
         */
        void showAutocomplete(Autocomplete<Product> autocomplete, android.view.View view, android.view.View view2, String keyword, PackageItemModel itemModel, int position);

        void deleteOrder();

        void callGetBookingPoint(PackageItemModel order, int position);
        void removeBookingPoint(PackageItemModel itemModel);

        void onCreateOrder();

        void onCreateDraftOrder();

        void setTransportOptiontype(PackageItemModel order, TransportOptionType transportType, int position);

        void updateLocation(double lat, double lng);

        void checkWarningAddress(PackageItemModel order, int position, boolean isLoadPickAddress);

        /**
         * The result is an int rather than a boolean, so callers should compare it with concrete
         * values instead of treating it as a flag.
         */
        int isFreeShipConfig();

        void uploadUrlPhotoPkg(List<ImageUploadDTO> photoPkgUploadList);

        String getMessageErrorXFast(PackageItemModel order);

        void updateSizeOrder(PackageItemModel order, int position);

        void copyData(PackageItemModel fromItem, PackageItemModel toItem);

        void checkSwitchTransport(PackageItemModel order, int position);

        void setPkgDraftCache(String draftCache);

        void loadDeliverTime(PackageItemModel order, int position);

        void loadPickTime(PackageItemModel order, int position, boolean isChangeTransportMethod);

        void checkUpdateLocation(PackageItemModel order, int position);

        void setProductLivestreams(String productLivestreams);

        List<PolicyModel> getConfigPolicyPackages();
    }

    /**
     * Signatures mix two callback types, GhtkCallback and CallbackObj, so a caller must supply
     * exactly the type each method names. For example, SuggestSizeCallback extends
     * CallbackObj<SuggestSize> to fit suggestSizeOrder.
     */
    interface Interactor {

        /**
         * Unlike getPickTime, which receives only the order, this variant also takes products,
         * distance, pick province and pick district as arguments. The caller must have these
         * values ready before calling it.
         */
        void getPickTimeBBS(List<Product> products, boolean isCalled, PackageItemModel order, double distance, String pickProvince, String pickDistrict, GhtkCallback<ShiftTimesDTO> callback);

        void getPickTime(PackageItemModel order, GhtkCallback<ShiftTimesDTO> callback);

        /**
         * The result arrives as an untyped HashMap<String, Object>, so the callback has to look up
         * keys and cast each value itself.
         */
        void getDeliverTime(RequestParam request, boolean isBbs, GhtkCallback<HashMap<String, Object>> callback);

        /**
         * createOrder takes a generic RequestParam, while createOrderV2 takes a typed
         * CreatePackageAppShopRequest. Both report an EComRequestResult.
         */
        void createOrder(RequestParam requestParam, GhtkCallback<EComRequestResult> callback);

        void createOrderV2(CreatePackageAppShopRequest request, GhtkCallback<EComRequestResult> callback);

        void uploadImageProductV2(Product item, GhtkCallback<String> callback);

        void deleteOrder(String orderId, CallbackObj<String> callback);

        void getShipMoney(RequestParam request, int transportMethod, GhtkCallback<FeeShipObj> callback);

        void uploadImageForOrder(List<String> paths, CallbackObj<ArrayList<ImageOrderMoshop>> callback);

        void logAddress(LogAddress logAddress, GhtkCallback<String> callback);

        void logXfast(LogXFastRequest xFastRequest, GhtkCallback<Boolean> callback);

        void getShipMoney3pl(RequestParam request, GhtkCallback<FeeShip3plObj> callback);

        void updatedProduct(Product item, GhtkCallback<String> callback);

        void uploadUrlPhotoPkg(List<ImageUploadDTO> photoPkgUploadList, GhtkCallback<String> callback);

        void getRouteTransportType(PackageItemModel order, RequestParam requestParam, GhtkCallback<Map<String, Object>> callback);

        void suggestSizeOrder(List<Product> products, int clientId, CallbackObj<SuggestSize> callback);

        // the further server calls of the create-order screen
        void getListPickAddress(RequestParam requestParam, CallbackObj<List<Hub>> callback);
        void getPostOfficeList(PackageItemModel packageItemModel, GhtkCallback<JSONArray> callback);
        void updateTempBookingXfastPoint(PackageItemModel packageItemModel, GhtkCallback<Boolean> callback);
        void removeTempBookingXfastPoint(PackageItemModel packageItemModel, GhtkCallback<Boolean> callback);
        void submitRoutingBBS(PackageItemModel packageItemModel, GhtkCallback<Boolean> callback);
        void checkEnableOptionXFast(PackageItemModel packageItemModel, GhtkCallback<EnableXfastModel> callback);
        void checkValidateShop(String phoneNumber, GhtkCallback<String> callback);
        void removeBooking(XFastObj xFastObj, GhtkCallback<Boolean> callbackObj);
        /**
         * isTmpBooking is an int, so a numeric code is passed rather than a flag. The callback
         * yields an XFastObj, which is the same type removeBooking accepts.
         */
        void checkBookingForXFast(PackageItemModel customer, XFastObj xfastObj, int isTmpBooking, GhtkCallback<XFastObj> callbackObj);
        /**
         * The result is an ArrayList of PackageItemModel, so a single call can hand back several
         * packages.
         */
        void callGetTempDraftOrder(boolean getLocalDraftOrder, String channel, String postId, PackageItemModel mainTransItemModel, int storageType, CallbackObj<ArrayList<PackageItemModel>> callbackObj);
        void getRealPkgData(String orderId, GhtkCallback<ViewPkgModel> callbackObj);
        void calGetProductById(List<String> ids, GhtkCallback<ArrayList<Product>> callBack);
        void calListProductSelected(List<Product> productList, boolean requestBuyer, GhtkCallback<List<Product>> callBack);
        void createOrderMoshop(int typeCreateOrder, PackageItemMoshop moshopOrder, String sessionId, String scetions, String pkgOrder, CallbackObj<Map<String, String>> callbackObj);
        void createXFastMergePoint(PackageItemMoshop moshopOrder, CallbackObj<Map<String, String>> callbackObj);
        /**
         * Declaring LinkedHashMap instead of Map restricts the argument to an insertion-ordered
         * map. Products therefore reach the implementation in the order the caller added them.
         */
        void checkBooking(LinkedHashMap<String, String> productList, Hub pickAddress, Customer deliverAddress, XFastObj xFastObj, int isCheckUpdateBooking, boolean needUpdateDateDelay, CallbackObj<String> callbackObj);
        void updatePickAddress(AddPickAddressRequest addPickAddressRequest, CallbackObj<String> obj);
        void getListCategory(CallbackObj<List<CategoryObj>> callbackObj);
        /**
         * Capacity is reported as a list of ShiftTime entries. lastWorkShift is an int the caller
         * must supply.
         */
        void checkCapacity(PackageItemModel model, int lastWorkShift, CallbackObj<List<ShiftTime>> callbackObj);
        void checkDelayAddress(PackageItemModel model, boolean isReturn, CallbackObj<Map<String, Object>> callbackObj);
        void callAPISaveDraftOrder(Map<String, Object> data, int isPackageChildren, CallbackObj<String> callbackObj);
        void getConfigPolicyV3(GhtkCallback<ConfigServiceResponse> callback);
        void getBatchId(GhtkCallback<String> callback);
        void checkShopAutoEnableXFast(GhtkCallback<Boolean> callback);
        void getListPolices(GhtkCallback<ShopConfigPolicyResponse> callback);
        void callAPIRemoveStoragePackage(CallbackObj<String> callback);
        void updatePolicy(ShopConfigPolicyResponse policyResponse, GhtkCallback<String> callback);
        void getListCategoryByName(String name, CallbackObj<List<CategoryObj>> callback);
        void getPickCODInfo(PackageItemModel it, GhtkCallback<CodDTO> callbackObj);
    }

    /**
     * Declares only two popups and one logging hook. It is unrelated to the platform view class
     * despite sharing its simple name.
     */
    interface View {

        void showPopupReceiveAtPostOffice(PackageItemModel order, int position);

        void showPopupXfast(PackageItemModel order, int position, android.view.View view);

        void logUserXfastLinkPoimt();
    }

}
