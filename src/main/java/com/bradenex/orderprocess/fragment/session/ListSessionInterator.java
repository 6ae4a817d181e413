/*
 * Builds network requests for the package-session screen and turns each reply into a typed result
 * for a GhtkCallback. Every method except uploadImage goes through the inherited doRequest with a
 * domain, an HTTP method and a path. Each of them maps server success to onSuccess, and both
 * server-side and transport failure to onFailure. uploadImage hands the work to FileUploadUtils
 * instead. Only loadData checks for a null callback; the other methods call theirs
 * unconditionally, so callers must pass one.
 */
package com.bradenex.orderprocess.fragment.session;

import android.content.Context;

import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.object.ChannelObject;
import com.bradenex.orderprocess.object.SessionObj;
import com.bradenex.orderprocess.object.UploadImageObj;
import com.google.gson.Gson;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.FileUploadDTO;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;
import gchat.ghtk.gservice.utils.FileUploadUtils;
import gchat.ghtk.gservice.utils.ICallbackUploadFiles;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ListSessionInterator extends BaseController implements ListSessionContact.Interactor {

    public ListSessionInterator(Context context) {
        super(context);
    }

    @Override
    public void loadData(String type, String subType, final GhtkCallback<List<SessionObj>> callback) {
        RequestParam param = new RequestParam();
        param.addParam("type", type);
        param.addParam("sub_type", subType);
        // Fetches sessions as a GET with type and sub_type; the presenter always passes type "2"
        // and a sub_type chosen from its view's state.
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.GET_METHOD, true, "api/v1/package-session/list", param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                // An exception while reading "data" or building a SessionObj, or one thrown from
                // callback.onSuccess itself, is caught here and reported through this callback's
                // onFailure with result.msg.
                try {
                    if (result.success) {
                        if (callback != null){
                            List<SessionObj> sessionObjList = new ArrayList<>();
                            JSONArray jsonArray = result.getJsonArrayFromJsonObj("data");
                            // The JSON array's order is kept, so item i of the list is element i
                            // of "data"; an empty array yields an empty list and still calls
                            // onSuccess.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                sessionObjList.add(new SessionObj(getJSONObjectInJSONArrayAtIndex(i, jsonArray)));
                            }
                            if (callback != null) {
                                callback.onSuccess(sessionObjList);
                            }
                        }
                    } else {
                        // Calls the anonymous onFailure below, which forwards the message to the
                        // caller's callback.
                        onFailure(result.msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onFailure(result.msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                if (callback != null) {
                    callback.onFailure(msg);
                }
            }
        });
    }

    @Override
    public void getReport(RequestParam param, GhtkCallback<String> ghtkCallback) {
        // Defaults to the ticket domain; the branch below switches domain and path for shop
        // accounts whose matching mobile-ticket flag is on.
        BaseControllerV2.TypeDomain typeDomain = BaseControllerV2.TypeDomain.DOMAIN_TICKET;
        String url = "api/session-tickets";

        // Example: a MoShop admin with the admin flag on, or a MoShop non-admin with the staff
        // flag on, goes to DOMAIN_X and the new path; a MoShop admin with only the staff flag on
        // stays on DOMAIN_TICKET, as does any non-MoShop account.
        if (SharedPrefGChat.isMoShop() && (
                (SharedPrefGChat.isShopAdmin() && SharedPrefGChat.getValueEnableTicketMobile()) ||
                        (!SharedPrefGChat.isShopAdmin() && SharedPrefGChat.getValueEnableTicketMobileStaff()))) {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;
            url = "api/fulfilment/v1/package/session-tickets-new";
        }

        doRequest(typeDomain, BaseControllerV2.TypeRequest.POST_METHOD, true, url, param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    // Success reports a fixed string; the server's msg is not passed on.
                    ghtkCallback.onSuccess("Thành công");
                } else {
                    ghtkCallback.onFailure(result.msg);
                }
            }

            @Override
            public void onFailure(String message) {
                ghtkCallback.onFailure(message);
            }
        });
    }

    @Override
    public void postNoNeedToReturned(String session_id, List<String> pkg_orders, GhtkCallback<String> ghtkCallback) {
        RequestParam param = new RequestParam();
        param.addParam("session_id", session_id);
        // pkg_orders is sent as a list; the presenter always passes an empty one.
        param.addParam("pkg_orders", pkg_orders);
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_TICKET, BaseControllerV2.TypeRequest.POST_METHOD, true, "api/shop/package_session/no-need-to-return", param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    // Unlike getReport, success here forwards the server's msg.
                    ghtkCallback.onSuccess(result.msg);
                } else {
                    ghtkCallback.onFailure(result.msg);
                }
            }

            @Override
            public void onFailure(String message) {
                ghtkCallback.onFailure(message);
            }
        });
    }

    @Override
    public void uploadImage(List<String> files, String uploadMode, GhtkCallback<List<UploadImageObj>> ghtkCallback) {
        // Each returned DTO becomes an UploadImageObj in the order FileUploadUtils hands them
        // back, and saveKhieuNai relies on that order for its image indices.
        FileUploadUtils.uploadFiles(files, getContext(), new ICallbackUploadFiles() {
            @Override
            public void onFinished(List<FileUploadDTO> fileUploadDTOS) {
                List<UploadImageObj> uploadImages = new ArrayList<>();
                for (FileUploadDTO fileUploadDTO:fileUploadDTOS) {
                    uploadImages.add(UploadImageObj.parseObj(fileUploadDTO));
                }
                ghtkCallback.onSuccess(uploadImages);
            }

            @Override
            public void onError(String message) {
                ghtkCallback.onFailure(message);
            }
        });
    }

    @Override
    public void createChannelSession(String sessionId, GhtkCallback<ChannelObject> ghtkCallback) {
        RequestParam param = new RequestParam();
        param.addParam("session_id", sessionId);
        // mode and type are fixed values, so only session_id varies from call to call.
        param.addParam("mode", "shop");
        param.addParam("type", "session");
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_GCHAT, BaseControllerV2.TypeRequest.POST_METHOD, true, "api/gc/v3/channels", param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    // The "data" object is read back into a ChannelObject with Gson, so its JSON
                    // keys must match that class's fields; unlike in loadData, this parse is not
                    // wrapped in try/catch.
                    JSONObject jsonObject = getJSONObjectFromJSON("data", result.jsonObject);
                    ghtkCallback.onSuccess(new Gson().fromJson(jsonObject.toString(), ChannelObject.class));
                } else {
                    ghtkCallback.onFailure(result.msg);
                }
            }

            @Override
            public void onFailure(String message) {
                ghtkCallback.onFailure(message);
            }
        });
    }
}
