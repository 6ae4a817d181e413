/*
 * Presenter calls for the new-product screen go out from here as HTTP requests through a lazily
 * created BaseController, or as file uploads through FileUploadUtils. Each method builds a path
 * and parameters or a JSON body and sends it. The JSON reply is turned into model objects with
 * org.json helpers or Gson, and the outcome is reported to the caller's CallbackObj through
 * onSuccess or onError. Most requests use ApiUtils.getDomainType() with the ApiUtils.getUrlPath()
 * prefix. The exception is product creation, which picks its domain and path from
 * SharedPrefGChat.isShopType(). The only state shared across calls is the cached controller and
 * the presenter's view context used to build it and the uploads.
 */
package com.bradenex.product.ui.newproductv2;

import com.bradenex.base.viper.Interactor;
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

class NewProductV2Interactor extends Interactor<NewProductV2Contract.Presenter> implements NewProductV2Contract.Interactor {

    /**
     * Cached controller shared by every request method; read it only through getBasControllerX so
     * it exists before use.
     */
    BaseController baseControllerX;
    /**
     * Creates the controller on first use from the presenter's view context, then returns the same
     * instance on later calls, so the presenter must be able to supply a context by the first
     * request.
     */
    public BaseController getBasControllerX() {
        if(baseControllerX == null){
            baseControllerX = new BaseController(mPresenter.getViewContext());
        }
        return baseControllerX;
    }

    /**
     * The presenter passed here is handed to the base Interactor; mPresenter is later used for the
     * view context.
     */
    NewProductV2Interactor(NewProductV2Contract.Presenter presenter) {
        super(presenter);
    }

    /**
     * Loads the tag catalogue and marks the product's current tags as selected. Special tags come
     * first in the returned list, then common tags, each group in server order. A special tag is
     * selected when the product's special-tag attribute list contains its code. A common tag is
     * selected when its id appears in product.getTagIds(), and it is also written into the
     * caller's listTagMapSelected.
     */
    @Override
    public void getListTag(ProductObj product, Map<String, Tag> listTagMapSelected, CallbackObj<List<Tag>> listCallbackObj) {
        RequestParam params = new RequestParam();
        // Only a single page of at most 100 entries is requested; no further pages are fetched
        // here.
        params.addParam("page_size", 100);
        String path = ApiUtils.getUrlPath() + "tags/list";
        getBasControllerX().doRequest(ApiUtils.getDomainType(), BaseControllerV2.TypeRequest.GET_METHOD, true, path, params, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    List<Tag> listTags = new ArrayList<>();
                    // A reply without a data object still reports success, with an empty list.
                    JSONObject data = getJSONObjectFromJSON("data", result.jsonObject);
                    if (data != null) {
                        JSONArray arrSpecial = getJSONArrayFromJSON("tagModelsSpecial", data);
                        if (arrSpecial != null) {
                            for (int i = 0; i < arrSpecial.length(); i++) {
                                // Null slots in the array are skipped rather than turned into
                                // empty tags.
                                if (!arrSpecial.isNull(i)) {
                                    Tag tag = new Tag(getJSONObjectInJSONArrayAtIndex(i, arrSpecial));
                                    // Matches by code, not id. For example, with attribute
                                    // products ["A","B"], a special tag with code "B" is selected
                                    // and one with code "C" is not. product.getSpecialTag() must
                                    // be non-null whenever the special array is present.
                                    if(product.getSpecialTag().getAttributeProducts().contains(tag.getCode())){
                                        tag.setSelected(true);
                                    }
                                    listTags.add(tag);
                                }
                            }
                        }

                        JSONArray arrCommon = getJSONArrayFromJSON("tags", data);
                        if (arrCommon != null) {
                            for (int i = 0; i < arrCommon.length(); i++) {
                                if (!arrCommon.isNull(i)) {
                                    Tag tag = new Tag(getJSONObjectInJSONArrayAtIndex(i, arrCommon));
                                    // Guards against a null or empty id list. The break stops at
                                    // the first equal id, so duplicate ids in the product still
                                    // select the tag once.
                                    if(product.getTagIds()!=null && product.getTagIds().size()>0){
                                        for(String tagId: product.getTagIds()){
                                            // Blank ids in the product are ignored, so they can
                                            // never match a tag with an empty id.
                                            if(!StringUtils.isEmpty(tagId) && tagId.equals(tag.getId())){
                                                tag.setSelected(true);
                                                // Mutates the caller's map keyed by tag id. Existing
                                                // entries stay, and a tag with the same id replaces
                                                // the earlier value.
                                                listTagMapSelected.put(tag.getId(), tag);
                                                break;
                                            }
                                        }
                                    }
                                    listTags.add(tag);
                                }
                            }
                        }

                    }
                    // Both groups are delivered together in one callback, only after both arrays
                    // have been read.
                    listCallbackObj.onSuccess(listTags);
                } else {
                    listCallbackObj.onError(result.msg);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                listCallbackObj.onError(errorMsg);
            }
        });
    }

    /**
     * Searches characteristics whose name matches key and returns them as AttrObj list, never null
     * on success.
     */
    @Override
    public void getListFeature(String key, CallbackObj<ArrayList<AttrObj>> callbackObj) {
        RequestParam params = new RequestParam();
        params.addParam("name", key);
        String path = "characteristics/search";
        getBasControllerX().doRequest(ApiUtils.getDomainType(), BaseControllerV2.TypeRequest.GET_METHOD, true, ApiUtils.getUrlPath() + path, params, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {

                    ArrayList<AttrObj> list = null;
                    try {
                        // If data is missing, data.toString() throws inside the try. That
                        // exception, like a Gson parse failure, is only printed, and the list
                        // stays null.
                        JSONArray data = getJSONArrayFromJSON("data", result.jsonObject);
                        list = new Gson().fromJson(data.toString(), new TypeToken<List<AttrObj>>() {
                        }.getType());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    // Null from a missing or unparsable data array becomes an empty list, so the
                    // caller still receives onSuccess.
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    callbackObj.onSuccess(list);
                } else {
                    callbackObj.onError(result.msg);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                callbackObj.onError(errorMsg);

            }
        });
    }

    /**
     * Creates a tag with the given name on the server and returns the Tag built from the reply's
     * data object.
     */
    @Override
    public void addNewTag(String namTag, CallbackObj<Tag> callbackObj) {
        RequestParam params = new RequestParam();
        params.addParam("tag", namTag);
        String path = "tags/add";
        getBasControllerX().doRequest(ApiUtils.getDomainType(), BaseControllerV2.TypeRequest.POST_METHOD, true, ApiUtils.getUrlPath() + path, params, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    JSONObject data = getJSONObjectFromJSON("data", result.jsonObject);
                    // The reply's data object is passed straight to the Tag constructor without a
                    // null check.
                    Tag tag = new Tag(data);
                    callbackObj.onSuccess(tag);

                } else {
                    callbackObj.onError(result.msg);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                callbackObj.onError(errorMsg);

            }
        });
    }

    /**
     * Creates a characteristic from attrObj and returns the server's copy preselected for
     * configuration.
     */
    @Override
    public void addNewAttr(AttrObj attrObj, CallbackObj<AttrObj> callbackObj) {

        // Rewrites each value's order as its 1-based list position before sending, changing the
        // caller's object. Values [x, y, z] get orders 1, 2, 3. getValues() must be non-null.
        for (int i =0;i < attrObj.getValues().size();i++){
            attrObj.getValues().get(i).setOrder(i+1);
        }

        String path = "characteristics/add";
        // The AttrObj itself is the request body; serialization is left to doRequestWithBody.
        getBasControllerX().doRequestWithBody(ApiUtils.getDomainType(), ApiUtils.getUrlPath() + path, attrObj, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    AttrObj attrObj1 = null;
                    try {
                        // A missing data object makes data.toString() throw. The catch reports the
                        // exception message through onError and returns, so onSuccess is not
                        // called.
                        JSONObject data = getJSONObjectFromJSON("data", result.jsonObject);
                        attrObj1 = new Gson().fromJson(data.toString(), AttrObj.class);
                    }catch (Exception ex){
                        ex.printStackTrace();
                        callbackObj.onError(ex.getMessage());
                        return;
                    }

                    if (attrObj1 == null) {
                        attrObj1 = new AttrObj();
                    }

                    // Whatever the server returns is preselected for configuration, with every
                    // value selected and the name copied into the hint.
                    attrObj1.setSelectedToConfig(true);
                    attrObj1.setNameHint(attrObj1.getName());

                    // Assumes the parsed object has a non-null values list. This loop runs outside
                    // the try, so an exception here is not turned into onError.
                    for (int i =0;i < attrObj1.getValues().size();i++){
                        attrObj1.getValues().get(i).setSelected(true);
                    }

                    callbackObj.onSuccess(attrObj1);

                } else {
                    callbackObj.onError(result.msg);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                callbackObj.onError(errorMsg);

            }
        });

    }

    /**
     * Creates a product on the warehouse-service endpoint and returns the new product id. The
     * domain is chosen by shop type: DOMAIN_NEW when isShopType() is true, DOMAIN_X otherwise. The
     * two paths differ only by the leading slash.
     */
    @Override
    public void crateListProduct(ProductObj product, CallbackObj<Integer> arrayListCallbackObj) {

        String path;
        BaseControllerV2.TypeDomain typeDomain;


        if(SharedPrefGChat.isShopType()){
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
            path = "/api/fulfilment/v1.1/warehouse-service/products/create";
        }else{

            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;
            path = "api/fulfilment/v1.1/warehouse-service/products/create";
        }



        getBasControllerX().doRequestWithBody(typeDomain, path, product, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    JSONObject data = getJSONObjectFromJSON("data", result.jsonObject);
                    if(data!=null){
                        // The id is read from data.id. If data is absent, the caller gets onError
                        // with result.msg even though the request itself succeeded.
                        int productId = getIntFromJSON("id",data);
                        arrayListCallbackObj.onSuccess(productId);
                    } else {
                        arrayListCallbackObj.onError(result.msg);
                    }
                } else {
                    arrayListCallbackObj.onError(result.msg);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                arrayListCallbackObj.onError(errorMsg);

            }
        });

    }

    /**
     * Updates the characteristic named by attrObj.getId() and passes the server's message to
     * onSuccess.
     */
    @Override
    public void updateAttr(AttrObj attrObj, CallbackObj<String> callbackObj) {
        // Same 1-based reordering as addNewAttr, so the server always receives orders matching the
        // current list order.
        for (int i =0;i < attrObj.getValues().size();i++){
            attrObj.getValues().get(i).setOrder(i+1);
        }

        String path = "characteristics/update/"+attrObj.getId();
        getBasControllerX().doRequestWithBody(ApiUtils.getDomainType(), ApiUtils.getUrlPath() + path, attrObj, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    callbackObj.onSuccess(result.msg);
                } else {
                    callbackObj.onError(result.msg);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                callbackObj.onError(errorMsg);

            }
        });
    }

    /**
     * Uploads every image's local path in input order and returns new ImageObj entries built from
     * the upload results. Only the url (stored as the path), the original name and the image id
     * are set. Other fields of the input images are not carried over.
     */
    @Override
    public void uploadImage(ArrayList<ImageObj> images, CallbackObj<ArrayList<ImageObj>> arrayListCallbackObj) {
        ArrayList<String> imagePaths = new ArrayList<>();
        for (ImageObj imageObj : images) {
            imagePaths.add(imageObj.getGhtk_path());
        }

        FileUploadUtils.uploadFiles(imagePaths, mPresenter.getViewContext(), new ICallbackUploadFiles() {
            @Override
            public void onFinished(List<FileUploadDTO> results) {
                ArrayList<ImageObj> imageObjs = new ArrayList<>();

                // One ImageObj is built per upload result; when results is empty, the callback
                // still gets onSuccess with an empty list.
                for (FileUploadDTO dto : results) {
                    ImageObj shopImageObj = new ImageObj();
                    shopImageObj.setGhtk_path(dto.getUrl());
                    shopImageObj.setName(dto.getOriginName());
                    shopImageObj.setImageId(dto.getImageId());

                    imageObjs.add(shopImageObj);
                }


                arrayListCallbackObj.onSuccess(imageObjs);
            }

            @Override
            public void onError(String error) {
                arrayListCallbackObj.onError(error);

            }
        });
    }

    /**
     * Single-file form of uploadImage. It wraps path in a one-element list and maps the results
     * exactly as the list overload does.
     */
    @Override
    public void uploadImage(String path, CallbackObj<ArrayList<ImageObj>> arrayListCallbackObj) {
        ArrayList<String> imagePaths = new ArrayList<>();
        imagePaths.add(path);

        FileUploadUtils.uploadFiles(imagePaths, mPresenter.getViewContext(), new ICallbackUploadFiles() {
            @Override
            public void onFinished(List<FileUploadDTO> results) {
                ArrayList<ImageObj> imageObjs = new ArrayList<>();

                for (FileUploadDTO dto : results) {
                    ImageObj shopImageObj = new ImageObj();
                    shopImageObj.setGhtk_path(dto.getUrl());
                    shopImageObj.setName(dto.getOriginName());
                    shopImageObj.setImageId(dto.getImageId());

                    imageObjs.add(shopImageObj);
                }

                arrayListCallbackObj.onSuccess(imageObjs);
            }

            @Override
            public void onError(String error) {
                arrayListCallbackObj.onError(error);

            }
        });
    }

    /**
     * Fetches a product by id with no query parameters and builds a ProductObj from the reply's
     * data object.
     */
    @Override
    public void getProductDetail(long productId, CallbackObj<ProductObj> callbackObj) {
        String path = "products/detail/"+productId;
        getBasControllerX().doRequest(ApiUtils.getDomainType(), BaseControllerV2.TypeRequest.GET_METHOD, true, ApiUtils.getUrlPath()+path, null, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    JSONObject data = getJSONObjectFromJSON("data", result.jsonObject);
                    // A successful reply without data is reported as an error carrying result.msg.
                    if(data!=null){
                        ProductObj productObj = new ProductObj(data);
                        callbackObj.onSuccess(productObj);
                    } else {
                        callbackObj.onError(result.msg);
                    }
                } else {
                    callbackObj.onError(result.msg);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                callbackObj.onError(errorMsg);

            }
        });
    }

    /**
     * Sends the whole product as the body to the update path for productId.
     */
    @Override
    public void updateProduct(ProductObj product,long productId, CallbackObj<String> callbackObj) {
        String path = "products/update/"+productId;
        getBasControllerX().doRequestWithBody(ApiUtils.getDomainType(), ApiUtils.getUrlPath() + path, product, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    // On success the caller receives this fixed message string instead of
                    // result.msg.
                    callbackObj.onSuccess("Sửa sản phẩm thành công");
                } else {
                    callbackObj.onError(result.msg);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                callbackObj.onError(errorMsg);

            }
        });
    }

    /**
     * Fetches the full characteristic for attrObj.getId(). Unlike addNewAttr, the result is
     * returned as parsed, with no selection flags set.
     */
    @Override
    public void getAttrDetail(AttrObj attrObj, CallbackObj<AttrObj> attrObjCallbackObj) {
        String path = "characteristics/detail/"+attrObj.getId();
        getBasControllerX().doRequest(ApiUtils.getDomainType(), BaseControllerV2.TypeRequest.GET_METHOD, true, ApiUtils.getUrlPath() + path, null, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    AttrObj data = null;
                    try {
                        // A missing data object throws inside the try and ends in onError with the
                        // exception message.
                        data = new Gson().fromJson(getJSONObjectFromJSON("data", result.jsonObject).toString(), AttrObj.class);
                    }catch (Exception ex){
                        ex.printStackTrace();
                        attrObjCallbackObj.onError(ex.getMessage());
                        return;
                    }

                    if(data ==null){
                        data = new AttrObj();
                    }
                    attrObjCallbackObj.onSuccess(data);
                } else {
                    attrObjCallbackObj.onError(result.msg);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                attrObjCallbackObj.onError(errorMsg);

            }
        });
    }
    /**
     * Issues a GET to tags/list with no parameters and reads data as an array of HubResponse. A
     * missing array, or a null Gson result, yields an empty list on success.
     */
    @Override
    public void callGetListHub(CallbackObj<ArrayList<HubResponse>> callbackObj) {

        String path = "tags/list";
        getBasControllerX().doRequest(ApiUtils.getDomainType(), BaseControllerV2.TypeRequest.GET_METHOD, true, ApiUtils.getUrlPath()+path, null, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {

                    ArrayList<HubResponse> hubResponseArrayList = null;
                    JSONArray jsonObject = getJSONArrayFromJSON("data",result.jsonObject);
                    if (jsonObject != null) {
                        // This parse is not inside a try, so a Gson exception here propagates out
                        // of onFinish instead of reaching onError.
                        hubResponseArrayList = new Gson().fromJson(jsonObject.toString(), new TypeToken<ArrayList<HubResponse>>(){}.getType());
                    }

                    if(hubResponseArrayList == null){
                        hubResponseArrayList = new ArrayList<>();
                    }
                    callbackObj.onSuccess(hubResponseArrayList);
                } else {
                    callbackObj.onError(result.msg);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                callbackObj.onError(errorMsg);

            }
        });

    }

    /**
     * Imports a list of product requests: the list is serialized by Gson into a raw UTF-8 JSON
     * body and posted.
     */
    @Override
    public void createProduct(ArrayList<CreateProductRequest> list, CallbackObj<CreateProductStepOneResponse> callbackObj) {

        RequestBody body = RequestBody.create(new Gson().toJson(list), MediaType.parse("application/json; charset=utf-8"));
        String path = "products/import";
        getBasControllerX().doRequestRaw(ApiUtils.getDomainType(), BaseControllerV2.TypeRequest.POST_METHOD, true,ApiUtils.getUrlPath()+ path, body, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {

                    CreateProductStepOneResponse createProductStepOneResponse;
                    // The whole response object is parsed, not just its data field, so
                    // CreateProductStepOneResponse must model the full envelope.
                    createProductStepOneResponse = new Gson().fromJson(result.jsonObject.toString(), CreateProductStepOneResponse.class);
                    callbackObj.onSuccess(createProductStepOneResponse);
                } else {
                    callbackObj.onError(result.msg);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                callbackObj.onError(errorMsg);

            }
        });

    }

    /**
     * Posts the follow settings as a raw JSON body and parses the full response object into
     * SettingFollowingResponse.
     */
    @Override
    public void settingFollowingReponse(SettingFollowingRequest request, CallbackObj<SettingFollowingResponse> callbackObj) {
        RequestBody body = RequestBody.create(new Gson().toJson(request), MediaType.parse("application/json; charset=utf-8"));
        String path = "products/follow";
        getBasControllerX().doRequestRaw(ApiUtils.getDomainType(), BaseControllerV2.TypeRequest.POST_METHOD, true,ApiUtils.getUrlPath()+ path, body, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    SettingFollowingResponse settingFollowingResponse;
                    settingFollowingResponse = new Gson().fromJson(result.jsonObject.toString(), SettingFollowingResponse.class);
                    callbackObj.onSuccess(settingFollowingResponse);
                } else {
                    callbackObj.onError(result.msg);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                callbackObj.onError(errorMsg);

            }
        });
    }

    /**
     * Loads product categories and parses the full response object, not only data, into
     * CategoryResponse.
     */
    @Override
    public void getListCategory(CallbackObj<CategoryResponse> callbackObj) {
        String path = "products/categories";
        getBasControllerX().doRequest(ApiUtils.getDomainType(), BaseControllerV2.TypeRequest.GET_METHOD, true, ApiUtils.getUrlPath()+path, null, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    CategoryResponse categoryResponse;
                    categoryResponse = new Gson().fromJson(result.jsonObject.toString(), CategoryResponse.class);
                    callbackObj.onSuccess(categoryResponse);
                } else {
                    callbackObj.onError(result.msg);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                callbackObj.onError(errorMsg);

            }
        });
    }

    /**
     * Deletes by id with a POST carrying an empty parameter set. Success is reported with an empty
     * string, so callers should rely only on which callback fires.
     */
    @Override
    public void deleteProduct(String productId, CallbackObj<String> callbackObj) {
        String path = "products/delete/"+productId;
        getBasControllerX().doRequest(ApiUtils.getDomainType(), BaseControllerV2.TypeRequest.POST_METHOD, true, ApiUtils.getUrlPath() + path, new RequestParam(), new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    callbackObj.onSuccess("");
                } else {
                    callbackObj.onError(result.msg);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                callbackObj.onError(errorMsg);
            }
        });
    }

}
