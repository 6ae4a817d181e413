/*
 * Wraps three requests to the ecom domain for one issue: adding users, removing users, and
 * fetching the issue list. Each builds a RequestParam and calls BaseController.doRequest, showing
 * the progress dialog before the call and hiding it in onFinish. Add and remove post the member
 * ids under "user_id", with the issue id appended to the path. The list call parses the "data"
 * array into Ticket objects.
 */
package gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails.UserAssignDialog;

import android.content.Context;

import gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails.model.Ticket;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserAssignController extends BaseController {

    /**
     * The issue id is concatenated directly after "id=", so these add and remove paths must end
     * with that query key.
     */
    private static final String POST_CHANGE_USER_TICKET = "/admin/issues/addUsers?id=";
    private static final String POST_REMOVE_USER_TICKET = "/admin/issues/removeUsers?id=";
    private static final String GET_TICKET_LIST = "/admin/issues/listIssueApi";

    public UserAssignController(Context mContext) {
        super(mContext);
    }


    /**
     * On success it shows the server's message with an empty title and calls callback.onSuccess
     * with an empty string. Otherwise it passes result.msg to callback.onError.
     */
    public void changeUserTicket(String idIssue, final ArrayList<String> listIDMember, final CallbackObj<String> callback) {
        showProgressDialog(true);
        RequestParam param = new RequestParam();
        // The whole id list goes under the single "user_id" key, so one request can add several
        // users.
        param.addParam("user_id", listIDMember);
        String path = POST_CHANGE_USER_TICKET + idIssue;
        doRequest(TYPE_DOMAIN.DOMAIN_ECOM, TYPE_METHOD.POST_METHOD, true, path, param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                showProgressDialog(false);
                if (result.success) {
                    showMessage("", result.msg);
                    if (callback != null) callback.onSuccess("");
                } else {
                    callback.onError(result.msg);
                }
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * Passes the parsed tickets to the callback, which may receive an empty list when no element
     * yields a ticket.
     */
    public void getListTicket(String idTicker, final CallbackObj<ArrayList<Ticket>> callback) {
        RequestParam param = new RequestParam();
        showProgressDialog(true);
        // Unlike the add and remove paths, this path has no query of its own, so "?id=" is added
        // here.
        final String method = GET_TICKET_LIST + "?id=" + idTicker;
        doRequest(TYPE_DOMAIN.DOMAIN_ECOM, TYPE_METHOD.GET_METHOD, true, method, param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                showProgressDialog(false);
                if (result.success) {
                    Utils.info("");
                    ArrayList<Ticket> listTicket = new ArrayList<>();
                    JSONArray array = getJSONArrayFromJSON("data", result.jsonObject);
                    for (int i = 0; i < array.length(); i++) {
                        Ticket ticket = new Ticket();
                        JSONObject jsonObject = getJSONObjectInJSONArrayAtIndex(i, array);
                        if (jsonObject != null) {
                            // Only a present, non-null "Issue" object fills the ticket, and it
                            // does so together with the outer element. For example, data
                            // [{Issue:{...}}, {Issue:null}] can yield at most one ticket.
                            if (jsonObject.has("Issue") && !jsonObject.isNull("Issue")) {
                                JSONObject jsonIssue = getJSONFromJSON("Issue", jsonObject);
                                ticket.getDataFromJson(jsonIssue, jsonObject);
                            }
                            // A ticket is kept only if filling it left a non-empty idTicket.
                            if (!ticket.idTicket.equals("")) {
                                listTicket.add(ticket);
                            }

                        }
                    }
                    if (callback != null) callback.onSuccess(listTicket);
                } else {
                    callback.onError(result.msg);
                }
            }

            @Override
            public void onFailure(String message) {
            }
        });
    }

    /**
     * Sends the same request shape as changeUserTicket, but to the remove path. When the request
     * does not succeed, it shows a titled message containing result.msg instead of calling the
     * callback.
     */
    public void removeUserTicket(String idIssue, final ArrayList<String> listIDMember, final CallbackObj<String> callback) {
        showProgressDialog(true);
        RequestParam param = new RequestParam();
        param.addParam("user_id", listIDMember);
        String path = POST_REMOVE_USER_TICKET + idIssue;
        doRequest(TYPE_DOMAIN.DOMAIN_ECOM, TYPE_METHOD.POST_METHOD, true, path, param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                showProgressDialog(false);
                if (result.success) {
                    showMessage("", result.msg);
                    if (callback != null) callback.onSuccess("");
                } else {
                    showMessage("Có lỗi xảy ra", result.msg);
                }
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }


}
