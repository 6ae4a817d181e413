/*
 * Sits between the shop support screens and CreateNewShopSOSController. Each public method turns
 * screen input into a controller call and passes a callback that reports the outcome through the
 * navigator from BaseViewModel. The controller is built once from the Activity and shared by every
 * call. Ticket creation builds its RequestParam here from a SimpleOrder and picks the extra fields
 * by feedback type; complaint creation takes a request the caller has already built. The search
 * and load-more methods forward only list results to the navigator, and most of them ignore
 * failures.
 */
package gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS;

import android.app.Activity;

import gchat.ghtk.ecomcarrier.orther.sosshop.Utils.viewmodel.BaseViewModel;
import gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS.controller.CreateNewShopSOSController;
import gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS.model.SimpleOrder;
import gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS.model.SimpleShop;
import gchat.ghtk.gservice.model.PickAddress;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.oldcontroller.IFCallBackController;
import gchat.ghtk.gservice.oldcontroller.IFResponseCallback;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class CreateNewShopSOSViewModel extends BaseViewModel<CreateNewShopSOSNavigator> {

    private CreateNewShopSOSController controller;

    public CreateNewShopSOSViewModel(Activity activity) {
        controller = new CreateNewShopSOSController(activity);
    }
    
    /**
     * feedback_type_id must not be null, because switching on a null String throws
     * NullPointerException. Every ticket carries alias, feedback_type_id, package_id, shop_id and
     * date_to_delay_deliver. A type the switch does not list adds nothing more.
     */
    public void createNewShopTicket(SimpleOrder order, String feedback_type_id) {
        RequestParam request = new RequestParam();
        request.addParam("alias",order.alias);
        request.addParam("feedback_type_id",feedback_type_id);
        request.addParam("package_id",order.id);
        request.addParam("shop_id",order.shop_id);

        request.addParam("date_to_delay_deliver",order.date_to_delay_deliver);

        // Extra fields sent for each feedback type
        switch (feedback_type_id){
            case "11":
                request.addParam("customer_district_id", order.customer_district_id);
                request.addParam("customer_ward_id", order.customer_ward_id);
                request.addParam("customer_street_id", order.customer_street_id);
                request.addParam("customer_first_address", order.customer_first_address);
                break;
            case "12":
                request.addParam("customer_fullname",order.customer_fullname);
                request.addParam("customer_tel",order.customer_tel);
                request.addParam("content",order.note);
                break;

            case "16":
            case "17":
            case "18":
            case "19":
            case "6":
            case "29":
            case "27":
            case "26":
            case "25":
            case "24":
            case "23":
            case "31":
            case "30":
                request.addParam("content",order.note);
                break;

            case "9":
                request.addParam("pick_money",order.pick_money);
                request.addParam("is_freeship",order.is_freeship);
                request.addParam("value",order.value);
                break;

            case "15":
                request.addParam("rt_delay",order.rt_delay);
                break;

            case "14":
                request.addParam("delivery_date",order.delivery_date);
                request.addParam("delivery_shift",order.delivery_shift);
                request.addParam("content",order.note);
                break;

            case "20":
                request.addParam("shop_pick_address",order.shopPickAddress);
                request.addParam("fb_use_return_address",order.fb_use_return_address);
                request.addParam("shop_return_address",order.shopReturnAddress);
                break;

            case "43":
                request.addParam("weight",order.weight);
                break;

            case "21":
                request.addParam("pick_date",order.pick_date);
                request.addParam("pick_shift",order.pick_shift);
                request.addParam("content",order.note);
                break;

            case "22":
                request.addParam("return_date",order.return_date);
                request.addParam("return_shift",order.return_shift);
                request.addParam("content",order.note);
                break;

        }

        // crrf is added only when the order has the red flag, and always with the value 1;
        // otherwise the key is absent.
        if(order.hasRedFlag){
            request.addParam("crrf",1);
        }


        controller.createTicket(request, new IFResponseRawData() {
            @Override
            public void onData(JSONObject jsonObject) {
                // Success counts only when "success" is present, not null and readable as a
                // boolean; a missing or malformed flag falls through as false and is reported as a
                // failure.
                boolean is_success = false;

                if (jsonObject.has("success")) {
                    if (!jsonObject.isNull("success")) {
                        try {
                            is_success = jsonObject.getBoolean("success");
                        } catch (Exception e) {

                        }
                    }
                }

                if (is_success) getNavigator().createRequestSuccess();
                else getNavigator().createRequestFailure();
            }

            @Override
            public void onDataArray(JSONArray arrData) {

            }

            @Override
            public void onError(String error) {
                // Reports the failure only while a navigator is attached; the error text is not
                // passed on.
                if (getNavigator() != null) getNavigator().createRequestFailure();
            }
        });

    }

    /**
     * The caller supplies the full request; linkImage is handed to the controller with it
     * unchanged.
     */
    public void createRequestComplainCrashOrder(RequestParam request, ArrayList<String> linkImage) {

        controller.createComplainCrashOrder(request, linkImage, new IFResponseRawData() {
            @Override
            public void onData(JSONObject jsonObject) {

                boolean is_success = false;
                // Starts as an empty string so the navigator always receives a non-null message,
                // even when "msg" is missing, null or unreadable.
                String msg = "";

                if (jsonObject.has("success"))
                    if (!jsonObject.isNull("success"))
                        try {
                            is_success = jsonObject.getBoolean("success");
                        } catch (Exception e) {

                        }

                if (jsonObject.has("msg"))
                    if (!jsonObject.isNull("msg"))
                        try {
                            msg = jsonObject.getString("msg");
                        } catch (Exception e) {

                        }

                if(is_success) getNavigator().createComplainCrashOrderSuccess(msg);
                else getNavigator().createComplainCrashOrderFailure(msg);
            }

            @Override
            public void onDataArray(JSONArray arrData) {

            }

            @Override
            public void onError(String error) {
                // A null error is replaced by "" so the failure callback gets the same non-null
                // message contract as onData.
                if (getNavigator() != null) getNavigator().createComplainCrashOrderFailure(error != null ? error : "");
            }
        });

    }

    public void getShopPickAddress(String shopId) {
        if (controller != null) {
            // Only the list form of onData reaches the navigator. The single-item callback and
            // onFailure do nothing, so a failed lookup produces no navigator call.
            controller.getShopPickAddress(shopId, new IFCallBackController<PickAddress>() {
                @Override
                public void onData(PickAddress pickAddress) {

                }

                @Override
                public void onData(ArrayList<PickAddress> arrPickAddress) {
                    getNavigator().bindShopPickAddress(arrPickAddress);
                }

                @Override
                public void onFailure(String error) {

                }
            });
        }
    }

    public void getOrderDetail(String orderId) {
        if (controller != null) {
            // A single SimpleOrder is bound only while a navigator is attached; array results and
            // failures are dropped.
            controller.getOrderDetail(orderId, new IFResponseCallback<SimpleOrder>() {
                @Override
                public void onData(SimpleOrder order) {
                    if (getNavigator() != null) getNavigator().bindOrderDetailData(order);
                }

                @Override
                public void onArrayData(ArrayList<SimpleOrder> _data) {

                }

                @Override
                public void onFailure(String error) {

                }
            });
        }

    }



    public void searchShop(String shopCode) {
        if (controller != null) {
            // Unlike the other searches, a failure here is reported through searchShopError, so
            // the screen can tell an empty search from a failed one.
            controller.searchShopByCode(shopCode, new IFCallBackController<SimpleShop>() {
                @Override
                public void onData(SimpleShop shop) {

                }

                @Override
                public void onData(ArrayList<SimpleShop> arrShop) {
                    getNavigator().bindShopSearchResult(arrShop);
                }

                @Override
                public void onFailure(String error) {
                    getNavigator().searchShopError();
                }
            });
        }
    }



    public void searchOrderByCode(String orderCode) {
        if (controller != null) {
            // The false flag is passed through unchanged to searchOrder.
            controller.searchOrder(orderCode, false, new IFCallBackController<SimpleOrder>() {
                @Override
                public void onData(SimpleOrder order) {

                }

                @Override
                public void onData(ArrayList<SimpleOrder> arrOrder) {
                    getNavigator().bindOrderSearchByCode(arrOrder);
                }

                @Override
                public void onFailure(String error) {

                }
            });
        }


    }

    public void searchOrderByShopCode(String orderCode, String shopId) {

        if (controller != null) {
            // The controller takes shopId before the order code, the reverse of this method's
            // parameter order.
            controller.getSearchOrderListByShopCode(shopId, orderCode, new IFCallBackController<SimpleOrder>() {
                @Override
                public void onData(SimpleOrder simpleOrder) {

                }

                @Override
                public void onData(ArrayList<SimpleOrder> arrOrderList) {
                    getNavigator().bindOrderListByShopCode(arrOrderList);
                }

                @Override
                public void onFailure(String error) {

                }
            });
        }

    }

    public void loadingMoreOrderList(String text, String shop_id, int position) {

        if (controller != null) {
            // position is passed through unchanged. Results go to bindLoadMoreOrderList instead of
            // bindOrderListByShopCode, so the screen can tell a further page from a fresh search.
            controller.getMoreOrderListByShopCode(shop_id, text, position, new IFCallBackController<SimpleOrder>() {
                @Override
                public void onData(SimpleOrder simpleOrder) {

                }

                @Override
                public void onData(ArrayList<SimpleOrder> arrOrderList) {
                    getNavigator().bindLoadMoreOrderList(arrOrderList);
                }

                @Override
                public void onFailure(String error) {

                }
            });
        }
    }


}
