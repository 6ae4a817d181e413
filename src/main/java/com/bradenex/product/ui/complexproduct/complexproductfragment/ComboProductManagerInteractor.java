/*
 * Makes the network and upload calls for the combo product screen and returns each outcome to the
 * caller through a CallbackObj as onSuccess or onError. Every request goes through one
 * BaseController, created lazily from the presenter's view context, to paths under
 * ApiUtils.getUrlPath(). Calls that query pass a RequestParam. Calls that send a model serialize
 * it with Gson into a raw JSON body. Tag responses are read field by field, while other responses
 * are mapped whole by Gson into a response class. Image upload uses FileUploadUtils instead and
 * converts each uploaded file record into an ImageItem.
 */
package com.bradenex.product.ui.complexproduct.complexproductfragment;

import com.bradenex.base.viper.Interactor;
import com.bradenex.shopservice.data.remote.response.CommonResponse;
import com.bradenex.product.model.ImageItem;
import com.bradenex.product.model.ImagesResponse;
import com.bradenex.product.model.combo.CreateComboRequest;
import com.bradenex.product.model.combo.CreateMultipleComboRequest;
import com.bradenex.product.model.combo.CreateMultipleComboResponse;
import com.bradenex.product.model.combo.ListProductRequest;
import com.bradenex.product.model.combo.ListProductResponse;
import com.bradenex.product.model.combo.SkuResponse;
import com.bradenex.product.model.combo.SuggestWarehouseResponse;
import com.bradenex.product.utils.ApiUtils;
import com.bradenex.ui.views.tags.Tag;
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

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

class ComboProductManagerInteractor extends Interactor<ComboProductManagerContract.Presenter> implements ComboProductManagerContract.Interactor {
    /**
     * Created on first use by getBasControllerX and then shared by every request of this
     * interactor.
     */
    BaseController baseControllerX;
    /**
     * Because creation is lazy, the presenter must already have a view context on the first
     * request. Later calls reuse the same controller even if that context changes.
     */
    public BaseController getBasControllerX() {
        if (baseControllerX == null) {
            baseControllerX = new BaseController(mPresenter.getViewContext());
        }
        return baseControllerX;
    }

    ComboProductManagerInteractor(ComboProductManagerContract.Presenter presenter) {
        super(presenter);
    }

    /**
     * Merges two tag arrays from the response's data object into one list. Special tags come
     * first, then regular ones.
     */
    @Override
    public void getListTag(CallbackObj<List<Tag>> listCallbackObj) {
        RequestParam param = new RequestParam();
        // Sends a single page_size of 100, and no later pages are fetched here.
        param.addParam("page_size", 100);
        getBasControllerX().doRequest(ApiUtils.getDomainType(), BaseControllerV2.TypeRequest.GET_METHOD,
                true, ApiUtils.getUrlPath() + "tags/list", param, new CallbackModel() {

                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success) {
                            List<Tag> tags = new ArrayList<>();
                            JSONObject data = getJSONObjectFromJSON("data", result.jsonObject);
                            if (data != null) {
                                // For example, with tagModelsSpecial [A, null] and tags [B], the
                                // callback receives [A, B]. Null entries are skipped and a missing
                                // array adds nothing.
                                JSONArray tagModels = getJSONArrayFromJSON("tagModelsSpecial", data);
                                if (tagModels != null) {
                                    for (int i = 0; i < tagModels.length(); i++) {
                                        if (!tagModels.isNull(i)) {
                                            tags.add(new Tag(getJSONObjectInJSONArrayAtIndex(i, tagModels)));
                                        }
                                    }
                                }

                                JSONArray tagArray = getJSONArrayFromJSON("tags", data);
                                if (tagArray != null) {
                                    for (int i = 0; i < tagArray.length(); i++) {
                                        if (!tagArray.isNull(i)) {
                                            tags.add(new Tag(getJSONObjectInJSONArrayAtIndex(i, tagArray)));
                                        }
                                    }
                                }
                            }
                            // Sent even when data or both arrays are missing, in which case the
                            // list is empty.
                            listCallbackObj.onSuccess(tags);
                        } else {
                            // When the server answers but reports failure, its message is passed
                            // on. Transport failures arrive through onFailure below.
                            listCallbackObj.onError(result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        listCallbackObj.onError(msg);
                    }
                });
    }

    @Override
    public void addNewTag(String newTagName, CallbackObj<Tag> stringCallbackObj) {
        RequestParam param = new RequestParam();
        param.addParam("tag", newTagName);
        getBasControllerX().doRequest(ApiUtils.getDomainType(), BaseControllerV2.TypeRequest.POST_METHOD,
                true, ApiUtils.getUrlPath() + "tags/add", param, new CallbackModel() {

                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success) {
                            JSONObject data = getJSONObjectFromJSON("data", result.jsonObject);
                            // The returned tag is built from the server's data object, so the
                            // caller gets the tag as the server stored it, not just the name it
                            // sent.
                            Tag creatTag = new Tag(data);
                            stringCallbackObj.onSuccess(creatTag);
                        } else {
                            stringCallbackObj.onError(result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        stringCallbackObj.onError(msg);
                    }
                });
    }

    /**
     * Passes the caller's RequestParam through unchanged, so paging and filters are chosen by the
     * caller.
     */
    @Override
    public void getListProduct(RequestParam requestParam, CallbackObj<ListProductResponse> callbackObj) {
        getBasControllerX().doRequest(ApiUtils.getDomainType(), BaseControllerV2.TypeRequest.GET_METHOD,
                true, ApiUtils.getUrlPath() + "products/list", requestParam, new CallbackModel() {

                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success) {
                            // Gson maps the whole response object onto ListProductResponse, not
                            // just its data field. Fields absent from the JSON keep their
                            // defaults.
                            ListProductResponse listUnitResponse = new Gson().fromJson(result.jsonObject.toString(), ListProductResponse.class);
                            callbackObj.onSuccess(listUnitResponse);
                        } else {
                            callbackObj.onError(result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        callbackObj.onError(msg);
                    }
                });
    }

    @Override
    public void getSku(String typeProducer, CallbackObj<SkuResponse> callbackObj) {
        // typeProducer is appended to the path as given, so "abc" gives products/gen-sku/abc, and
        // no query parameters are sent.
        String url = "products/gen-sku/" + typeProducer;

        getBasControllerX().doRequest(ApiUtils.getDomainType(), BaseControllerV2.TypeRequest.GET_METHOD,
                true, ApiUtils.getUrlPath() + url, null, new CallbackModel() {

                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success) {
                            SkuResponse listUnitResponse = new Gson().fromJson(result.jsonObject.toString(), SkuResponse.class);
                            callbackObj.onSuccess(listUnitResponse);
                        } else {
                            callbackObj.onError(result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        callbackObj.onError(msg);
                    }
                });
    }

    @Override
    public void updateCombo(String comboId, CreateComboRequest comboRequest, CallbackObj<CommonResponse> callbackObj) {
        String url = "products/combo/" + comboId;
        // The model goes as a JSON body in a PUT to products/combo/ followed by comboId, so the id
        // picks the combo and the body carries its new contents.
        RequestBody body = RequestBody.create(new Gson().toJson(comboRequest), MediaType.parse("application/json; charset=utf-8"));

        getBasControllerX().doRequestRaw(ApiUtils.getDomainType(), BaseControllerV2.TypeRequest.PUT_METHOD,
                true, ApiUtils.getUrlPath() + url, body, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success) {
                            // Only a success is parsed. On failure no CommonResponse is built, and
                            // only the message reaches the caller.
                            CommonResponse commonResponse = new Gson().fromJson(result.jsonObject.toString(), CommonResponse.class);
                            callbackObj.onSuccess(commonResponse);
                        } else {
                            callbackObj.onError(result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        callbackObj.onError(msg);
                    }
                });
    }

    @Override
    public void suggestListWarehouse(ListProductRequest listProductRequest, CallbackObj<SuggestWarehouseResponse> callbackObj) {
        // Follows the same raw JSON pattern as updateCombo but uses POST, and the parsed
        // SuggestWarehouseResponse is returned whole.
        RequestBody body = RequestBody.create(new Gson().toJson(listProductRequest), MediaType.parse("application/json; charset=utf-8"));

        getBasControllerX().doRequestRaw(ApiUtils.getDomainType(), BaseControllerV2.TypeRequest.POST_METHOD,
                true, ApiUtils.getUrlPath() + "products/suggest-total-avai", body, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success) {
                            SuggestWarehouseResponse suggestWarehouseResponse = new Gson().fromJson(result.jsonObject.toString(), SuggestWarehouseResponse.class);
                            callbackObj.onSuccess(suggestWarehouseResponse);
                        } else {
                            callbackObj.onError(result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        callbackObj.onError(msg);
                    }
                });
    }

    @Override
    public void uploadImage(ArrayList<String> path, CallbackObj<ImagesResponse> callbackObj) {
        // The upload uses the presenter's view context directly and does not go through the shared
        // BaseController.
        FileUploadUtils.uploadFiles(path, mPresenter.getViewContext(), new ICallbackUploadFiles() {
            @Override
            public void onFinished(List<FileUploadDTO> listResult) {
                ImagesResponse imagesResponse = new ImagesResponse();
                // The success flag is set first, but the object is delivered only on the non-empty
                // path.
                imagesResponse.setSuccess(true);
                // A null or empty result is reported as an error with a fixed user-facing message,
                // even though the uploader itself did not signal failure.
                if (listResult == null || listResult.isEmpty()) {
                    callbackObj.onError("Chúng tôi rất tiếc khi hệ thống GHTK gặp lỗi. Vui lòng chat với CSKH để được hỗ trợ !");
                } else {
                    List<ImageItem> imageList = new ArrayList<>();
                    // Each uploaded file record becomes one ImageItem, in the order the uploader
                    // returned them, so two records give a two-item data list. The original file
                    // name is kept as the item's name.
                    for (FileUploadDTO result : listResult) {
                        ImageItem imageItem = new ImageItem();
                        imageItem.setId(result.getImageId());
                        imageItem.setCreated(result.getCreated());
                        imageItem.setExt(result.getExt());
                        imageItem.setMine(result.getMine());
                        imageItem.setName(result.getOriginName());
                        imageItem.setUrl(result.getUrl());
                        imageList.add(imageItem);
                    }
                    imagesResponse.setData(imageList);
                    callbackObj.onSuccess(imagesResponse);
                }
            }

            @Override
            public void onError(String message) {
                // Upload errors pass the uploader's message through unchanged.
                callbackObj.onError(message);
            }
        });
    }

    @Override
    public void createMultipleCombo(CreateMultipleComboRequest createMultipleComboRequest, CallbackObj<CreateMultipleComboResponse> callbackObj) {
        // The whole request model is serialized with Gson, so a single POST carries every combo in
        // it.
        RequestBody body = RequestBody.create(new Gson().toJson(createMultipleComboRequest), MediaType.parse("application/json; charset=utf-8"));

        getBasControllerX().doRequestRaw(ApiUtils.getDomainType(), BaseControllerV2.TypeRequest.POST_METHOD,
                true, ApiUtils.getUrlPath() + "products/combo/multiple", body, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success) {
                            CreateMultipleComboResponse createMultipleComboResponse = new Gson().fromJson(result.jsonObject.toString(), CreateMultipleComboResponse.class);
                            callbackObj.onSuccess(createMultipleComboResponse);
                        } else {
                            callbackObj.onError(result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        callbackObj.onError(msg);
                    }
                });
    }
}
