/*
 * Network side of the tag dialog: it creates tags and saves a product's or a combo's tag changes
 * through one lazily built BaseController, reporting each outcome through a CallbackObj. Each
 * method turns the controller's EComRequestResult into onSuccess or onError, and transport
 * failures go to onError with the controller's message. Plain products send a request object
 * derived from the product DTO. Combos rebuild a combo DTO from the product fields and send it as
 * a raw JSON PUT.
 */
package com.bradenex.product.ui.detail.tags;

import com.bradenex.base.viper.Interactor;
import com.bradenex.product.model.TagDTO;
import com.bradenex.product.model.combo.ComboProductDTO;
import com.bradenex.product.model.combo.CreateComboRequest;
import com.bradenex.product.model.combo.ImageData;
import com.bradenex.product.model.combo.ImageProductRequest;
import com.bradenex.product.model.product.ImageProduct;
import com.bradenex.product.model.product.ProductObjDTO;
import com.bradenex.product.model.product.ProductObjRequest;
import com.bradenex.ui.views.tags.Tag;
import com.google.gson.Gson;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class TagManagerDialogInteractor extends Interactor<TagManagerDialogContract.Presenter> implements TagManagerDialogContract.Interactor {

    TagManagerDialogInteractor(TagManagerDialogContract.Presenter mPresenter) {
        super(mPresenter);
    }

    BaseController baseControllerX;

    /**
     * The controller is built on first use from the presenter's view context and reused
     * afterwards, so a view context must be available the first time any request is made.
     */
    public BaseController getBasControllerX() {
        if (baseControllerX == null) {
            baseControllerX = new BaseController(mPresenter.getViewContext());
        }
        return baseControllerX;
    }

    @Override
    public void addNewTag(Tag tag, CallbackObj<Tag> callbackObj) {
        RequestParam params = new RequestParam();
        params.addParam("tag", tag.getName());
        // Sends a POST to tags/add on DOMAIN_X with only the tag name as the "tag" parameter; the
        // Tag's id is not sent.
        getBasControllerX().doRequest(BaseControllerV2.TypeDomain.DOMAIN_X, BaseControllerV2.TypeRequest.POST_METHOD, true, "tags/add", params, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult eComRequestResult) {
                if (eComRequestResult.success) {
                    // On success the response's "data" object is parsed into a TagDTO, and its Tag
                    // form, carrying the id the server assigned, is what the callback receives.
                    JSONObject data = TagManagerDialogInteractor.this.getJSONObjectFromJSON("data", eComRequestResult.jsonObject);
                    TagDTO tagDTO = new TagDTO(data);
                    callbackObj.onSuccess(tagDTO.getTagObject());
                } else {
                    callbackObj.onError(eComRequestResult.msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                callbackObj.onError(msg);
            }
        });
    }

    @Override
    public void updateTagForProduct(ProductObjDTO productObjDTO, CallbackObj<String> callbackObj) {
        String url = "products/update/" + productObjDTO.getId();
        ProductObjRequest demoGson;
        try {
            // Serialising the DTO to JSON and reading it back as ProductObjRequest copies every
            // field whose JSON name matches in both classes. The image list is then rebuilt,
            // because its element type differs.
            demoGson = new Gson().fromJson(new Gson().toJson(productObjDTO), ProductObjRequest.class);
            demoGson.getListImage().clear();
            // Each image keeps only its name and path, in the same order; for example, two images
            // yield two ImageProductRequest entries.
            for (ImageProduct imgProduct : productObjDTO.getListImage()) {
                ImageProductRequest demoModel1 = new ImageProductRequest();
                demoModel1.setName(imgProduct.getmName());
                demoModel1.setPath(imgProduct.getPath());
                demoGson.getListImage().add(demoModel1);
            }
        } catch (Exception ex) {
            // Any failure during conversion leaves demoGson null, which becomes an error callback
            // below instead of a request.
            ex.printStackTrace();
            demoGson = null;
        }

        if (demoGson == null) {
            // A fixed error message is reported and no request is sent.
            callbackObj.onError("Có lỗi xảy ra");
        } else {
            // The URL ends with the product id; for example, id 42 gives products/update/42.
            getBasControllerX().doRequestWithBody(BaseControllerV2.TypeDomain.DOMAIN_X, url, demoGson, new CallbackModel() {

                @Override
                public void onFinish(EComRequestResult eComRequestResult) {
                    if (eComRequestResult.success) {
                        // Success carries an empty string; the presenter uses it only as a
                        // completion signal.
                        callbackObj.onSuccess("");
                    } else {
                        callbackObj.onError(eComRequestResult.msg);
                    }
                }

                @Override
                public void onFailure(String msg) {
                    callbackObj.onError(msg);
                }
            });
        }
    }

    @Override
    public void updateTagForCombo(ProductObjDTO productObjDTO, CallbackObj<String> callbackObj) {
        // A fresh combo DTO is filled field by field from the product, with the id and weight
        // converted to strings for the combo's setters.
        ComboProductDTO combo = new ComboProductDTO();
        combo.setName(productObjDTO.getFullName());
        combo.setMid(String.valueOf(productObjDTO.getId()));
        combo.setCode(productObjDTO.getCode());
        combo.setWeight(String.valueOf(productObjDTO.getWeight()));
        combo.setSku(productObjDTO.getSku());
        combo.setRetailPrices(productObjDTO.getRetailPrices());
        combo.setmCost(productObjDTO.getmCost());
        combo.getListProduct().addAll(productObjDTO.getListProduct());
        // The selected-tag map is cleared and then refilled by matching each id in the product's
        // listIdTags against the entries of the combo's getListTags.
        combo.getListSelectedTag().clear();
        for (Integer idTag : productObjDTO.getListIdTags()) {
            for (Tag tag : combo.getListTags()) {
                try {
                    // Ids are compared as numbers. For idTag 7, a tag with id "7" is stored under
                    // key "7" and the inner search stops. A non-numeric tag id throws
                    // NumberFormatException, is skipped, and the search moves on to the next tag.
                    if (idTag == Integer.parseInt(tag.getId())) {
                        combo.getListSelectedTag().put(tag.getId(), tag);
                        break;
                    }
                } catch (NumberFormatException ex) {
                }
            }
        }

        for (ImageProduct path : productObjDTO.getListImage()) {
            ImageData imageListProduct = new ImageData();
            imageListProduct.setPath(path.getPath());
            imageListProduct.setName(path.getmName());
            combo.getListImageRequest().add(imageListProduct);
        }

        // The payload comes from getCreateComboResponse(false), and the URL uses the mid set from
        // the product id; for example, id 42 gives products/combo/42.
        CreateComboRequest params = combo.getCreateComboResponse(false);
        String url = "products/combo/" + combo.getMid();
        // The payload is serialised by hand and sent as a UTF-8 JSON body with PUT, unlike the
        // product path, which hands the object to doRequestWithBody.
        RequestBody body = RequestBody.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));

        getBasControllerX().doRequestRaw(BaseControllerV2.TypeDomain.DOMAIN_X, BaseControllerV2.TypeRequest.PUT_METHOD, true, url, body, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult eComRequestResult) {
                if (eComRequestResult.success) {
                    callbackObj.onSuccess("");
                } else {
                    callbackObj.onError(eComRequestResult.msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                callbackObj.onError(msg);
            }
        });

    }
}
