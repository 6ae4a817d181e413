/*
 * Wraps the ECOM admin issue endpoints in asynchronous calls: listing tickets, ticket reasons and
 * assignable users, changing a ticket's status or assignees, commenting, creating tickets,
 * searching packages, listing COD entries and saving SMS. Each public method builds a RequestParam
 * or a path with ids embedded in it and hands both to the inherited doRequest. Its CallbackModel
 * then parses the JSON "data" field into model objects and passes them to the caller's
 * CallbackObj. Most methods show the inherited progress dialog around the request and display the
 * server message on a failed result; searchPackages and getListCod show no dialog and pass
 * failures to onError. ordersFromJSON builds Order objects from package search rows, and the
 * getDoubleFromJSON override makes numeric reads fall back to 0.
 */
package gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails;

import android.content.Context;

import gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails.model.ReasonTicket;
import gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails.model.Ticket;
import gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails.model.UserTicket;
import gchat.ghtk.gservice.EcomModels.Cod;
import gchat.ghtk.gservice.EcomModels.Order;
import gchat.ghtk.gservice.EcomModels.PackageAddress;
import gchat.ghtk.gservice.EcomModels.Product;
import gchat.ghtk.gservice.EcomModels.Shop;
import gchat.ghtk.gservice.EcomModels.Station;
import gchat.ghtk.gservice.auth.Authenticator;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Relies on BaseController for doRequest, the progress dialog, showMessage and the null-tolerant
 * JSON getters used throughout, so the parsing here depends on how those helpers behave on missing
 * keys.
 */
public class CodTicketController extends BaseController {

    /**
     * Paths are relative and are always sent with TYPE_DOMAIN.DOMAIN_ECOM, so the base host comes
     * from BaseController rather than from these constants.
     */
    private static final String urlListTicket = "/admin/issues/listIssueApi";
    private static final String urlListReasonTicket = "/admin/issues/listReasonApi";
    private static final String urlListUserTicket = "/admin/issues/listUserApi";
    /**
     * Ends with a slash because changeStatusTicket appends the ticket id and then "/?status=" plus
     * the number, which puts the id in the path and the status in the query.
     */
    private static final String urlChangeStatusTicket = "/admin/issues/status/";
    /**
     * Ends with "?id=" so the ticket id is concatenated directly as a query value, while the list
     * of user ids travels separately as the "user_id" request parameter; the remove path below
     * follows the same shape.
     */
    private static final String urlChangeUsetTicket = "/admin/issues/addUsers?id=";
    private static final String urlRemoveUsetTicket = "/admin/issues/removeUsers?id=";

    /**
     * commnentTicket appends the ticket id and the status as two further path segments after this
     * trailing slash.
     */
    private static final String urlCommnenTicket = "/admin/issues/createComment/";
    private static final String urlAddTicket = "/admin/issues/addIssueApi";
    /**
     * Chosen instead of urlAddTicket only when addTicket receives type 2; every other type value
     * goes to the plain add path.
     */
    private static final String urlAddTicketRefund = "/admin/issues-refund/add";

    private static final String TRUCK_URL = "/admin/transfers/v4/getTrucks";

    /**
     * Used only by searchPackages, whose caller supplies all query parameters; the rows it returns
     * are turned into orders by ordersFromJSON.
     */
    private static final String searchPackagesPath = "/admin/packages/searchOrderByUser";
    /**
     * Returns COD records that getListCod turns into Cod objects through Cod.codFromJSONObject.
     */
    private static final String urlListCod = "/admin/issues/listCod";

    /**
     * Target of saveSMS, which posts whatever parameters the caller built.
     */
    private static final String urlSaveSMS = "/admin/notify/saveSms";


    /**
     * The context is handed unchanged to BaseController, which owns the dialog and message display
     * used by every call below.
     */
    public CodTicketController(Context context) {
        super(context);
    }

    /**
     * Fetches the unfiltered ticket list with no parameters, then turns each "data" element into a
     * Ticket and passes the list to onSuccess.
     */
    public void getListTicket(final CallbackObj<ArrayList<Ticket>> callBack) {
        RequestParam params = new RequestParam();
        // Shown before the request starts; both onFinish and onFailure hide it again, so each path
        // through the callback closes the dialog.
        showProgressDialog(true);

        doRequest(TYPE_DOMAIN.DOMAIN_ECOM, TYPE_METHOD.GET_METHOD, true,
                urlListTicket, params, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        showProgressDialog(false);

                        // On a failed result the server message is displayed and the callback
                        // receives no call at all, so a caller waiting on onSuccess or onError
                        // hears nothing in that case.
                        if (result.success) {
                            Utils.info("");
                            ArrayList<Ticket> arrTicket = new ArrayList<>();
                            // The tickets are read from the top-level "data" array; each element
                            // wraps the ticket fields under an "Issue" key.
                            JSONArray jsonArray = getJSONArrayFromJSON("data", result.jsonObject);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                Ticket ticket = new Ticket();
                                JSONObject jsonItem = getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                                if (jsonItem != null) {
                                    // Only a present, non-null "Issue" object is parsed; the whole
                                    // element is passed as well so Ticket can read sibling
                                    // sections alongside the issue fields.
                                    if (jsonItem.has("Issue") && !jsonItem.isNull("Issue")) {
                                        JSONObject jsonIssue = getJSONFromJSON("Issue", jsonItem);
                                        ticket.getDataFromJson(jsonIssue, jsonItem);
                                    }

                                    // An element is kept only when parsing left a non-empty
                                    // idTicket, so elements without an "Issue" object or without
                                    // an id drop out of the result.
                                    if (!ticket.idTicket.equals("")) {
                                        arrTicket.add(ticket);
                                    }
                                }
                            }

                            // A null callback is allowed; the request still runs and the dialog is
                            // still shown and hidden.
                            if (callBack != null) {
                                callBack.onSuccess(arrTicket);
                            }

                        } else {
                            showMessage("Có lỗi xảy ra", result.msg);
                        }
                    }

                    // Transport failures hide the progress dialog and reach the callback's
                    // onError. No message is shown for a network error.
                    @Override
                    public void onFailure(String error) {
                        showProgressDialog(false);
                        if (callBack != null) {
                            callBack.onError(error);
                        }
                    }
                });

    }

    /**
     * Paged variant: sends the page number and the logged-in user's id, and returns only that
     * page's tickets, parsed and filtered exactly like getListTicket.
     */
    public void getListTicket2(int page_, final CallbackObj<ArrayList<Ticket>> callBack) {
        RequestParam params = new RequestParam();
        params.addParam("page", page_);
        // The user id comes from Authenticator.getUser(), so this must only be called after a user
        // has logged in.
        params.addParam("user_id", Authenticator.getUser().id);

        // Only the first page shows the dialog, so loading later pages while scrolling does not
        // block the screen; onFinish and onFailure still hide it on every page, which has no
        // effect when nothing is showing.
        if (page_ == 1) showProgressDialog(true);

        doRequest(TYPE_DOMAIN.DOMAIN_ECOM, TYPE_METHOD.GET_METHOD, true,
                urlListTicket, params, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        showProgressDialog(false);

                        if (result.success) {
                            Utils.info("");
                            ArrayList<Ticket> arrTicket = new ArrayList<>();
                            JSONArray jsonArray = getJSONArrayFromJSON("data", result.jsonObject);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                Ticket ticket = new Ticket();
                                JSONObject jsonItem = getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                                if (jsonItem != null) {
                                    if (jsonItem.has("Issue") && !jsonItem.isNull("Issue")) {
                                        JSONObject jsonIssue = getJSONFromJSON("Issue", jsonItem);
                                        ticket.getDataFromJson(jsonIssue, jsonItem);
                                    }

                                    if (!ticket.idTicket.equals("")) {
                                        arrTicket.add(ticket);
                                    }
                                }
                            }

                            if (callBack != null) {
                                callBack.onSuccess(arrTicket);
                            }

                        } else {
                            showMessage("Có lỗi xảy ra", result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        showProgressDialog(false);
                        if (callBack != null) {
                            callBack.onError(error);
                        }
                    }
                });

    }

    /**
     * Overload that narrows the list to one package: with pkg_id "ABC" the request goes to
     * "/admin/issues/listIssueApi?id=ABC". Parsing and filtering match the parameterless version.
     */
    public void getListTicket(String pkg_id, final CallbackObj<ArrayList<Ticket>> callBack) {
        RequestParam params = new RequestParam();
        showProgressDialog(true);

        // The id is appended as raw text with no encoding, so it must already be safe to use in a
        // query string.
        String url = urlListTicket + "?id=" + pkg_id;
        doRequest(TYPE_DOMAIN.DOMAIN_ECOM, TYPE_METHOD.GET_METHOD, true,
                url, params, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        showProgressDialog(false);

                        if (result.success) {
                            Utils.info("");
                            ArrayList<Ticket> arrTicket = new ArrayList<>();
                            JSONArray jsonArray = getJSONArrayFromJSON("data", result.jsonObject);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                Ticket ticket = new Ticket();
                                JSONObject jsonItem = getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                                if (jsonItem != null) {
                                    if (jsonItem.has("Issue") && !jsonItem.isNull("Issue")) {
                                        JSONObject jsonIssue = getJSONFromJSON("Issue", jsonItem);
                                        ticket.getDataFromJson(jsonIssue, jsonItem);
                                    }
                                    if (!ticket.idTicket.equals("")) {
                                        arrTicket.add(ticket);
                                    }
                                }
                            }

                            if (callBack != null) {
                                callBack.onSuccess(arrTicket);
                            }

                        } else {
                            showMessage("Có lỗi xảy ra", result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        showProgressDialog(false);
                        if (callBack != null) {
                            callBack.onError(error);
                        }
                    }
                });

    }

    /**
     * Loads the reasons a ticket can be filed under; each "data" element is parsed by ReasonTicket
     * itself.
     */
    public void getReasonTicket(final CallbackObj<ArrayList<ReasonTicket>> callBack) {
        RequestParam params = new RequestParam();
        showProgressDialog(true);

        doRequest(TYPE_DOMAIN.DOMAIN_ECOM, TYPE_METHOD.GET_METHOD, true,
                urlListReasonTicket, params, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        showProgressDialog(false);

                        if (result.success) {
                            Utils.info("");
                            ArrayList<ReasonTicket> arrReasonTicket = new ArrayList<>();
                            JSONArray jsonArray = getJSONArrayFromJSON("data", result.jsonObject);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                ReasonTicket item = new ReasonTicket();
                                JSONObject jsonItem = getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                                if (jsonItem != null) {
                                    item.getDataFromJson(jsonItem);
                                    // A reason whose id stays 0 after parsing is treated as empty
                                    // and left out of the list.
                                    if (item.id != 0) {
                                        arrReasonTicket.add(item);
                                    }
                                }

                            }
                            if (callBack != null) {
                                callBack.onSuccess(arrReasonTicket);
                            }

                        } else {
                            showMessage("Có lỗi xảy ra", result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        showProgressDialog(false);
                        if (callBack != null) {
                            callBack.onError(error);
                        }
                    }
                });

    }

    /**
     * Loads the users a ticket can be assigned to, in the same way as getReasonTicket.
     */
    public void getUserForTicket(final CallbackObj<ArrayList<UserTicket>> callBack) {
        RequestParam params = new RequestParam();
        showProgressDialog(true);

        doRequest(TYPE_DOMAIN.DOMAIN_ECOM, TYPE_METHOD.GET_METHOD, true,
                urlListUserTicket, params, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        showProgressDialog(false);

                        if (result.success) {
                            Utils.info("");
                            ArrayList<UserTicket> arrUserTicket = new ArrayList<>();
                            JSONArray jsonArray = getJSONArrayFromJSON("data", result.jsonObject);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                UserTicket item = new UserTicket();
                                JSONObject jsonItem = getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                                if (jsonItem != null) {
                                    item.getDataFromJson(jsonItem);
                                    // Entries whose userId parses to 0 are discarded, so only
                                    // users with an id reach the caller.
                                    if (item.userId != 0) {
                                        arrUserTicket.add(item);
                                    }
                                }
                            }
                            if (callBack != null) {
                                callBack.onSuccess(arrUserTicket);
                            }

                        } else {
                            showMessage("Có lỗi xảy ra", result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        showProgressDialog(false);
                        if (callBack != null) {
                            callBack.onError(error);
                        }
                    }
                });

    }

    /**
     * Posts a new status for one ticket; for idTicket "15" and status 2 the URL becomes
     * "/admin/issues/status/15/?status=2", and the request body carries no parameters.
     */
    public void changeStatusTicket(final String idTicket, int status, final CallbackObj<String> callBack) {
        showProgressDialog(true);
        RequestParam params = new RequestParam();
        String url = urlChangeStatusTicket + idTicket + "/?status=" + status;
        doRequest(TYPE_DOMAIN.DOMAIN_ECOM, TYPE_METHOD.POST_METHOD, true,
                url, params, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        showProgressDialog(false);

                        if (result.success) {
                            if (callBack != null) {
                                // The result carries no data, so success is signalled with an
                                // empty string.
                                callBack.onSuccess("");
                            }

                        } else {
                            showMessage("Có lỗi xảy ra", result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        showProgressDialog(false);
                        if (callBack != null) {
                            callBack.onError(error);
                        }
                    }
                });
    }

    /**
     * Unassigns the given users from a ticket: the ticket id goes in the query string and the
     * whole id list is sent as the single "user_id" parameter.
     */
    public void removeUserTicket(final String idTicket, ArrayList<String> arrIdUser, final CallbackObj<String> callBack) {
        showProgressDialog(true);
        RequestParam params = new RequestParam();
        params.addParam("user_id", arrIdUser);

        String url = urlRemoveUsetTicket + idTicket;
        doRequest(TYPE_DOMAIN.DOMAIN_ECOM, TYPE_METHOD.POST_METHOD, true,
                url, params, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        showProgressDialog(false);

                        if (result.success) {
                            // On success the server's own message is shown with an empty title
                            // before the callback runs; the assign, comment, add and SMS calls do
                            // the same.
                            showMessage("", result.msg);

                            if (callBack != null) {
                                callBack.onSuccess("");
                            }

                        } else {
                            showMessage("Có lỗi xảy ra", result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        showProgressDialog(false);
                        if (callBack != null) {
                            callBack.onError(error);
                        }
                    }
                });
    }

    /**
     * Posts a comment on a ticket together with a status; for idTicket "15" and status 2 the URL
     * is "/admin/issues/createComment/15/2", with the text sent as "content".
     */
    public void commnentTicket(String txtContent, final String idTicket, int status, final CallbackObj<String> callBack) {
        showProgressDialog(true);
        RequestParam params = new RequestParam();

        params.addParam("content", txtContent);

        String url = urlCommnenTicket + idTicket + "/" + status;
        doRequest(TYPE_DOMAIN.DOMAIN_ECOM, TYPE_METHOD.POST_METHOD, true,
                url, params, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        showProgressDialog(false);

                        if (result.success) {
                            showMessage("", result.msg);

                            if (callBack != null) {
                                callBack.onSuccess("");
                            }

                        } else {
                            showMessage("Có lỗi xảy ra", result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        showProgressDialog(false);
                        if (callBack != null) {
                            callBack.onError(error);
                        }
                    }
                });

    }

    /**
     * Assigns users to a ticket; it mirrors removeUserTicket and differs only in the endpoint
     * path.
     */
    public void changeUserTicket(final String idTicket, ArrayList<String> arrIdUser, final CallbackObj<String> callBack) {
        showProgressDialog(true);
        RequestParam params = new RequestParam();
        params.addParam("user_id", arrIdUser);

        String url = urlChangeUsetTicket + idTicket;
        doRequest(TYPE_DOMAIN.DOMAIN_ECOM, TYPE_METHOD.POST_METHOD, true,
                url, params, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        showProgressDialog(false);

                        if (result.success) {
                            showMessage("", result.msg);

                            if (callBack != null) {
                                callBack.onSuccess("");
                            }

                        } else {
                            showMessage("Có lỗi xảy ra", result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        showProgressDialog(false);
                        if (callBack != null) {
                            callBack.onError(error);
                        }
                    }
                });
    }

    /**
     * The caller builds every field of the new ticket in params; this method only chooses the
     * endpoint from type and reports the outcome.
     */
    public void addTicket(int type, RequestParam params, final CallbackObj<String> callBack) {
        showProgressDialog(true);

        String url = urlAddTicket;
        if (type == 2) {// là refund
            url = urlAddTicketRefund;
        }

        doRequest(TYPE_DOMAIN.DOMAIN_ECOM, TYPE_METHOD.POST_METHOD, true,
                url, params, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        showProgressDialog(false);

                        if (result.success) {
                            showMessage("", result.msg);

                            if (callBack != null) {
                                callBack.onSuccess("");
                            }

                        } else {
                            showMessage("Có lỗi xảy ra", result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        showProgressDialog(false);
                        if (callBack != null) {
                            callBack.onError(error);
                        }
                    }
                });
    }

    /**
     * No progress dialog is shown here. Failures reach callback.onError: a server error passes its
     * message (the ticket calls show it instead), and a transport error passes the error text.
     */
    public void searchPackages(RequestParam requestParam, final CallbackObj<ArrayList<Order>> callback) {
        // Parses the "data" array through ordersFromJSON, which returns an empty list when the
        // array is absent.
        doRequest(TYPE_DOMAIN.DOMAIN_ECOM, TYPE_METHOD.GET_METHOD, true,
                searchPackagesPath, requestParam,
                new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success) {
                            if (callback != null) {
                                callback.onSuccess(ordersFromJSON(getJSONArrayFromJSON("data", result.jsonObject)));
                            }

                        } else {
                            // Unlike onSuccess just above, this call and the one in onFailure are
                            // not guarded by a null check, so callback must be non-null.
                            callback.onError(result.msg);
                            showMessage("Có lỗi xảy ra", result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        callback.onError(error);
                    }
                });
    }

    /**
     * Fetches COD entries without a progress dialog; callBack is dereferenced on the failure
     * paths, so it must not be null.
     */
    public void getListCod(final CallbackObj<ArrayList<Cod>> callBack) {
        RequestParam params = new RequestParam();
        doRequest(TYPE_DOMAIN.DOMAIN_ECOM, TYPE_METHOD.GET_METHOD, true,
                urlListCod, params, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success) {
                            if (callBack != null) {
                                ArrayList<Cod> arrCod = new ArrayList<>();

                                // The list is parsed and delivered only when "data" is present and
                                // non-null.
                                if (result.jsonObject.has("data") && !result.jsonObject.isNull("data")) {
                                    JSONArray array = getJSONArrayFromJSON("data", result.jsonObject);
                                    for (int i = 0; i < array.length(); i++) {
                                        // An element that throws while being read or converted is
                                        // dropped, and the remaining elements are still processed.
                                        try {
                                            Cod cod = Cod.codFromJSONObject(array.getJSONObject(i));
                                            // A Cod whose id is empty is treated as having no
                                            // record and is left out.
                                            if (!cod.getId().equals("")) {
                                                arrCod.add(cod);
                                            }
                                        } catch (Exception ex) {
                                        }
                                    }
                                    if (callBack != null) {
                                        callBack.onSuccess(arrCod);
                                    }
                                }

                            }

                        } else {
                            callBack.onError(result.msg);
                            showMessage("Có lỗi xảy ra", result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        callBack.onError(error);
                    }
                });
    }

    /**
     * Posts caller-built SMS data and reports only success or failure; no value comes back to the
     * caller.
     */
    public void saveSMS(RequestParam params, final CallbackObj<String> callBack) {
        showProgressDialog(true);

        doRequest(TYPE_DOMAIN.DOMAIN_ECOM, TYPE_METHOD.POST_METHOD, true,
                urlSaveSMS, params, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        showProgressDialog(false);

                        if (result.success) {
                            showMessage("", result.msg);

                            if (callBack != null) {
                                callBack.onSuccess("");
                            }

                        } else {
                            showMessage("Có lỗi xảy ra", result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        showProgressDialog(false);
                        if (callBack != null) {
                            callBack.onError(error);
                        }
                    }
                });
    }

    /**
     * Turns package search rows into Orders: the "Package" object gives the base Order, and
     * optional sibling sections add carts, COD records, address, products, stations, total weight
     * and a Shop built from the pick-side contact. A missing or null section leaves the matching
     * Order field untouched.
     */
    public ArrayList<Order> ordersFromJSON(JSONArray jsonArr) {
        ArrayList<Order> listOrders = new ArrayList<Order>();
        // A null array yields an empty list rather than an exception, which searchPackages relies
        // on when "data" is missing.
        if (jsonArr == null) return listOrders;
        for (int i = 0; i < jsonArr.length(); i++) {
            JSONObject jsonEntity = getJSONObjectInJSONArrayAtIndex(i, jsonArr);
            if (jsonEntity != null) {
                // Every element is expected to carry a "Package" object; the remaining sections
                // only add to the Order built from it.
                JSONObject pkg = getJSONFromJSON("Package", jsonEntity);
                Order order = Order.fromJSONObject(pkg);

                //Xu ly them pick cart, deliver cart, return cart
                if (jsonEntity.has("PickCart") && !jsonEntity.isNull("PickCart")) {
                    // Each cart block copies just the alias and the id as strings from its
                    // section, using the same pattern for the pick, deliver and return sides.
                    JSONObject pickCart = getJSONFromJSON("PickCart", jsonEntity);
                    order.pick_cart_alias = getStringFromJSON("alias", pickCart);
                    order.pick_cart_id = getStringFromJSON("id", pickCart);
                }
                if (jsonEntity.has("DeliverCart") && !jsonEntity.isNull("DeliverCart")) {
                    JSONObject deliverCart = getJSONFromJSON("DeliverCart", jsonEntity);
                    order.deliver_cart_alias = getStringFromJSON("alias", deliverCart);
                    order.deliver_cart_id = getStringFromJSON("id", deliverCart);
                }
                if (jsonEntity.has("ReturnCart") && !jsonEntity.isNull("ReturnCart")) {
                    JSONObject returnCart = getJSONFromJSON("ReturnCart", jsonEntity);
                    order.return_cart_alias = getStringFromJSON("alias", returnCart);
                    order.return_cart_id = getStringFromJSON("id", returnCart);
                }

                //Xu ly cod
                if (jsonEntity.has("PickCod") && !jsonEntity.isNull("PickCod")) {
                    // The three COD sections go through the same Cod.codFromJSONObject factory
                    // that getListCod uses.
                    JSONObject pickCod = getJSONFromJSON("PickCod", jsonEntity);
                    order.pickCod = Cod.codFromJSONObject(pickCod);
                }
                if (jsonEntity.has("DeliverCod") && !jsonEntity.isNull("DeliverCod")) {
                    JSONObject deliverCod = getJSONFromJSON("DeliverCod", jsonEntity);
                    order.deliverCod = Cod.codFromJSONObject(deliverCod);
                }
                if (jsonEntity.has("ReturnCod") && !jsonEntity.isNull("ReturnCod")) {
                    JSONObject returnCod = getJSONFromJSON("ReturnCod", jsonEntity);
                    order.returnCod = Cod.codFromJSONObject(returnCod);
                }


                //Xu ly order
                if (jsonEntity.has("PackageAddress") && !jsonEntity.isNull("PackageAddress")) {
                    // The address is built straight from its JSON object by the PackageAddress
                    // constructor.
                    JSONObject pkgAdress = getJSONFromJSON("PackageAddress", jsonEntity);
                    order.packageAddress = new PackageAddress(pkgAdress);
                }

                // "Orders" holds the product lines and is distinct from the "Order" key used for
                // the weight total below; the products are set only when the parse returns a
                // non-null list.
                if (jsonEntity.has("Orders") && !jsonEntity.isNull("Orders")) {
                    List<Product> product = Product.fromJSONArray(getJSONArrayFromJSON("Orders", jsonEntity));
                    if (product != null) {
                        order.setProducts(product);
                    }
                }

                //pick_station
                if (jsonEntity.has("PickStation") && !jsonEntity.isNull("PickStation")) {
                    // Each station section is wrapped in a Station built directly from its JSON
                    // object.
                    JSONObject pickStation = getJSONFromJSON("PickStation", jsonEntity);
                    order.pickStation = new Station(pickStation);
                }

                if (jsonEntity.has("DeliverStation") && !jsonEntity.isNull("DeliverStation")) {
                    JSONObject deliverStation = getJSONFromJSON("DeliverStation", jsonEntity);
                    order.deliverStation = new Station(deliverStation);
                }

                if (jsonEntity.has("ReturnStation") && !jsonEntity.isNull("ReturnStation")) {
                    JSONObject returnStation = getJSONFromJSON("ReturnStation", jsonEntity);
                    order.returnStation = new Station(returnStation);
                }

                //weight = tong weight cua cac Order
                if (jsonEntity.has("Order") && !jsonEntity.isNull("Order")) {
                    // Sums every element's weight into order.weight; for weights 1.5 and 2 the
                    // result is 3.5. Elements without a weight add nothing, and an empty array
                    // sets the weight to 0.0.
                    JSONArray array = getJSONArrayFromJSON("Order", jsonEntity);
                    double weight = 0.0;

                    for (int idx = 0; idx < array.length(); idx++) {
                        JSONObject jsonAdd = getJSONObjectInJSONArrayAtIndex(idx, array);
                        if (jsonAdd.has("weight") && !jsonAdd.isNull("weight")) {
                            // Goes through the overridden getDoubleFromJSON, so a weight that
                            // cannot be read as a number counts as 0 instead of stopping the loop.
                            weight += getDoubleFromJSON("weight", jsonAdd);
                        }
                    }
                    order.weight = weight;
                }


                // Built last so it reads the pick fields that Order.fromJSONObject has already
                // filled in.
                Shop shop = new Shop();
                parseDataFromJSONObject(shop, order);
                order.setShop(shop);


                if (order != null) {
                    listOrders.add(order);
                }
            }

        }
        return listOrders;
    }

    /**
     * Copies the shop id and the pick-side name, phone and both address lines from the order into
     * the shop; it only reads the order and must run after the order is parsed.
     */
    protected void parseDataFromJSONObject(Shop shop, Order order) {
        shop.setId(order.getShopId());
        shop.setFullName(order.getPickFullName());
        shop.setTel(order.getPickTel());
        shop.setFirstAddress(order.getPickFirstAddress());
        shop.setLastAddress(order.getPickLastAddress());
    }

    /**
     * Overrides the inherited reader so a missing key, a null value or a value that cannot be read
     * as a double all give 0.
     */
    @Override
    public double getDoubleFromJSON(String key, JSONObject jsonData) {
        double value = 0;
        try {
            // Both checks come before the read, so absent keys and JSON nulls return the initial 0
            // without raising anything.
            if (jsonData.has(key) && !jsonData.isNull(key)) {
                value = jsonData.getDouble(key);
            }
        } catch (Exception ex) {
            // An Exception, such as a non-numeric string, is logged and turned into 0.
            Utils.error(ex.getMessage());
            return 0;
        } catch (Throwable ex) {
            // Any other Throwable also becomes 0, but without a log entry.
            return 0;
        }
        return value;
    }
}
