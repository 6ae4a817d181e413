/*
 * Drives a product form screen in four modes: creating a product with its variants, configuring
 * one variant, editing a product opened from its detail view, and editing during a second step.
 * The view reads and writes the shared state held here: the product object, the selected tags, the
 * station rows, the warehouses, the categories and the variant previews. `start` picks what to
 * load for the current mode, and each network callback refreshes the view. Saving runs as a chain
 * of callbacks. In create mode it uploads images one at a time, then creates new attributes one at
 * a time, then sends the create request. In the edit modes it uploads pending images and then
 * sends the update. For a single variant, `editItem` opens a second instance of this presenter in
 * config mode, and that instance reports back through `OnItemClickSave`.
 */
package com.bradenex.product.ui.newproductv2;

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
import com.bradenex.product.model.product.CreateProductStepOneItem;
import com.bradenex.product.model.product.CreateProductStepOneResponse;
import com.bradenex.product.model.product.ImageDTO;
import com.bradenex.product.model.product.ImageObj;
import com.bradenex.product.model.product.ProductObj;
import com.bradenex.product.model.product.SettingFollowingResponse;
import com.bradenex.product.model.product.SpecialTag;
import com.bradenex.product.model.product.category.CategoryItem;
import com.bradenex.product.model.product.category.CategoryResponse;
import com.bradenex.product.ui.complexproduct.ImgaesComboDialog.ImageComboDialogPresenter;
import com.bradenex.product.ui.newproduct.ProgressDialogMessage;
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
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;

public class NewProductV2Presenter extends
        Presenter<NewProductV2Contract.View, NewProductV2Contract.Interactor>
        implements NewProductV2Contract.Presenter {

    /**
     * Mode codes that `setType` accepts and `start`, `crateListProduct` and
     * `checkCountEnableButtom` branch on. The numbers are not consecutive: config is 1,
     * edit-in-detail is 2 and edit-step-two is 4, so compare against the constants and never
     * against ordinals.
     */
    public static int TYPE_CREATE_NEW_PRODUCT = 0;
    public static int TYPE_EDIT_PRODUCT_IN_DETAIL = 2;
    public static int TYPE_CONFIG_PRODUCT_STEP_ONE = 1;
    public static int TYPE_EDIT_PRODUCT_STEP_TWO = 4;
    /**
     * Stored through `setFrom` and handed back through `getFrom` for the view. No logic in this
     * class depends on it.
     */
    private int from = 0;

    /**
     * Form state the view edits directly through `getProduct`. `setProduct` replaces it with a
     * deep copy, and `callGetProductDetail` replaces it with the server copy, so never hold a
     * reference to it across those calls.
     */
    private ProductObj productObj = new ProductObj();
    /**
     * Station rows of this product (pick address plus quantity). In config mode `setListHub` fills
     * it with a copy, and `onSave` returns it to the caller.
     */
    private List<ItemObj> itemObjList = new ArrayList<>();
    private List<Tag> tagList = new ArrayList<>();
    /**
     * Hub list handed in through `setListHubResponse` and filtered by `getListHub`.
     * `requestListWarehouse` fills `listWarehouse`, which is a separate list.
     */
    private ArrayList<HubResponse> hubDTOList = new ArrayList<>();
    private ArrayList<HubResponse> listWarehouse = new ArrayList<>();
    /**
     * Variant previews owned by this presenter. The view fills them through
     * `getListPreviewProduct`, and `crateListProduct` and `callCreateProduct` read them to
     * validate, upload and build the children of the create request.
     */
    private ArrayList<ProductResponse> mListPreviewProduct = new ArrayList<>();
    private ArrayList<Category> mlistCategories = new ArrayList<>();
    private int type = TYPE_CREATE_NEW_PRODUCT;
    /**
     * Server id of the product being edited. Zero means the product was never saved: config mode
     * then returns data locally, `start` skips the detail fetch, and delete is refused.
     */
    private long ids = 0;
    /**
     * Counts finished load callbacks, whether they succeed or fail, so `checkCountEnableButtom`
     * can decide when the save button may be enabled.
     */
    private int flagLoading = 0;
    /**
     * Selected tags keyed by tag id, so adding the same tag twice keeps one entry. Its keys become
     * the product tag ids on save, and its values become the tags of the parent in the create
     * request.
     */
    private Map<String, Tag> listTagMapSelected = new HashMap<>();
    private CreateProductRequest mRequest = new CreateProductRequest();
    /**
     * Maps each local image path to the image object the server returned for it. Only create-mode
     * uploads in `updateImages` fill it, and `callCreateProduct` uses it to swap local paths for
     * uploaded ones.
     */
    private HashMap<String,ImageObj> linksImageSave = new HashMap<>();

    public NewProductV2Presenter(ContainerView view) {
        super(view);

    }

    @Override
    public NewProductV2Contract.View onCreateView() {
        return NewProductV2Fragment.getInstance();
    }

    /**
     * Binds the current product at once, then defers the mode-specific loading by 500 ms on the
     * main looper so the callbacks reach a view that is already bound.
     */
    @Override
    public void start() {
        mView.bindData(productObj, type);

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {

                // Config mode for a saved variant fetches its details. An unsaved variant only
                // loads tags and shows the images it already has.
                if (type == TYPE_CONFIG_PRODUCT_STEP_ONE) {
                    if (ids != 0){
                        callGetProductDetail();
                    } else {
                        getListTagForProduct();
                        mView.bindImage();
                    }

                    // Marks the category that matches the product as checked in the list handed
                    // over by the parent presenter, and shows it as the first category. A category
                    // of 0 means none is set, so the view applies its default instead.
                    if (productObj.getCategory() != 0){
                        for (Category category:mlistCategories) {
                            if (productObj.getCategory() == category.getId()){
                                category.setCheck(true);
                                mView.setFirstCategory(category);
                            } else category.setCheck(false);
                        }
                    } else {
                        mView.initDefaultSettingCategory();
                    }

                } else if (type == TYPE_CREATE_NEW_PRODUCT){
                    requestListWarehouse();
                    getListTagForProduct();
                    getListCategories();
                } else if (type == TYPE_EDIT_PRODUCT_IN_DETAIL || type == TYPE_EDIT_PRODUCT_STEP_TWO){
                    callGetProductDetail();
                }
            }
        }, 500);


    }

    OnItemClickSave onItemClickSave;
    /**
     * Loads the product by `ids` and replaces the form state with it before refreshing the view.
     * The tags already on the product are seeded into the selected map before
     * `getListTagForProduct` runs, so the interactor receives them. Success and failure both count
     * toward enabling the save button.
     */
    private void callGetProductDetail() {
        mInteractor.getProductDetail(ids, new CallbackObj<ProductObj>() {
            @Override
            public void onSuccess(ProductObj product) {
                productObj = product;

                mView.updateImageList();
                mView.updateListAttrEdit();
                mView.bindData(productObj, type);
                mView.bindImage();

                for (Tag tag:product.getListTag()) {
                    listTagMapSelected.put(tag.getId(),tag);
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

    /**
     * Linear membership test with `equals`: true as soon as any string in `listTags` equals
     * `item`, and false for an empty list.
     */
    private boolean checkTagExist(String item, ArrayList<String> listTags){
        boolean checkTagExist = false;
        for (String id : listTags) {
            if (id.equals(item)){
                checkTagExist = true;
                break;
            }
        }
        return checkTagExist;
    }

    /**
     * Copies the given categories into the existing list instead of keeping the caller's list, so
     * later clears in `getListCategories` leave the caller untouched. Returns this for chaining.
     */
    public NewProductV2Presenter setlistCategories(ArrayList<Category> listCategories){
        mlistCategories.clear();
        mlistCategories.addAll(listCategories);
        return this;
    }


    /**
     * Passes the product and the selected-tag map to the interactor, then replaces `tagList` with
     * the result. Either outcome counts as one finished load for the save button, and a failure
     * also shows an alert.
     */
    private void getListTagForProduct(){
        mInteractor.getListTag(productObj,listTagMapSelected, new CallbackObj<List<Tag>>() {
            @Override
            public void onSuccess(List<Tag> list) {
                tagList.clear();
                tagList.addAll(list);
                mView.updateTag(tagList);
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
     * Synchronized because several load callbacks call it. In create mode the button is enabled on
     * the first call, since the increment makes the count at least 1. In config and edit-step-two
     * modes it is enabled on every call. In edit-in-detail mode it waits for a second callback:
     * the first call sets the count to 1 and leaves the button as it is, and the second sets it to
     * 2 and enables it. Usually the product detail and the tag load supply these two calls.
     */
    private synchronized void checkCountEnableButtom(){

        flagLoading++;
        if(type == TYPE_CREATE_NEW_PRODUCT && flagLoading > 0){
            mView.updateEnabeCreateOrder(true);
        } else if (type == TYPE_EDIT_PRODUCT_STEP_TWO || (type == TYPE_EDIT_PRODUCT_IN_DETAIL && flagLoading > 1)){
            mView.updateEnabeCreateOrder(true);
        } else if (type == TYPE_CONFIG_PRODUCT_STEP_ONE){
            mView.updateEnabeCreateOrder(true);
        }

    }

    @Override
    public NewProductV2Contract.Interactor onCreateInteractor() {
        return new NewProductV2Interactor(this);
    }

    @Override
    public ProductObj getProduct() {
        return productObj;
    }

    /**
     * Passes the ids of the current attributes to the attribute picker, so the picker can show
     * them as chosen.
     */
    @Override
    public void showListAttrs() {

        HashSet<String> listIdAttr = new HashSet<>();
        for (AttrObj attrObj: productObj.getFeatureDTOList()
        ) {
            listIdAttr.add(String.valueOf(attrObj.getId()));
        }

        new ListAttributePresenter(mContainerView).setListIdAttr(listIdAttr)
                .setOnActionListener(new ListAttributePresenter.OnActionListener() {
                    @Override
                    public void onSelectListAttr(HashMap<String, AttrObj> listAttrs) {

                        Iterator<AttrObj> it = listAttrs.values().iterator();
                        while (it.hasNext()){
                            List<AttrItem> ListAttr = it.next().getValues();
                            for (AttrItem attrItem:ListAttr) {
                                attrItem.setSelected(true);
                            }
                        }

                        productObj.getFeatureDTOList().clear();
                        productObj.getFeatureDTOList().addAll(listAttrs.values());
                        mView.updateAddAttr();
                    }
                })
                .pushView();

    }

    @Override
    public int getType() {
        return this.type;
    }

    /**
     * In create mode an empty attribute list gets one blank placeholder `AttrObj`, so the view
     * always has at least one row to edit. The list returned is the product's own, not a copy.
     */
    @Override
    public ArrayList<AttrObj> getFeature() {
        if (type == TYPE_CREATE_NEW_PRODUCT && productObj.getFeatureDTOList().isEmpty())
            productObj.getFeatureDTOList().add(new AttrObj());

        return productObj.getFeatureDTOList();
    }

    @Override
    public void addNewTag(String name) {
        // Adds the created tag to the selected map unless its id is already there. In config mode
        // the tag is also kept in `listTagAdded`, so `onSave` can pass it back to the parent and
        // the parent can append it to its tag list.
        mInteractor.addNewTag(name, new CallbackObj<Tag>() {
            @Override
            public void onSuccess(Tag tag) {
                if (!listTagMapSelected.containsKey(tag.getId())){
                    listTagMapSelected.put(tag.getId(), tag);
                }
                mView.updateNewTag(tag);

                if (type == TYPE_CONFIG_PRODUCT_STEP_ONE){
                    listTagAdded.add(tag);
                }
            }

            @Override
            public void onError(String message) {
                mView.showAlertDialog(message);
            }
        });
    }

    @Override
    public void searchAttr(String text, int position, GhtkEditText tvTitle, AttrObj itemAttr, Autocomplete mAuto) {
        // Fetches attribute suggestions for the typed text and sends the filtered list, together
        // with the caller's widgets, back to the view through `updateSeach`. A failed fetch leaves
        // the popup unchanged.
        mInteractor.getListFeature(text, new CallbackObj<ArrayList<AttrObj>>() {
            @Override
            public void onSuccess(ArrayList<AttrObj> objs) {

                ArrayList<AttrObj> md = new ArrayList<>();

                // When the search is empty and the server has nothing, three built-in attribute
                // names are offered with id 0, so they count as new, unsaved attributes. The popup
                // is then narrowed to 120 dp converted to pixels.
                if (StringUtils.isEmpty(text) && objs.isEmpty()){

                    AttrObj attrObj1 = new AttrObj("Size");
                    attrObj1.setId(0);
                    AttrObj attrObj2 = new AttrObj("Màu");
                    attrObj2.setId(0);
                    AttrObj attrObj3 = new AttrObj("Chất liệu");
                    attrObj3.setId(0);

                    md.add(attrObj1);
                    md.add(attrObj2);
                    md.add(attrObj3);

                    mAuto.setSizePopup((int) Device.convertDpToPixel(120,getViewContext()),
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    for (int i=0; i< objs.size(); i++){

                        // Hides suggestions that the product already has, so the same attribute
                        // cannot be added twice.
                        if (checkAttrExist(objs.get(i), productObj.getFeatureDTOList())) continue;

                        md.add(objs.get(i));
                    }

                    mAuto.setSizePopup(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                }

                mView.updateSeach(position, md, tvTitle, itemAttr, mAuto);
            }

            // Matches by id only. Product attributes with id 0 are never saved, so they are
            // skipped and never hide a suggestion. For example, a product holding ids [0, 7] hides
            // a suggestion with id 7 but not one with id 0.
            private boolean checkAttrExist(AttrObj attrObj, ArrayList<AttrObj> listIds){
                boolean checkAttr = false;
                for (int i=0; i< listIds.size(); i++){
                    if (listIds.get(i).getId() == 0) continue;

                    if (listIds.get(i).getId() == attrObj.getId()){
                        checkAttr = true;
                        break;
                    }

                }

                return checkAttr;
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    @Override
    public void crateListProduct() {
        // Strips commas, periods and spaces so the prices can be parsed as plain integers. For
        // example, "1,250,000" becomes "1250000" and "99.000" becomes "99000".
        productObj.setWsPrices(productObj.getWsPrices().replaceAll("[,. ]", ""));
        productObj.setRtPrice(productObj.getRtPrice().replaceAll("[,. ]", ""));
        productObj.setCost(productObj.getCost().replaceAll("[,. ]", ""));

        //set list Tags
        ArrayList<String> listIdTags = new ArrayList<>(listTagMapSelected.keySet());
        productObj.getTagIds().clear();
        productObj.getTagIds().addAll(listIdTags);

        // Create mode: every variant preview must have at least one image, or the save stops with
        // an alert before any upload starts.
        if (type == TYPE_CREATE_NEW_PRODUCT) {

            //check validate image product Child
            for (ProductResponse childObj: mListPreviewProduct) {
                if (childObj.getListImages().isEmpty()){
                    mView.showAlertDialog("Vui lòng chọn ảnh cho sp");
                    return;
                }
            }

            mView.showProgressPopup(true);
            // Collects the images to upload in a set so that a path shared by the parent and a
            // variant is uploaded only once. Parent images with an empty id count as local;
            // variant images are always plain path strings.
            HashSet<String> listImages = new HashSet<>();
            for (ImageObj obj:productObj.getImagePath()){
                if (StringUtils.isEmpty(obj.getImageId())){
                    listImages.add(obj.getGhtk_path());
                }
            }
            for (ProductResponse child:mListPreviewProduct) {
                listImages.addAll(child.getListImages());
            }

            // With no images to upload, the chain goes straight to attribute creation. Otherwise
            // `updateImages` pops and uploads them one by one and then continues to the same step.
            if (listImages.size() > 0){
                Stack<String> listImageNeedUpload = new Stack<>();
                listImageNeedUpload.addAll(listImages);
                mView.showProgressPopup(true);
                updateImages(listImageNeedUpload);
            } else {
                mView.showProgressPopup(true);
                updateListAttr();
            }

        } else if (type == TYPE_EDIT_PRODUCT_IN_DETAIL || type == TYPE_EDIT_PRODUCT_STEP_TWO){
            // The edit modes need at least one image. Images with an empty id are uploaded in one
            // batch before the update is sent; if every image already has an id, the update goes
            // straight out.
            if (productObj.getImagePath().isEmpty()){
                mView.showAlertDialog("Vui lòng chọn ảnh cho sp");
                return;
            }

            mView.showProgressPopup(true);
            ArrayList<ImageObj> listImages = new ArrayList<>();
            for (ImageObj obj:productObj.getImagePath()
            ) {
                if (StringUtils.isEmpty(obj.getImageId())){
                    listImages.add(obj);
                }
            }

            if (listImages.size() > 0){
                callUploadImage(listImages);
            } else callUpdateProduct();
        } else if (type == TYPE_CONFIG_PRODUCT_STEP_ONE){

            // An unsaved variant in config mode does no network work. It hands the form state, the
            // station rows, the selected tags and the newly created tags back through the
            // listener, so a listener must be set before saving.
            if (ids == 0){
                ArrayList<Tag> listTag = new ArrayList<>(listTagMapSelected.values());
                onItemClickSave.onSave(productObj,itemObjList,listTag,listTagAdded);
            } else {

                mView.showProgressPopup(true);
                ArrayList<ImageObj> listImages = new ArrayList<>();
                for (ImageObj obj:productObj.getImagePath()
                ) {
                    if (StringUtils.isEmpty(obj.getImageId())){
                        listImages.add(obj);
                    }
                }

                if (listImages.size() > 0){
                    callUploadImage(listImages);
                } else callUpdateProduct();

            }
        }
    }
    /**
     * Uploads the stacked paths one at a time. Each success or error callback recurses, so the
     * calls never overlap, and the stack running empty triggers `updateListAttr`. For example,
     * with paths A, B and C pushed in that order, the uploads run C, B, A, and the next step
     * begins after A's callback. A failed upload still continues with the rest. It only shows an
     * alert and leaves no entry in `linksImageSave`, so `callCreateProduct` omits that image.
     */
    public void updateImages(Stack<String> listImageNeedUpload) {
        if (!listImageNeedUpload.empty()){
            String urlUpload = listImageNeedUpload.pop();

            callUploadImage(urlUpload, new CallbackObj<ArrayList<ImageObj>>() {
                @Override
                public void onSuccess(ArrayList<ImageObj> imagePathResponse) {
                    if (imagePathResponse != null) {
                        // Only the first returned image is recorded, keyed by the local path that
                        // was uploaded, and only in create mode.
                        if (type == TYPE_CREATE_NEW_PRODUCT && imagePathResponse.size() > 0){
                            linksImageSave.put(urlUpload, imagePathResponse.get(0));
                        }
                    }

                    updateImages(listImageNeedUpload);
                }

                @Override
                public void onError(String message) {
                    updateImages(listImageNeedUpload);
                    mView.showAlertDialog(message);
                }
            });
        } else updateListAttr();
    }

    /**
     * True if at least one image has an empty id, that is, at least one image has not been
     * uploaded yet.
     */
    private boolean checkImageHasUpload(ArrayList<ImageObj> listImage){
        boolean checkImageNeedUpload = false;
        for (ImageObj obj:listImage
             ) {
            if (StringUtils.isEmpty(obj.getImageId())){
                checkImageNeedUpload = true;
                break;
            }
        }

        return checkImageNeedUpload;

    }

    /**
     * Copies each image's uploaded path into its `path` field before the update is sent.
     */
    private void callUpdateProduct() {

        if (!productObj.getImagePath().isEmpty()){
            for (int i = 0; i < productObj.getImagePath().size(); i++){
                productObj.getImagePath().get(i).setPath(productObj.getImagePath().get(i).getGhtk_path());
            }
        }


        mInteractor.updateProduct(productObj, ids, new CallbackObj<String>() {
            @Override
            public void onSuccess(String s) {

                mView.showProgressPopup(false);

                ProgressDialogMessage progressDialogMessage = ProgressDialogMessage.newInstance();
                progressDialogMessage.setContent(s);
                progressDialogMessage.setOnDismissListener(new ProgressDialogMessage.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Edit-in-detail mode sends the updated product, serialized to JSON with
                        // its id, as a local broadcast. It also sets the same intent as the
                        // activity result and closes the activity.
                        if (type == TYPE_EDIT_PRODUCT_IN_DETAIL){
                            Intent intent = new Intent();
                            intent.setAction("moshop.ghtk.vn.UPDATE_PRODUCT_OF_ORDER");
                            intent.putExtra("id",String.valueOf(ids));
                            intent.putExtra("product", new Gson().toJson(productObj));
                            LocalBroadcastManager.getInstance(mView.getViewContext()).sendBroadcast(intent);
                            ((Activity) getViewContext()).setResult(889,intent);
                            ((Activity) getViewContext()).finish();
                        } else if (type == TYPE_EDIT_PRODUCT_STEP_TWO){
                            // Edit-step-two mode hands the saved state back to the listener, if
                            // one is set, instead of closing anything.
                            if (onItemClickSave != null){
                                ArrayList<Tag> listTag = new ArrayList<>(listTagMapSelected.values());
                                onItemClickSave.onSave(productObj,itemObjList,listTag,listTagAdded);
                            }
                        }
                    }
                });

                mView.showDialog(progressDialogMessage);

                Bundle bundle = new Bundle();
                bundle.putString("product_code", productObj.getCode());
                LogUtils.logFirebaseEvent(
                        "san_pham_update_thanh_cong",
                        bundle,
                        getViewContext());

            }

            @Override
            public void onError(String message) {
                mView.showProgressPopup(false);
                mView.showAlertDialog(message);

                // A failure is logged as an analytics event that carries the error message.
                Bundle bundle = new Bundle();
                bundle.putString("error", message);
                LogUtils.logFirebaseEvent(
                        "san_pham_update_loi",
                        bundle,
                        getViewContext());

            }
        });

    }

    /**
     * Batch upload for the edit modes. On success the local image entries are swapped for the
     * server's entries by `removeAll` followed by `addAll`, so the uploaded images end up after
     * the images that already had ids. Create mode then continues with attribute creation, and
     * every other mode continues with the update. On failure the chain stops here and an alert is
     * shown.
     */
    private void callUploadImage(ArrayList<ImageObj> imagePath) {
        mInteractor.uploadImage(imagePath, new CallbackObj<ArrayList<ImageObj>>() {
            @Override
            public void onSuccess(ArrayList<ImageObj> imagePathResponse) {
                if (imagePathResponse != null){
                    productObj.getImagePath().removeAll(imagePath);
                    productObj.getImagePath().addAll(imagePathResponse);
                }

                if (type == TYPE_CREATE_NEW_PRODUCT){
                    updateListAttr();
                } else {
                    // Clears the image ids on the returned entries before `callUpdateProduct`
                    // runs. These are the same objects just appended to the product's image list.
                    if (imagePathResponse != null){
                        for (int i=0; i<imagePathResponse.size(); i++)
                        {
                            imagePathResponse.get(i).setImageId("");
                        }
                    }

                    callUpdateProduct();
                }
            }

            @Override
            public void onError(String message) {
                mView.showProgressPopup(false);
                mView.showAlertDialog(message);
            }
        });
    }

    /**
     * Single-path upload used by the sequential create-mode chain. The caller's callback decides
     * what runs next.
     */
    private void callUploadImage(String urlImage, CallbackObj<ArrayList<ImageObj>> callback) {
        mInteractor.uploadImage(urlImage, callback);
    }

    /**
     * Creates one attribute on the server and puts the response in the last slot of the product's
     * attribute list. That slot is taken to hold the attribute being edited. With an empty list
     * nothing is replaced, but the view is still refreshed.
     */
    @Override
    public void createNewAttr(AttrObj attrItem) {
        mView.showProgress();
        mInteractor.addNewAttr(attrItem, new CallbackObj<AttrObj>() {
            @Override
            public void onSuccess(AttrObj object) {
                if (!productObj.getFeatureDTOList().isEmpty()) {
                    int index = productObj.getFeatureDTOList().size() - 1;
                    productObj.getFeatureDTOList().set(index, object);
                }
                mView.hideProgress();
                mView.updateAttr();
            }

            @Override
            public void onError(String message) {
                mView.hideProgress();
                mView.showAlertDialog(message);
            }
        });

    }

    @Override
    public void updateAttr(AttrObj attrItem) {
        mView.showProgress();
        mInteractor.updateAttr(attrItem, new CallbackObj<String>() {
            @Override
            public void onSuccess(String s) {
                getAttrDetail(attrItem);
            }

            @Override
            public void onError(String message) {
                mView.hideProgress();
                mView.showAlertDialog(message);
            }
        });
    }

    /**
     * Reloads the attribute, marks it as configured, and copies each local value's selected flag
     * onto the fetched value with the same text. For example, if the local values are Red
     * (selected) and Blue (not selected) and the server now returns Red, Blue and Green, then Red
     * ends up selected, Blue unselected, and Green keeps the server's flag. The result replaces
     * the last attribute in the list.
     */
    private void getAttrDetail(AttrObj attrItem){

        mInteractor.getAttrDetail(attrItem, new CallbackObj<AttrObj>() {
            @Override
            public void onSuccess(AttrObj aobj) {

                aobj.setSelectedToConfig(true);
                for (AttrItem itemGet:aobj.getValues()
                     ) {

                    for (AttrItem itemCheck: attrItem.getValues()){
                        if (itemGet.getValue().equals(itemCheck.getValue())) {
                            itemGet.setSelected(itemCheck.isSelected());
                        }
                    }
                }

                if (!productObj.getFeatureDTOList().isEmpty()) {
                    int index = productObj.getFeatureDTOList().size() - 1;
                    productObj.getFeatureDTOList().set(index, aobj);
                }
                mView.hideProgress();
                mView.updateAddAttr();
            }

            @Override
            public void onError(String message) {
                mView.hideProgress();
                mView.showAlertDialog(message);
            }
        });
    }

    @Override
    public List<ItemObj> getListStation() {

        if (itemObjList.isEmpty())
            itemObjList.add(new ItemObj());
        return itemObjList;
    }

    /**
     * Offers only the hubs not yet used by this product's station rows. For example, with hubs 1,
     * 2 and 3 and a row using hub 2, the result is 1 and 3.
     */
    @Override
    public List<HubResponse> getListHub() {
        ArrayList<HubResponse> mListHub = new ArrayList<>();
        for (int i=0; i< hubDTOList.size(); i++){
            if (checkHub(itemObjList,hubDTOList.get(i).getId()))
                continue;

            mListHub.add(hubDTOList.get(i));
        }

        return mListHub;
    }

    /**
     * Same filter as `getListHub`, but it runs over the fetched warehouses and checks against the
     * caller's rows, such as one variant preview's station list.
     */
    @Override
    public List<HubResponse> getListHubProductPreview(List<ItemObj> itemObjList) {
        ArrayList<HubResponse> mListHub = new ArrayList<>();
        for (int i=0; i< listWarehouse.size(); i++){
            if (checkHub(itemObjList,listWarehouse.get(i).getId())){
                continue;
            }

            mListHub.add(listWarehouse.get(i));
        }

        return mListHub;
    }

    @Override
    public int getCountMaxHub() {
        // Size of the handed-in hub list, or 0 when `setListHubResponse` was given null.
        return hubDTOList != null ? hubDTOList.size() : 0;
    }

    @Override
    public Map<String, Tag> getListTagMap() {
        return listTagMapSelected;
    }

    /**
     * True when any row's pick address id equals `id`. Rows with no address keep id 0, so they
     * match only a hub whose id is 0.
     */
    private boolean checkHub(List<ItemObj> itemObjList, int id){

        boolean checkHubExist = false;
        for (ItemObj obj:itemObjList) {
            if (obj.getPickAddressId() == id) {
                checkHubExist = true;
                break;
            }
        }

        return checkHubExist;
    }


    /**
     * Variant previews that carry data entered by the user, keyed by "full name - attribute text".
     * The view reads it through `getListCacheProduct` after `resetListChildProduct`. A later entry
     * with the same key overwrites an earlier one.
     */
    private HashMap<String,ProductResponse> listCacheProduct = new HashMap<>();

    /**
     * Builds the single create request from the parent form and every variant preview, and runs
     * after all images and attributes are ready. The request is a local object; the `mRequest`
     * field is not filled here.
     */
    private void callCreateProduct() {
        CreateProductRequest mRequest = new CreateProductRequest();


        //parentProduct
        ParentProduct parentProduct = new ParentProduct();
        parentProduct.setFullName(productObj.getName());
        try {
            // Prices are stripped again before parsing. Text that still does not parse, such as an
            // empty string, falls back to 0.
            parentProduct.setCost(Integer.parseInt(productObj.getCost().replaceAll("[,. ]","")));
        } catch (NumberFormatException e){
            parentProduct.setCost(0);
        }

        try {
            parentProduct.setRetailPrices(Integer.parseInt(productObj.getRtPrice().replaceAll("[,. ]","")));
        } catch (NumberFormatException e){
            parentProduct.setRetailPrices(0);
        }

        try {
            parentProduct.setWeigh(productObj.getWeight());
        } catch (NumberFormatException e){
            parentProduct.setWeigh("0");
        }



        ArrayList<Integer> listTags = new ArrayList<>();

        // Only tags that are not special, with numeric ids, become parent tag ids; an id that does
        // not parse is skipped. Special attributes travel separately in a fresh `SpecialTag`
        // holding a copied list.
        for (Tag tag : listTagMapSelected.values()) {
            if (tag.getIsSpecial() == 0){
                try {
                    listTags.add(Integer.parseInt(tag.getId()));
                } catch (NumberFormatException e){

                }
            }
        }

        SpecialTag specialTag = new SpecialTag();
        specialTag.setAttributeProducts(new ArrayList<>(productObj.getSpecialTag().getAttributeProducts()));

        parentProduct.setTags(listTags);
        parentProduct.setSpecialTag(specialTag);

        ArrayList<ImagesItem> listImages = new ArrayList<>();
        // Parent images are sent only when the upload map holds their local path, and each one is
        // sent with the uploaded path and file name. An image whose upload failed, or one that
        // already had an id and so was never uploaded in this chain, is left out.
        for (ImageObj imgLinks:productObj.getImagePath()){
            if (linksImageSave.containsKey(imgLinks.getGhtk_path())){
                String linkImg = linksImageSave.get(imgLinks.getGhtk_path()).getGhtk_path();
                String namefile = linksImageSave.get(imgLinks.getGhtk_path()).getName();

                ImagesItem imagesItem = new ImagesItem();
                imagesItem.setGhtkPath(linkImg);
                imagesItem.setName(namefile);

                listImages.add(imagesItem);
            }
        }

        parentProduct.setImages(listImages);


        //Category
        parentProduct.setCategory(productObj.getCategory());


        //Children Object
        ArrayList<ChildrenProduct> listChilds = new ArrayList<>();
        for (ProductResponse child : mListPreviewProduct) {
            ChildrenProduct childrenProduct = new ChildrenProduct();
            childrenProduct.setCategory(child.getCategory());

            // A variant's name gets its attribute text appended after " - ", unless that text is
            // empty.
            if (StringUtils.isEmpty(child.getAttrsProduct())) {
                childrenProduct.setFullName(child.getFullName());
            } else {
                childrenProduct.setFullName(child.getFullName().concat(" - ").concat(child.getAttrsProduct()));
            }

            if (!StringUtils.isEmpty(child.getDescription())){
                childrenProduct.setDescription(child.getDescription());
            }

            try {
                childrenProduct.setCost(child.getCost());
            } catch (NumberFormatException e){
                childrenProduct.setCost(0);
            }

            try {
                childrenProduct.setRetailPrices(child.getRetailPrices());
            } catch (NumberFormatException e){
                childrenProduct.setRetailPrices(0);
            }

            try {
                childrenProduct.setWeigh(child.getWeight());
            } catch (NumberFormatException e){
                childrenProduct.setWeigh("0");
            }

            ArrayList<Integer> tagsProduct = new ArrayList<>();
            SpecialTag specialTagCHildrenObj = new SpecialTag();
            for (Tag tag: child.getTags()) {
                if (tag.getIsSpecial() == 0) {
                    try {
                        tagsProduct.add(Integer.parseInt(tag.getId()));
                    } catch (NumberFormatException e){

                    }
                }
            }

            specialTagCHildrenObj.setAttributeProducts(new ArrayList<>(child.getSpecialTag().getAttributeProducts()));

            childrenProduct.setTags(tagsProduct);
            childrenProduct.setSpecialTag(specialTagCHildrenObj);

            ArrayList<CharacteristicsObj> listCharacteristics = new ArrayList<>();
            // One characteristic per attribute of the variant, each carrying the id of the single
            // value that variant uses.
            for (AttrObj attrObj : child.getValueAttr().keySet()) {
                CharacteristicsObj characteristicsItem = new CharacteristicsObj();
                characteristicsItem.setId(attrObj.getId());

                ArrayList<Integer> listIdAttr = new ArrayList<>();
                listIdAttr.add(child.getValueAttr().get(attrObj).getIdValue());
                characteristicsItem.setValueIds(listIdAttr);
                listCharacteristics.add(characteristicsItem);
            }
            childrenProduct.setCharacteristics(listCharacteristics);

            
            ArrayList<ImagesItem> listImagesUpload = new ArrayList<>();
            // Variant images go through the same upload-map lookup as the parent images, so only
            // paths that were uploaded successfully are sent.
            for (String imgLinks:child.getListImages()) {
                if (linksImageSave.containsKey(imgLinks)){
                    String linkImg = linksImageSave.get(imgLinks).getGhtk_path();
                    String namefile = linksImageSave.get(imgLinks).getName();

                    ImagesItem imagesItem = new ImagesItem();
                    imagesItem.setGhtkPath(linkImg);
                    imagesItem.setName(namefile);

                    listImagesUpload.add(imagesItem);
                }
            }

            childrenProduct.setImages(listImagesUpload);


            ArrayList<StationsItem> listStations = new ArrayList<>();
            for (ItemObj itemObj : child.getItemObjList()) {
                StationsItem station = new StationsItem();
                // Skips station rows without a warehouse or with zero quantity, so blank
                // placeholder rows never reach the request.
                if (itemObj.getPickAddressId() == 0) continue;
                if (itemObj.getmQuantity() == 0) continue;

                station.setTotalInit(itemObj.getmQuantity());
                station.setWarehouseId(itemObj.getPickAddressId());
                listStations.add(station);
            }

            childrenProduct.setStations(listStations);

            listChilds.add(childrenProduct);
        }

        mRequest.setParentProduct(parentProduct);
        mRequest.setChildren(listChilds);

        ArrayList<CreateProductRequest> requestList = new ArrayList<>();
        requestList.add(mRequest);

        mInteractor.createProduct(requestList, new CallbackObj<CreateProductStepOneResponse>() {
            @Override
            public void onSuccess(CreateProductStepOneResponse response) {
                mView.showProgressPopup(false);
                // On success the next step opens with the new parent id and the same preview list.
                // A successful response with empty data does nothing, and an unsuccessful one
                // shows the server message.
                if (response.getSuccess()) {
                    if (response.getData() != null && response.getData().size() > 0)
                        new NewProduct2Presenter(mContainerView)
                                .setIds(response.getData().get(0).getParentId())
                                .setProductObjList(mListPreviewProduct)
                                .pushView();
                }
                else mView.showAlertDialog(response.getMessage());
            }

            @Override
            public void onError(String message) {
                mView.showAlertDialog(message);
                mView.showProgressPopup(false);
            }
        });

    }

    /**
     * Deep-copies the input through a Gson round trip, so later edits on this screen leave the
     * caller's object unchanged. If the copy throws, the previous product is kept. A null input
     * yields a fresh `ProductObj`.
     */
    public NewProductV2Presenter setProduct(ProductObj productInput) {
        try {
            Gson gson = new Gson();
            String json = gson.toJson(productInput);
            this.productObj = new Gson().fromJson(json, ProductObj.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (productInput == null) this.productObj = new ProductObj();
        return this;
    }

    public NewProductV2Presenter setType(int type) {
        this.type = type;
        return this;
    }

    public NewProductV2Presenter setOnItemClickSaveListener(OnItemClickSave onItemClickSave) {
        this.onItemClickSave = onItemClickSave;
        return this;
    }

    public long getIds() {
        return ids;
    }

    public NewProductV2Presenter setIds(long ids) {
        this.ids = ids;
        return this;
    }

    /**
     * Deep-copies the station rows through Gson for the same reason as `setProduct`. A null input
     * gives an empty list, and `getListStation` later adds a blank row to it.
     */
    public NewProductV2Presenter setListHub(List<ItemObj> itemList) {

        try {
            Gson gson = new Gson();
            String json = gson.toJson(itemList);
            this.itemObjList = new Gson().fromJson(json, new TypeToken<List<ItemObj>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (itemList == null) this.itemObjList = new ArrayList<>();
        return this;
    }

    /**
     * Keeps the caller's list reference as it is, so changes the caller makes afterwards show up
     * here.
     */
    public NewProductV2Presenter setListHubResponse(ArrayList<HubResponse> itemResponseList) {
        this.hubDTOList = itemResponseList;
        return this;
    }

    @Override
    public void switchFollowing(boolean isCheckFollowing) {

        SettingFollowingRequest request = new SettingFollowingRequest();
        request.setFollowing(isCheckFollowing);
        request.setId(ids);

        mView.showProgress();
        mInteractor.settingFollowingReponse(request, new CallbackObj<SettingFollowingResponse>() {
            @Override
            public void onSuccess(SettingFollowingResponse response) {
                mView.hideProgress();
                if (response.isSuccess()){
                    productObj.setFollowing(isCheckFollowing);
                } else {
                    mView.showAlertDialog(response.getMessage());
                }
            }

            @Override
            public void onError(String message) {
                mView.hideProgress();
                mView.showAlertDialog(message);
            }
        });

    }

    @Override
    public int getFrom() {
        return from;
    }

    public NewProductV2Presenter setFrom(int from) {
        this.from = from;
        return this;
    }

    @Override
    public ArrayList<ProductResponse> getListPreviewProduct() {
        return mListPreviewProduct;
    }

    @Override
    public void showImageComboManager() {

        // Converts the product images into entries for the image dialog. An image id that does not
        // parse, including an empty one for a not-yet-uploaded image, is sent as -1.
        ComboProductDTO comboProductDTO = new ComboProductDTO();
        comboProductDTO.setName(productObj.getName());
        comboProductDTO.setCode(productObj.getCode());
        comboProductDTO.setWeight(String.valueOf(productObj.getWeight()));

        for (ImageObj imageDomain : productObj.getImagePath()
                ) {
            ImageDTO imageCombo = new ImageDTO();
            imageCombo.setUrl(imageDomain.getGhtk_path());
            imageCombo.setType(1);
            imageCombo.setName(imageDomain.getName());
            try {
                imageCombo.setId(Integer.parseInt(imageDomain.getImageId()));
            } catch (NumberFormatException e){
                imageCombo.setId(-1);
            }
            comboProductDTO.getListImageCombo().add(imageCombo);
        }


        new ImageComboDialogPresenter(mContainerView)
                .setComboProductDTO(comboProductDTO)
                .setOnActionListener(new ImageComboDialogPresenter.OnActionListener() {
                    @Override
                    public void onConfirm(ArrayList<ImageDTO> listImageConfirm) {
                        // Compares the confirmed URLs with the current paths as sets, so the image
                        // list is rebuilt only when membership changed. A change in order alone
                        // leaves the list as it was.
                        HashSet<String> listImageConfirmString = new HashSet<>();
                        for (ImageDTO image:listImageConfirm
                             ) {
                            listImageConfirmString.add(image.getUrl());
                        }

                        HashSet<String> listImageExist = new HashSet<>();
                        for (ImageObj image:productObj.getImagePath()
                             ) {
                            listImageExist.add(image.getGhtk_path());
                        }

                        if (!listImageConfirmString.equals(listImageExist)){
                            productObj.getImagePath().clear();

                            for (ImageDTO imageDomain : listImageConfirm
                                    ) {
                                ImageObj image = new ImageObj();
                                image.setGhtk_path(imageDomain.getUrl());
                                image.setName(imageDomain.getName());
                                // An id of 0 becomes an empty image id, which later save steps
                                // read as "needs upload"; any other id is kept as text.
                                if (imageDomain.getId() != 0){
                                    image.setImageId(String.valueOf(imageDomain.getId()));
                                } else {
                                    image.setImageId("");
                                }

                                productObj.getImagePath().add(image);
                            }

                            mView.bindImage();
                        }
                    }
                })
                .setType(ImageComboDialogPresenter.TYPE_CONFIG)
                .setTypeProduct(ImageComboDialogPresenter.PRODUCT)
                .pushView();
    }

    /**
     * Fills `listWarehouse`, keeping the previous entries when the response is null. Either way
     * the view is told how many warehouses exist, so it can cap its station rows.
     */
    private void requestListWarehouse() {
        mInteractor.callGetListHub(new CallbackObj<ArrayList<HubResponse>>() {
            @Override
            public void onSuccess(ArrayList<HubResponse> hubResponses) {
                if (hubResponses != null){
                    listWarehouse.clear();
                    listWarehouse.addAll(hubResponses);
                }

                mView.setMaxHubForAdapter(listWarehouse.size());
            }

            @Override
            public void onError(String message) {
                mView.showAlertDialog(message);
            }
        });

    }

    /**
     * Returns the field request. `callCreateProduct` builds its own local request, so this field
     * keeps the empty instance it started with.
     */
    public CreateProductRequest getRequest() {
        return mRequest;
    }

    /**
     * Callback through which a config-mode presenter returns the edited product, its station rows,
     * its selected tags and any tags newly created on the server.
     */
    public interface OnItemClickSave {
        void onSave(ProductObj product,  List<ItemObj> listHub, ArrayList<Tag> tagProduct, ArrayList<Tag> tagAdded);
    }

    @Override
    public ArrayList<Category> getlistCategories() {
        return mlistCategories;
    }

    /**
     * Has an empty body, so calling it does nothing.
     */
    @Override
    public void openStep2() {

    }

    @Override
    public void editItem(ProductResponse productObjCreate, int position) {
        ProductObj obj = new ProductObj();
        obj.setName(productObjCreate.getFullName());
        obj.setCode(productObjCreate.getCode());
        obj.setDescription(productObjCreate.getDescription());
        obj.setCost(String.valueOf(productObjCreate.getCost()));
        obj.setWsPrices(String.valueOf(productObjCreate.getWholesalePrice()));
        obj.setRtPrice(String.valueOf(productObjCreate.getRetailPrices()));

        for (Tag tag:productObjCreate.getTags()) {
            obj.getTagIds().add(tag.getId());
        }

        obj.setWeight(productObjCreate.getWeight());
        obj.setCategory(productObjCreate.getCategory());

        obj.getFeatureDTOList().clear();
        // Each attribute is copied with only the one value this variant uses, so the config screen
        // shows exactly that value.
        for (AttrObj attrObj : productObjCreate.getValueAttr().keySet()) {
            AttrObj a = new AttrObj(attrObj);
            a.getValues().clear();
            a.getValues().add(productObjCreate.getValueAttr().get(attrObj));
            obj.getFeatureDTOList().add(a);
        }

        obj.getImagePath().clear();
        // Images are rebuilt from bare path strings with no id, so the config screen treats every
        // one of them as local.
        for (String imageItem:productObjCreate.getListImages()) {
            ImageObj imageObj = new ImageObj();
            imageObj.setGhtk_path(imageItem);
            obj.getImagePath().add(imageObj);
        }

        obj.getSpecialTag().getAttributeProducts().clear();
        obj.getSpecialTag().getAttributeProducts().addAll(productObjCreate.getSpecialTag().getAttributeProducts());

        new NewProductV2Presenter(mContainerView)
                .setProduct(obj)
                .setType(TYPE_CONFIG_PRODUCT_STEP_ONE)
                .setIds(productObjCreate.getProductId())
                .setListHub(productObjCreate.getItemObjList())
                .setListHubResponse(listWarehouse)
                .setlistCategories(mlistCategories)
                .setOnItemClickSaveListener(new OnItemClickSave() {
                    @Override
                    public void onSave(ProductObj product, List<ItemObj> listHub, ArrayList<Tag> listTag, ArrayList<Tag> listTagAdd) {
                        if (product != null) {
                            productObjCreate.setFullName(product.getName());
                            productObjCreate.setDescription(product.getDescription());
                            productObjCreate.setCode(product.getCode());
                            productObjCreate.getTags().clear();
                            productObjCreate.getTags().addAll(listTag);

                            productObjCreate.getSpecialTag().getAttributeProducts().clear();
                            productObjCreate.getSpecialTag().getAttributeProducts().addAll(product.getSpecialTag().getAttributeProducts());


                            // All three prices are parsed in one try block. If cost fails to
                            // parse, the wholesale and retail prices are not updated either, and a
                            // failure on the wholesale price leaves the retail price unchanged.
                            try {
                                productObjCreate.setCost(Integer.parseInt(product.getCost()));
                                productObjCreate.setWholesalePrice(Integer.parseInt(product.getWsPrices()));
                                productObjCreate.setRetailPrices(Integer.parseInt(product.getRtPrice()));
                            } catch (Exception e){
                                e.printStackTrace();
                            }

                            productObjCreate.setWeight(product.getWeight());
                            productObjCreate.initHub().clear();
                            productObjCreate.getItemObjList().addAll(listHub);
                            productObjCreate.getListImages().clear();
                            productObjCreate.setCategory(product.getCategory());
                            for (ImageObj image: product.getImagePath()) {
                                productObjCreate.getListImages().add(image.getGhtk_path());
                            }
                            mView.updateItemSave(position);
                            // Marks the preview as changed, which makes `createNewAttr` put it in
                            // `listCacheProduct` on the next save. Tags created in the child
                            // screen are appended to this screen's tag list before navigating
                            // back.
                            productObjCreate.setChange(true);

                            tagList.addAll(listTagAdd);
                            mView.updateTag(tagList);
                            back();
                        }

                    }
                })
                .pushView();

    }

    /**
     * Attributes for the create request, rebuilt on each save. It first holds the attributes kept
     * as they are, then the server responses for the new ones.
     */
    ArrayList<AttrObj> listAttrsSelect = new ArrayList<>();

    /**
     * Splits the product attributes into two groups. Those flagged as configured, or whose name
     * equals their hint, are kept as they are. Every other attribute has its unselected values
     * removed and is queued for server creation.
     */
    private  void updateListAttr(){

        listAttrsSelect.clear();
        Stack<AttrObj> stackAttrsNeedUpdate = new Stack<>();
        for (AttrObj attrObj:productObj.getFeatureDTOList()) {
            if (attrObj.isSelectedToConfig() || attrObj.getName().equals(attrObj.getNameHint())){
                // A kept attribute is flagged as configured only if it has a server id, a name and
                // at least one value.
                if (attrObj.getId() != 0 && !StringUtils.isEmpty(attrObj.getName()) && !checkEmtryAttr(attrObj.getValues())){
                    attrObj.setSelectedToConfig(true);
                }
                listAttrsSelect.add(attrObj);
            } else {
                List<AttrItem> listAttrValueSelect = new ArrayList<>();
                for (AttrItem item: attrObj.getValues())
                    if (!item.isSelected()) listAttrValueSelect.add(item);
                attrObj.getValues().removeAll(listAttrValueSelect);

                stackAttrsNeedUpdate.push(attrObj);
            }

        }

        createNewAttr(stackAttrsNeedUpdate);


    }

    /**
     * Creates the queued attributes one at a time, popping from the stack and recursing on each
     * success. For example, with attributes X (kept), Y and Z (queued), Z is created first, then
     * Y, and the final list is X, Z', Y'. An error stops the chain without sending the create
     * request.
     */
    private void createNewAttr(Stack<AttrObj> stackAttrsNeedUpdate){
        if (!stackAttrsNeedUpdate.empty()){
           AttrObj attrItem = stackAttrsNeedUpdate.pop();

            mInteractor.addNewAttr(attrItem, new CallbackObj<AttrObj>() {
                @Override
                public void onSuccess(AttrObj object) {

                    listAttrsSelect.add(object);
                    createNewAttr(stackAttrsNeedUpdate);
                }

                @Override
                public void onError(String message) {
                    mView.showProgressPopup(false);
                    mView.showAlertDialog(message);
                }
            });
        } else {
            // Once the queue is empty, the collected attributes replace the product's list. This
            // happens before `callCreateProduct` reads that list.
            productObj.getFeatureDTOList().clear();
            productObj.getFeatureDTOList().addAll(listAttrsSelect);

            // A preview is cached if the user changed it, if it has more than one station row, or
            // if its single row has a warehouse and a positive quantity.
            for (ProductResponse productObj:mListPreviewProduct) {
                if (productObj.isChange()){
                    listCacheProduct.put(productObj.getFullName().concat(" - ").concat(productObj.getAttrsProduct()),productObj);
                }

                if (productObj.getItemObjList().size() > 1){
                    listCacheProduct.put(productObj.getFullName().concat(" - ").concat(productObj.getAttrsProduct()),productObj);
                } else if (productObj.getItemObjList().size() > 0){
                    if (productObj.getItemObjList().get(0).getmQuantity() >0 && productObj.getItemObjList().get(0).getPickAddressId() != 0)
                        listCacheProduct.put(productObj.getFullName().concat(" - ").concat(productObj.getAttrsProduct()),productObj);
                }
            }

            mView.resetListChildProduct();

            callCreateProduct();
        }
    }

    /**
     * Tags created while this presenter runs in config mode. `onSave` passes them back so the
     * parent screen can add them to its own tag list.
     */
    private ArrayList<Tag> listTagAdded = new ArrayList<>();

    @Override
    public HashMap<String, ProductResponse> getListCacheProduct() {
        return listCacheProduct;
    }

    @Override
    public ArrayList<HubResponse> getListWarehouse() {
        return listWarehouse;
    }

    @Override
    public void clickRemoveProduct() {
        // A product that was never saved has no id to delete, so an alert is shown and no request
        // is sent.
        if (ids == 0){
            mView.showAlertDialog("Vui lòng thử lại !");
            return;
        }

        mView.showProgressPopup(true);
        mInteractor.deleteProduct(String.valueOf(ids), new CallbackObj<String>() {
            @Override
            public void onSuccess(String s) {
                // After a successful delete, the deleted id is put in the result intent and the
                // activity closes.
                mView.showAlertDialog(s);
                mView.showProgressPopup(false);
                Intent intent = new Intent();
                intent.putExtra("PRODUCT_ID", ids);
                ((Activity) mView.getViewContext()).setResult(890,intent);
                ((Activity) mView.getViewContext()).finish();
            }

            @Override
            public void onError(String message) {
                mView.showAlertDialog(message);
                mView.showProgressPopup(false);
            }
        });
    }

    private void getListCategories(){
        mInteractor.getListCategory(new CallbackObj<CategoryResponse>() {
            @Override
            public void onSuccess(CategoryResponse response) {                                  /* gọi CB khi lấy dữ liệu thành công */
                mlistCategories.clear();                                                        //Clear list category cũ
                if (response.getSuccess() && response.getData() != null && response.getData().size() > 0) {   //kiểm tra thành công và có danh sách category
                        for (CategoryItem item : response.getData()) {                                  //tạo 1 loop chạy lần lượt từng phần tử trong list lấyđược.
                            Category catdomain = new Category().setId(item.getId()).setName(item.getName());
                            // In create mode, or when the product has no category, the view
                            // applies its default category. Otherwise only the category whose id
                            // matches the product is checked and shown first.
                            if(type == TYPE_CREATE_NEW_PRODUCT || productObj.getCategory() == 0) mView.initDefaultSettingCategory();
                            else {
                                if(catdomain.getId() == productObj.getCategory()) {
                                    mView.setFirstCategory(catdomain);
                                    catdomain.setCheck(true);
                                }else {
                                    catdomain.setCheck(false);
                                }
                            }

                            mlistCategories.add(catdomain);                                                     //cho từng phần tử trong danh sách list response vào Category mới bằng hàm add.
                            // Keeps the list in ascending id order. For example, ids 5, 2 and 9
                            // become 2, 5, 9. The explicit comparisons avoid the overflow that
                            // subtracting ids could cause.
                            Collections.sort(mlistCategories, new Comparator<Category>() {                //sort lại thứ tự ưu tiên trong hiển thị
                                @Override
                                public int compare(final Category object1, final Category object2) {
                                    if (object1.getId() > object2.getId()) {
                                        return 1;
                                    } else if (object1.getId() == object2.getId()) {
                                        return 0;
                                    } else {
                                        return -1;
                                    }
                                }
                            });

                        }
                } else {
                    mView.showAlertDialog(response.getMessage());
                }
            }

            @Override
            public void onError(String message) {
                mView.showAlertDialog(message);
            }
        });
    }

    /**
     * Returns true only for an empty list. Any non-empty list returns false, whatever its selected
     * flags are.
     */
    private boolean checkEmtryAttr(List<AttrItem> listAttribute){
        if (listAttribute.isEmpty()) return true;

        for (AttrItem attr:listAttribute){
            if (attr.isSelected()) {
                break;
            }
        }

        return false;
    }
}
