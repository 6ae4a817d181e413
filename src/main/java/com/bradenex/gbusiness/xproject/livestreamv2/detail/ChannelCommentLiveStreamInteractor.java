/*
 * Fetches live stream post details and order package details from the DOMAIN_X backend, uploads
 * images and hands the results to a CallbackObj supplied by the presenter. Both network methods
 * share one lazily created BaseController. Each unwraps the "data" object of a successful response
 * before turning it into a model. Unsuccessful results and transport failures report an error
 * string instead. Image upload goes through FileUploadUtils and converts each uploaded file record
 * into an UploadImage.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.detail;

import com.bradenex.base.viper.Interactor;
import com.bradenex.gbusiness.xproject.livestreamv2.detail.model.PostModel;
import com.bradenex.gbusiness.xproject.livestreamv2.detail.parrse.ParserToModel;
import com.bradenex.gbusiness.xproject.livestreamv2.detail.response.PostData;
import com.bradenex.gbusiness.xproject.model.OrderDTO;
import com.bradenex.gbusiness.xproject.model.OrderDetailDTO;
import com.bradenex.gbusiness.xproject.model.UploadImage;
import com.bradenex.utils.StringUtils;
import com.google.gson.Gson;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.FileUploadDTO;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;
import gchat.ghtk.gservice.utils.FileUploadUtils;
import gchat.ghtk.gservice.utils.ICallbackUploadFiles;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

class ChannelCommentLiveStreamInteractor extends Interactor<ChannelCommentLiveStreamContract.Presenter> implements
        ChannelCommentLiveStreamContract.Interactor {

    /**
     * Created on first use by getBasControllerX and then reused for every request this interactor
     * makes.
     */
    private BaseController baseControllerX;

    public BaseController getBasControllerX() {
        if (baseControllerX == null) {
            // Built with the presenter's view context at the time of the first request; later
            // calls reuse this instance even if that context changes.
            baseControllerX = new BaseController(mPresenter.getViewContext());
        }
        return baseControllerX;
    }


    ChannelCommentLiveStreamInteractor(ChannelCommentLiveStreamContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getPostDetail(String id, CallbackObj<PostModel> callbackObj) {
        // An empty id returns at once without calling onSuccess or onError, so the caller hears
        // nothing back for it.
        if (StringUtils.isEmpty(id)) return;

        BaseControllerV2.TypeDomain typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;
        BaseControllerV2.TypeRequest typeRequest = BaseControllerV2.TypeRequest.GET_METHOD;
        RequestParam param = null;
        // The post id is appended to the path: id 42 requests /api/v1/scenario/post/42. No
        // RequestParam is passed for this GET.
        String url = "/api/v1/scenario/post/" + id;
        getBasControllerX().doRequest(typeDomain, typeRequest, true, url, param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    PostData postData = null;
                    try {
                        Gson gson = new Gson();
                        // If no data object is found, jsonObject is null and toString throws. The
                        // catch below then reports result.msg, as it does for any Gson or parsing
                        // failure.
                        JSONObject jsonObject = getJSONObjectFromJSON("data", result.jsonObject);
                        postData = gson.fromJson(jsonObject.toString(), PostData.class);
                        // ParserToModel turns the raw PostData response into the PostModel that
                        // the presenter receives.
                        callbackObj.onSuccess(ParserToModel.parsePostToModel(postData));
                    } catch (Exception e) {
                        callbackObj.onError(result.msg);
                        e.printStackTrace();
                    }
                } else {
                    callbackObj.onError(result.msg);
                }
            }

            @Override
            public void onFailure(String error) {
                // On a transport-level failure, the controller's error text is passed through
                // unchanged.
                callbackObj.onError(error);
            }
        });
    }

    @Override
    public void sendImage(List<String> pathImage, CallbackObj<List<UploadImage>> listBaseCallback) {
        FileUploadUtils.uploadFiles(pathImage, mPresenter.getViewContext(),
                new ICallbackUploadFiles() {
                    @Override
                    public void onFinished(List<FileUploadDTO> list) {
                        // Builds one UploadImage per FileUploadDTO, in the same order. An empty
                        // upload list yields an empty list passed to onSuccess.
                        List<UploadImage> uploadImages = new ArrayList<UploadImage>();
                        for (FileUploadDTO dto : list) {
                            UploadImage model = new UploadImage();
                            // The DTO's image id becomes the model's id; created, ext, mine and
                            // url copy across under the same names.
                            model.setId(dto.getImageId());
                            model.setCreated(dto.getCreated());
                            model.setExt(dto.getExt());
                            model.setMine(dto.getMine());
                            model.setUrl(dto.getUrl());
                            uploadImages.add(model);
                        }

                        listBaseCallback.onSuccess(uploadImages);
                    }

                    @Override
                    public void onError(String msg) {
                        listBaseCallback.onError(msg);
                    }
                });
    }

    @Override
    public void getDetailOrder(String aliasKey, CallbackObj<OrderDTO> callbackObj) {
        // Unlike getPostDetail, this method does no empty check, so the alias is sent exactly as
        // given.
        RequestParam param = new RequestParam();
        param.addParam("alias", aliasKey);

        String url = "api/fulfilment/v1/package-detail";
        getBasControllerX().doRequest(BaseControllerV2.TypeDomain.DOMAIN_X, BaseControllerV2.TypeRequest.GET_METHOD, true, url, param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    // A successful response without a data object counts as an error and reports
                    // result.msg.
                    JSONObject jsonObject = getJSONObjectFromJSON("data", result.jsonObject);
                    if (jsonObject != null) {
                        OrderDetailDTO orderDetailDTO = new OrderDetailDTO(jsonObject);
                        // OrderDetailDTO parses the whole data object, but only its OrderDTO part
                        // reaches the caller.
                        callbackObj.onSuccess(orderDetailDTO.getOrderDTO());
                    } else {
                        callbackObj.onError(result.msg);
                    }

                } else {
                    callbackObj.onError(result.msg);
                }
            }

            @Override
            public void onFailure(String error) {
                callbackObj.onError(error);
            }
        });
    }
}
