/*
 * Declares three nested interfaces for the create-order screen: View, Presenter and Interactor.
 * View holds screen updates, list displays and logging hooks keyed by an int type. Presenter holds
 * user actions and state getters for pick address, service, customer, package and post office.
 * Interactor holds data operations that return nothing and instead hand results to callback
 * parameters. The callback types vary: GhtkCallback for most, but IFSimpleCallbackController,
 * CallbackObj and IFCallBackController elsewhere, so each implementer must handle all of them.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew;

import com.esafirm.imagepicker.model.Image;
import com.bradenex.dialogdefaultios.ItemAction;
import com.bradenex.orderprocess.adapter.SimpleSpinnerAdapterV2;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.FeeShip3plObj;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.FeeShipObj;
import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.PointOrderObj;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.orderprocess.interfaceGHTK.IFSimpleCallbackController;
import com.bradenex.orderprocess.object.Customer;
import com.bradenex.orderprocess.object.Hub;
import com.bradenex.orderprocess.object.PostOffice;
import com.bradenex.orderprocess.object.Product;
import com.bradenex.orderprocess.object.ShiftTime;
import com.bradenex.orderprocess.object.ShiftXFastObj;
import com.bradenex.orderprocess.object.TransportType;
import com.bradenex.orderprocess.object.UploadImageObj;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.CallbackObj;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface CreateOrderNewContract {


    interface View {
        /**
         * The pick-address update carries an error message string along with it.
         */
        void updatePickAddress(String errorMessage);

        void updatePostOfficePick();

        void updatePostOfficePickEco();

        void showListPostOfficePick();

        void showListPostOfficePickEco();

        void showListPostOfficeDeliver();

        void newPickAddressAction();

        void showWarningPickAddresFail();

        void showXfastTransport(boolean showXfast);

        void showFlyTransport(boolean showFlyTransport);

        void updateService();

        void showSelectTransport(TransportType.TYPE_TRANSPOST type);

        void logSaveOrder(int type);

        void logListAddress(int type);

        /**
         * Fully qualified because the nested interface named View shadows android.view.View inside
         * this contract.
         */
        void logService(android.view.View view, int type);

        void showPickAddress();

        void logListPostOffice(int type);

        void logListTag(int type);

        void logListProduct(int type);
    }

    interface Presenter {
        void loadPickAddress();

        void onCreateDraftOrder();

        List<ItemAction> getListActionService();

        void loadDeliverTime();

        void loadPickTime();

        SimpleSpinnerAdapterV2 getAdapterPickAddress();

        /**
         * Selection is by int position rather than by Hub object.
         */
        void selectPickAddress(int pos);

        void showListPickAddress();

        void onSelectDeliverTime(int pos);

        void onSelectPickTime(int pos);

        String[] getArrayWeight();

        void setImageSelected(List<Image> imagesPath);

        void onClickSelectTotalWeigth();

        void onClickSelectSizeOrder();

        void setCheckboxCondition(boolean isCheck);

        void onCreateOrder();

        Hub getPickAddress();

        boolean getCheckboxCondition();

        TransportType getSericeSelected();

        void selectService(String serviceId, boolean isScrollTo);

        void selectedOptionPickToPostOfficeEco();

        void selectedOptionPickToPostOffice();

        void selectedOptionPickToPlace();

        void changeAddress(int pos);

        Customer getCustomer();

        /**
         * Fully qualified because the simple name Package would resolve to the implicitly imported
         * java.lang.Package.
         */
        com.bradenex.orderprocess.object.Package getPackage();

        void updateProductCampaign();

        void addProductNew();

        void searchProduct(String textSearch);

        void selectCustomer(Customer customer);

        void selectModePayShip(int pickPay);

        PostOffice getPostOfficeSelected();

        void selectPostOfficeDeliver();

        void showInfoInsurancePrice();

        void onClickNote();
    }

    interface Interactor {
        /**
         * The result maps String keys to lists of ShiftTime. The boolean selects the deliver
         * variant of the request.
         */
        void getDeliverTime(RequestParam param, boolean isDeliver, GhtkCallback<HashMap<String, ArrayList<ShiftTime>>> callback);

        void searchCustomer(String textSearch, GhtkCallback<ArrayList<Customer>> callback);

        /**
         * Takes raw strings plus a flag for XFast times, rather than a RequestParam.
         */
        void getPickTime(String pickTime, String districtCode, boolean getXFast, GhtkCallback<ArrayList<ShiftTime>> callback);

        void getShipMoney(RequestParam param, GhtkCallback<FeeShipObj> callback);

        void getShipMoney3pl(RequestParam param, GhtkCallback<FeeShip3plObj> callback);

        void getRountTransportType(RequestParam param, GhtkCallback<List<TransportType>> callback);

        /**
         * The two uploadImage overloads differ by the leading RequestParam. That one yields a
         * single String, while the other yields a list of UploadImageObj.
         */
        void uploadImage(RequestParam rp, List<String> listImage, GhtkCallback<String> callback);

        void uploadImage(List<String> listImage, GhtkCallback<List<UploadImageObj>> callback);

        void getListXFast(RequestParam rp, GhtkCallback<List<ShiftXFastObj>> callback);

        void createOrder(RequestParam param, GhtkCallback<EComRequestResult> callback);

        void detailProduct(String productId, GhtkCallback<Product> callback);

        /**
         * Reports through IFSimpleCallbackController, unlike the GhtkCallback methods around it.
         */
        void validatePickAddress(String pickAddressId, IFSimpleCallbackController callback);

        void getListPickAddress(RequestParam rp, CallbackObj<List<Hub>> callback);

        void getColorPhone(List<String> listphone, GhtkCallback<HashMap<String, PointOrderObj>> callback);

        /**
         * Paged by an int page. The result is an untyped Map<String, Object>, so callers must cast
         * the values they read.
         */
        void searchProduct(int page, String textSearch, GhtkCallback<Map<String, Object>> callback);

        void createProduct(Product prod, GhtkCallback<String> callback);

        void updatedProduct(Product prod, GhtkCallback<String> callback);

        /**
         * The callback is typed on a single PostOffice, while the inputs are four plain strings.
         */
        void getPostOfficeList(String district, String wardref, String textSearch, String provinceId, IFCallBackController<PostOffice> callback);
    }
}
