/*
 * Loads the order lists shown on the attach screen and turns a chosen order into a chat
 * conversation, reporting every outcome through a CallbackObj. The two list methods pick a domain
 * and path from the stored login type, send a GET through a BaseController that is created on
 * first use, and convert the response's "data" array into AttachDTO objects. The conversation
 * lookup uses the GChat service from ServiceBuilder on the application's worker-thread manager
 * instead. The controller is built from the presenter's view context, so the presenter passed to
 * the constructor must be able to supply that context before the first request.
 */
package com.example.gchat.internalchat.attach;

import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.example.gchat.internalchat.sendRequest.dto.AttachDTO;
import com.bradenex.base.viper.Interactor;
import com.bradenex.utils.StringUtils;

import gchat.ghtk.gservice.AppConstant;
import gchat.ghtk.gservice.GchatApplicationContext;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.service.ServiceBuilder;
import gchat.ghtk.gservice.thread.OnCompleted;
import gchat.ghtk.gservice.utils.JSONUtils;

import io.reactivex.Single;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Response;

class AttachMessageFragmentInteractor extends Interactor<AttachMessageFragmentContract.Presenter> implements AttachMessageFragmentContract.Interactor {

    /**
     * Creates the controller on the first call and returns the same instance afterwards, so every
     * request from this interactor shares one controller.
     */
    public BaseController getBasControllerX(){
        if(baseControllerX==null){
            baseControllerX=new BaseController(mPresenter.getViewContext());
        }
        return baseControllerX;
    }

    /**
     * Stays null until getBasControllerX first runs; read it only through that getter.
     */
    BaseController baseControllerX;
    AttachMessageFragmentInteractor(AttachMessageFragmentContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getListAttach(CallbackObj<ArrayList<AttachDTO>> listCallbackObj) {
        // A MOSHOP login (matched case-insensitively) uses DOMAIN_X and the fulfilment path, and
        // any other login type uses the customer domain; this list request sends no parameters.
        BaseController.TYPE_DOMAIN type_domain;
        String pathURL;
        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
            type_domain = BaseController.TYPE_DOMAIN.DOMAIN_X;
            pathURL = "/api/fulfilment/v1/package/tim-kiem-don-hang";
        } else {
            type_domain = BaseController.TYPE_DOMAIN.DOMAIN_KHACHHANG;
            pathURL = "/khach-hang/don-hang/tim-don-hang-v2";
        }
         getBasControllerX().doRequest(type_domain,
                BaseController.TYPE_METHOD.GET_METHOD, true, pathURL, null,
                new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult requestResult) {
                        // A successful response without a "data" array still yields onSuccess with
                        // an empty list rather than an error; a "data" array of three objects
                        // yields three AttachDTOs in the same order.
                        if(requestResult.success){
                            JSONArray jsonArray = getJSONArrayFromJSON("data", requestResult.jsonObject);
                            ArrayList<AttachDTO> attachDTOS = new ArrayList<>();
                            if(jsonArray != null){
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                                    AttachDTO attachDTO = new AttachDTO(jsonObject);
                                    attachDTOS.add(attachDTO);
                                }
                            }
                            listCallbackObj.onSuccess(attachDTOS);
                        }else {
                            // A failed result passes on the server's message, and transport
                            // failures in onFailure go to the same onError, so the caller cannot
                            // tell the two apart.
                            String msg = requestResult.msg;
                            listCallbackObj.onError(msg);
                        }

                    }

                    @Override
                    public void onFailure(String message) {
                        listCallbackObj.onError(message);
                    }
                });

    }

    @Override
    public void getListOderSearch(String phone,final CallbackObj<ArrayList<AttachDTO>> listCallbackObj) {
        RequestParam requestParam = new RequestParam();
        BaseController.TYPE_DOMAIN type_domain;
        String pathURL;
        // The search term goes under "key" for MOSHOP and under "term" otherwise; the non-MOSHOP
        // path is the same one getListAttach uses, so there the two calls differ only by this
        // parameter.
        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
            type_domain = BaseController.TYPE_DOMAIN.DOMAIN_X;
            requestParam.addParam("key", phone);
            pathURL = "/api/fulfilment/v1/shops/package/find";
        } else {
            type_domain = BaseController.TYPE_DOMAIN.DOMAIN_KHACHHANG;
            requestParam.addParam("term", phone);
            pathURL = "/khach-hang/don-hang/tim-don-hang-v2";
        }
        getBasControllerX().doRequest(type_domain,
                BaseController.TYPE_METHOD.GET_METHOD, true, pathURL, requestParam,
                new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult requestResult) {
                        if(requestResult.success){
                            // Parsing matches getListAttach: a missing "data" array gives an empty
                            // list and each element becomes one AttachDTO.
                            JSONArray jsonArray = getJSONArrayFromJSON("data", requestResult.jsonObject);
                            ArrayList<AttachDTO> attachDTOS = new ArrayList<>();
                            if(jsonArray != null){
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                                    AttachDTO attachDTO = new AttachDTO(jsonObject);
                                    attachDTOS.add(attachDTO);
                                }
                            }
                            listCallbackObj.onSuccess(attachDTOS);
                        }else {
                            String msg = requestResult.msg;
                            listCallbackObj.onError(msg);
                        }

                    }

                    @Override
                    public void onFailure(String message) {
                        listCallbackObj.onError(message);
                    }
                });
    }

    @Override
    public void getPackageChannelInfor(String orderId, CallbackObj<Conversation> callback) {
        // Only the order value varies; mode "shop" and type "package" are always sent for this
        // lookup.
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("order", orderId);
        requestParam.addParam("mode", "shop");
        requestParam.addParam("type", "package");
        Single<Response<ResponseBody>> api = ServiceBuilder.getServiceGChat()
                .getChannelByOrder(requestParam.getBody());
        // The worker-thread manager runs the request and then calls onFinish or onError on the
        // callback below.
        GchatApplicationContext.getInstance().getWorkerThreadManager()
                .doOnWorkerThreadWithCallback(api,
                        new OnCompleted<EComRequestResult>() {
                            @Override
                            public void onFinish(EComRequestResult result) {
                                // The Conversation is built from the "data" object and marked as
                                // type "package" and started from C2C; the presenter reads that
                                // flag back in startChannelDetail.
                                if (result.success) {
                                    JSONObject jsonChannel = JSONUtils.getJSONObjectFromJSON("data",
                                            result.jsonObject);
                                    Conversation channelGChatObj = new Conversation(jsonChannel);
                                    channelGChatObj.setType("package");
                                    channelGChatObj.setStartFromC2C(true);
                                    callback.onSuccess(channelGChatObj);
                                } else {
                                    // Failures go through onError so that the fallback message
                                    // below also applies to a failed result with an empty msg.
                                    onError(result.msg);
                                }
                            }

                            @Override
                            public void onError(String msg) {
                                // An empty or missing message is replaced by a fixed user-facing
                                // message, so the caller always receives text it can show.
                                if (StringUtils.isEmpty(msg)) {
                                    msg = "Không thể mở được màn hình gửi yêu cầu!";
                                }
                                callback.onError(msg);
                            }
                        });
    }
}
