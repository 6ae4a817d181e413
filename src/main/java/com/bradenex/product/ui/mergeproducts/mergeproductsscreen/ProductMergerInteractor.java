/*
 * Runs the merge screen's server work: adding and listing tags, listing products, sending a merge
 * request and uploading images. Each request goes through one BaseController, created lazily from
 * the presenter's view context. Each URL is the ApiUtils path plus a fixed suffix. Every result
 * reaches the caller through a CallbackObj: onSuccess with parsed data, or onError with the
 * server's message, the transport failure message or a fixed text.
 */
package com.bradenex.product.ui.mergeproducts.mergeproductsscreen;

import com.bradenex.base.viper.Interactor;
import com.bradenex.product.model.ImageItem;
import com.bradenex.product.model.ImagesResponse;
import com.bradenex.product.model.combo.ListProductResponse;
import com.bradenex.product.model.merge.MergeProductResponse;
import com.bradenex.product.ui.mergeproducts.model.MergeProductsRequest;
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
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

class ProductMergerInteractor extends Interactor<ProductMergerContract.Presenter>
    implements ProductMergerContract.Interactor {

  /**
   * Created on first use by getBasControllerX and reused for all later requests.
   */
  BaseController baseControllerX;

  ProductMergerInteractor(ProductMergerContract.Presenter presenter) {
    super(presenter);
  }

  /**
   * Lazily builds the controller the first time it is called, so the presenter must already be
   * able to supply a view context by then.
   */
  public BaseController getBasControllerX() {
    if (baseControllerX == null) {
      baseControllerX = new BaseController(mPresenter.getViewContext());
    }
    return baseControllerX;
  }

  @Override
  public void addNewTag(String tag, CallbackObj<Tag> callback) {
    // Sends the new tag's text as the single form parameter of a POST to tags/add.
    RequestParam params = new RequestParam();
    params.addParam("tag", tag);
    getBasControllerX().doRequest(
        ApiUtils.getDomainType(),
        BaseControllerV2.TypeRequest.POST_METHOD,
        true,
        ApiUtils.getUrlPath() + "tags/add",
        params,
        new CallbackModel() {
          @Override
          public void onFinish(EComRequestResult o) {
            if (o.success) {
              // Builds the returned Tag from the response's data object.
              JSONObject data = getJSONObjectFromJSON("data", o.jsonObject);
              Tag tagNew = new Tag(data);
              callback.onSuccess(tagNew);
            } else {
              // A reply with success false counts as an error and passes the server's msg on
              // unchanged.
              callback.onError(o.msg);
            }
          }

          @Override
          public void onFailure(String msg) {
            callback.onError(msg);
          }
        }
    );
  }

  private String[] initWeight() {
    String data[] = new String[209];
    for (int i = 1; i < 10; i++) {
      data[i - 1] = String.format(Locale.ROOT, "%.2f", (float) i / 100);
    }
    for (int i = 1; i <= 200; i++) {
      data[i + 8] = String.format(Locale.ROOT, "%.2f", (float) i / 10);
    }
    return data;
  }

  @Override
  public void getListTag(Map<String, Tag> params, CallbackObj<List<Tag>> listCallbackObj) {
    RequestParam requestParam = new RequestParam();
    // Asks for one page of size 100; the callback below reads only this single response and
    // requests no further pages.
    requestParam.addParam("page_size", 100);

    getBasControllerX().doRequest(ApiUtils.getDomainType(), BaseControllerV2.TypeRequest.GET_METHOD,
        true, ApiUtils.getUrlPath() + "tags/list", requestParam,
        new CallbackModel() {
          @Override
          public void onFinish(EComRequestResult o) {
            if (o.success) {
              List<Tag> list = new ArrayList<>();
              JSONObject dataObj = getJSONObjectFromJSON("data", o.jsonObject);
              if (dataObj != null) {
                // Special tags are added before regular tags, so the list keeps that order. Null
                // entries are skipped. A missing array or data object adds nothing, so the result
                // can be an empty list.
                JSONArray specialsArr = getJSONArrayFromJSON("tagModelsSpecial", dataObj);
                if (specialsArr != null) {
                  for (int i = 0; i < specialsArr.length(); i++) {
                    if (!specialsArr.isNull(i)) {
                      Tag tag = new Tag(getJSONObjectInJSONArrayAtIndex(i, specialsArr));
                      list.add(tag);
                    }
                  }
                }

                JSONArray tagsArr = getJSONArrayFromJSON("tags", dataObj);
                if (tagsArr != null) {
                  for (int i = 0; i < tagsArr.length(); i++) {
                    if (!tagsArr.isNull(i)) {
                      Tag tag = new Tag(getJSONObjectInJSONArrayAtIndex(i, tagsArr));
                      list.add(tag);
                    }
                  }
                }
              }

              // Reports success even when no tags were found, for example with an empty list when
              // data is absent.
              listCallbackObj.onSuccess(list);
            } else {
              listCallbackObj.onError(o.msg);
            }
          }

          @Override
          public void onFailure(String msg) {
            listCallbackObj.onError(msg);
          }
        }
    );
  }

  @Override
  public void getListProduct(RequestParam requestParam, CallbackObj<ListProductResponse> callbackObj) {
    getBasControllerX().doRequest(ApiUtils.getDomainType(), BaseControllerV2.TypeRequest.GET_METHOD,
        true, ApiUtils.getUrlPath() + "products/list", requestParam,
        new CallbackModel() {
          @Override
          public void onFinish(EComRequestResult o) {
            if (o.success) {
              // Gson maps the whole response object, not only its data field, onto
              // ListProductResponse.
              ListProductResponse listProductResponse = new Gson().fromJson(o.jsonObject.toString(), ListProductResponse.class);
              callbackObj.onSuccess(listProductResponse);
            } else {
              callbackObj.onError(o.msg);
            }
          }

          @Override
          public void onFailure(String msg) {
            callbackObj.onError(msg);
          }
        }
    );
  }

  @Override
  public void mergeProducts(MergeProductsRequest requestParam, CallbackObj<MergeProductResponse> callbackObj) {
    // The request object is serialized to JSON and sent as a raw body through doRequestRaw, unlike
    // the other calls, which send form parameters.
    RequestBody body = RequestBody.create(new Gson().toJson(requestParam), MediaType.parse("application/json; charset=utf-8"));

    getBasControllerX().doRequestRaw(ApiUtils.getDomainType(), BaseControllerV2.TypeRequest.POST_METHOD,
        true, ApiUtils.getUrlPath() + "products/merge-products", body,
        new CallbackModel() {
          @Override
          public void onFinish(EComRequestResult o) {
            if (o.success) {
              // As with the product list, the full response JSON is mapped by Gson, here into
              // MergeProductResponse.
              MergeProductResponse listProductResponse = new Gson().fromJson(o.jsonObject.toString(), MergeProductResponse.class);
              callbackObj.onSuccess(listProductResponse);
            } else {
              callbackObj.onError(o.msg);
            }
          }

          @Override
          public void onFailure(String msg) {
            callbackObj.onError(msg);
          }
        }
    );
  }

  @Override
  public void uploadImage(ArrayList<String> listPaths, CallbackObj<ImagesResponse> tCallbackObj) {
    // Uploads the local files at the given paths using the presenter's context; results arrive in
    // onFinished or onError.
    FileUploadUtils.uploadFiles(listPaths, mPresenter.getViewContext(), new ICallbackUploadFiles() {
      @Override
      public void onFinished(List<FileUploadDTO> listUpload) {
        ImagesResponse imagesResponse = new ImagesResponse();
        imagesResponse.setSuccess(true);
        // A finished upload that returns a null or empty list is reported as an error, so for
        // example an empty path list ends in onError rather than onSuccess.
        if (listUpload != null && !listUpload.isEmpty()) {
          List<ImageItem> listImages = new ArrayList<>();
          // Copies each upload result into an ImageItem, one for each uploaded file in order; the
          // file's original name becomes the item name.
          for (FileUploadDTO item : listUpload) {
            ImageItem imageItem = new ImageItem();
            imageItem.setId(item.getImageId());
            imageItem.setCreated(item.getCreated());
            imageItem.setExt(item.getExt());
            imageItem.setMine(item.getMine());
            imageItem.setName(item.getOriginName());
            imageItem.setUrl(item.getUrl());
            listImages.add(imageItem);
          }
          imagesResponse.setData(listImages);
          tCallbackObj.onSuccess(imagesResponse);
        } else {
          // A fixed user-facing message is sent when the upload produced no files.
          tCallbackObj.onError("Chúng tôi rất tiếc khi hệ thống GHTK gặp lỗi. Vui lòng chat với CSKH để được hỗ trợ !");
        }
      }

      @Override
      public void onError(String msg) {
        // Upload failures pass the uploader's message straight to the caller.
        tCallbackObj.onError(msg);
      }
    });
  }

}
