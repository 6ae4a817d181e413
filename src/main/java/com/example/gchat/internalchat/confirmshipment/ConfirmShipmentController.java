/*
 * Uploads local files and posts the resulting URLs to a confirmation endpoint, and separately
 * fetches nearby post offices. updateImageOrder is the confirmation entry point. It hands listURI
 * to FileUploadUtils, collects each returned DTO's URL, and passes the list to the private
 * confirmOrder. confirmOrder attaches the URLs to param and sends a POST through the inherited
 * doRequest. getPostOffice issues its own GET, and both paths report results only through the
 * caller's IFRawDataCallBack.
 */
package com.example.gchat.internalchat.confirmshipment;

import android.content.Context;

import com.bradenex.orderprocess.fragment.registeracc.controller.IFRawDataCallBack;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.FileUploadDTO;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;
import gchat.ghtk.gservice.utils.FileUploadUtils;
import gchat.ghtk.gservice.utils.ICallbackUploadFiles;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfirmShipmentController extends BaseController {
    public ConfirmShipmentController(Context context) {
        super(context);
    }

    /**
     * The upload and the confirmation run in sequence, and confirmOrder adds the image list to the
     * caller's own param object, not to a new one.
     */
    public void updateImageOrder(final int type, final String url, final RequestParam param, List<String> listURI, final IFRawDataCallBack callBack) {
        FileUploadUtils.uploadFiles(listURI, getContext(), new ICallbackUploadFiles() {
            @Override
            public void onFinished(List<FileUploadDTO> list) {
                List<String> listResult = new ArrayList<>();
                for (FileUploadDTO dto : list) {
                    listResult.add(dto.getUrl());
                }
                // If the upload yields no URLs, nothing is posted and callBack receives onFailure.
                if (!listResult.isEmpty()) {
                    confirmOrder(type, url, param, listResult, callBack);
                } else {
                    callBack.onFailure("No file uploaded");
                }
            }

            @Override
            public void onError(String error) {
                // An upload error skips confirmOrder entirely and passes the uploader's message
                // straight to onFailure.
                callBack.onFailure(error);
            }
        });
    }

    private void confirmOrder(int type, String url, RequestParam param, List<String> listURL, final IFRawDataCallBack callBack) {
        BaseControllerV2.TypeDomain domain;
        // Type 1122 sends the URLs under "image_urls" to DOMAIN_NEW. Any other type, for example
        // 0, nests them as "feedback[image_urls]" and targets DOMAIN_TICKET, with the same url
        // either way.
        if (type == 1122) {
            param.addParam("image_urls", listURL);
            domain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
        } else {
            param.addParam("feedback[image_urls]", listURL);
            domain = BaseControllerV2.TypeDomain.DOMAIN_TICKET;
        }
        // The result arrives through onFinish, where rs.success chooses between onJsonDataReturn
        // with the response object and onFailure with rs.msg. The raw JSON hooks are left empty,
        // so this path depends on onFinish alone.
        doRequest(domain, BaseControllerV2.TypeRequest.POST_METHOD, true, url, param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult rs) {
                if (callBack != null) {
                    if (rs.success) {
                        callBack.onJsonDataReturn(rs.jsonObject);
                    } else {
                        callBack.onFailure(rs.msg);
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                if (callBack != null) {
                    callBack.onFailure(msg);
                }
            }

            @Override
            public void onReturnJSONObject(JSONObject data) {

            }

            @Override
            public void onReturnJSONArray(JSONArray data) {

            }
        });
    }

    public void getPostOffice(RequestParam param, final IFRawDataCallBack callBack) {
        // This request uses a fixed near-offices path on DOMAIN_NEW. Unlike confirmOrder, its
        // handler reads onReturnJSONObject and leaves onFinish empty.
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.GET_METHOD, true, "api/v1/address/get-near-offices", param, new CallbackModel() {
            @Override
            public void onReturnJSONObject(JSONObject data) {
                if (callBack != null) {
                    // The raw object is delivered before success is checked, so an unsuccessful
                    // response reaches both onJsonDataReturn and onFailure.
                    callBack.onJsonDataReturn(data);
                    EComRequestResult rs = new EComRequestResult(data);
                    if (!rs.success) {
                        callBack.onFailure(rs.msg);
                    } else {
                        // On success, onJsonArrayReturn fires only when "data" is present and not
                        // null. Otherwise the caller receives only the raw object.
                        if (data.has("data") && !data.isNull("data")) {
                            JSONArray data_array = ConfirmShipmentController.this.getJSONArrayFromJSON("data", data);
                            callBack.onJsonArrayReturn(data_array);
                        }
                    }

                }
            }

            @Override
            public void onFinish(EComRequestResult rs) {

            }

            @Override
            public void onFailure(String msg) {
                if (callBack != null) {
                    callBack.onFailure(msg);
                }
            }
        });
    }
}
