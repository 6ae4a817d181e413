/*
 * Groups the three roles of the Xfast order creation screen. Presenter takes user actions and
 * exposes the current customer, pick hub, package and weight choices. View receives display
 * updates. Interactor runs the remote requests and hands back their results through callback
 * arguments. All three interfaces are package-private, so only classes in this package can
 * implement or call them.
 */
package com.bradenex.orderprocess.fragment.listxfast.createXfast;

import com.esafirm.imagepicker.model.Image;
import com.bradenex.orderprocess.adapter.SimpleSpinnerAdapterV2;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.FeeShip3plObj;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.FeeShipObj;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.orderprocess.interfaceGHTK.IFSimpleCallbackController;
import com.bradenex.orderprocess.object.Customer;
import com.bradenex.orderprocess.object.CustomerDetail;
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

public class CreateXfastContract {
  interface Presenter {
    void loadDeliverTime();

    void onSelectPickTime(int index);

    void onSelectDeliverTime(int index);

    void onClickNote();

    void selectModePayShip(int type);

    void selectOptionNormal();

    void selectOptionXfast();

    void loadPickAddress();

    void loadPickTime();

    void selectPickAddress(int index);

    void onClickSelectTotalWeigth();

    void setImageSelected(List<Image> images);

    void onCreateOrder();

    void showInfoInsurancePrice();

    void showListPickAddress();

    SimpleSpinnerAdapterV2 getAdapterPickAddress();

    Customer getCustomer();

    Hub getPickAddress();

    /**
     * Fully qualified because the simple name Package would resolve to java.lang.Package, which
     * every Java file imports implicitly.
     */
    com.bradenex.orderprocess.object.Package getPackage();

    String[] getArrayWeight();

  }

  interface View {
    // update view address pick
    void showPickAddress();

    void newPickAddressAction();

    void updatePickAddress(String message);

    void showWarningPickAddresFail();

    void updateCustomer();
  }

  /**
   * Every method returns void and delivers its outcome through the callback argument, so callers
   * must handle results asynchronously and not read them after the call returns.
   */
  interface Interactor {
    void validatePickAddress(String pickProvince, IFSimpleCallbackController callback);

    /**
     * Takes the phone and token as plain strings rather than a RequestParam, and a boolean
     * switches which shift list is requested within the same call.
     */
    void getPickTime(String mPhone, String token, boolean pickOrDeliver, GhtkCallback<ArrayList<ShiftTime>> callback);

    /**
     * The result is a map from string keys to shift lists rather than a single list, and a boolean
     * flag travels alongside the request parameters.
     */
    void getDeliverTime(RequestParam requestParam, boolean isXfast, GhtkCallback<HashMap<String, ArrayList<ShiftTime>>> callback);

    void getRountTransportType(RequestParam requestParam, GhtkCallback<List<TransportType>> callback);

    void createOrder(RequestParam requestParam, GhtkCallback<EComRequestResult> callback);

    void getListXFast(RequestParam params, GhtkCallback<List<ShiftXFastObj>> callback);

    void createProduct(Product product, GhtkCallback<String> callback);

    void detailProduct(String product, GhtkCallback<Product> callback);

    void updatedProduct(Product product, GhtkCallback<String> callback);

    void searchProduct(int page, String name, GhtkCallback<Map<String, Object>> callback);

    void searchCustomer(String query, GhtkCallback<ArrayList<Customer>> callback);

    void parseAddress(String address, GhtkCallback<CustomerDetail> callback);

    /**
     * Unlike the others, this method reports through CallbackObj, which has separate onSuccess and
     * onError overrides, as the hub-list callback in this package shows.
     */
    void getListPickAddress(RequestParam requestParam, CallbackObj<List<Hub>> callback);

    /**
     * Two overloads: this one yields a list of UploadImageObj, while the next takes request
     * parameters too and yields a single string.
     */
    void uploadImage(List<String> images, GhtkCallback<List<UploadImageObj>> callback);

    void uploadImage(RequestParam requestParam, List<String> strings, GhtkCallback<String> callback);

    /**
     * The two fee queries take the same parameter type but return different result objects, so a
     * caller must pick the matching callback type.
     */
    void getShipMoney(RequestParam requestParam, GhtkCallback<FeeShipObj> callback);

    void getShipMoney3pl(RequestParam requestParam, GhtkCallback<FeeShip3plObj> callback);

    /**
     * Takes four location codes as separate strings and reports through yet another callback type,
     * IFCallBackController.
     */
    void getPostOfficeList(String provinceCode, String districtCode, String wardCode, String streetCode, IFCallBackController<PostOffice> callback);
  }
}
