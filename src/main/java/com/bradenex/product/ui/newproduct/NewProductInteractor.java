/*
 * Network layer for the new and edit product screens. Each method builds a request and sends it
 * through one lazily created BaseController, or through FileUploadUtils for images. It then parses
 * the JSON reply and reports to the CallbackObj passed in, with onSuccess carrying parsed data or
 * onError carrying the server message, an exception message or the transport error. Most endpoints
 * join ApiUtils.getDomainType() with ApiUtils.getUrlPath(), but crateListProduct picks its domain
 * and path from SharedPrefGChat.isShopType(). The presenter supplies the view context for both the
 * controller and the uploader. The cached controller is the only state shared between calls.
 */
package com.bradenex.product.ui.newproduct;

import com.bradenex.base.viper.Interactor;
import com.bradenex.product.model.product.AttrItem;
import com.bradenex.product.model.product.AttrObj;
import com.bradenex.product.model.product.CreateProductStepOneResponse;
import com.bradenex.product.model.product.ImageObj;
import com.bradenex.product.model.product.ProductObj;
import com.bradenex.product.model.product.SettingFollowingResponse;
import com.bradenex.product.model.product.category.CategoryResponse;
import com.bradenex.product.ui.newproduct.step2.dto.CreateProductRequest;
import com.bradenex.product.ui.newproduct.step2.dto.HubResponse;
import com.bradenex.product.ui.newproduct.step2.dto.SettingFollowingRequest;
import com.bradenex.product.utils.ApiUtils;
import com.bradenex.ui.views.tags.Tag;
import com.bradenex.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.FileUploadDTO;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;
import gchat.ghtk.gservice.utils.FileUploadUtils;
import gchat.ghtk.gservice.utils.ICallbackUploadFiles;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

class NewProductInteractor extends Interactor<NewProductContract.Presenter> implements NewProductContract.Interactor {

    NewProductInteractor(NewProductContract.Presenter presenter) {
        super(presenter);
    }

    /**
     * Cached controller, null until the first getBasControllerX call creates it.
     */
    BaseController baseControllerX;

    /**
     * Creates the controller from the presenter's view context on first use and returns the same
     * instance on every later call, so all requests in this class share it.
     */
    public BaseController getBasControllerX() {
        if (baseControllerX == null)
            baseControllerX = new BaseController(mPresenter.getViewContext());
        return baseControllerX;
    }

    //call api lấy ds tag
    @Override
    public void getListTag(ProductObj productObj, Map<String, Tag> listTagMapSelected, CallbackObj<List<Tag>> callback) {
        // Asks for a page size of 100 and makes no follow-up request for further pages.
        RequestParam requestParams = new RequestParam();
        requestParams.addParam("page_size", 100);

        getBasControllerX().doRequest(ApiUtils.getDomainType(), BaseControllerV2.TypeRequest.GET_METHOD, true,
                ApiUtils.getUrlPath() + "tags/list", requestParams, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        // A success reply without a "data" object still ends in onSuccess, with an
                        // empty list.
                        if (result.success) {
                            List<Tag> tagsList = new ArrayList<>();
                            JSONObject jsonData = getJSONObjectFromJSON("data", result.jsonObject);

                            if (jsonData != null) {
                                //lấy systemTag trước
                                JSONArray system = getJSONArrayFromJSON("tagModelsSpecial", jsonData);

                                // Special tags are read first, so they come ahead of the normal
                                // tags in the list handed to the callback.
                                if (system != null) {
                                    for (int i = 0; i < system.length(); i++) {
                                        // Null entries in the array are skipped rather than turned
                                        // into empty tags.
                                        if (!system.isNull(i)) {
                                            Tag tag = new Tag(getJSONObjectInJSONArrayAtIndex(i, system));
                                            //dò xem trong dto có tag nào trùng với mã trong list OBJ gửi lên hay không,
                                            // nếu trùng thì set luôn trạng thái tag = true
                                            if (productObj.getSpecialTag().getAttributeProducts().contains(tag.getCode()))
                                                tag.setSelected(true);
                                            // Special tags are added to the result but never to
                                            // listTagMapSelected; only normal tags go into that
                                            // map.
                                            tagsList.add(tag);
                                        }
                                    }
                                }

                                //lấy normal tag tiếp theo
                                JSONArray tags = getJSONArrayFromJSON("tags", jsonData);


                                if (tags != null) {
                                    for (int i = 0; i < tags.length(); i++) {
                                        if (!tags.isNull(i)) {
                                            Tag tag = new Tag(getJSONObjectInJSONArrayAtIndex(i, tags));

                                            // A normal tag is marked selected when its id equals
                                            // one of productObj's tag ids, ignoring empty ids. For
                                            // example, with tagIds ["5","9"], the tag with id "9"
                                            // is selected and put in the map under "9", and the
                                            // tag with id "3" is not.
                                            if (productObj.getTagIds() != null && productObj.getTagIds().size() > 0) {
                                                for (String tagId : productObj.getTagIds()) {
                                                    if (!StringUtils.isEmpty(tagId) && tagId.equals(tag.getId())) {
                                                        tag.setSelected(true);
                                                        //listTagMapSelected chứa các tag da~ select. Khách hàng edit sẽ lấy những tagproduct đã có select vào
                                                        listTagMapSelected.put(tag.getId(), tag);
                                                        // Stops at the first match, so duplicate ids in
                                                        // tagIds don't cause repeated puts.
                                                        break;
                                                    }
                                                }
                                            }

                                            tagsList.add(tag);
                                        }
                                    }
                                }
                            }
                            // Special tags first, then normal tags, each carrying its selected
                            // flag.
                            callback.onSuccess(tagsList);
                        } else {
                            callback.onError(result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        callback.onError(error);
                    }
                });
    }

    //call api lấy ds tính chất
    @Override
    public void getListFeature(String featureText, CallbackObj<ArrayList<AttrObj>> callback) {
        RequestParam requestParams = new RequestParam();
        // The user's search text is sent as the "name" query parameter.
        requestParams.addParam("name", featureText);
        getBasControllerX().doRequest(ApiUtils.getDomainType(), BaseControllerV2.TypeRequest.GET_METHOD, true,
                ApiUtils.getUrlPath() + "characteristics/search", requestParams, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success) {
                            ArrayList<AttrObj> features;

                            features = null;
                            try {
                                // Any exception here, such as a reply whose "data" array can't be
                                // read or parsed, is caught and printed only. A malformed reply
                                // therefore still ends in onSuccess with an empty list, not in
                                // onError.
                                features = (ArrayList<AttrObj>) new Gson().fromJson(getJSONArrayFromJSON("data", result.jsonObject).toString(), new TypeToken<List<AttrObj>>() {
                                }.getType());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // An empty list is used when parsing failed or when Gson returned
                            // null.
                            if (features == null) {
                                features = new ArrayList<>();
                            }
                            callback.onSuccess(features);
                        } else {
                            callback.onError(result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        callback.onError(error);
                    }
                });
    }

    //add new tag
    @Override
    public void addNewTag(String tag, CallbackObj<Tag> callback) {
        RequestParam requestParams = new RequestParam();
        // Posts the raw tag text as the "tag" parameter.
        requestParams.addParam("tag", tag);
        getBasControllerX().doRequest(ApiUtils.getDomainType(), BaseControllerV2.TypeRequest.POST_METHOD, true,
                ApiUtils.getUrlPath() + "tags/add", requestParams, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success) {
                            // Whatever object the server returns under "data" becomes the new Tag
                            // passed to onSuccess.
                            JSONObject jsonData = getJSONObjectFromJSON("data", result.jsonObject);
                            Tag tagResult = new Tag(jsonData);

                            callback.onSuccess(tagResult);
                        } else {
                            callback.onError(result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        callback.onError(error);
                    }
                });
    }

    //add new attr
    @Override
    public void addNewAttr(AttrObj newAttr, CallbackObj<AttrObj> callback) {
        // Renumbers the values from 1 in their current list order before sending, changing the
        // caller's AttrItem objects in place. For example, values [red, blue] get orders 1 and 2.
        for (int i = 0; i < newAttr.getValues().size(); i++) {
            AttrItem attrItem = newAttr.getValues().get(i);
            attrItem.setOrder(i + 1);
        }

        // The AttrObj itself is sent as the request body.
        getBasControllerX().doRequestWithBody(ApiUtils.getDomainType(),
                ApiUtils.getUrlPath() + "characteristics/add", newAttr, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success) {
                            AttrObj attrResultTemp;
                            attrResultTemp = null;
                            try {
                                // If parsing throws, the exception message goes to onError and the
                                // early return keeps onSuccess from also running.
                                attrResultTemp = new Gson().fromJson(getJSONObjectFromJSON("data", result.jsonObject).toString(), AttrObj.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                                callback.onError(e.getMessage());
                                return;
                            }

                            AttrObj attrResult;
                            // If Gson returns null, an empty AttrObj is used instead.
                            attrResult = attrResultTemp != null ? attrResultTemp : new AttrObj();
                            // The created attribute and each of its values are flagged selected,
                            // so the caller receives it already chosen.
                            attrResult.setSelectedToConfig(true);
                            for (int i = 0; i < attrResult.getValues().size(); i++) {
                                AttrItem item = attrResult.getValues().get(i);
                                item.setSelected(true);
                            }

                            callback.onSuccess(attrResult);
                        } else {
                            callback.onError(result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        callback.onError(error);
                    }
                });
    }

    @Override
    public void crateListProduct(ProductObj dto, CallbackObj<Integer> callback) {
        String path;
        BaseControllerV2.TypeDomain domainType;
        // Shop accounts use DOMAIN_NEW and other accounts use DOMAIN_X. The two paths differ only
        // by the leading slash.
        if (SharedPrefGChat.isShopType()) {
            domainType = BaseControllerV2.TypeDomain.DOMAIN_NEW;
            path = "/api/fulfilment/v1.1/warehouse-service/products/create";
        } else {
            domainType = BaseControllerV2.TypeDomain.DOMAIN_X;
            path = "api/fulfilment/v1.1/warehouse-service/products/create";
        }
        getBasControllerX().doRequestWithBody(domainType, path, dto, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    JSONObject jsonData = getJSONObjectFromJSON("data", result.jsonObject);
                    // A success reply without a "data" object is reported as an error, using
                    // result.msg.
                    if (jsonData != null) {
                        // The new product's id is read from the "id" field of "data".
                        int productId = getIntFromJSON("id", jsonData);
                        callback.onSuccess(productId);
                    } else {
                        callback.onError(result.msg);
                    }
                } else {
                    callback.onError(result.msg);
                }
            }

            @Override
            public void onFailure(String error) {
                callback.onError(error);
            }
        });
    }

    @Override
    public void updateAttr(AttrObj attr, CallbackObj<String> callback) {
        // Same 1-based renumbering as in addNewAttr, done before the body is sent.
        for (int i = 0; i < attr.getValues().size(); i++) {
            AttrItem attrItem = attr.getValues().get(i);
            attrItem.setOrder(i + 1);
        }
        // The attribute's id is appended to the path to choose which record to update.
        String endPoint = "characteristics/update/" + attr.getId();
        getBasControllerX().doRequestWithBody(ApiUtils.getDomainType(), ApiUtils.getUrlPath() + endPoint, attr, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    // On success the callback gets the server's message text.
                    callback.onSuccess(result.msg);
                } else {
                    callback.onError(result.msg);
                }
            }

            @Override
            public void onFailure(String error) {
                callback.onError(error);
            }
        });
    }

    @Override
    public void uploadImage(ArrayList<ImageObj> listPath, CallbackObj<ArrayList<ImageObj>> callback) {
        // Gathers the local file paths stored in each ImageObj, in list order, for one batch
        // upload.
        ArrayList<String> paths = new ArrayList<>();
        for (ImageObj obj : listPath) {
            paths.add(obj.getGhtk_path());
        }

        FileUploadUtils.uploadFiles(paths, mPresenter.getViewContext(), new ICallbackUploadFiles() {
            @Override
            public void onFinished(List<FileUploadDTO> fileUploadDTOS) {
                // Builds new ImageObj instances in which the same path field now holds the
                // uploaded URL, along with the original file name and the image id from the upload
                // result.
                ArrayList<ImageObj> urlList = new ArrayList<>();
                for (FileUploadDTO dto : fileUploadDTOS) {
                    ImageObj obj = new ImageObj();
                    obj.setGhtk_path(dto.getUrl());
                    obj.setName(dto.getOriginName());
                    obj.setImageId(dto.getImageId());
                    urlList.add(obj);
                }

                callback.onSuccess(urlList);
            }

            @Override
            public void onError(String message) {
                callback.onError(message);
            }
        });
    }

    @Override
    public void uploadImage(String path, CallbackObj<ArrayList<ImageObj>> callback) {
        // Single-path overload that wraps the path in a one-element list. The rest matches the
        // list version.
        ArrayList<String> paths = new ArrayList<>();
        paths.add(path);

        FileUploadUtils.uploadFiles(paths, mPresenter.getViewContext(), new ICallbackUploadFiles() {
            @Override
            public void onFinished(List<FileUploadDTO> fileUploadDTOS) {
                ArrayList<ImageObj> urlList = new ArrayList<>();
                for (FileUploadDTO dto : fileUploadDTOS) {
                    ImageObj obj = new ImageObj();
                    obj.setGhtk_path(dto.getUrl());
                    obj.setName(dto.getOriginName());
                    obj.setImageId(dto.getImageId());
                    urlList.add(obj);
                }

                callback.onSuccess(urlList);
            }

            @Override
            public void onError(String message) {
                callback.onError(message);
            }
        });
    }

    @Override
    public void getProductDetail(long productId, CallbackObj<ProductObj> callback) {
        // The product id is put in the path, and the GET sends no query parameters.
        String endPoint = "products/detail/" + productId;

        getBasControllerX().doRequest(ApiUtils.getDomainType(), BaseControllerV2.TypeRequest.GET_METHOD, true,
                ApiUtils.getUrlPath() + endPoint, null, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success) {
                            JSONObject jsonData = getJSONObjectFromJSON("data", result.jsonObject);

                            // A success reply without "data" is treated as an error, as in
                            // crateListProduct.
                            if (jsonData != null) {
                                ProductObj productObj = new ProductObj(jsonData);
                                callback.onSuccess(productObj);
                            } else {
                                callback.onError(result.msg);
                            }
                        } else {
                            callback.onError(result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        callback.onError(error);
                    }
                });
    }

    @Override
    public void updateProduct(ProductObj productObj, long productId, CallbackObj<String> callback) {
        String endPoint = "products/update/" + productId;

        getBasControllerX().doRequestWithBody(ApiUtils.getDomainType(), ApiUtils.getUrlPath() + endPoint, productObj, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    // Reports a fixed confirmation text rather than result.msg.
                    callback.onSuccess("Sửa sản phẩm thành công");
                } else {
                    callback.onError(result.msg);
                }
            }

            @Override
            public void onFailure(String error) {
                callback.onError(error);
            }
        });
    }

    @Override
    public void getAttrDetail(AttrObj attr, CallbackObj<AttrObj> callback) {
        // Reads the attribute by the id of the AttrObj passed in. Only its id is used.
        String endPoint = "characteristics/detail/" + attr.getId();

        getBasControllerX().doRequest(ApiUtils.getDomainType(), BaseControllerV2.TypeRequest.GET_METHOD, true,
                ApiUtils.getUrlPath() + endPoint, null, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success) {
                            AttrObj attrResultTemp;
                            attrResultTemp = null;
                            try {
                                // As in addNewAttr, a parse failure is reported through onError,
                                // but here the values are not marked selected.
                                attrResultTemp = new Gson().fromJson(getJSONObjectFromJSON("data", result.jsonObject).toString(), AttrObj.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                                callback.onError(e.getMessage());
                                return;
                            }

                            AttrObj attrResult;
                            // If Gson returns null, an empty AttrObj is used.
                            attrResult = attrResultTemp != null ? attrResultTemp : new AttrObj();

                            callback.onSuccess(attrResult);
                        } else {
                            callback.onError(result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        callback.onError(error);
                    }
                });
    }

    @Override
    public void callGetListHub(CallbackObj<ArrayList<HubResponse>> callback) {
        // GET of the warehouse configuration with no query parameters.
        getBasControllerX().doRequest(ApiUtils.getDomainType(), BaseControllerV2.TypeRequest.GET_METHOD, true,
                ApiUtils.getUrlPath() + "warehouses/config", null, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success) {
                            // Parses the "data" array into HubResponse objects, and a null result
                            // becomes an empty list.
                            ArrayList<HubResponse> list = new Gson().fromJson(getJSONArrayFromJSON("data",
                                            result.jsonObject).toString(),
                                    new TypeToken<ArrayList<HubResponse>>() {
                                    }.getType());
                            if (list == null) {
                                list = new ArrayList<>();
                            }

                            callback.onSuccess(list);
                        } else {
                            callback.onError(result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        callback.onError(error);
                    }
                });
    }

    @Override
    public void createProduct(ArrayList<CreateProductRequest> arr, CallbackObj<CreateProductStepOneResponse> callback) {
        // Serializes the whole request list to a JSON array and posts it as a raw UTF-8 JSON body,
        // not as form parameters.
        RequestBody body = RequestBody.create(new Gson().toJson(arr), MediaType.parse("application/json; charset=utf-8"));

        getBasControllerX().doRequestRaw(ApiUtils.getDomainType(), BaseControllerV2.TypeRequest.POST_METHOD, true, ApiUtils.getUrlPath() + "products/import", body, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    // The whole reply object, not only its "data" field, is mapped onto
                    // CreateProductStepOneResponse.
                    CreateProductStepOneResponse object = new Gson().fromJson(result.jsonObject.toString(), CreateProductStepOneResponse.class);
                    callback.onSuccess(object);
                } else {
                    callback.onError(result.msg);
                }
            }

            @Override
            public void onFailure(String error) {
                callback.onError(error);
            }
        });
    }

    @Override
    public void settingFollowingReponse(SettingFollowingRequest request, CallbackObj<SettingFollowingResponse> callback) {
        // Same raw JSON body pattern as createProduct, here for the follow setting.
        RequestBody body = RequestBody.create(new Gson().toJson(request), MediaType.parse("application/json; charset=utf-8"));
        getBasControllerX().doRequestRaw(ApiUtils.getDomainType(), BaseControllerV2.TypeRequest.POST_METHOD, true, ApiUtils.getUrlPath() + "products/follow", body, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    // The whole reply object is mapped onto SettingFollowingResponse.
                    SettingFollowingResponse object = new Gson().fromJson(result.jsonObject.toString(), SettingFollowingResponse.class);
                    callback.onSuccess(object);
                } else {
                    callback.onError(result.msg);
                }
            }

            @Override
            public void onFailure(String error) {
                callback.onError(error);
            }
        });
    }

    @Override
    public void getListCategory(CallbackObj<CategoryResponse> callback) {
        getBasControllerX().doRequest(ApiUtils.getDomainType(), BaseControllerV2.TypeRequest.GET_METHOD, true, ApiUtils.getUrlPath() + "products/categories", null, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    // The whole reply object is mapped onto CategoryResponse.
                    CategoryResponse object = new Gson().fromJson(result.jsonObject.toString(), CategoryResponse.class);
                    callback.onSuccess(object);
                } else {
                    callback.onError(result.msg);
                }
            }

            @Override
            public void onFailure(String error) {
                callback.onError(error);
            }
        });
    }
}
