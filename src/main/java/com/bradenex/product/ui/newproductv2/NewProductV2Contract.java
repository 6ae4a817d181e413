/*
 * Ties a VIPER-style screen together through generic bounds: View is a PresentView of Presenter,
 * Presenter an IPresenter of View and Interactor, and Interactor an IInteractor of Presenter, so
 * each implementation is typed against the other two. Every Interactor method returns void and
 * hands its result to the CallbackObj it takes last, typed by what comes back. Every View method
 * returns void as well. The Presenter mixes actions with getters for lists such as hubs, stations,
 * tags keyed by String and preview products keyed by String.
 */
package com.bradenex.product.ui.newproductv2;

import com.bradenex.base.viper.interfaces.IInteractor;
import com.bradenex.base.viper.interfaces.IPresenter;
import com.bradenex.base.viper.interfaces.PresentView;
import com.bradenex.product.model.product.AttrObj;
import com.bradenex.product.model.product.CreateProductStepOneResponse;
import com.bradenex.product.model.product.ImageObj;
import com.bradenex.product.model.product.ProductObj;
import com.bradenex.product.model.product.SettingFollowingResponse;
import com.bradenex.product.model.product.category.CategoryResponse;
import com.bradenex.product.ui.newproduct.ProgressDialogMessage;
import com.bradenex.product.ui.newproduct.step2.dto.Category;
import com.bradenex.product.ui.newproduct.step2.dto.CreateProductRequest;
import com.bradenex.product.ui.newproduct.step2.dto.HubResponse;
import com.bradenex.product.ui.newproduct.step2.dto.ItemObj;
import com.bradenex.product.ui.newproduct.step2.dto.ProductResponse;
import com.bradenex.product.ui.newproduct.step2.dto.SettingFollowingRequest;
import com.bradenex.orderprocess.fragment.CreateOrderNew.product.autocomplete.Autocomplete;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.tags.Tag;
import gchat.ghtk.gservice.service.CallbackObj;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The screen's view, presenter and interactor, as their classes implement and call them. */
public interface NewProductV2Contract {
    interface View extends PresentView<Presenter> {
        void initLayout();
        void setFirstCategory(Category cate);
        void initDefaultSettingCategory();
        void resetListChildProduct();
        void bindImage();
        void updateTag(List<Tag> tags);
        void bindData(ProductObj product, int typeCreate);
        void updateAttr();
        void updateAddAttr();
        /**
         * Takes the same position, GhtkEditText, AttrObj and Autocomplete that
         * Presenter.searchAttr receives, plus an AttrObj list, which is the type
         * Interactor.getListFeature delivers, so results arrive together with the row position
         * they belong to.
         */
        void updateSeach(int pos, ArrayList<AttrObj> arrayList, GhtkEditText edtName, AttrObj attr, Autocomplete autocomplete);
        void showProgressPopup(boolean show);
        void updateImageList();
        void showDialog(ProgressDialogMessage message);
        void updateListAttrEdit();
        void updateNewTag(Tag tag);
        void updateEnabeCreateOrder(boolean isEnable);
        void setMaxHubForAdapter(int maxHub);
        void updateItemSave(int position);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void start();
        ProductObj getProduct();
        void showListAttrs();
        int getType();
        ArrayList<AttrObj> getFeature();
        void addNewTag(String name);
        void searchAttr(String text, int position, GhtkEditText tvTitle, AttrObj itemAttr, Autocomplete mAuto);
        void crateListProduct();
        void createNewAttr(AttrObj attrItem);
        void updateAttr(AttrObj attrItem);
        List<ItemObj> getListStation();
        List<HubResponse> getListHub();
        /**
         * Builds a HubResponse list from a list of ItemObj, the element type that getListStation
         * returns.
         */
        List<HubResponse> getListHubProductPreview(List<ItemObj> itemObjList);
        int getCountMaxHub();
        /**
         * Tags are keyed by String, the same map shape that Interactor.getListTag takes as the
         * already selected tags.
         */
        Map<String, Tag> getListTagMap();
        void switchFollowing(boolean isCheckFollowing);
        int getFrom();
        ArrayList<ProductResponse> getListPreviewProduct();
        void showImageComboManager();
        ArrayList<Category> getlistCategories();
        void openStep2();
        void editItem(ProductResponse productObjCreate, int position);
        HashMap<String, ProductResponse> getListCacheProduct();
        ArrayList<HubResponse> getListWarehouse();
        void clickRemoveProduct();
    }

    interface Interactor extends IInteractor<Presenter> {
        /**
         * Takes the product together with the map of tags already selected; the tags come back as
         * a List through the callback.
         */
        void getListTag(ProductObj product, Map<String, Tag> listTagMapSelected, CallbackObj<List<Tag>> listCallbackObj);
        void getListFeature(String key, CallbackObj<ArrayList<AttrObj>> callbackObj);
        void addNewTag(String namTag, CallbackObj<Tag> callbackObj);
        void addNewAttr(AttrObj attrObj, CallbackObj<AttrObj> callbackObj);
        void crateListProduct(ProductObj product, CallbackObj<Integer> arrayListCallbackObj);
        void updateAttr(AttrObj attrObj, CallbackObj<String> callbackObj);
        /**
         * Uploads a list of ImageObj; the overload below starts from a single file path instead,
         * and both deliver an ArrayList of ImageObj.
         */
        void uploadImage(ArrayList<ImageObj> images, CallbackObj<ArrayList<ImageObj>> arrayListCallbackObj);
        void uploadImage(String path, CallbackObj<ArrayList<ImageObj>> arrayListCallbackObj);
        /**
         * getProductDetail and updateProduct take the product id as a long, while deleteProduct
         * takes it as a String, so a caller holding a long must turn it into a String first.
         */
        void getProductDetail(long productId, CallbackObj<ProductObj> callbackObj);
        void updateProduct(ProductObj product,long productId, CallbackObj<String> callbackObj);
        void getAttrDetail(AttrObj attrObj, CallbackObj<AttrObj> attrObjCallbackObj);
        void callGetListHub(CallbackObj<ArrayList<HubResponse>> callbackObj);
        /**
         * Sends the whole list of CreateProductRequest in one call, and a single
         * CreateProductStepOneResponse comes back for all of them.
         */
        void createProduct(ArrayList<CreateProductRequest> list, CallbackObj<CreateProductStepOneResponse> callbackObj);
        void settingFollowingReponse(SettingFollowingRequest request, CallbackObj<SettingFollowingResponse> callbackObj);
        void getListCategory(CallbackObj<CategoryResponse> callbackObj);
        void deleteProduct(String productId, CallbackObj<String> callbackObj);
    }
}
