/*
 * Ties the product or combo detail screen's view, presenter and interactor together through their
 * generic parameters. Each interactor method takes its inputs plus a CallbackObj typed with its
 * result. Together they cover detail, deletion, tags, circulation bills, warehouses, image
 * uploads, updates, the dashboard and the stock-following setting. The view redraws parts of the
 * screen, such as product info, dashboard, bill list, images, follow status and loading states.
 * The presenter's getters expose the data those parts read: the product DTO, bills, warehouses,
 * images and the dashboard filter.
 */
package com.bradenex.product.ui.detail.detailproduct;

import androidx.fragment.app.DialogFragment;
import com.bradenex.base.viper.interfaces.IInteractor;
import com.bradenex.base.viper.interfaces.IPresenter;
import com.bradenex.base.viper.interfaces.PresentView;
import com.bradenex.product.model.BillCirculationProductsDTO;
import com.bradenex.product.model.FilterBillCirculationObj;
import com.bradenex.product.model.ImagesResponse;
import com.bradenex.product.model.WareHouseDTO;
import com.bradenex.product.model.combo.ComboProductDTO;
import com.bradenex.product.model.combo.CreateComboRequest;
import com.bradenex.product.model.dashboard.DashboardProductResponse;
import com.bradenex.product.model.product.DashBoardProductV3;
import com.bradenex.product.model.product.FilterDashBoardProduct;
import com.bradenex.product.model.product.ImageObj;
import com.bradenex.product.model.product.ImageProduct;
import com.bradenex.product.model.product.InStockInfoDTO;
import com.bradenex.product.model.product.ProductObj;
import com.bradenex.product.model.product.ProductObjDTO;
import com.bradenex.product.model.product.SettingFollowingResponse;
import com.bradenex.product.ui.newproduct.step2.dto.SettingFollowingRequest;
import com.bradenex.shopservice.data.remote.response.CommonResponse;
import com.bradenex.ui.views.tags.Tag;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.CallbackObj;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import org.json.JSONObject;

/** The screen's view, presenter and interactor, as their classes implement and call them. */
public interface ProductDetailV3Contract {
    interface View extends PresentView<Presenter> {
        void bindCirculationData(int size, int index);
        void initLayout();
        void finisLoading();
        void setEnableLoadMoreListProduct(boolean isEnable);
        void showProductInfo();
        void popupConfigPrinter();
        void showPopupDialogFragment(DialogFragment dialogFragment);
        void updateTagsProduct();
        void bindDataInfoProduct(ProductObjDTO productObj);
        void bindDataDashBoard(DashBoardProductV3 dto);
        void showProgressView(boolean isShow);
        /**
         * Returns the concrete fragment type rather than void, so a further call can be made on
         * the result.
         */
        ProductDetailV3Fragment setLoadingListBill(boolean loadingListBill);
        void updateInfoProduct();
        void updateFollowingStatus(boolean isFollow, boolean isSuccessful);
        void updateImages();
        void logUser(int option);
        void logUserDelete(int option);
        void editProduct(ProductObjDTO dto);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void start();
        ArrayList<InStockInfoDTO> getListInfo();
        void showDiaglogExportImport();
        ProductObjDTO getProductObjDTO();
        void showTagManager();
        void getDataDashBoard();
        ArrayList<BillCirculationProductsDTO> getBillCirculationProduct();
        void getDataProduct();
        void refresh();
        void refreshListBill();
        void LoadMoreListBill();
        void getWarehouseConfig();
        FilterDashBoardProduct getFilterDashBoardProduct();
        String getFrom();
        void switchFollowing(boolean isChecked);
        ArrayList<WareHouseDTO> getWareHouses();
        void showBillDetail(BillCirculationProductsDTO billCirculation, int position);
        void showImage(int positon);
        /**
         * Like setChangeData, it returns the concrete presenter type, so setters can be chained.
         */
        ProductDetailV3Presenter setUpdateCombo(boolean isUpdateCombo);
        void onDestroyView();
        ArrayList<ImageProduct> getListImage();
        void showAllImage();
        /**
         * An overload that takes a ComboProductDTO, next to the one without arguments.
         */
        void showAllImage(ComboProductDTO combo);
        /**
         * Has the same String-and-long shape as the adapter listener's showListBills.
         */
        void showListBills(String type,long id);
        void setDataProductForUpdate(JSONObject data);
        ProductDetailV3Presenter setChangeData(boolean isChangeData);
        HashMap<String, Integer> getInventoryByStock();
        ArrayList<String> getListUrlImage();
        ProductObj getProductForUpdate();
        void refreshData();
    }

    interface Interactor extends IInteractor<Presenter> {
        /**
         * Products and combos have parallel detail and delete calls, each keyed by a long id.
         */
        void getDetailProduct(long productID,CallbackObj<ProductObjDTO> callbackObj);
        void getDetailCombo(long comboId, CallbackObj<ProductObjDTO> callbackObj);
        void deleteProduct(long productID,CallbackObj<String> callbackObj);
        void deleteCombo(long comboId, CallbackObj<String> callbackObj);
        void getAllTagProduct(HashSet<String> listIdTagSelected,CallbackObj<ArrayList<Tag>> callbackObj);
        void getListCirculationBill(FilterBillCirculationObj filterBillCirculationObj, CallbackObj<ArrayList<BillCirculationProductsDTO>> callbackObj);
        void getWarehouseConfig(CallbackObj<ArrayList<WareHouseDTO>> callbackObj);
        /**
         * There are two upload paths: this one takes and returns ImageObj lists, while
         * uploadImages takes Strings and answers with an ImagesResponse.
         */
        void uploadImage(ArrayList<ImageObj> images, CallbackObj<ArrayList<ImageObj>> callback);
        void updateProduct(ProductObj productObj,long productId,CallbackObj<String> callbackObj);
        void uploadImages(ArrayList<String> list,CallbackObj<ImagesResponse> callbackObj);
        /**
         * The combo id is a String here, unlike the long ids used by the other combo calls.
         */
        void updateCombo(String comboId, CreateComboRequest createComboRequest, CallbackObj<CommonResponse> callbackObj);
        void getDetailDashboardProduct(RequestParam param, CallbackObj<DashboardProductResponse> callbackObj);
        void settingFollowingReponse(SettingFollowingRequest settingFollowingRequest, CallbackObj<SettingFollowingResponse> callbackObj);
    }
}
