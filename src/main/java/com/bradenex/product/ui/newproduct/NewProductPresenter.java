/*
 * Runs a product form in four modes chosen by `type`: creating a new product with child variants,
 * configuring one variant, and editing a product from its detail screen or in step two. `start()`
 * triggers the loads each mode needs. The interactor callbacks then fill shared state
 * (`productObj`, the selected-tag map, categories, warehouses and the preview list), and the view
 * reads that state back through getters. Saving goes through `crateListProduct`, which chains
 * asynchronous steps. Creation uploads images one at a time, creates new attributes one at a time,
 * then sends a single create request; the edit modes upload only the missing images and then send
 * an update. Child presenters are set up with chained setters before `pushView` and report results
 * back through `OnItemClickSave`.
 */
package com.bradenex.product.ui.newproduct;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.interfaces.ContainerView;
import com.bradenex.product.model.combo.ComboProductDTO;
import com.bradenex.product.model.combo.StationsItem;
import com.bradenex.product.model.product.AttrItem;
import com.bradenex.product.model.product.AttrObj;
import com.bradenex.product.model.product.CreateProductStepOneResponse;
import com.bradenex.product.model.product.ImageDTO;
import com.bradenex.product.model.product.ImageObj;
import com.bradenex.product.model.product.ProductObj;
import com.bradenex.product.model.product.SettingFollowingResponse;
import com.bradenex.product.model.product.SpecialTag;
import com.bradenex.product.model.product.category.CategoryItem;
import com.bradenex.product.model.product.category.CategoryResponse;
import com.bradenex.product.ui.complexproduct.ImgaesComboDialog.ImageComboDialogPresenter;
import com.bradenex.product.ui.newproduct.listattrs.ListAttributePresenter;
import com.bradenex.product.ui.newproduct.step2.NewProduct2Presenter;
import com.bradenex.product.ui.newproduct.step2.dto.Category;
import com.bradenex.product.model.product.CharacteristicsObj;
import com.bradenex.product.ui.newproduct.step2.dto.ChildrenProduct;
import com.bradenex.product.ui.newproduct.step2.dto.CreateProductRequest;
import com.bradenex.product.ui.newproduct.step2.dto.HubResponse;
import com.bradenex.orderprocess.object.ImagesItem;
import com.bradenex.product.ui.newproduct.step2.dto.ItemObj;
import com.bradenex.product.ui.newproduct.step2.dto.ParentProduct;
import com.bradenex.product.ui.newproduct.step2.dto.ProductResponse;
import com.bradenex.product.ui.newproduct.step2.dto.SettingFollowingRequest;
import com.bradenex.product.utils.LogUtils;
import com.bradenex.orderprocess.fragment.CreateOrderNew.product.autocomplete.Autocomplete;
import com.bradenex.ui.Utils.Device;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.tags.Tag;
import com.bradenex.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import gchat.ghtk.gservice.service.CallbackObj;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;

public class NewProductPresenter extends Presenter<NewProductContract.View, NewProductContract.Interactor> implements NewProductContract.Presenter {
    private int from = 0;
    /**
     * Working copy that the view edits. It is replaced by a Gson deep copy in `setProduct` and by
     * the server copy when the product detail loads, so no outside object is edited through it.
     */
    private ProductObj productObj = new ProductObj();
    /**
     * The mode value chooses three things: which loads `start()` runs, when
     * `checkCountEnableButtom` enables the button, and which branch `crateListProduct` takes. The
     * values are 0, 1, 2 and 4, and they are compared with `==`.
     */
    public static int TYPE_CREATE_NEW_PRODUCT = 0;
    public static int TYPE_CONFIG_PRODUCT_STEP_ONE = 1;
    public static int TYPE_EDIT_PRODUCT_IN_DETAIL = 2;
    public static int TYPE_EDIT_PRODUCT_STEP_TWO = 4;
    /**
     * Receives the edited product, its station list, every selected tag, and the tags created on
     * this screen. The caller can then merge the new tags into its own tag list.
     */
    public interface OnItemClickSave {
        void onSave(ProductObj productObj, List<ItemObj> listStation, ArrayList<Tag> listTag, ArrayList<Tag> listTagAdded);
    }

    /**
     * Station rows (warehouse id and quantity) for this product. `setListHub` deep-copies them in,
     * and `getListStation` guarantees at least one row.
     */
    private List<ItemObj> itemObjList = new ArrayList<>();
    private List<Tag> tagList = new ArrayList<>();
    OnItemClickSave onItemClickSave;
    /**
     * Hubs supplied by the caller through `setListHubResponse`; `getListHub` and `getCountMaxHub`
     * use them. `listWarehouse` below is different: `requestListWarehouse` fetches it in create
     * mode and it is handed to child presenters.
     */
    private ArrayList<HubResponse> hubDTOList = new ArrayList<>();
    private ArrayList<HubResponse> listWarehouse = new ArrayList<>();
    /**
     * Child variants shown in the preview. The view receives this same list object from
     * `getListPreviewProduct`, and after a successful create it is passed on to step two.
     */
    private ArrayList<ProductResponse> mListPreviewProduct = new ArrayList<>();
    private ArrayList<Category> mlistCategories = new ArrayList<>();
    private int type = TYPE_CREATE_NEW_PRODUCT;
    /**
     * Server id of the product; 0 means it has none. In config mode a 0 makes saving local only,
     * through `onItemClickSave`, with no server call.
     */
    private long ids = 0;
    /**
     * Number of finished loads, counted by `checkCountEnableButtom`. It is only ever incremented.
     */
    private int flagLoading = 0;
    /**
     * Selected tags keyed by tag id, so selecting the same tag twice keeps one entry. On save its
     * keys become the product's tag ids.
     */
    private Map<String, Tag> listTagMapSelected = new HashMap<>();
    private CreateProductRequest mRequest = new CreateProductRequest();
    /**
     * Maps a local image path to the `ImageObj` the upload returned. It is filled only in create
     * mode, and `callCreateProduct` sends only the images found here.
     */
    private HashMap<String, ImageObj> linksImageSave = new HashMap<>();
    /**
     * Tags created through `addNewTag` while in config mode. They go back to the parent via
     * `onSave`.
     */
    private ArrayList<Tag> listTagAdded = new ArrayList<>();
    /**
     * Preview rows worth keeping, keyed by "fullName - attrs". It is filled right before the
     * create request.
     */
    private HashMap<String, ProductResponse> listCacheProduct = new HashMap<>();
    /**
     * Collects the attributes kept or newly created while `updateListAttr` and
     * `createNewAttr(Stack)` run. When the chain ends it replaces the product's feature list.
     */
    ArrayList<AttrObj> listAttrsSelect = new ArrayList<>();


    public NewProductPresenter(ContainerView mContainerView) {
        super(mContainerView);
    }

    @Override
    public NewProductContract.View onCreateView() {
        return NewProductFragment.getInstance();
    }

    /**
     * Binds the current product right away. The mode-specific loads run 500 ms later on the main
     * looper, so they touch the view only after that delay.
     */
    @Override
    public void start() {
        mView.bindData(productObj, type);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // In config mode with an id, the full detail is fetched. Without an id only the
                // tag list loads and the images already present are bound.
                if (type == TYPE_CONFIG_PRODUCT_STEP_ONE) {
                    if (ids != 0) {
                        callGetProductDetail();
                    } else {
                        getListTagForProduct();
                        mView.bindImage();
                    }
                    // Category 0 means none is chosen. This marking runs immediately on the
                    // categories given to `setlistCategories`, using the product passed to
                    // `setProduct`; it does not wait for any detail fetch.
                    if (productObj.getCategory() != 0) {
                        for (Category category : mlistCategories) {
                            if (productObj.getCategory() == category.getId()) {
                                category.setCheck(true);
                                mView.setFirstCategory(category);
                            } else {
                                category.setCheck(false);
                            }
                        }
                    } else {
                        mView.initDefaultSettingCategory();
                    }
                } else if (type == TYPE_CREATE_NEW_PRODUCT) {
                    requestListWarehouse();
                    getListTagForProduct();
                    getListCategories();
                } else if (type == TYPE_EDIT_PRODUCT_IN_DETAIL || type == TYPE_EDIT_PRODUCT_STEP_TWO) {
                    callGetProductDetail();
                }
            }
        }, 500);
    }

    /**
     * On success the server copy replaces `productObj` and the view is refreshed. The selected-tag
     * map is then seeded, and tags and categories load next. In detail-edit mode this success and
     * the tag callback each count once, which is what makes the button enable.
     */
    private void callGetProductDetail() {
        ((NewProductContract.Interactor) mInteractor).getProductDetail(ids, new CallbackObj<ProductObj>() {
            @Override
            public void onSuccess(ProductObj productObjResponse) {
                productObj = productObjResponse;
                mView.updateImageList();
                mView.updateListAttrEdit();
                mView.bindData(productObj, type);
                mView.bindImage();
                // The map must be seeded before `getListTagForProduct`, because the interactor
                // receives this map to build the tag list.
                for (Tag tag : productObjResponse.getListTag()) {
                    listTagMapSelected.put(tag.getId(), tag);
                }
                getListTagForProduct();
                getListCategories();
                checkCountEnableButtom();
            }

            @Override
            public void onError(String message) {
                checkCountEnableButtom();
            }
        });
    }

    private boolean checkTagExist(String id, ArrayList<String> listId) {
        for (String tagId : listId) {
            if (tagId.equals(id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Copies the contents into this presenter's own list. A later `clear()` in `getListCategories`
     * therefore leaves the caller's list untouched.
     */
    public NewProductPresenter setlistCategories(ArrayList<Category> listCategories) {
        mlistCategories.clear();
        mlistCategories.addAll(listCategories);
        return this;
    }

    /**
     * Asks the interactor for tags using the product and the current selection. Both success and
     * error count toward enabling the button.
     */
    private void getListTagForProduct() {
        ((NewProductContract.Interactor) mInteractor).getListTag(productObj, listTagMapSelected, new CallbackObj<List<Tag>>() {
            @Override
            public void onSuccess(List<Tag> tagList) {
                // The list is refilled in place, so any reference the view already holds stays
                // current.
                NewProductPresenter.this.tagList.clear();
                NewProductPresenter.this.tagList.addAll(tagList);
                mView.updateTag(NewProductPresenter.this.tagList);
                checkCountEnableButtom();
            }

            @Override
            public void onError(String message) {
                checkCountEnableButtom();
                mView.showAlertDialog(message);
            }
        });
    }

    /**
     * The counter rises before the checks. Create mode enables on the first call, since the count
     * is then 1. Detail edit needs a count of 2: detail success (1) plus the tag callback (2). If
     * the detail fetch fails, the count stays at 1 and no tag load follows. Step-two edit and
     * config mode enable on any call.
     */
    private synchronized void checkCountEnableButtom() {
        ++flagLoading;
        if (type == TYPE_CREATE_NEW_PRODUCT && flagLoading > 0) {
            mView.updateEnabeCreateOrder(true);
        } else if (type == TYPE_EDIT_PRODUCT_STEP_TWO || (type == TYPE_EDIT_PRODUCT_IN_DETAIL && flagLoading > 1)) {
            mView.updateEnabeCreateOrder(true);
        } else if (type == TYPE_CONFIG_PRODUCT_STEP_ONE) {
            mView.updateEnabeCreateOrder(true);
        }
    }

    @Override
    public NewProductContract.Interactor onCreateInteractor() {
        return new NewProductInteractor(this);
    }

    @Override
    public ProductObj getProduct() {
        return productObj;
    }

    /**
     * Passes the ids of the current attributes as strings, so the picker opens with them
     * preselected.
     */
    @Override
    public void showListAttrs() {
        HashSet<String> typeAttrSelected = new HashSet<String>();
        for (AttrObj attrObj : productObj.getFeatureDTOList()) {
            typeAttrSelected.add(String.valueOf(attrObj.getId()));
        }
        new ListAttributePresenter(mContainerView).setListIdAttr(typeAttrSelected).setOnActionListener(new ListAttributePresenter.OnActionListener() {
            @Override
            public void onSelectListAttr(HashMap<String, AttrObj> listAttr) {
                Iterator it = listAttr.values().iterator();
                while (it.hasNext()) {
                    AttrObj obj = (AttrObj) it.next();
                    for (AttrItem item : obj.getValues()) {
                        item.setSelected(true);
                    }
                }
                // The chosen attributes replace the feature list as a whole, in the iteration
                // order of the returned `HashMap`. Every value of each chosen attribute is first
                // marked selected.
                productObj.getFeatureDTOList().clear();
                productObj.getFeatureDTOList().addAll(listAttr.values());
                mView.updateAddAttr();
            }
        }).pushView();
    }

    @Override
    public int getType() {
        return type;
    }

    /**
     * In create mode this guarantees one empty placeholder attribute, so the form has a first row
     * to fill. It returns the product's own list, not a copy.
     */
    @Override
    public ArrayList<AttrObj> getFeature() {
        if (type == TYPE_CREATE_NEW_PRODUCT && productObj.getFeatureDTOList().isEmpty()) {
            productObj.getFeatureDTOList().add(new AttrObj());
        }
        return productObj.getFeatureDTOList();
    }

    /**
     * The server creates the tag. The map check keeps an existing id from being overwritten, but
     * the view is told about the tag in either case.
     */
    @Override
    public void addNewTag(String tag) {
        ((NewProductContract.Interactor) mInteractor).addNewTag(tag, new CallbackObj<Tag>() {
            @Override
            public void onSuccess(Tag tagResponse) {
                if (!listTagMapSelected.containsKey(tagResponse.getId())) {
                    listTagMapSelected.put(tagResponse.getId(), tagResponse);
                }
                mView.updateNewTag(tagResponse);
                // Only config mode records new tags. They reach the parent through `onSave`, and
                // `editItem` merges them into its `tagList`.
                if (type == TYPE_CONFIG_PRODUCT_STEP_ONE) {
                    listTagAdded.add(tagResponse);
                }
            }

            @Override
            public void onError(String message) {
                mView.showAlertDialog(message);
            }
        });
    }

    /**
     * Loads attribute suggestions for the term and hands them to the view together with the row's
     * position, title field and autocomplete. An error gives no suggestions and no alert.
     */
    @Override
    public void searchAttr(final String term, final int position, final GhtkEditText tvTitle, final AttrObj attr, final Autocomplete autocomplete) {
        ((NewProductContract.Interactor) mInteractor).getListFeature(term, new CallbackObj<ArrayList<AttrObj>>() {
            @Override
            public void onSuccess(ArrayList<AttrObj> listFeatrue) {
                ArrayList<AttrObj> listAttr = new ArrayList<>();
                // With an empty term and no results, three fixed attribute names with id 0 are
                // offered in a popup 120 dp wide. Otherwise the server results, minus those
                // already on the product, fill a full-width popup.
                if (StringUtils.isEmpty(term) && listFeatrue.isEmpty()) {
                    AttrObj size = new AttrObj("Size");
                    size.setId(0);
                    AttrObj color = new AttrObj("Màu");
                    color.setId(0);
                    AttrObj lquality = new AttrObj("Chất liệu");
                    lquality.setId(0);
                    listAttr.add(size);
                    listAttr.add(color);
                    listAttr.add(lquality);
                    int widthPopup = (int) Device.convertDpToPixel(120, getViewContext());
                    autocomplete.setSizePopup(widthPopup, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    for (int i = 0; i < listFeatrue.size(); i++) {
                        if (!checkAttrExist(listFeatrue.get(i), productObj.getFeatureDTOList())) {
                            listAttr.add(listFeatrue.get(i));
                        }
                    }
                    autocomplete.setSizePopup(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


                }
                mView.updateSeach(position, listAttr, tvTitle, attr, autocomplete);
            }

            // Entries with id 0 never count as present, so an unsaved attribute does not hide any
            // suggestion. Example: the product has ids [0, 7]; suggestion 7 is dropped and a
            // suggestion with id 0 is kept.
            private boolean checkAttrExist(AttrObj checkAttr, ArrayList<AttrObj> listAttr) {
                for (int i = 0; i < listAttr.size(); i++) {
                    if (listAttr.get(i).getId() != 0 && listAttr.get(i).getId() == checkAttr.getId()) {
                        return true;
                    }
                }
                return false;
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    /**
     * Entry point of the save button; what it does depends on `type` and on `ids`.
     */
    @Override
    public void crateListProduct() {
        // Strips commas, dots and spaces from the price fields, so "1.200.000" becomes "1200000".
        // The getters must not return null here.
        productObj.setWsPrices(productObj.getWsPrices().replaceAll("[,. ]", ""));
        productObj.setRtPrice(productObj.getRtPrice().replaceAll("[,. ]", ""));
        productObj.setCost(productObj.getCost().replaceAll("[,. ]", ""));
        // The product's tag ids are rebuilt from the selection map, so tags removed in the view
        // are not sent.
        ArrayList<String> tagIds = new ArrayList<>(listTagMapSelected.keySet());
        productObj.getTagIds().clear();
        productObj.getTagIds().addAll(tagIds);
        // Every preview child needs at least one image. Otherwise the alert is shown and nothing
        // is uploaded or created.
        if (type == TYPE_CREATE_NEW_PRODUCT) {
            //check product have image
            for (ProductResponse productResponse : mListPreviewProduct) {
                if (productResponse.getListImages().isEmpty()) {
                    mView.showAlertDialog("Vui lòng chọn ảnh cho sp");
                    return;
                }
            }
            mView.showProgressPopup(true);
            // The `HashSet` removes duplicate paths. It holds parent images without an image id
            // (not yet uploaded) plus every child image path, so a photo shared by the parent and
            // two children is uploaded once.
            HashSet<String> listImageNeedUpload = new HashSet<>();
            for (ImageObj imageObj :productObj.getImagePath()) {
                if (StringUtils.isEmpty(imageObj.getImageId())) {
                    listImageNeedUpload.add(imageObj.getGhtk_path());
                }
            }
            for (ProductResponse productResponse : mListPreviewProduct) {
                listImageNeedUpload.addAll(productResponse.getListImages());
            }
            // `updateImages` drains the stack one upload at a time. When there is nothing to
            // upload, attribute creation starts directly.
            if (listImageNeedUpload.size() > 0) {
                Stack<String> listImageNeedUploadStack = new Stack<>();
                listImageNeedUploadStack.addAll(listImageNeedUpload);
                mView.showProgressPopup(true);
                updateImages(listImageNeedUploadStack);
            } else {
                mView.showProgressPopup(true);
                updateListAttr();
            }
        } else if (type == TYPE_EDIT_PRODUCT_IN_DETAIL || type == TYPE_EDIT_PRODUCT_STEP_TWO) {
            if (productObj.getImagePath().isEmpty()) {
                mView.showAlertDialog("Vui lòng chọn ảnh cho sp");
                return;
            }

            mView.showProgressPopup(true);
            ArrayList<ImageObj> listImageObjNeedUpload = new ArrayList<>();
            for (ImageObj imageObj : productObj.getImagePath()) {
                if (StringUtils.isEmpty(imageObj.getImageId())) {
                    listImageObjNeedUpload.add(imageObj);
                }
            }
            if (listImageObjNeedUpload.size() > 0) {
                callUploadImage(listImageObjNeedUpload);
            } else {
                callUpdateProduct();
            }
        } else if (type == TYPE_CONFIG_PRODUCT_STEP_ONE) {
            if (ids == 0) {
                ArrayList<Tag> listTagAdd = new ArrayList<>(listTagMapSelected.values());

                onItemClickSave.onSave(productObj, itemObjList, listTagAdd, listTagAdded);
            } else {
                mView.showProgressPopup(true);
                ArrayList<ImageObj> listImageObjNeedUpload = new ArrayList<>();
                for (ImageObj imageObj : productObj.getImagePath()) {
                    if (StringUtils.isEmpty(imageObj.getImageId())) {
                        listImageObjNeedUpload.add(imageObj);
                    }
                }
                if (listImageObjNeedUpload.size() > 0) {
                    callUploadImage(listImageObjNeedUpload);
                } else {
                    callUpdateProduct();
                }
            }
        }
    }

    /**
     * Pops one path and uploads it, then calls itself again from the callback, so uploads run one
     * after another. A failed upload shows an alert and the chain moves on to the next path. Once
     * the stack is empty, `updateListAttr` continues the create flow.
     */
    public void updateImages(final Stack<String> listImageNeedUpload) {
        if (!listImageNeedUpload.empty()) {
            final String urlUpload = listImageNeedUpload.pop();
            callUploadImage(urlUpload, new CallbackObj<ArrayList<ImageObj>>() {
                @Override
                public void onSuccess(ArrayList<ImageObj> listImage) {
                    // Only the first returned image is recorded. A failed or empty upload leaves
                    // no entry, so `callCreateProduct` omits that image.
                    if (listImage != null && type == TYPE_CREATE_NEW_PRODUCT && listImage.size() > 0) {
                        linksImageSave.put(urlUpload, listImage.get(0));
                    }
                    updateImages(listImageNeedUpload);
                }

                @Override
                public void onError(String message) {
                    updateImages(listImageNeedUpload);
                    mView.showAlertDialog(message);
                }
            });
        } else {
            updateListAttr();
        }
    }

    private boolean checkImageHasUpload(ArrayList<ImageObj> listImage) {
        for (ImageObj image : listImage) {
            if (StringUtils.isEmpty(image.getImageId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends the product update with `ids`. On success a message dialog is shown, and what happens
     * next depends on the mode, when the dialog is dismissed. Success and failure each log an
     * analytics event through `LogUtils`.
     */
    private void callUpdateProduct() {
        if (!productObj.getImagePath().isEmpty()) {
            // Copies each image's stored path into its path field before the product is sent.
            for (int i = 0; i < productObj.getImagePath().size(); i++) {
                productObj.getImagePath().get(i).setPath(productObj.getImagePath().get(i).getGhtk_path());
            }
        }
        ((NewProductContract.Interactor) mInteractor).updateProduct(productObj, ids, new CallbackObj<String>() {
            @Override
            public void onSuccess(String momo) {
                mView.showProgressPopup(false);
                ProgressDialogMessage progressDialogMessage = ProgressDialogMessage.newInstance();
                progressDialogMessage.setContent(momo);
                progressDialogMessage.setOnDismissListener(new ProgressDialogMessage.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Detail-edit mode sends the updated product as JSON in a local broadcast
                        // and as the activity result, then finishes the activity. Config mode with
                        // an id does nothing more on dismiss.
                        if (type == TYPE_EDIT_PRODUCT_IN_DETAIL) {
                            Intent intent = new Intent();
                            intent.setAction("moshop.ghtk.vn.UPDATE_PRODUCT_OF_ORDER");
                            intent.putExtra("id", String.valueOf(ids));
                            intent.putExtra("product", new Gson().toJson(productObj));
                            LocalBroadcastManager.getInstance(mView.getViewContext()).sendBroadcast(intent);
                            ((Activity) getViewContext()).setResult(889, intent);
                            ((Activity) getViewContext()).finish();
                        } else if (type == TYPE_EDIT_PRODUCT_STEP_TWO) {
                            // Step-two edit passes the saved product and all selected tags to the
                            // listener, if one is set.
                            if (onItemClickSave != null) {
                                ArrayList<Tag> listTagAdd = new ArrayList<>(listTagMapSelected.values());
                                onItemClickSave.onSave(productObj, itemObjList, listTagAdd, listTagAdded);
                            }
                        }
                    }
                });
                mView.showDialog(progressDialogMessage);
                Bundle params = new Bundle();
                params.putString("product_code", productObj.getCode());
                LogUtils.logFirebaseEvent("san_pham_update_thanh_cong", params, getViewContext());
            }

            @Override
            public void onError(String momo) {
                mView.showProgressPopup(false);
                mView.showAlertDialog(momo);
                Bundle params = new Bundle();
                params.putString("error", momo);
                LogUtils.logFirebaseEvent("san_pham_update_loi", params, getViewContext());
            }
        });
    }

    /**
     * Uploads the images without an id as one batch. On success the returned objects replace the
     * sent ones; `removeAll` depends on `ImageObj` equality. A failure hides progress, shows the
     * message and ends the save.
     */
    private void callUploadImage(final ArrayList<ImageObj> listUploadImage) {
        ((NewProductContract.Interactor) mInteractor).uploadImage(listUploadImage, new CallbackObj<ArrayList<ImageObj>>() {
            @Override
            public void onSuccess(ArrayList<ImageObj> result) {
                if (result != null) {
                    // If the server returns null, the local entries stay as they were, but the
                    // flow still continues.
                    productObj.getImagePath().removeAll(listUploadImage);
                    productObj.getImagePath().addAll(result);
                }
                if (type == TYPE_CREATE_NEW_PRODUCT) {
                    updateListAttr();
                } else {
                    // Outside create mode, the returned images get an empty image id just before
                    // `callUpdateProduct` sends them.
                    if (result != null) {
                        for (int i = 0; i < result.size(); i++) {
                            result.get(i).setImageId("");
                        }
                    }
                    callUpdateProduct();
                }

            }

            @Override
            public void onError(String momo) {
                mView.showProgressPopup(false);
                mView.showAlertDialog(momo);
            }
        });
    }

    /**
     * Single-path upload used by `updateImages`; the caller's callback decides what happens next.
     */
    private void callUploadImage(String imagePath, CallbackObj<ArrayList<ImageObj>> callbackObj) {
        ((NewProductContract.Interactor) mInteractor).uploadImage(imagePath, callbackObj);
    }

    /**
     * Creates one attribute on the server. The response replaces the last feature entry, so the
     * attribute being created is expected to be the last row.
     */
    @Override
    public void createNewAttr(AttrObj attr) {
        mView.showProgress();
        ((NewProductContract.Interactor) mInteractor).addNewAttr(attr, new CallbackObj<AttrObj>() {
            @Override
            public void onSuccess(AttrObj attrResponse) {
                if (!productObj.getFeatureDTOList().isEmpty()) {
                    productObj.getFeatureDTOList().set(productObj.getFeatureDTOList().size() - 1, attrResponse);
                }
                mView.hideProgress();
                mView.updateAttr();
            }

            @Override
            public void onError(String bm) {
                mView.hideProgress();
                mView.showAlertDialog(bm);
            }
        });
    }

    /**
     * Saves the attribute, then re-reads it through `getAttrDetail`. Progress stays visible until
     * that read finishes or this call fails.
     */
    @Override
    public void updateAttr(final AttrObj attrItem) {
        mView.showProgress();
        ((NewProductContract.Interactor) mInteractor).updateAttr(attrItem, new CallbackObj<String>() {
            @Override
            public void onSuccess(String bm) {
                getAttrDetail(attrItem);
            }

            @Override
            public void onError(String bm) {
                mView.hideProgress();
                mView.showAlertDialog(bm);
            }
        });
    }

    /**
     * Takes the fresh server copy of the attribute, marks it configured, and replaces the last
     * feature entry with it.
     */
    private void getAttrDetail(final AttrObj attmItemUpdate) {
        ((NewProductContract.Interactor) mInteractor).getAttrDetail(attmItemUpdate, new CallbackObj<AttrObj>() {

            @Override
            public void onSuccess(AttrObj attrResponse) {
                attrResponse.setSelectedToConfig(true);
                for (AttrItem attr : attrResponse.getValues()) {
                    for (AttrItem attrOld : attmItemUpdate.getValues()) {
                        // Selection flags carry over by matching value text. Example: the old
                        // values are S (selected) and M (not), and the server returns S, M, L. S
                        // ends selected, M unselected, and L keeps whatever the server set.
                        if (attr.getValue().equals(attrOld.getValue())) {
                            attr.setSelected(attrOld.isSelected());

                        }
                    }
                }

                // As in `createNewAttr`, the edited attribute is taken to be the last row of the
                // feature list.
                if (!productObj.getFeatureDTOList().isEmpty()) {
                    productObj.getFeatureDTOList().set(productObj.getFeatureDTOList().size() - 1, attrResponse);
                }
                mView.hideProgress();
                mView.updateAddAttr();
            }

            @Override
            public void onError(String bm) {
                mView.hideProgress();
                mView.showAlertDialog(bm);
            }
        });
    }


    /**
     * Adds a blank station when the list is empty, so the form always shows a first row to fill.
     */
    @Override
    public List<ItemObj> getListStation() {
        if (itemObjList.isEmpty()) {
            itemObjList.add(new ItemObj());
        }
        return itemObjList;
    }

    /**
     * Returns caller-supplied hubs that no station uses yet, so each warehouse can be picked only
     * once per product.
     */
    @Override
    public List<HubResponse> getListHub() {
        ArrayList<HubResponse> list = new ArrayList<>();
        for (int i = 0; i < hubDTOList.size(); i++) {
            if (!checkHub(itemObjList, hubDTOList.get(i).getId())) {
                list.add(hubDTOList.get(i));
            }
        }
        return list;
    }

    /**
     * Same filter applied to `listWarehouse` against the station rows passed in, used for a
     * preview child's stations.
     */
    @Override
    public List<HubResponse> getListHubProductPreview(List<ItemObj> itemObjs) {
        ArrayList<HubResponse> list = new ArrayList<>();
        for (int i = 0; i < listWarehouse.size(); i++) {
            if (!checkHub(itemObjs, listWarehouse.get(i).getId())) {
                list.add(listWarehouse.get(i));
            }
        }
        return list;
    }

    /**
     * Number of hubs the caller supplied, or 0 if `setListHubResponse` stored null.
     */
    @Override
    public int getCountMaxHub() {
        if (hubDTOList != null) {
            return hubDTOList.size();
        }
        return 0;
    }

    @Override
    public Map<String, Tag> getListTagMap() {
        return listTagMapSelected;
    }

    /**
     * True when any station already uses the given warehouse id.
     */
    private boolean checkHub(List<ItemObj> items, int id) {
        for (ItemObj itemObj : items) {
            if (itemObj.getPickAddressId() == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a single create request: the parent comes from `productObj`, and one child comes from
     * each preview row. On success the flow moves to step two with the new parent id.
     */
    private void callCreateProduct() {
        CreateProductRequest createProductRequest = new CreateProductRequest();

        ParentProduct parentProduct = new ParentProduct();
        parentProduct.setFullName(productObj.getName());
        // A price that does not parse as an integer is sent as 0. For example, a cost of "abc"
        // becomes 0.
        try {
            parentProduct.setCost(Integer.parseInt(productObj.getCost().replaceAll("[,. ]", "")));
        } catch (NumberFormatException err) {
            parentProduct.setCost(0);
        }
        try {
            parentProduct.setRetailPrices(Integer.parseInt(productObj.getRtPrice().replaceAll("[,. ]", "")));
        } catch (NumberFormatException err) {
            parentProduct.setRetailPrices(0);
        }
        try {
            parentProduct.setWeigh(productObj.getWeight());
        } catch (NumberFormatException err) {
            parentProduct.setWeigh("0");
        }

        // Only tags with `getIsSpecial()` equal to 0 go into the numeric tag list, and ids that
        // are not numbers are dropped without notice. Special tags travel in `SpecialTag` as
        // copied attribute products.
        ArrayList<Integer> listTagRquest = new ArrayList<>();
        for (Tag tag : listTagMapSelected.values()) {
            if (tag.getIsSpecial() == 0) {
                try {
                    listTagRquest.add(Integer.parseInt(tag.getId()));
                } catch (NumberFormatException e) {
                }
            }
        }

        SpecialTag specialTag = new SpecialTag();
        specialTag.setAttributeProducts(new ArrayList<>(productObj.getSpecialTag().getAttributeProducts()));
        parentProduct.setTags(listTagRquest);
        parentProduct.setSpecialTag(specialTag);
        // Only images uploaded in this save, that is, present in `linksImageSave`, are sent. They
        // use the uploaded path and name, not the local path.
        ArrayList<ImagesItem> imageParetProducs = new ArrayList<>();
        for (ImageObj image : productObj.getImagePath()) {
            if (linksImageSave.containsKey(image.getGhtk_path())) {
                String url = linksImageSave.get(image.getGhtk_path()).getGhtk_path();
                String name = linksImageSave.get(image.getGhtk_path()).getName();
                ImagesItem imagesItemParentRequest = new ImagesItem();
                imagesItemParentRequest.setGhtkPath(url);
                imagesItemParentRequest.setName(name);
                imageParetProducs.add(imagesItemParentRequest);
            }
        }
        parentProduct.setImages(imageParetProducs);
        parentProduct.setCategory(productObj.getCategory());
        // One `ChildrenProduct` per preview row, carrying its category, name, prices, weight,
        // tags, characteristics, images and stations.
        ArrayList<ChildrenProduct> childRen = new ArrayList<>();
        for (ProductResponse productResponse : mListPreviewProduct) {
            ChildrenProduct childrenProduct = new ChildrenProduct();
            childrenProduct.setCategory(productResponse.getCategory());
            // A child's name is the parent name plus its attribute text. For example, "Shirt" with
            // "Red, M" becomes "Shirt - Red, M"; with empty attribute text the name is kept as is.
            if (StringUtils.isEmpty(productResponse.getAttrsProduct())) {
                childrenProduct.setFullName(productResponse.getFullName());
            } else {
                childrenProduct.setFullName(productResponse.getFullName().concat(" - ").concat(productResponse.getAttrsProduct()));
            }
            try {
                childrenProduct.setCost(productResponse.getCost());
            } catch (NumberFormatException err) {
                childrenProduct.setCost(0);
            }
            try {
                childrenProduct.setRetailPrices(productResponse.getRetailPrices());
            } catch (NumberFormatException err) {
                childrenProduct.setRetailPrices(0);
            }
            try {
                childrenProduct.setWeigh(productResponse.getWeight());
            } catch (NumberFormatException err) {
                childrenProduct.setWeigh("0");
            }
            ArrayList<Integer> listTagRequestChild = new ArrayList<>();
            SpecialTag specialTagChild = new SpecialTag();
            for (Tag tag : productResponse.getTags()) {
                if (tag.getIsSpecial() == 0) {
                    try {
                        listTagRequestChild.add(Integer.parseInt(tag.getId()));
                    } catch (NumberFormatException e) {
                    }
                }
            }
            specialTagChild.setAttributeProducts(new ArrayList<>(productResponse.getSpecialTag().getAttributeProducts()));
            childrenProduct.setTags(listTagRequestChild);
            childrenProduct.setSpecialTag(specialTagChild);
            ArrayList<CharacteristicsObj> listCharacteristics = new ArrayList<>();
            // Each attribute key in the row's value map becomes one characteristic holding exactly
            // one value id.
            Iterator it = productResponse.getValueAttr().keySet().iterator();
            while (it.hasNext()) {
                AttrObj attrObj = (AttrObj) it.next();

                CharacteristicsObj characteristicsItem = new CharacteristicsObj();
                characteristicsItem.setId(attrObj.getId());
                ArrayList<Integer> valuesIdReuest = new ArrayList<>();
                valuesIdReuest.add(productResponse.getValueAttr().get(attrObj).getIdValue());
                characteristicsItem.setValueIds(valuesIdReuest);
                listCharacteristics.add(characteristicsItem);
            }
            childrenProduct.setCharacteristics(listCharacteristics);
            ArrayList<ImagesItem> imageChildreProducs = new ArrayList<>();
            for (String image : productResponse.getListImages()) {
                if (linksImageSave.containsKey(image)) {
                    String url = linksImageSave.get(image).getGhtk_path();
                    String name = linksImageSave.get(image).getName();
                    ImagesItem imagesItem = new ImagesItem();
                    imagesItem.setGhtkPath(url);
                    imagesItem.setName(name);
                    imageChildreProducs.add(imagesItem);
                }
            }
            childrenProduct.setImages(imageChildreProducs);
            ArrayList<StationsItem> listStation = new ArrayList<>();
            // A station is sent only when both the warehouse id and the quantity are nonzero. A
            // blank default row is therefore skipped.
            for (ItemObj itemObj : productResponse.getItemObjList()) {
                StationsItem stationsItem = new StationsItem();
                if (itemObj.getPickAddressId() != 0) {
                    if (itemObj.getmQuantity() != 0) {
                        stationsItem.setTotalInit(itemObj.getmQuantity());
                        stationsItem.setWarehouseId(itemObj.getPickAddressId());
                        listStation.add(stationsItem);
                    }
                }


            }
            childrenProduct.setStations(listStation);
            childRen.add(childrenProduct);
        }


        createProductRequest.setParentProduct(parentProduct);
        createProductRequest.setChildren(childRen);

        // The interactor takes a list, but exactly one request is sent.
        ArrayList<CreateProductRequest> listRequestCreate = new ArrayList<>();
        listRequestCreate.add(createProductRequest);


        ((NewProductContract.Interactor) mInteractor).createProduct(listRequestCreate, new CallbackObj<CreateProductStepOneResponse>() {
            @Override
            public void onSuccess(CreateProductStepOneResponse productSimpleResponseArrayList) {

                mView.showProgressPopup(false);
                // Only a success flag together with non-empty data opens step two, using the first
                // parent id and the preview list. A success with empty data only hides progress.
                if (productSimpleResponseArrayList.getSuccess()) {
                    if (productSimpleResponseArrayList.getData() != null && productSimpleResponseArrayList.getData().size() > 0) {
                        new NewProduct2Presenter(mContainerView).setIds(productSimpleResponseArrayList.getData().get(0).getParentId()).setProductObjList(mListPreviewProduct).pushView();

                    }
                } else {
                    mView.showAlertDialog(productSimpleResponseArrayList.getMessage());
                }

            }

            @Override
            public void onError(String bm) {
                mView.showAlertDialog(bm);
                mView.showProgressPopup(false);
            }
        });


    }

    /**
     * Copies the product with a Gson round trip, so edits made here do not touch the caller's
     * object. A null argument yields a fresh `ProductObj`. If serialization throws, the previous
     * `productObj` is kept.
     */
    public NewProductPresenter setProduct(ProductObj productObj) {
        try {
            this.productObj = new Gson().fromJson(new Gson().toJson(productObj), ProductObj.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // `toJson(null)` yields the JSON literal null, which parses back to null, so this check
        // supplies the empty product.
        if (productObj == null) {
            this.productObj = new ProductObj();
        }
        return this;
    }

    public NewProductPresenter setType(int type) {
        this.type = type;
        return this;
    }

    public NewProductPresenter setOnItemClickSaveListener(OnItemClickSave onItemClickSave) {
        this.onItemClickSave = onItemClickSave;
        return this;
    }

    public long getIds() {
        return ids;
    }

    public NewProductPresenter setIds(long ids) {
        this.ids = ids;
        return this;
    }

    /**
     * Deep-copies the station list the same way as `setProduct`; null gives an empty list.
     */
    public NewProductPresenter setListHub(List<ItemObj> listHub) {
        try {
            this.itemObjList = new Gson().fromJson(new Gson().toJson(listHub), new TypeToken<List<ItemObj>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (listHub == null) {
            this.itemObjList = new ArrayList<>();
        }
        return this;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes the caller makes show up in
     * `getListHub`.
     */
    public NewProductPresenter setListHubResponse(ArrayList<HubResponse> hubDTOList) {
        this.hubDTOList = hubDTOList;
        return this;
    }

    /**
     * Sends the follow flag for `ids`. The local product is updated only when the server reports
     * success, so a refusal leaves the old value in place.
     */
    @Override
    public void switchFollowing(final boolean isChecked) {
        SettingFollowingRequest settingFollowingRequest = new SettingFollowingRequest();
        settingFollowingRequest.setFollowing(isChecked);
        settingFollowingRequest.setId(ids);
        mView.showProgress();
        ((NewProductContract.Interactor) mInteractor).settingFollowingReponse(settingFollowingRequest, new CallbackObj<SettingFollowingResponse>() {
            @Override
            public void onSuccess(SettingFollowingResponse settingFollowingResponse) {
                mView.hideProgress();
                if (settingFollowingResponse.isSuccess()) {
                    productObj.setFollowing(isChecked);
                } else {
                    mView.showAlertDialog(settingFollowingResponse.getMessage());
                }

            }

            @Override
            public void onError(String bm) {
                mView.hideProgress();
                mView.showAlertDialog(bm);
            }
        });
    }

    @Override
    public int getFrom() {
        return from;
    }

    public NewProductPresenter setFrom(int from) {
        this.from = from;
        return this;
    }

    @Override
    public ArrayList<ProductResponse> getListPreviewProduct() {
        return mListPreviewProduct;
    }

    /**
     * Converts the product's images into image DTOs of type 1 and opens the image manager dialog
     * with the product's name, code and weight.
     */
    @Override
    public void showImageComboManager() {
        ComboProductDTO comboProductDTO = new ComboProductDTO();
        comboProductDTO.setName(productObj.getName());
        comboProductDTO.setCode(productObj.getCode());
        comboProductDTO.setWeight(String.valueOf(productObj.getWeight()));
        for (ImageObj imageItem : productObj.getImagePath()) {
            ImageDTO image = new ImageDTO();
            image.setUrl(imageItem.getGhtk_path());
            image.setType(1);
            image.setName(imageItem.getName());
            // An image id that is empty or not numeric becomes -1 in the DTO.
            try {
                image.setId(Integer.parseInt(imageItem.getImageId()));
            } catch (NumberFormatException err) {
                image.setId(-1);
            }
            comboProductDTO.getListImageCombo().add(image);
        }

        new ImageComboDialogPresenter(mContainerView).setComboProductDTO(comboProductDTO).setOnActionListener(new ImageComboDialogPresenter.OnActionListener() {
            @Override
            public void onConfirm(ArrayList<ImageDTO> listImages) {
                // The lists are compared as sets of URLs. A change that only reorders images is
                // ignored, and the list is rebuilt only when the URLs differ.
                HashSet<String> listImageLinkUpdate = new HashSet<>();
                for (ImageDTO image : listImages) {
                    listImageLinkUpdate.add(image.getUrl());
                }
                HashSet<String> listImageLinkNow = new HashSet<>();
                for (ImageObj image : productObj.getImagePath()) {
                    listImageLinkNow.add(image.getGhtk_path());
                }

                if (!listImageLinkUpdate.equals(listImageLinkNow)) {
                    productObj.getImagePath().clear();
                    for (ImageDTO image : listImages) {
                        ImageObj imageObj = new ImageObj();
                        imageObj.setGhtk_path(image.getUrl());
                        imageObj.setName(image.getName());
                        // An id of 0 becomes an empty image id, which `crateListProduct` treats as
                        // still needing upload.
                        if (image.getId() != 0) {
                            imageObj.setImageId(String.valueOf(image.getId()));
                        } else {
                            imageObj.setImageId("");
                        }
                        productObj.getImagePath().add(imageObj);
                    }
                    mView.bindImage();
                }
            }
        }).setType(ImageComboDialogPresenter.TYPE_CONFIG).setTypeProduct(ImageComboDialogPresenter.PRODUCT).pushView();
    }

    @Override
    public void openStep2() {

    }

    /**
     * Fetches the warehouses for create mode. A null result keeps the previous list, and the
     * view's maximum hub count is updated in either case.
     */
    private void requestListWarehouse() {
        ((NewProductContract.Interactor) mInteractor).callGetListHub(new CallbackObj<ArrayList<HubResponse>>() {
            @Override
            public void onSuccess(ArrayList<HubResponse> listHub) {
                if (listHub != null) {
                    NewProductPresenter.this.listWarehouse.clear();
                    NewProductPresenter.this.listWarehouse.addAll(listHub);
                }
                mView.setMaxHubForAdapter(listWarehouse.size());
            }

            @Override
            public void onError(String bm) {
                mView.showAlertDialog(bm);
            }
        });
    }

    public CreateProductRequest getRequest() {
        return mRequest;
    }

    /**
     * Opens a config-mode child presenter for one preview row. A fresh `ProductObj` is built from
     * the row, including one selected value per attribute and the image paths.
     */
    @Override
    public void editItem(final ProductResponse productResponse, final int position) {
        ProductObj newProduct = new ProductObj();
        newProduct.setName(productResponse.getFullName());
        newProduct.setCode(productResponse.getCode());
        newProduct.setCost(String.valueOf(productResponse.getCost()));
        newProduct.setWsPrices(String.valueOf(productResponse.getWholesalePrice()));
        newProduct.setDescription(String.valueOf(productResponse.getDescription()));
        newProduct.setRtPrice(String.valueOf(productResponse.getRetailPrices()));
        for (Tag tag : productResponse.getTags()) {
            newProduct.getTagIds().add(tag.getId());
        }
        newProduct.setWeight(productResponse.getWeight());
        newProduct.setCategory(productResponse.getCategory());
        newProduct.getFeatureDTOList().clear();
        Iterator it = productResponse.getValueAttr().keySet().iterator();
        while (it.hasNext()) {
            AttrObj attrObj = (AttrObj) it.next();
            AttrObj attrObjValue = new AttrObj(attrObj);
            attrObjValue.getValues().clear();
            attrObjValue.getValues().add(productResponse.getValueAttr().get(attrObj));
            newProduct.getFeatureDTOList().add(attrObjValue);
        }
        newProduct.getImagePath().clear();
        for (String image : productResponse.getListImages()) {
            ImageObj imageObj = new ImageObj();
            imageObj.setGhtk_path(image);
            newProduct.getImagePath().add(imageObj);
        }
        newProduct.getSpecialTag().getAttributeProducts().clear();
        newProduct.getSpecialTag().getAttributeProducts().addAll(productResponse.getSpecialTag().getAttributeProducts());
        // The child gets the row's product id, a deep copy of its stations, the fetched warehouses
        // and the current categories. With product id 0 the child saves locally only.
        new NewProductPresenter(mContainerView).setProduct((newProduct)).setType(TYPE_CONFIG_PRODUCT_STEP_ONE)
                .setIds(productResponse.getProductId()).setListHub(productResponse.getItemObjList())
                .setListHubResponse(listWarehouse)
                .setlistCategories(mlistCategories)
                .setOnItemClickSaveListener(new OnItemClickSave() {
                    @Override
                    public void onSave(ProductObj productObj, List<ItemObj> listStation, ArrayList<Tag> listTag, ArrayList<Tag> listTagAdded) {
                        if (productObj != null) {
                            productResponse.setFullName(productObj.getName());
                            productResponse.setCode(productObj.getCode());
                            productResponse.getTags().clear();
                            productResponse.getTags().addAll(listTag);
                            productResponse.getSpecialTag().getAttributeProducts().clear();
                            productResponse.getSpecialTag().getAttributeProducts().addAll(productObj.getSpecialTag().getAttributeProducts());
                            // All three prices are parsed in one block. If cost fails, the
                            // wholesale and retail prices are not updated either, while the fields
                            // set before and after the block are.
                            try {
                                productResponse.setCost(Integer.parseInt(productObj.getCost()));
                                productResponse.setWholesalePrice(Integer.parseInt(productObj.getWsPrices()));
                                productResponse.setRetailPrices(Integer.parseInt(productObj.getRtPrice()));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            productResponse.setWeight(productObj.getWeight());
                            productResponse.initHub().clear();
                            productResponse.getItemObjList().addAll(listStation);
                            productResponse.getListImages().clear();
                            productResponse.setCategory(productObj.getCategory());
                            for (ImageObj imageObj : productObj.getImagePath()) {
                                productResponse.getListImages().add(imageObj.getGhtk_path());
                            }
                            // The row is marked changed so `createNewAttr` caches it. New tags
                            // join `tagList`, and `back()` closes the child screen.
                            mView.updateItemSave(position);
                            productResponse.setChange(true);
                            tagList.addAll(listTagAdded);
                            mView.updateTag(tagList);
                            back();
                        }
                    }
                }).pushView();
    }

    /**
     * Sorts each feature into one of two groups: attributes that must be created on the server and
     * attributes that are kept as they are. It then starts the sequential creation chain.
     */
    private void updateListAttr() {
        listAttrsSelect.clear();
        Stack<AttrObj> listAttrNeedCreate = new Stack<>();
        for (AttrObj itemAttr : productObj.getFeatureDTOList()) {
            // Queued for creation: attributes not yet configured whose name differs from their
            // hint. Their unselected values are removed first, so only chosen values are created.
            if (!itemAttr.isSelectedToConfig() && !itemAttr.getName().equals(itemAttr.getNameHint())) {
                List<AttrItem> listAttrItemNeedRemove = new ArrayList<>();
                for (AttrItem attrItem : itemAttr.getValues()) {
                    if (!attrItem.isSelected()) {
                        listAttrItemNeedRemove.add(attrItem);
                    }
                }
                itemAttr.getValues().removeAll(listAttrItemNeedRemove);
                listAttrNeedCreate.push(itemAttr);
            } else {
                // A kept attribute that has an id, a non-empty name and a non-empty value list is
                // marked configured.
                if (itemAttr.getId() != 0) {
                    if (!StringUtils.isEmpty(itemAttr.getName()) && !checkEmtryAttr(itemAttr.getValues())) {
                        itemAttr.setSelectedToConfig(true);
                    }
                }
                listAttrsSelect.add(itemAttr);
            }
        }
        createNewAttr(listAttrNeedCreate);
    }

    /**
     * Rebuilds `mlistCategories` from the server. A failure flag shows the message and leaves the
     * list empty.
     */
    private void getListCategories() {
        ((NewProductContract.Interactor) mInteractor).getListCategory(new CallbackObj<CategoryResponse>() {
            @Override
            public void onSuccess(CategoryResponse result) {
                mlistCategories.clear();
                if (result.getSuccess() && result.getData() != null && result.getData().size() > 0) {
                    for (CategoryItem data : result.getData()) {
                        Category category = new Category().setId(data.getId()).setName(data.getName());
                        // Outside create mode with a category set, the matching category is
                        // checked and reported to the view. Otherwise `initDefaultSettingCategory`
                        // is called once per category received.
                        if (type != TYPE_CREATE_NEW_PRODUCT && productObj.getCategory() != 0) {
                            if (category.getId() == productObj.getCategory()) {
                                mView.setFirstCategory(category);
                                category.setCheck(true);
                            } else {
                                category.setCheck(false);
                            }
                        } else {
                            mView.initDefaultSettingCategory();
                        }
                        mlistCategories.add(category);
                    }
                } else {
                    mView.showAlertDialog(result.getMessage());
                }
            }

            @Override
            public void onError(String momo) {
                mView.showAlertDialog(momo);
            }
        });
    }

    /**
     * Creates the queued attributes one at a time. Each new attribute is added to
     * `listAttrsSelect`, and then the next one starts.
     */
    private void createNewAttr(final Stack<AttrObj> listAttr) {
        if (!listAttr.empty()) {
            final AttrObj attmItemNeedCreate = listAttr.pop();
            ((NewProductContract.Interactor) mInteractor).addNewAttr(attmItemNeedCreate, new CallbackObj<AttrObj>() {
                @Override
                public void onSuccess(AttrObj attrObj) {
                    // When the stack is empty, the else branch below finishes the save.
                    listAttrsSelect.add(attrObj);
                    createNewAttr(listAttr);

                }

                @Override
                public void onError(String s) {
                    // A failure stops the chain. The remaining attributes are not created and no
                    // create request is sent.
                    mView.showProgressPopup(false);
                    mView.showAlertDialog(s);
                }
            });
        } else {
            // The kept and created attributes, now carrying server ids, replace the product's
            // features.
            productObj.getFeatureDTOList().clear();
            productObj.getFeatureDTOList().addAll(listAttrsSelect);

            // A row is cached if it is marked changed, has more than one station, or has one
            // station with a quantity above 0 and a warehouse set. For example, a single blank
            // station with quantity 0 is not cached.
            for (ProductResponse response : mListPreviewProduct) {
                if (response.isChange()) {
                    listCacheProduct.put(response.getFullName().concat(" - ").concat(response.getAttrsProduct()), response);
                }
                if (response.getItemObjList().size() > 1) {
                    listCacheProduct.put(response.getFullName().concat(" - ").concat(response.getAttrsProduct()), response);
                } else if (response.getItemObjList().size() > 0) {
                    if (response.getItemObjList().get(0).getmQuantity() > 0 && response.getItemObjList().get(0).getPickAddressId() != 0) {
                        listCacheProduct.put(response.getFullName().concat(" - ").concat(response.getAttrsProduct()), response);
                    }
                }
            }

            // The view resets its child list before the create request builds from
            // `mListPreviewProduct`.
            mView.resetListChildProduct();
            callCreateProduct();

        }
    }

    @Override
    public ArrayList<Category> getlistCategories() {
        return mlistCategories;
    }

    @Override
    public HashMap<String, ProductResponse> getListCacheProduct() {
        return listCacheProduct;
    }

    @Override
    public ArrayList<HubResponse> getListWarehouse() {
        return listWarehouse;
    }

    private boolean checkEmtryAttr(List<AttrItem> values) {
        if (values.isEmpty()) {
            return true;
        }
        for (AttrItem attrItem : values) {
            if (attrItem.isSelected()) {
                return false;
            }
        }
        return false;
    }
}
