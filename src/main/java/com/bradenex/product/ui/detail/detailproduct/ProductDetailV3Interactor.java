/*
 * Performs the network work behind the product detail screen: loading product or combo details,
 * deleting them, loading tags, stock movement bills and warehouse config, uploading images, and
 * updating products, combos and follow settings. Each request path is built under
 * ApiUtils.getUrlPath() and sent through one lazily created BaseController. The outcome is
 * reported on the caller's CallbackObj: a successful response goes to onSuccess, while an
 * unsuccessful response or a transport failure goes to onError with its message. Detail calls fill
 * the presenter's own ProductObjDTO in place, and the bill query reads that object's following
 * flag. Image uploads go through FileUploadUtils instead of the controller.
 */
package com.bradenex.product.ui.detail.detailproduct;

import android.os.AsyncTask;

import com.bradenex.base.viper.Interactor;
import com.bradenex.product.model.BillCirculationProductsDTO;
import com.bradenex.shopservice.data.remote.response.CommonResponse;
import com.bradenex.product.model.DetailComboData;
import com.bradenex.product.model.FilterBillCirculationObj;
import com.bradenex.product.model.ImageItem;
import com.bradenex.product.model.ImagesResponse;
import com.bradenex.product.model.TagDTO;
import com.bradenex.product.model.WareHouseDTO;
import com.bradenex.product.model.combo.CreateComboRequest;
import com.bradenex.product.model.dashboard.DashboardProductResponse;
import com.bradenex.product.model.product.ImageObj;
import com.bradenex.product.model.product.ProductObj;
import com.bradenex.product.model.product.ProductObjDTO;
import com.bradenex.product.model.product.SettingFollowingResponse;
import com.bradenex.product.ui.newproduct.step2.dto.SettingFollowingRequest;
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
import java.util.HashSet;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProductDetailV3Interactor extends Interactor<ProductDetailV3Contract.Presenter> implements ProductDetailV3Contract.Interactor {

  /**
   * Created on first use; read it through getBasControllerX so it is never null.
   */
  BaseController baseControllerX;


  public ProductDetailV3Interactor(ProductDetailV3Contract.Presenter presenter) {
    super(presenter);
  }

  /**
   * Builds the controller from the presenter's view context on the first call and reuses it
   * afterwards; there is no locking around the null check.
   */
  public BaseController getBasControllerX() {
    if (this.baseControllerX == null){
      this.baseControllerX = new BaseController(this.mPresenter.getViewContext());
    }
    return this.baseControllerX;
  }

  @Override
  public void getDetailProduct(long productID,CallbackObj<ProductObjDTO> callbackObj) {
    // For example, productID 42 gives the path "products/detail/42".
    String requestPath = String.format("%s/%d","products/detail",productID);
    getBasControllerX().doRequest(ApiUtils.getDomainType(), BaseControllerV2.TypeRequest.GET_METHOD,true,ApiUtils.getUrlPath()+requestPath,new RequestParam(), new CallbackModel() {
      @Override
      public void onFinish(EComRequestResult res) {
        if (res.success){
          JSONObject dataJsonObject = getJSONObjectFromJSON("data",res.jsonObject);
          // The presenter's shared DTO is filled in place instead of a new one being made, so the
          // callback receives the same instance the presenter holds.
          ProductObjDTO productObjDTO = mPresenter.getProductObjDTO();
          // The presenter gets the raw data object before it is parsed into the DTO.
          mPresenter.setDataProductForUpdate(dataJsonObject);
          productObjDTO.ContructorDetail(dataJsonObject);
          callbackObj.onSuccess(productObjDTO);
        } else {
          callbackObj.onError(res.msg);
        }
      }

      @Override
      public void onFailure(String messageError) {
        callbackObj.onError(messageError);
      }
    });
  }

  @Override
  public void getDetailCombo(long comboId, CallbackObj<ProductObjDTO> callbackObj) {
    String requestPath = "products/combo/"+comboId;
    // Unlike getDetailProduct, this passes null instead of an empty RequestParam.
    getBasControllerX().doRequest(ApiUtils.getDomainType(), BaseControllerV2.TypeRequest.GET_METHOD,true,ApiUtils.getUrlPath()+requestPath,null, new CallbackModel() {
      @Override
      public void onFinish(EComRequestResult res) {
        if (res.success){
          ProductObjDTO productObjDTO = mPresenter.getProductObjDTO();
          JSONObject dataJsonObject = getJSONObjectFromJSON("data",res.jsonObject);
          // Gson maps the data object to DetailComboData, which is then copied into the shared
          // DTO.
          DetailComboData detailComboData = new Gson().fromJson(dataJsonObject.toString(),DetailComboData.class);
          productObjDTO.getDetailComboFromResponseObj(detailComboData);
          callbackObj.onSuccess(productObjDTO);
        } else {
          callbackObj.onError(res.msg);
        }
      }

      @Override
      public void onFailure(String messageError) {
        callbackObj.onError(messageError);
      }
    });
  }

  @Override
  public void deleteProduct(long productID,CallbackObj<String> callbackObj) {
    String requestPath = String.format("%s/%d","products/delete",productID);
    // Product deletion is a POST to a delete path, while deleteCombo sends an HTTP DELETE.
    getBasControllerX().doRequest(ApiUtils.getDomainType(), BaseControllerV2.TypeRequest.POST_METHOD,true,ApiUtils.getUrlPath()+requestPath,new RequestParam(), new CallbackModel() {
      @Override
      public void onFinish(EComRequestResult res) {
        if (res.success){
          // Success carries an empty string, so callers only learn whether the call succeeded.
          callbackObj.onSuccess("");
        } else {
          callbackObj.onError(res.msg);
        }
      }

      @Override
      public void onFailure(String messageError) {
        callbackObj.onError(messageError);
      }
    });
  }

  @Override
  public void deleteCombo(long comboId, CallbackObj<String> callbackObj) {
    String requestPath = "products/combo/" + comboId;
    getBasControllerX().doRequest(ApiUtils.getDomainType(), BaseControllerV2.TypeRequest.DELETE_METHOD,true,ApiUtils.getUrlPath()+requestPath,null, new CallbackModel() {
      @Override
      public void onFinish(EComRequestResult res) {
        if (res.success){
          callbackObj.onSuccess("");
        } else {
          callbackObj.onError(res.msg);
        }
      }

      @Override
      public void onFailure(String messageError) {
        callbackObj.onError(messageError);
      }
    });
  }

  @Override
  public void getAllTagProduct(HashSet<String> listIdTagSelected,CallbackObj<ArrayList<Tag>> callbackObj) {
    RequestParam requestParam = new RequestParam();
    // Asks for up to 200 tags in one page; this method requests no further pages.
    requestParam.addParam("page_size", 200);
    getBasControllerX().doRequest(ApiUtils.getDomainType(), BaseControllerV2.TypeRequest.GET_METHOD,true,ApiUtils.getUrlPath()+"tags/list",requestParam, new CallbackModel() {
      @Override
      public void onFinish(EComRequestResult res) {
        if (res.success){
          // Parsing runs on an AsyncTask background thread, and onPostExecute hands the list to
          // the callback on the main thread.
          new AsyncTask<Void,Void, ArrayList<Tag>>(){
            @Override
            protected  ArrayList<Tag> doInBackground(Void... voids) {
              ArrayList<Tag> tags = new ArrayList<>();
              JSONObject dataJsonObject = getJSONObjectFromJSON("data",res.jsonObject);
              // Special tags are added first and ordinary tags after them, each in server order.
              JSONArray tagsSpecialJsonArray = getJSONArrayFromJSON("tagModelsSpecial",dataJsonObject);
              for (int index = 0; index < tagsSpecialJsonArray.length(); index ++){
                JSONObject tagJsonObject = getJSONObjectInJSONArrayAtIndex(index,tagsSpecialJsonArray);
                TagDTO tagDTO = new TagDTO(tagJsonObject);
                Tag tag = tagDTO.getTagObject();
                // A tag is marked selected only when its id is in listIdTagSelected; every other
                // tag is set unselected.
                if (listIdTagSelected.contains(tag.getId())){
                  tag.setSelected(true);
                } else {
                  tag.setSelected(false);
                }
                tags.add(tag);
              }
              JSONArray tagsJsonArray = getJSONArrayFromJSON("tags",dataJsonObject);
              for (int index = 0; index < tagsJsonArray.length(); index ++){
                JSONObject tagJsonObject = getJSONObjectInJSONArrayAtIndex(index,tagsJsonArray);
                TagDTO tagDTO = new TagDTO(tagJsonObject);
                Tag tag = tagDTO.getTagObject();
                if (listIdTagSelected.contains(tag.getId())){
                  tag.setSelected(true);
                } else {
                  tag.setSelected(false);
                }
                tags.add(tag);
              }
              return tags;
            }


            @Override
            protected void onPostExecute(ArrayList<Tag> tags) {
              super.onPostExecute(tags);
              callbackObj.onSuccess(tags);
            }
          }.execute();

        } else {
          callbackObj.onError(res.msg);
        }
      }

      @Override
      public void onFailure(String messageError) {
        callbackObj.onError(messageError);
      }
    });
  }

  @Override
  public void getListCirculationBill(FilterBillCirculationObj filterBillCirculationObj, CallbackObj<ArrayList<BillCirculationProductsDTO>> callbackObj) {
    RequestParam requestParam = new RequestParam();
    // A date of zero means no bound, so that parameter is left out of the request.
    if (filterBillCirculationObj.getFromDate() != 0){
      requestParam.addParam("from_date",String.valueOf(filterBillCirculationObj.getFromDate()));
    }
    if (filterBillCirculationObj.getToDate() != 0){
      requestParam.addParam("to_date",String.valueOf(filterBillCirculationObj.getToDate()));
    }
    requestParam.addParam("product_id",String.valueOf(filterBillCirculationObj.getProductId()));
    // The page number comes from the filter, and the page size is fixed at 20.
    requestParam.addParam("page",filterBillCirculationObj.getPage());
    requestParam.addParam("page_size",20);
    // For a followed product the types come from the filter; otherwise, including when the DTO is
    // null, they are fixed to "REFUND,OUTPUT_SELL".
    if (mPresenter.getProductObjDTO() != null && mPresenter.getProductObjDTO().isFollowing()) {
      // With no list of types selected, the filter's single type is sent.
      if (filterBillCirculationObj.getListType().isEmpty()) requestParam.addParam("types", filterBillCirculationObj.getType());
      else {
        // join the selected types with commas
        int indexTemp = 0;
        // For example, the list ["A", "B", "C"] builds "A,B,C": the first item is taken as is and
        // each later one is appended after a comma.
        String type = "";
        for (String typePresent : filterBillCirculationObj.getListType()) {
          if (indexTemp == 0) {
            type = typePresent;
          } else {
            type = type.concat(",").concat(typePresent);
          }
          indexTemp++;
        }
        requestParam.addParam("types", type);
      }
    } else  requestParam.addParam("types", "REFUND,OUTPUT_SELL");
    // Only bills with status DONE are requested.
    requestParam.addParam("status","DONE");

    getBasControllerX().doRequest(ApiUtils.getDomainType(), BaseControllerV2.TypeRequest.GET_METHOD,true,ApiUtils.getUrlPath()+"warehouses/bills",requestParam,new CallbackModel() {
      @Override
      public void onFinish(EComRequestResult res) {
        if (res.success){
          ArrayList<BillCirculationProductsDTO> listCirculationProductDTO = new ArrayList<>();
          JSONObject dataJsonObject = getJSONObjectFromJSON("data",res.jsonObject);
          // Each item in data.list becomes a BillCirculationProductsDTO, keeping server order.
          JSONArray listCirculationProductJsonArray = getJSONArrayFromJSON("list",dataJsonObject);
          for (int index = 0; index < listCirculationProductJsonArray.length(); index ++){
            JSONObject item = getJSONObjectInJSONArrayAtIndex(index,listCirculationProductJsonArray);
            BillCirculationProductsDTO innerProductObjDTO = new BillCirculationProductsDTO(item);
            listCirculationProductDTO.add(innerProductObjDTO);
          }
          callbackObj.onSuccess(listCirculationProductDTO);
        } else {
          callbackObj.onError(res.msg);
        }
      }

      @Override
      public void onFailure(String messageError) {
        callbackObj.onError(messageError);
      }
    });
  }

  @Override
  public void getWarehouseConfig(CallbackObj<ArrayList<WareHouseDTO>> callbackObj) {
    getBasControllerX().doRequest(ApiUtils.getDomainType(), BaseControllerV2.TypeRequest.GET_METHOD, true, ApiUtils.getUrlPath()+"warehouses/config", new RequestParam(), new CallbackModel() {
      @Override
      public void onFinish(EComRequestResult res) {
        if (res.success){
          ArrayList<WareHouseDTO> listWareHouseDTO = new ArrayList<>();
          // Here data is read as an array directly, not as an object holding a list.
          JSONArray jsonArray = getJSONArrayFromJSON("data",res.jsonObject);
          for (int index = 0; index < jsonArray.length(); index ++){
            JSONObject item = getJSONObjectInJSONArrayAtIndex(index,jsonArray);
            WareHouseDTO wareHouseDTO = new WareHouseDTO(item);
            listWareHouseDTO.add(wareHouseDTO);
          }
          callbackObj.onSuccess(listWareHouseDTO);
        } else {
          callbackObj.onError(res.msg);
        }
      }

      @Override
      public void onFailure(String messageError) {
        callbackObj.onError(messageError);
      }
    });
  }

  @Override
  public void uploadImage(ArrayList<ImageObj> images, CallbackObj<ArrayList<ImageObj>> callback) {
    // Only the local paths are handed to the uploader; other fields of the input ImageObj are not
    // carried over to the result.
    ArrayList<String> list = new ArrayList<>();
    for (ImageObj obj : images) {
      list.add(obj.getPath());
    }
    FileUploadUtils.uploadFiles(list, mPresenter.getViewContext(), new ICallbackUploadFiles() {
      @Override
      public void onFinished(List<FileUploadDTO> path) {
        ArrayList<ImageObj> objs = new ArrayList<>();
        for(FileUploadDTO obj : path){
          // Each result ImageObj is built fresh from the upload's URL, original name and image id.
          ImageObj imageObj=new ImageObj();
          imageObj.setGhtk_path(obj.getUrl());
          imageObj.setName(obj.getOriginName());
          imageObj.setImageId(obj.getImageId());
          objs.add(imageObj);
        }
        callback.onSuccess(objs);
      }

      @Override
      public void onError(String messageError) {
        callback.onError(messageError);
      }
    });
  }

  @Override
  public void updateProduct(ProductObj productObj,long productId,CallbackObj<String> callbackObj) {
    String url = "products/update/"+productId;
    // The ProductObj is passed straight to doRequestWithBody, which handles its serialization.
    getBasControllerX().doRequestWithBody(ApiUtils.getDomainType(), ApiUtils.getUrlPath()+url,productObj,new CallbackModel() {
      @Override
      public void onFinish(EComRequestResult res) {
        if (res.success){
          // A fixed success message is returned instead of the server's own message.
          callbackObj.onSuccess("Sửa sản phẩm thành công");
        } else {
          callbackObj.onError(res.msg);
        }
      }

      @Override
      public void onFailure(String messageError) {
        callbackObj.onError(messageError);
      }
    });
  }

  @Override
  public void uploadImages(ArrayList<String> list,CallbackObj<ImagesResponse> callbackObj) {
    FileUploadUtils.uploadFiles(list, mPresenter.getViewContext(), new ICallbackUploadFiles() {
      @Override
      public void onFinished(List<FileUploadDTO> path) {
        ImagesResponse imagesResponse = new ImagesResponse();
        // The success flag is set before the list is checked, but the response is only delivered
        // when the list is non-empty.
        imagesResponse.setSuccess(true);
        // A null or empty upload result is turned into an error with a fixed message, even though
        // the uploader reported that it finished.
        if (path == null || path.isEmpty()){
          callbackObj.onError("Chúng tôi rất tiếc khi hệ thống GHTK gặp lỗi. Vui lòng chat với CSKH để được hỗ trợ !");
        } else {
          List<ImageItem> listImageItems = new ArrayList<>();
          for (FileUploadDTO fileUploadDTO : path){
            ImageItem imageItem = new ImageItem();
            imageItem.setId(fileUploadDTO.getImageId());
            imageItem.setCreated(fileUploadDTO.getCreated());
            imageItem.setExt(fileUploadDTO.getExt());
            imageItem.setMine(fileUploadDTO.getMine());
            imageItem.setName(fileUploadDTO.getOriginName());
            imageItem.setUrl(fileUploadDTO.getUrl());
            listImageItems.add(imageItem);
          }
          imagesResponse.setData(listImageItems);
          callbackObj.onSuccess(imagesResponse);
        }
      }

      @Override
      public void onError(String messageError) {
        callbackObj.onError(messageError);
      }
    });
  }

  @Override
  public void updateCombo(String comboId, CreateComboRequest createComboRequest, CallbackObj<CommonResponse> callbackObj) {
    String requestPath = "products/combo/" + comboId;
    // The request is serialized by Gson into a UTF-8 JSON body and sent raw with PUT.
    String json   = new Gson().toJson(createComboRequest);
    RequestBody body = RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"));
    getBasControllerX().doRequestRaw(ApiUtils.getDomainType(), BaseControllerV2.TypeRequest.PUT_METHOD, true, ApiUtils.getUrlPath()+requestPath, body, new CallbackModel() {
      @Override
      public void onFinish(EComRequestResult res) {
        if (res.success) {
          // The whole response object, not only its data field, is parsed into CommonResponse.
          CommonResponse commonResponse = new Gson().fromJson(res.jsonObject.toString(), CommonResponse.class);
          callbackObj.onSuccess(commonResponse);
        } else {
          callbackObj.onError(res.msg);
        }
      }

      @Override
      public void onFailure(String messageError) {
        callbackObj.onError(messageError);
      }
    });
  }

  @Override
  public void getDetailDashboardProduct(RequestParam param, final CallbackObj<DashboardProductResponse> callbackObj) {
    // The caller's params are sent unchanged, so filters such as the product id must already be in
    // them.
    getBasControllerX().doRequest(ApiUtils.getDomainType(), BaseControllerV2.TypeRequest.GET_METHOD, true, ApiUtils.getUrlPath() + "products/dashboard", param, new CallbackModel() {
      @Override
      public void onFinish(EComRequestResult res) {
        if (res.success) {
          DashboardProductResponse dashboardProductResponse = new Gson().fromJson(res.jsonObject.toString(), DashboardProductResponse.class);
          callbackObj.onSuccess(dashboardProductResponse);
        } else {
          callbackObj.onError(res.msg);
        }
      }

      @Override
      public void onFailure(String messageError) {
        callbackObj.onError(messageError);
      }
    });
  }

  @Override
  public void settingFollowingReponse(SettingFollowingRequest settingFollowingRequest, CallbackObj<SettingFollowingResponse> callbackObj) {
    // Sent as a raw JSON POST to "products/follow", and the whole response is parsed into
    // SettingFollowingResponse.
    String json   = new Gson().toJson(settingFollowingRequest);
    RequestBody body = RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"));
    getBasControllerX().doRequestRaw(ApiUtils.getDomainType(), BaseControllerV2.TypeRequest.POST_METHOD, true, ApiUtils.getUrlPath()+"products/follow", body, new CallbackModel() {
      @Override
      public void onFinish(EComRequestResult res) {
        if (res.success) {
          SettingFollowingResponse settingFollowingResponse = new Gson().fromJson(res.jsonObject.toString(), SettingFollowingResponse.class);
          callbackObj.onSuccess(settingFollowingResponse);
        } else {
          callbackObj.onError(res.msg);
        }
      }

      @Override
      public void onFailure(String messageError) {
        callbackObj.onError(messageError);
      }
    });
  }
}
