/*
 * Sends the product screens' network requests and reports each outcome through a `CallbackObj`.
 * The requests are: create a product, update characteristics, update a product, bulk import, and
 * upload images. Most requests go through a lazily built second `BaseController`, using the domain
 * and base path that `ApiUtils` picks from the shop-type flag. `crateListProduct` picks its domain
 * and path inline instead. Image uploads go through `FileUploadUtils`. Every request type routes
 * both server-side failures (`success` false) and transport failures (`onFailure`) to `onError`,
 * so callers handle a single error path.
 */
package com.bradenex.product.ui.newproductv2.review;

import android.content.Context;

import com.bradenex.product.model.product.AttrObj;
import com.bradenex.product.model.product.CreateProductStepOneResponse;
import com.bradenex.product.model.product.ImageObj;
import com.bradenex.product.model.product.ProductObj;
import com.bradenex.product.ui.newproduct.step2.dto.CreateProductRequest;
import com.bradenex.product.utils.ApiUtils;
import com.google.gson.Gson;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.FileUploadDTO;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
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

import org.json.JSONObject;

public class ReviewProductInterator extends BaseController implements ReviewProductContract.Interactor {


    /**
     * A separate controller, built on first use from the same `context`, that carries out all the
     * HTTP requests in this class.
     */
    BaseController baseControllerX;

    /**
     * Lazy creation: the first call builds the controller and later calls reuse it.
     */
    public BaseController getBasControllerX() {
        if (baseControllerX == null) {
            baseControllerX = new BaseController(context);
        }
        return baseControllerX;
    }

    public ReviewProductInterator(Context context) {
        super(context);
    }

    @Override
    public void crateListProduct(ProductObj productObj, CallbackObj<Integer> callback) {
        // For shop accounts the path starts with "/" and goes to `DOMAIN_NEW`; for other accounts
        // it has no leading "/" and goes to `DOMAIN_X`. Both use the v1.1 create endpoint instead
        // of the `ApiUtils` base path.
        BaseControllerV2.TypeDomain typeDomain;
        String urlPath;
        if (SharedPrefGChat.isShopType()) {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
            urlPath = "/api/fulfilment/v1.1/warehouse-service/products/create";
        } else {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;
            urlPath = "api/fulfilment/v1.1/warehouse-service/products/create";
        }
        getBasControllerX()
                .doRequestWithBody(typeDomain, urlPath,
                        productObj, new CallbackModel() {
                            @Override
                            public void onFinish(EComRequestResult result) {
                                if (result.success) {
                                    // If a successful response has no "data" object, the
                                    // server's message is passed to onError.
                                    JSONObject jsonObject = getJSONObjectFromJSON("data", result.jsonObject);
                                    if (jsonObject != null) {
                                        // The new product's id is read from the "data" object, so
                                        // a body with data {"id": 57} reports 57 to `onSuccess`.
                                        int id = getIntFromJSON("id", jsonObject);
                                        callback.onSuccess(id);
                                    } else {
                                        callback.onError(result.msg);
                                    }
                                } else {
                                    callback.onError(result.msg);
                                }
                            }

                            @Override
                            public void onFailure(String message) {
                                callback.onError(message);
                            }
                        });
    }

    @Override
    public void updateAttr(AttrObj requestObj, CallbackObj<String> callback) {
        // Orders are 1-based
        for (int i = 0; i < requestObj.getValues().size(); i++) {
            // The orders are written into the caller's `AttrObj` before sending, so values [red,
            // blue, green] leave with orders 1, 2, 3 and keep them afterwards.
            requestObj.getValues().get(i).setOrder(i + 1);
        }
        // The characteristic id goes at the end of the path, for example id 12 for a shop account
        // gives "/api/v1/product/characteristics/update/12".
        String path = "characteristics/update/" + requestObj.getId();
        getBasControllerX()
                .doRequestWithBody(ApiUtils.getDomainType(), ApiUtils.getUrlPath() + path,
                        requestObj, new CallbackModel() {
                            @Override
                            public void onFinish(EComRequestResult result) {
                                if (result.success) {
                                    callback.onSuccess(result.msg);
                                } else {
                                    callback.onError(result.msg);
                                }
                            }

                            @Override
                            public void onFailure(String message) {
                                callback.onError(message);
                            }
                        });
    }

    /**
     * Each image's local `ghtk_path` is collected in list order and handed to `FileUploadUtils`.
     * The results come back as new `ImageObj`s carrying the uploaded url, original name and image
     * id, not as the input objects. An empty input list is passed on to the uploader unchanged.
     */
    @Override
    public void uploadImage(ArrayList<ImageObj> listImageOders, CallbackObj<ArrayList<ImageObj>> callback) {
        ArrayList<String> list = new ArrayList<>();
        for (ImageObj imageObj : listImageOders) {
            list.add(imageObj.getGhtk_path());
        }
        FileUploadUtils.uploadFiles(list, getContext(), new ICallbackUploadFiles() {
            @Override
            public void onFinished(List<FileUploadDTO> fileUploadDTOS) {
                // One `ImageObj` is built per returned DTO, so the result size follows what the
                // uploader returns, not the input size.
                ArrayList<ImageObj> dataCallback = new ArrayList<>();
                for (FileUploadDTO dto : fileUploadDTOS) {
                    ImageObj imageObj = new ImageObj();
                    imageObj.setGhtk_path(dto.getUrl());
                    imageObj.setName(dto.getOriginName());
                    imageObj.setImageId(dto.getImageId());
                    dataCallback.add(imageObj);
                }
                callback.onSuccess(dataCallback);
            }

            @Override
            public void onError(String message) {
                callback.onError(message);
            }
        });
    }

    /**
     * A single-path form of the upload above. The result has the same shape, a list of `ImageObj`s
     * built from the uploader's DTOs.
     */
    @Override
    public void uploadImage(String path, CallbackObj<ArrayList<ImageObj>> callback) {
        ArrayList<String> list = new ArrayList<>();
        list.add(path);
        FileUploadUtils.uploadFiles(list, getContext(), new ICallbackUploadFiles() {
            @Override
            public void onFinished(List<FileUploadDTO> fileUploadDTOS) {
                ArrayList<ImageObj> dataCallback = new ArrayList<>();
                for (FileUploadDTO dto : fileUploadDTOS) {
                    ImageObj imageObj = new ImageObj();
                    imageObj.setGhtk_path(dto.getUrl());
                    imageObj.setName(dto.getOriginName());
                    imageObj.setImageId(dto.getImageId());
                    dataCallback.add(imageObj);
                }
                callback.onSuccess(dataCallback);
            }

            @Override
            public void onError(String message) {
                callback.onError(message);
            }
        });

    }

    @Override
    public void updateProduct(ProductObj productObj, long id, CallbackObj<String> callbackObj) {
        // The product id goes at the end of the path, for example id 42 gives "products/update/42"
        // after the `ApiUtils` base path.
        String path = "products/update/" + id;
        getBasControllerX()
                .doRequestWithBody(ApiUtils.getDomainType(), ApiUtils.getUrlPath() + path,
                        productObj, new CallbackModel() {
                            @Override
                            public void onFinish(EComRequestResult result) {
                                if (result.success) {
                                    // On success the caller receives a fixed confirmation string,
                                    // not the server's `msg`. On failure it receives the server's
                                    // `msg`.
                                    callbackObj.onSuccess("Sửa sản phẩm thành công");
                                } else {
                                    callbackObj.onError(result.msg);
                                }
                            }

                            @Override
                            public void onFailure(String message) {
                                callbackObj.onError(message);
                            }
                        });
    }

    @Override
    public void createProduct(ArrayList<CreateProductRequest> list, CallbackObj<CreateProductStepOneResponse> callbackObj) {
        // The whole request list is serialised with Gson into one JSON array and sent as a raw
        // POST body to "products/import", rather than through `doRequestWithBody`.
        String param = new Gson().toJson(list);
        RequestBody body =
                RequestBody.create(param,
                        MediaType.parse("application/json; charset=utf-8"));
        getBasControllerX()
                .doRequestRaw(ApiUtils.getDomainType(), BaseControllerV2.TypeRequest.POST_METHOD,
                        true, ApiUtils.getUrlPath() + "products/import",
                        body, new CallbackModel() {
                            @Override
                            public void onFinish(EComRequestResult result) {
                                if (result.success) {
                                    // The entire response JSON, not only a "data" field, is mapped
                                    // onto `CreateProductStepOneResponse` with Gson.
                                    CreateProductStepOneResponse createProductStepOneResponse = new Gson()
                                            .fromJson(result.jsonObject.toString(), CreateProductStepOneResponse.class);
                                    callbackObj.onSuccess(createProductStepOneResponse);
                                } else {
                                    callbackObj.onError(result.msg);
                                }
                            }

                            @Override
                            public void onFailure(String message) {
                                callbackObj.onError(message);
                            }
                        });
    }
}
