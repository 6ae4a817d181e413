/*
 * Ties together the new-product screen's view, presenter and interactor. The presenter holds a
 * ProductObj with its attributes, tags, images, hubs, categories and a preview list of
 * ProductResponse items. It reports to the view through narrow updates. The interactor covers
 * tags, attributes, image upload, product detail, creation and update, hub and category lists and
 * a following setting, each answering through a CallbackObj.
 */
package com.bradenex.product.ui.newproduct;

import com.bradenex.base.viper.interfaces.IInteractor;
import com.bradenex.base.viper.interfaces.IPresenter;
import com.bradenex.base.viper.interfaces.PresentView;
import com.bradenex.product.model.product.AttrObj;
import com.bradenex.product.model.product.CreateProductStepOneResponse;
import com.bradenex.product.model.product.ImageObj;
import com.bradenex.product.model.product.ProductObj;
import com.bradenex.product.model.product.SettingFollowingResponse;
import com.bradenex.product.model.product.category.CategoryResponse;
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
public interface NewProductContract {
    interface View extends PresentView<Presenter> {
        void initLayout();
        void setFirstCategory(Category category);
        void initDefaultSettingCategory();
        void resetListChildProduct();
        void bindImage();
        void updateTag(List<Tag> tags);
        void bindData(ProductObj o, int type);
        void updateAttr();
        void updateAddAttr();
        /**
         * Receives the filtered attributes together with arguments that mirror those of the
         * presenter's searchAttr: position, edit field, attribute and Autocomplete.
         */
        void updateSeach(int position, ArrayList<AttrObj> filteredList, GhtkEditText tvValueAttr, AttrObj attrObj, Autocomplete tvValueAttrSearch);
        void showProgressPopup(boolean show);
        void updateImageList();
        void showDialog(ProgressDialogMessage dialog);
        void updateListAttrEdit();
        void updateNewTag(Tag tag);
        void updateEnabeCreateOrder(boolean isEnableSubmit);
        /**
         * Passes a hub limit to the view's adapter; the presenter exposes a count of its own
         * through getCountMaxHub.
         */
        void setMaxHubForAdapter(int maxHub);
        void updateItemSave(int position);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void start();
        ProductObj getProduct();
        void showListAttrs();
        int getType();
        ArrayList<AttrObj> getFeature();
        void addNewTag(String tag);
        void searchAttr(String term, int position, GhtkEditText tvTitle, AttrObj attr, Autocomplete autocomplete);
        void crateListProduct();
        void createNewAttr(AttrObj attr);
        void updateAttr(AttrObj attrItem);
        List<ItemObj> getListStation();
        List<HubResponse> getListHub();
        /**
         * Takes a list of ItemObj and returns HubResponse entries, unlike getListHub, which takes
         * no argument.
         */
        List<HubResponse> getListHubProductPreview(List<ItemObj> itemObjs);
        int getCountMaxHub();
        Map<String, Tag> getListTagMap();
        void switchFollowing(boolean isChecked);
        int getFrom();
        ArrayList<ProductResponse> getListPreviewProduct();
        void showImageComboManager();
        void openStep2();
        void editItem(ProductResponse productResponse, int position);
        ArrayList<Category> getlistCategories();
        /**
         * A string-keyed map of ProductResponse, kept alongside the preview list that
         * getListPreviewProduct returns.
         */
        HashMap<String, ProductResponse> getListCacheProduct();
        ArrayList<HubResponse> getListWarehouse();
    }

    interface Interactor extends IInteractor<Presenter> {
        void getListTag(ProductObj productObj, Map<String, Tag> listTagMapSelected, CallbackObj<List<Tag>> callback);
        void getListFeature(String featureText, CallbackObj<ArrayList<AttrObj>> callback);
        void addNewTag(String tag, CallbackObj<Tag> callback);
        void addNewAttr(AttrObj newAttr, CallbackObj<AttrObj> callback);
        void crateListProduct(ProductObj dto, CallbackObj<Integer> callback);
        void updateAttr(AttrObj attr, CallbackObj<String> callback);
        /**
         * Two upload overloads: one takes a list of ImageObj, the other a single path String, and
         * both answer with a list of ImageObj.
         */
        void uploadImage(ArrayList<ImageObj> listPath, CallbackObj<ArrayList<ImageObj>> callback);
        void uploadImage(String path, CallbackObj<ArrayList<ImageObj>> callback);
        /**
         * Takes a long id and returns a ProductObj, the same type that updateProduct sends with an
         * id.
         */
        void getProductDetail(long productId, CallbackObj<ProductObj> callback);
        void updateProduct(ProductObj productObj, long productId, CallbackObj<String> callback);
        void getAttrDetail(AttrObj attr, CallbackObj<AttrObj> callback);
        void callGetListHub(CallbackObj<ArrayList<HubResponse>> callback);
        /**
         * Sends a list of CreateProductRequest and answers with a CreateProductStepOneResponse,
         * whereas crateListProduct sends one ProductObj and answers with an Integer.
         */
        void createProduct(ArrayList<CreateProductRequest> arr, CallbackObj<CreateProductStepOneResponse> callback);
        void settingFollowingReponse(SettingFollowingRequest request, CallbackObj<SettingFollowingResponse> callback);
        void getListCategory(CallbackObj<CategoryResponse> callback);
    }
}
