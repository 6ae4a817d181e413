/*
 * Declares the combo management screen, where several combos are edited in one list. The Presenter
 * holds the combos, a sorted warehouse list, product search results and tags, and the View
 * refreshes single rows by position. Every server call goes through the Interactor and answers
 * through CallbackObj: tags, product search, SKU codes, warehouse suggestions, image upload, and
 * creating or updating combos.
 */
package com.bradenex.product.ui.complexproduct.complexproductfragment;

import com.bradenex.base.viper.interfaces.IInteractor;
import com.bradenex.base.viper.interfaces.IPresenter;
import com.bradenex.base.viper.interfaces.PresentView;
import com.bradenex.product.model.ImagesResponse;
import com.bradenex.product.model.ProductInComboDTO;
import com.bradenex.product.model.combo.ComboProductDTO;
import com.bradenex.product.model.combo.CreateComboRequest;
import com.bradenex.product.model.combo.CreateMultipleComboRequest;
import com.bradenex.product.model.combo.CreateMultipleComboResponse;
import com.bradenex.product.model.combo.ListProductRequest;
import com.bradenex.product.model.combo.ListProductResponse;
import com.bradenex.product.model.combo.SkuResponse;
import com.bradenex.product.model.combo.SuggestWarehouseResponse;
import com.bradenex.product.model.product.WareHouseInComboDTO;
import com.bradenex.shopservice.data.remote.response.CommonResponse;
import com.bradenex.ui.views.tags.Tag;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.CallbackObj;
import java.util.ArrayList;
import java.util.List;

/** The screen's view, presenter and interactor, as their classes implement and call them. */
public interface ComboProductManagerContract {
    interface View extends PresentView<Presenter> {
        void initLayout();
        void hideKeyboard();
        void bindListCombo();
        void updateImagesCombo(int position);
        void UpdateGhtkCode(int position, String code);
        void onCreateComboSuccess();
        void onEditComboSuccess();
        void updateAcionBottom();
        void updateFirstWarehousePriority(int position);
        void updateALLWarehouse(int position);
        void disableActionWithWarehouse(boolean result, int position);
        void updateTag(ArrayList<Tag> tags);
        /**
         * A single added Tag goes to updateNewTag, while updateTag replaces the whole tag list.
         */
        void updateNewTag(Tag newTag);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void start();
        void onDestroyView();
        ArrayList<ComboProductDTO> getListCombo();
        ArrayList<WareHouseInComboDTO> getListWareHousesSort();
        void searchProduct(String productName, CallbackObj<ArrayList<ProductInComboDTO>> callbackObj);
        void showImageComboManager(int position);
        void onEditNameCombo(int position, String newName);
        void confirmCombo();
        ArrayList<ProductInComboDTO> getListComboProductSearh();
        int getType();
        void getListSuggestionCombo(int position);
        ArrayList<Tag> getTagList();
        void addNewTag(String newTagName);
    }

    interface Interactor extends IInteractor<Presenter> {
        void getListTag(CallbackObj<List<Tag>> listCallbackObj);
        /**
         * Adding a tag answers with the created Tag object, not a bare name.
         */
        void addNewTag(String newTagName, CallbackObj<Tag> stringCallbackObj);
        void getListProduct(RequestParam requestParam, CallbackObj<ListProductResponse> callbackObj);
        /**
         * SKU codes are requested for a producer-type String.
         */
        void getSku(String typeProducer, CallbackObj<SkuResponse> callbackObj);
        /**
         * updateCombo edits one existing combo by its String id, whereas createMultipleCombo
         * creates several in one request; the View has separate success hooks for the two,
         * onCreateComboSuccess and onEditComboSuccess.
         */
        void updateCombo(String comboId, CreateComboRequest comboRequest, CallbackObj<CommonResponse> callbackObj);
        /**
         * Sends the combo's products as a ListProductRequest and receives the combo's stock per
         * warehouse as a SuggestWarehouseResponse.
         */
        void suggestListWarehouse(ListProductRequest listProductRequest, CallbackObj<SuggestWarehouseResponse> callbackObj);
        /**
         * Takes a list of local paths and answers with one ImagesResponse for the whole batch.
         */
        void uploadImage(ArrayList<String> path, CallbackObj<ImagesResponse> callbackObj);
        void createMultipleCombo(CreateMultipleComboRequest createMultipleComboRequest, CallbackObj<CreateMultipleComboResponse> callbackObj);
    }
}
