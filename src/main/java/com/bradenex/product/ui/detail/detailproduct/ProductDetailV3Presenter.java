/*
 * Drives a product or combo detail screen: it loads the item, its dashboard figures, a paged list
 * of circulation bills and the warehouse list through the interactor, and pushes each result to
 * the view. start() waits 800 ms, turns the chosen time model into a from/to range in the
 * dashboard filter, then either refreshes the object it was given or loads by prodId. Each detail
 * load can chain the dashboard and bill requests. The shared state (current ProductObjDTO, image
 * and URL lists, inventory map, warehouses and both filters) is filled by these callbacks and read
 * by the popup actions for import, print, edit, delete, follow and image editing. Image edits
 * upload local files first, in blocks of five for combos, then send an update and reload the
 * detail, while change flags decide what is reported to the caller when the view is destroyed.
 */
package com.bradenex.product.ui.detail.detailproduct;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.example.basemedia.ShowListImageActivity;
import com.bradenex.base.mvvm.GchatMessageDialog;
import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.interfaces.ContainerView;
import com.bradenex.dialogs.DialogMessageGchatAction;
import com.bradenex.dialogs.DialogMessageGchatType;
import com.bradenex.product.callback.OnListenerBack;
import com.bradenex.product.dialog.PopupConfirmActionGreenTextColorIOS;
import com.bradenex.product.model.BillCirculationProductsDTO;
import com.bradenex.shopservice.data.remote.response.CommonResponse;
import com.bradenex.product.model.FilterBillCirculationObj;
import com.bradenex.product.model.ImageDataProductInCombo;
import com.bradenex.product.model.ImageItem;
import com.bradenex.product.model.ImagesResponse;
import com.bradenex.product.model.ProductInComboDTO;
import com.bradenex.product.model.ProductV2;
import com.bradenex.product.model.SelectTimeModel;
import com.bradenex.product.model.TagDTO;
import com.bradenex.product.model.WareHouseDTO;
import com.bradenex.product.model.combo.ComboProductDTO;
import com.bradenex.product.model.combo.ImageData;
import com.bradenex.product.model.dashboard.DashboardProductResponse;
import com.bradenex.product.model.product.DashBoardProductV3;
import com.bradenex.product.model.product.FilterDashBoardProduct;
import com.bradenex.product.model.product.ImageDTO;
import com.bradenex.product.model.product.ImageObj;
import com.bradenex.product.model.product.ImageProduct;
import com.bradenex.product.model.product.InStockInfoDTO;
import com.bradenex.product.model.product.ProductDTOV2;
import com.bradenex.product.model.product.ProductObj;
import com.bradenex.product.model.product.ProductObjDTO;
import com.bradenex.product.model.product.SettingFollowingResponse;
import com.bradenex.product.model.table.ModelsItem;
import com.bradenex.product.ui.circulationbills.CirculationBillsPresenter;
import com.bradenex.product.ui.circulationbills.detail.CirculationBillDetailPresenter;
import com.bradenex.product.ui.complexproduct.ImgaesComboDialog.ImageComboDialogPresenter;
import com.bradenex.product.ui.detail.dialogs.NewPopupBottomShowMore;
import com.bradenex.product.ui.detail.tags.TagManagerDialogPresenter;
import com.bradenex.product.ui.importproduct.add.ImportPresenter;
import com.bradenex.product.ui.newproduct.step2.dto.SettingFollowingRequest;
import com.bradenex.product.utils.HandleSingleAction;
import com.bradenex.product.utils.LogUtils;
import com.bradenex.product.utils.threadprocess.CallbackWorkerThread;
import com.bradenex.product.utils.threadprocess.ThreadProcess;
import com.bradenex.product.utils.threadprocess.WorkerThreadRunable;
import com.bradenex.ui.views.tags.Tag;
import com.bradenex.utils.DialogUtils;
import com.bradenex.utils.StringUtils;
import com.bradenex.utils.dialog.ErrorMessageDialogCustomInfo.IFDialogCallBackListener;
import com.google.gson.Gson;

import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.CallbackObj;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

/**
 * Holds all state for one detail screen. Builder-style setters are called before the view is
 * pushed, and start() then reads them. Most later work runs inside interactor callbacks, which
 * read and replace mProductObjDTO in place.
 */
public class ProductDetailV3Presenter extends Presenter<ProductDetailV3Contract.View, ProductDetailV3Contract.Interactor> implements ProductDetailV3Contract.Presenter {

    /**
     * Passed to ImportPresenter.setType when the import screen is opened from the action popup. It
     * is public and not final, so any class can change it.
     */
    public static int TYPE_FROM_DETAIL_PRODUCT = 11;

    /**
     * Current item. getmType() picks the product path (1) or the combo path (2). It stays null
     * until set by the caller, by getProductObjDTO or by a successful load, and each successful
     * detail load replaces it with the new response.
     */
    private ProductObjDTO mProductObjDTO;
    public OncallBack oncallBack;
    /**
     * mListImage and mListUrlImage are rebuilt together in the same order: the item's own images
     * first, then the images of each combo component. Index i in one therefore matches index i in
     * the other, and showImage relies on that when it opens the viewer at a position.
     */
    private ArrayList<ImageProduct> mListImage = new ArrayList<>();
    private ArrayList<String> mListUrlImage = new ArrayList<>();
    private ArrayList<InStockInfoDTO> inStockInfoDTOList = new ArrayList<>();
    /**
     * Bill rows for every page loaded so far. Page 0 clears it and later pages append to it, so
     * the view can insert only the new range.
     */
    private ArrayList<BillCirculationProductsDTO> mBillCirculationProduct = new ArrayList<>();
    /**
     * Filled by getWarehouseConfig. Its first entry is always a synthetic selected warehouse with
     * id 0, followed by the server list when the request succeeds.
     */
    private ArrayList<WareHouseDTO> mWareHouses = new ArrayList<>();
    /**
     * Row index of this item in the caller's list, sent back through onDeleteProduct and
     * onDestroyView so the caller can update that row.
     */
    private int positionAtList;
    private ProductDetailCallBackListener mCallBack;
    /**
     * Holds the bill page number, product id and warehouse id for getListBills. The page is moved
     * by refreshListBill, LoadMoreListBill and the error rollback.
     */
    private FilterBillCirculationObj mFilterBillCirculationObj = new FilterBillCirculationObj();
    /**
     * Dashboard query state. A from or to date of 0 means no bound: getDataDashBoard omits any
     * parameter whose value is 0.
     */
    private FilterDashBoardProduct mFilterDashBoardProduct = new FilterDashBoardProduct();
    /**
     * Guards getListBills so only one bill request runs at a time. It is set before the request
     * and cleared in both callbacks.
     */
    private boolean isLoadingListBills = false;
    /**
     * While true, a detail load shows the progress view and logs its success or error event. The
     * first finished load clears it, and getDataProduct sets it again.
     */
    private boolean isFirstDetailProduct = true;
    /**
     * Model name mapped to total available, rebuilt on every successful dashboard response and
     * handed to the import screen. If two models share a name, the later one in the response wins.
     */
    private HashMap<String,Integer> mInventoryByStock = new HashMap<>();

    public ProductDetailV3Presenter(ContainerView containerView) {
        super(containerView);
    }

    /**
     * Chainable setters. They only store values; nothing is requested until start() runs.
     */
    public ProductDetailV3Presenter setProductObjDTO(ProductObjDTO productObjDTO) {
        mProductObjDTO = productObjDTO;
        return this;
    }
    public ProductDetailV3Presenter setProdId(long prodId) {
        this.prodId = prodId;
        return this;
    }
    /**
     * The stored time model decides the date range that start() writes into the dashboard filter.
     */
    public ProductDetailV3Presenter setSelectTimeModle(SelectTimeModel selectTimeModel){
        mFilterDashBoardProduct.setSelectTimeModel(selectTimeModel);
        return this;
    }

    public ProductDetailV3Presenter setPositionAtList(int positionAtList) {
        this.positionAtList = positionAtList;
        return this;
    }
    public ProductDetailV3Presenter setCallBack(ProductDetailCallBackListener callBack) {
        mCallBack = callBack;
        return this;
    }

    @Override
    public ProductDetailV3Contract.View onCreateView() {
        return ProductDetailV3Fragment.getInstance();
    }

    /**
     * The work is posted 800 ms later on the main looper, so the setters and the view are in place
     * before any request starts. Every branch leaves from/to dates set before the detail load that
     * may trigger getDataDashBoard.
     */
    @Override
    public void start() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                // With no time model the range is today in local time, from 00:00:00 to 23:59:59.
                // Milliseconds are not cleared, so both bounds keep the current millisecond value.
                if (mFilterDashBoardProduct.getSelectTimeModel() == null) {
                            Calendar calendarStart = Calendar.getInstance();
                            calendarStart.set(Calendar.HOUR_OF_DAY, 0);
                            calendarStart.set(Calendar.MINUTE, 0);
                            calendarStart.set(Calendar.SECOND, 0);
                            Calendar calendarEnd = Calendar.getInstance();
                            calendarEnd.set(Calendar.HOUR_OF_DAY, 23);
                            calendarEnd.set(Calendar.MINUTE, 59);
                            calendarEnd.set(Calendar.SECOND, 59);
                            getFilterDashBoardProduct().setFromDate(calendarStart.getTimeInMillis());
                            getFilterDashBoardProduct().setToDate(calendarEnd.getTimeInMillis());
                        } else if (mFilterDashBoardProduct.getSelectTimeModel().getType()==SelectTimeModel.TYPE.ALL) {
                            getFilterDashBoardProduct().setFromDate(0);
                            getFilterDashBoardProduct().setToDate(0);
                        }else {
                            // Any other type parses startTime and endTime as yyyy-MM-dd. The start
                            // is moved to 00:00:00 on its day and the end to 23:59:59 on its day,
                            // so a single-day selection covers that whole day.
                            String myFormat = "yyyy-MM-dd";
                            SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
                            Date startTime = sdf.parse(mFilterDashBoardProduct.getSelectTimeModel().startTime);
                            Calendar calendarStart = Calendar.getInstance();
                            calendarStart.setTime(startTime);
                            calendarStart.set(Calendar.HOUR_OF_DAY, 0);
                            calendarStart.set(Calendar.MINUTE, 0);
                            calendarStart.set(Calendar.SECOND, 0);
                            Date endTime = sdf.parse(mFilterDashBoardProduct.getSelectTimeModel().endTime);
                            Calendar calendarEnd = Calendar.getInstance();
                            calendarEnd.setTime(endTime);
                            calendarEnd.set(Calendar.HOUR_OF_DAY, 23);
                            calendarEnd.set(Calendar.MINUTE, 59);
                            calendarEnd.set(Calendar.SECOND, 59);
                            getFilterDashBoardProduct().setFromDate(calendarStart.getTimeInMillis());
                            getFilterDashBoardProduct().setToDate(calendarEnd.getTimeInMillis());
                        }
                }catch (ParseException e){
                    Calendar calendarStart = Calendar.getInstance();
                    calendarStart.set(Calendar.HOUR_OF_DAY, 0);
                    calendarStart.set(Calendar.MINUTE, 0);
                    calendarStart.set(Calendar.SECOND, 0);
                    Calendar calendarEnd = Calendar.getInstance();
                    calendarEnd.set(Calendar.HOUR_OF_DAY, 23);
                    calendarEnd.set(Calendar.MINUTE, 59);
                    calendarEnd.set(Calendar.SECOND, 59);
                    getFilterDashBoardProduct().setFromDate(calendarStart.getTimeInMillis());
                    getFilterDashBoardProduct().setToDate(calendarEnd.getTimeInMillis());
                }
                // A supplied object is reloaded by its own id, or by prodId when that id is 0, and
                // the warehouse list is fetched only on this path. Without an object the detail is
                // loaded by prodId, which also requests dashboard data and bills.
                if (mProductObjDTO != null) {
                    refresh();
                    getWarehouseConfig();
                } else {
                    getDetailProduct(prodId, true, true);
                }
            }
        }, 800);
    }

    /**
     * Fallback id used wherever mProductObjDTO has id 0. It defaults to 0, and getDataDashBoard
     * skips its request when the id it resolves is 0.
     */
    long prodId = 0;

    /**
     * Fetches the detail and rebuilds the image lists. Only mType 1 and 2 issue a request, and a
     * missing object is handled as mType 1; any other value does nothing. The progress view and
     * the analytics event are tied to
     * isFirstDetailProduct, so they happen only on the first load after the flag is set.
     */
    public void getDetailProduct(final long productId, final boolean isGetDataDashBoard, final boolean isRefreshListBill) {
        // The progress view is shown only on a first load, but hideProgress is called in every
        // callback.
        if (isFirstDetailProduct) {
            mView.showProgress();
        }
        if (mProductObjDTO == null || mProductObjDTO.getmType() == 1) {
            mInteractor.getDetailProduct(productId, new CallbackObj<ProductObjDTO>() {
                @Override
                public void onSuccess(ProductObjDTO productObjDTO) {

                    // The image list is cleared and refilled from the response, so repeated loads
                    // do not duplicate images.
                    mListImage.clear();
                    mListImage.addAll(productObjDTO.getListImage());

                    mListUrlImage.clear();
                    for (ImageProduct imageProduct: productObjDTO.getListImage()) {
                        mListUrlImage.add(imageProduct.getPath());
                    }


                    // The combo check reads the object held before this response; the new response
                    // has not been stored yet. Each component image is added with type 1, and its
                    // path goes to the URL list in the same order.
                    if (mProductObjDTO.getmType() == 2) {
                        for (ProductInComboDTO productInComboDTO : mProductObjDTO.getListProduct()) {
                            for (ImageDataProductInCombo imageDataProductInCombo : productInComboDTO.getImagesResponses()) {
                                ImageProduct imageProduct = new ImageProduct();
                                imageProduct.setmName(imageDataProductInCombo.getName());
                                imageProduct.setPath(imageDataProductInCombo.getPath());
                                imageProduct.setType(1);
                                mListImage.add(imageProduct);

                                mListUrlImage.add(imageDataProductInCombo.getPath());

                            }
                        }
                    }

                    // The view is bound first. The dashboard and bill requests then start while
                    // mProductObjDTO is still the previous object, so they resolve the id from it,
                    // or from prodId when its id is 0.
                    mView.bindDataInfoProduct(productObjDTO);
                    if (isGetDataDashBoard) {
                        getDataDashBoard();
                    }
                    if (isRefreshListBill) {
                        refreshListBill();
                    }
                    // The response replaces the current item and gets the requested id, so later
                    // refresh, print, edit and delete calls use that id.
                    mProductObjDTO = productObjDTO;
                    mProductObjDTO.setId(productId);
                    mView.hideProgress();
                    if (isFirstDetailProduct) {
                        LogUtils.logFirebaseEvent("san_pham_xem_chi_tiet_thanh_cong",new Bundle(),getViewContext());
                        isFirstDetailProduct = false;
                    }
                }

                @Override
                public void onError(String msg) {
                    mView.showAlertDialog(msg);
                    mView.hideProgress();
                    if (isFirstDetailProduct) {
                        LogUtils.logFirebaseEvent("san_pham_xem_chi_tiet_loi",new Bundle(),getViewContext());
                        isFirstDetailProduct = false;
                    }
                }
            });
        } else if (mProductObjDTO.getmType() == 2) {
            mInteractor.getDetailProduct(productId, new CallbackObj<ProductObjDTO>() {
                @Override
                public void onSuccess(ProductObjDTO productObjDTO) {

                    // Same rebuild as the product branch, but with the URL list filled before the
                    // image list. Both lists still end up in the same order: own images, then
                    // component images.
                    mListImage.clear();

                    mListUrlImage.clear();
                    for (ImageProduct imageProduct: productObjDTO.getListImage()) {
                        mListUrlImage.add(imageProduct.getPath());
                    }
                    mListImage.addAll(productObjDTO.getListImage());

                    if (mProductObjDTO.getmType() == 2) {
                        for (ProductInComboDTO productInComboDTO : mProductObjDTO.getListProduct()) {
                            for (ImageDataProductInCombo imageDataProductInCombo : productInComboDTO.getImagesResponses()) {
                                ImageProduct imageProduct = new ImageProduct();
                                imageProduct.setmName(imageDataProductInCombo.getName());
                                imageProduct.setPath(imageDataProductInCombo.getPath());
                                imageProduct.setType(1);
                                mListImage.add(imageProduct);

                                mListUrlImage.add(imageDataProductInCombo.getPath());

                            }
                        }
                    }


                    // Binding, optional dashboard and bill requests, replacement of the stored
                    // object and first-load logging all match the product branch.
                    mView.bindDataInfoProduct(productObjDTO);
                    if (isGetDataDashBoard) {
                        getDataDashBoard();
                    }
                    if (isRefreshListBill) {
                        refreshListBill();
                    }
                    mProductObjDTO = productObjDTO;
                    mProductObjDTO.setId(productId);
                    mView.hideProgress();
                    if (isFirstDetailProduct) {
                        LogUtils.logFirebaseEvent("san_pham_xem_chi_tiet_thanh_cong",new Bundle(),getViewContext());
                        isFirstDetailProduct = false;
                    }
                }

                @Override
                public void onError(String msg) {
                    mView.showAlertDialog(msg);
                    mView.hideProgress();
                    if (isFirstDetailProduct) {
                        LogUtils.logFirebaseEvent("san_pham_xem_chi_tiet_loi",new Bundle(),getViewContext());
                        isFirstDetailProduct = false;
                    }
                }
            });
        }


    }

    @Override
    public ProductDetailV3Contract.Interactor onCreateInteractor() {
        return new ProductDetailV3Interactor(this);
    }

    @Override
    public ArrayList<InStockInfoDTO> getListInfo() {
        return inStockInfoDTOList;
    }

    @Override
    public void showDiaglogExportImport() {
        // Bottom sheet of actions for the current item. Its layout depends on getmType(), and each
        // choice is first reported through mView.logUser.
        NewPopupBottomShowMore newPopupBottomShowMore = NewPopupBottomShowMore.instance()
                .set0nListenerBack(new OnListenerBack() {
                    @Override
                    public void onLisenerPopupBottom(int typeAction) {
                        mView.logUser(typeAction);

                        // 1 opens import, 2 prints, 3 edits, 4 deletes. Any other value only logs.
                        switch (typeAction) {
                            case 1:
                                // Builds a minimal ProductV2 for the import screen. The warehouse
                                // list and inventory map passed with it come from the last
                                // getWarehouseConfig and getDataDashBoard responses, and can be
                                // empty if those have not returned yet.
                                ProductV2 product1 = new ProductV2();
                                product1.setProduct_id(String.valueOf(mProductObjDTO.getId()));
                                product1.setFull_name(mProductObjDTO.getFullName());
                                product1.setCode(mProductObjDTO.getCode());
                                product1.setTotal_available(mProductObjDTO.getTotalAvailable());
                                new ImportPresenter(mContainerView)
                                        .setProduct(product1)
                                        .setListWareHouse(mWareHouses)
                                        .setType(TYPE_FROM_DETAIL_PRODUCT)
                                        .setInventoryByStock(mInventoryByStock)
                                        .setOnBackListener(new ImportPresenter.onBackListener() {
                                            @Override
                                            public void onBack(boolean isRefreshData) {
                                                // On return the detail always reloads. The change
                                                // flag for the caller is set when the import screen
                                                // reports a change.
                                                refresh();
                                                if (isRefreshData) {
                                                    isChangeData = true;
                                                }
                                            }
                                        })
                                        .pushView();
                                break;
                            case 2:
                                doPrintProduct();
                                break;
                            case 3:
                                // Id 0 means the object was never given its id by a load, so
                                // prodId is copied in before the edit screen receives the object.
                                if (mProductObjDTO.getId() == 0) {
                                    mProductObjDTO.setId(prodId);
                                }
                                mView.editProduct(mProductObjDTO);
                                break;
                            case 4:
                                deleteProduct();
                                break;
                        }
                    }

                    @Override
                    public void onBackChanged(int position) {

                    }
                }).setTypeProduct(mProductObjDTO.getmType());
        mView.showPopupDialogFragment(newPopupBottomShowMore);

    }

    private void updateInfoProduct() {
        mView.updateInfoProduct();
    }

    /**
     * Opens a confirm dialog. The left button deletes and the right button cancels. Cancelling
     * logs choice 1, and deleting a plain product with a known id logs choice 0 before the
     * request.
     */
    private void deleteProduct() {
        PopupConfirmActionGreenTextColorIOS popupConfirmActionGreenTextColorIOS = PopupConfirmActionGreenTextColorIOS.newInstance();
        // The confirm text names a combo when getmType() is 2 and a product otherwise.
        popupConfirmActionGreenTextColorIOS.setContent(String.format("Bạn có chắc chắn muốn xóa %s này",mProductObjDTO.getmType()==2?"combo":"sản phẩm"));
        popupConfirmActionGreenTextColorIOS.setColorActionLeft(ContextCompat.getColor(getViewContext(), com.bradenex.product.R.color.red_90));
        popupConfirmActionGreenTextColorIOS.setmTitle("Thông báo");
        popupConfirmActionGreenTextColorIOS.setOnClickButtonLeft("Xóa", new PopupConfirmActionGreenTextColorIOS.OnClickButton() {
            @Override
            public void onClick(DialogFragment dialogFragment) {
                dialogFragment.dismiss();
                mView.showProgress();
                // A non-zero id selects the product or combo endpoint by type. With id 0 the
                // request always goes to the product endpoint using prodId.
                if (mProductObjDTO.getId() != 0) {
                    if (mProductObjDTO.getmType() == 1) {
                        mView.logUserDelete(0);
                        // On success a message dialog is shown. Its action tells the caller which
                        // row was deleted, sets both change flags so refreshData and onDestroyView
                        // report the change, and leaves the screen with back().
                        mInteractor.deleteProduct(mProductObjDTO.getId(), new CallbackObj<String>() {
                            @Override
                            public void onSuccess(String data) {
                                DialogMessageGchatAction dialogMessageGchatAction = new DialogMessageGchatAction();
                                dialogMessageGchatAction.setAction(new Function0<Unit>() {
                                    @Override
                                    public Unit invoke() {
                                        if (mCallBack != null) {
                                            mCallBack.onDeleteProduct(positionAtList, mProductObjDTO.getId());
                                        }
                                        isChange = true;
                                        isChangeData = true;
                                        back();
                                        return null;
                                    }
                                });
                                GchatMessageDialog.INSTANCE.showPopupMessage(getViewContext(), null, "Xóa sản phẩm thành công",
                                        DialogMessageGchatType.SUCCESS, dialogMessageGchatAction, true);

                                // The analytics event carries the deleted id as a string under
                                // product_id.
                                Bundle bundle = new Bundle();
                                bundle.putString("product_id",mProductObjDTO.getId()+"");
                                LogUtils.logFirebaseEvent("san_pham_xoa_thanh_cong",bundle,getViewContext());

                                mView.hideProgress();
                            }

                            @Override
                            public void onError(String msg) {
                                mView.hideProgress();
                                mView.showAlertDialog(msg);
                                Bundle bundle = new Bundle();
                                bundle.putString("error",msg);
                                LogUtils.logFirebaseEvent("san_pham_xoa_loi",bundle,getViewContext());
                            }
                        });
                    } else if (mProductObjDTO.getmType() == 2) {
                        // Combo deletion sets the same change flags and callback in its action.
                        // This action does not call back(), and the dialog receives false as its
                        // last argument where the product path passes true.
                        mInteractor.deleteCombo(mProductObjDTO.getId(), new CallbackObj<String>() {
                            @Override
                            public void onSuccess(String data) {
                                DialogMessageGchatAction action = new DialogMessageGchatAction();
                                action.setAction(new Function0<Unit>() {
                                    @Override
                                    public Unit invoke() {
                                        if (mCallBack != null) {
                                            mCallBack.onDeleteProduct(positionAtList, mProductObjDTO.getId());
                                        }
                                        isChange = true;
                                        isChangeData = true;
                                        return null;
                                    }
                                });
                                GchatMessageDialog.INSTANCE.showPopupMessage(getViewContext(), null, "Xóa combo thành công",
                                        DialogMessageGchatType.SUCCESS, action, false);
                                Bundle bundle = new Bundle();
                                bundle.putString("combo_id",mProductObjDTO.getId() + "");
                                LogUtils.logFirebaseEvent("san_pham_combo_xoa_thanh_cong",bundle,getViewContext());

                                mView.hideProgress();
                            }

                            @Override
                            public void onError(String msg) {
                                mView.hideProgress();
                                mView.showAlertDialog(msg);
                                LogUtils.logFirebaseEvent("san_pham_combo_xoa_loi",new Bundle(),getViewContext());

                            }
                        });
                    }

                } else {
                    // When the id is 0, prodId is used both for the request and for the row report
                    // to the caller. The success dialog here is a plain alert whose result
                    // callback runs the same steps as the product path.
                    mInteractor.deleteProduct(prodId, new CallbackObj<String>() {
                        @Override
                        public void onSuccess(String data) {
                            DialogUtils.showErrorAlertOnlyTitle(getViewContext(), "Thông báo", "Xóa sản phẩm thành công", "OK", new IFDialogCallBackListener<String>() {
                                @Override
                                public void onDataResult(String s) {
                                    if (mCallBack != null) {
                                        mCallBack.onDeleteProduct(positionAtList, prodId);
                                    }
                                    isChange = true;
                                    isChangeData = true;
                                    back();
                                }
                            });
                            mView.hideProgress();
                        }

                        @Override
                        public void onError(String msg) {
                            mView.hideProgress();
                            mView.showAlertDialog(msg);
                        }
                    });

                }


            }
        });
        // Cancel only logs and dismisses. No request is made and no flag changes.
        popupConfirmActionGreenTextColorIOS.setOnClickButtonRight("Hủy", new PopupConfirmActionGreenTextColorIOS.OnClickButton() {
            @Override
            public void onClick(DialogFragment dialogFragment) {
                mView.logUserDelete(1);
                dialogFragment.dismiss();
            }
        });
        mView.showPopupDialogFragment(popupConfirmActionGreenTextColorIOS);
    }

    /**
     * Printing is handed off as a local broadcast carrying the type and a Gson JSON payload: a
     * ProductDTOV2 under "product" for type 1, or a ComboProductDTO under "combo" for type 2.
     * Other types send nothing.
     */
    private void doPrintProduct() {
        if (mProductObjDTO.getmType() == 1) {
            ProductDTOV2 product = convertProduct(mProductObjDTO);
            Intent intent = new Intent("moshop.ghtk.vn.VIEW_PRINT_PRODUCT");
            intent.putExtra("type", mProductObjDTO.getmType());
            intent.putExtra("product", new Gson().toJson(product));
            LocalBroadcastManager.getInstance(getViewContext()).sendBroadcast(intent);
        } else if (mProductObjDTO.getmType() == 2) {
            ComboProductDTO combo = new ComboProductDTO();
            combo.setName(mProductObjDTO.getFullName());
            combo.setMid(String.valueOf(mProductObjDTO.getId()));
            combo.setWeight(String.valueOf(mProductObjDTO.getWeight()));
            combo.setSku(mProductObjDTO.getSku());
            combo.setRetailPrices(mProductObjDTO.getRetailPrices());
            combo.setmCost(mProductObjDTO.getmCost());
            // The combo payload keeps its own images in listImageCombo and the component images in
            // listImageProduct, all marked type 1.
            combo.getListProduct().addAll(mProductObjDTO.getListProduct());
            for (ImageProduct image : mProductObjDTO.getListImage()) {
                ImageDTO imageDTO = new ImageDTO();
                imageDTO.setUrl(image.getPath());
                imageDTO.setType(1);
                imageDTO.setName(image.getmName());
                combo.getListImageCombo().add(imageDTO);
            }

            for (ProductInComboDTO productInComboDTO : mProductObjDTO.getListProduct()) {
                for (ImageDataProductInCombo imageDataProductInCombo : productInComboDTO.getImagesResponses()) {
                    ImageDTO imageDTO = new ImageDTO();
                    imageDTO.setName(imageDataProductInCombo.getName());
                    imageDTO.setUrl(imageDataProductInCombo.getPath());
                    imageDTO.setType(1);
                    combo.getListImageProduct().add(imageDTO);
                }
            }
            Intent intent = new Intent("moshop.ghtk.vn.VIEW_PRINT_PRODUCT");
            intent.putExtra("type", mProductObjDTO.getmType());
            intent.putExtra("combo", new Gson().toJson(combo));
            LocalBroadcastManager.getInstance(getViewContext()).sendBroadcast(intent);
        }
    }

    /**
     * Copies only name, SKU (into mCode), retail price, weight as text and total available into
     * the print model.
     */
    private ProductDTOV2 convertProduct(ProductObjDTO productObjDTO) {
        ProductDTOV2 product = new ProductDTOV2();
        product.setmName(productObjDTO.getFullName());
        product.setmCode(productObjDTO.getSku());
        // The retail price is narrowed with an int cast, so any fractional part is dropped.
        product.setmMoney((int) productObjDTO.getRetailPrices());
        product.setmWeight(String.valueOf(productObjDTO.getWeight()));
        product.setProduct_wh(productObjDTO.getTotalAvailable());
        return product;
    }

    /**
     * Never returns null: it creates an empty object on first use. Once it has done so, start()
     * and getDetailProduct see a non-null object and take the refresh and product paths.
     */
    @Override
    public ProductObjDTO getProductObjDTO() {
        if (mProductObjDTO == null) mProductObjDTO = new ProductObjDTO();
        return mProductObjDTO;
    }

    /**
     * Sends the ids of the item's current tags as strings so the interactor can return the full
     * tag list with those tags marked. The tag dialog is pushed on success, and the view is told
     * to redraw tags when the dialog reports an update.
     */
    @Override
    public void showTagManager() {
        mView.showProgress();
        HashSet<String> tagIdCheck = new HashSet<>();
        for (TagDTO tagDTO : mProductObjDTO.getListTag()) {
            tagIdCheck.add(String.valueOf(tagDTO.getId()));
        }
        mInteractor.getAllTagProduct(tagIdCheck, new CallbackObj<ArrayList<Tag>>() {
            @Override
            public void onSuccess(ArrayList<Tag> dtoList) {
                new TagManagerDialogPresenter(mContainerView)
                        .setProductObjDTO(mProductObjDTO)
                        .setListIdTagSelected(dtoList)
                        .setCallbackUpdateTagsProduct(new TagManagerDialogPresenter.CallbackUpdateTagsProduct() {
                            @Override
                            public void onUpdate(ArrayList<TagDTO> tags) {
                                mView.updateTagsProduct();
                            }
                        })
                        .pushView();
                mView.hideProgress();
            }

            @Override
            public void onError(String msg) {
                mView.showAlertDialog(msg);
                mView.hideProgress();
            }
        });
    }

    /**
     * Resolves the product id from the current object, falling back to prodId. If both are 0 it
     * returns without a request.
     */
    @Override
    public void getDataDashBoard() {
        if (mProductObjDTO.getId() != 0) {
            mFilterDashBoardProduct.setProductId(mProductObjDTO.getId());
        } else {
            mFilterDashBoardProduct.setProductId(prodId);
        }
        RequestParam params = new RequestParam();


        if (mFilterDashBoardProduct.getProductId() == 0) {
            return;
        }

        params.addParam("product_id", mFilterDashBoardProduct.getProductId() + "");
        // Optional filters are added only when non-zero. For the ALL range (from and to both 0),
        // only product_id and any warehouse id are sent.
        if (mFilterDashBoardProduct.getFromDate() != 0) {
            params.addParam("from_date", mFilterDashBoardProduct.getFromDate() + "");
        }
        if (mFilterDashBoardProduct.getToDate() != 0) {
            params.addParam("to_date", mFilterDashBoardProduct.getToDate() + "");
        }
        if (mFilterDashBoardProduct.getShopWarehouseId() != 0) {
            params.addParam("shop_warehouse_id", mFilterDashBoardProduct.getShopWarehouseId() + "");
        }

        mInteractor.getDetailDashboardProduct(params, new CallbackObj<DashboardProductResponse>() {

            @Override
            public void onSuccess(DashboardProductResponse data) {
                // Only a response marked as success changes state. On any failure the old
                // dashboard and the old inventory map stay as they are.
                if (data.isSuccess()) {
                    // The map is cleared and rebuilt from the models, so it never keeps entries
                    // for models missing from the latest response.
                    mInventoryByStock.clear();
                    DashBoardProductV3 dashBoardProduct = new DashBoardProductV3(data.getDataDetailDashboardProduct().getDetail());
                    dashBoardProduct.getDataModels(data.getDataDetailDashboardProduct().getModels());
                    for (ModelsItem item: data.getDataDetailDashboardProduct().getModels()) {
                        mInventoryByStock.put(item.getName(),item.getTotalAvailable());
                    }
                    mView.bindDataDashBoard(dashBoardProduct);
                }

            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    @Override
    public ArrayList<BillCirculationProductsDTO> getBillCirculationProduct() {
        return mBillCirculationProduct;
    }

    /**
     * Reports changes back to the screen that opened this detail: a deleted row, a follow change,
     * and on destroy the final object when anything changed.
     */
    public interface ProductDetailCallBackListener {
        void onDeleteProduct(int positionAtList, long id);

        void onChangeFollwing();

        void onDestroyView(ProductObjDTO productObjDTO, int position);
    }

    /**
     * Resets the first-load flag so the progress view and the analytics event happen again, then
     * reloads everything. Nothing happens while the object is null.
     */
    @Override
    public void getDataProduct() {
        if (mProductObjDTO != null) {
            isFirstDetailProduct = true;
            if (mProductObjDTO.getId() != 0) {
                getDetailProduct(mProductObjDTO.getId(), true, true);
            } else {
                getDetailProduct(prodId, true, true);
            }
        }
    }

    /**
     * Reloads detail, dashboard and bills by the current id, or by prodId when it is 0. It reads
     * mProductObjDTO without a null check, so it needs an object to be set first.
     */
    @Override
    public void refresh() {
        if (mProductObjDTO.getId() != 0) {
            getDetailProduct(mProductObjDTO.getId(), true, true);
        } else {
            getDetailProduct(prodId, true, true);
        }
    }

    @Override
    public void refreshListBill() {
        // Resets to page 0 so the success handler replaces the whole list instead of appending.
        mFilterBillCirculationObj.setPage(0);
        getListBills();
    }

    @Override
    public void LoadMoreListBill() {
        // Ignored while a request runs, so the page number is not moved twice for one fetch.
        if (isLoadingListBills) return;
        mFilterBillCirculationObj.setPage(mFilterBillCirculationObj.getPage() + 1);
        getListBills();
    }


    public void getListBills() {
        // Single-flight guard, released in both callbacks. A call made while a load runs is
        // dropped.
        if (isLoadingListBills) return;
        isLoadingListBills = true;
        mView.setLoadingListBill(true);
        if (mProductObjDTO.getId() != 0) {
            mFilterBillCirculationObj.setProductId(mProductObjDTO.getId());
        } else {
            mFilterBillCirculationObj.setProductId(prodId);
        }
        mInteractor.getListCirculationBill(mFilterBillCirculationObj, new CallbackObj<ArrayList<BillCirculationProductsDTO>>() {
            @Override
            public void onSuccess(ArrayList<BillCirculationProductsDTO> data) {
                // The insert position is the list size after any page-0 clear. For example, with
                // 20 rows held and 10 new ones on page 2, the view gets (10, 20).
                int positionInsert = 0;
                if (mFilterBillCirculationObj.getPage() == 0) {
                    mBillCirculationProduct.clear();
                }
                positionInsert = mBillCirculationProduct.size();
                mBillCirculationProduct.addAll(data);
                mView.bindCirculationData(data.size(), positionInsert);
                mView.finisLoading();
                // An empty page turns load-more off. Any non-empty page keeps it on, even one
                // shorter than a full page.
                if (data.size() <= 0) {
                    mView.setEnableLoadMoreListProduct(false);
                } else {
                    mView.setEnableLoadMoreListProduct(true);
                }

                mView.setLoadingListBill(false);
                isLoadingListBills = false;
            }

            @Override
            public void onError(String msg) {
                if (!StringUtils.isEmpty(msg)) mView.showAlertDialog(msg);
                mView.finisLoading();
                mView.setLoadingListBill(false);
                // A failed page is rolled back so the next load-more asks for the same page again.
                // Page 0 stays 0, and load-more is re-enabled either way.
                if (mFilterBillCirculationObj.getPage() > 0) {
                    mFilterBillCirculationObj.setPage(mFilterBillCirculationObj.getPage() - 1);
                }
                mView.setEnableLoadMoreListProduct(true);
                isLoadingListBills = false;
            }
        });
    }

    @Override
    public void getWarehouseConfig() {
        mInteractor.getWarehouseConfig(new CallbackObj<ArrayList<WareHouseDTO>>() {
            @Override
            public void onSuccess(ArrayList<WareHouseDTO> data) {
                mWareHouses.clear();
                // The id-0 selected entry is always first. After a success the server warehouses
                // follow it, and after an error it is the only entry.
                WareHouseDTO warehouse = new WareHouseDTO();
                warehouse.setSelected(true);
                warehouse.setId(0);
                warehouse.setWareHouseName("Tất cả");
                mWareHouses.add(warehouse);
                mWareHouses.addAll(data);
            }

            @Override
            public void onError(String msg) {
                mWareHouses.clear();
                WareHouseDTO warehouse = new WareHouseDTO();
                warehouse.setSelected(true);
                warehouse.setId(0);
                warehouse.setWareHouseName("Tất cả");
                mWareHouses.add(warehouse);

            }
        });
    }

    @Override
    public FilterDashBoardProduct getFilterDashBoardProduct() {
        return mFilterDashBoardProduct;
    }

    /**
     * Source tag given by the caller through setFrom and read back by the view through getFrom.
     * Defaults to the empty string.
     */
    private String from = "";

    public ProductDetailV3Presenter setFrom(String from) {
        this.from = from;
        return this;
    }

    @Override
    public String getFrom() {
        return from;
    }

    /**
     * Sends the new follow state for the current id while a progress view shows. The local flag,
     * view and caller are updated only after the server answers.
     */
    @Override
    public void switchFollowing(boolean isChecked) {
        SettingFollowingRequest settingFollowingRequest = new SettingFollowingRequest();
        settingFollowingRequest.setFollowing(isChecked);
        settingFollowingRequest.setId(mProductObjDTO.getId());
        mView.showProgressView(true);
        mInteractor.settingFollowingReponse(settingFollowingRequest, new CallbackObj<SettingFollowingResponse>() {
            @Override
            public void onSuccess(SettingFollowingResponse settingFollowingResponse) {
                mView.showProgressView(false);
                // On accepted changes the change flag is set so onDestroyView reports the object.
                // Following reloads the dashboard; unfollowing updates the follow control directly
                // with the new state.
                if (settingFollowingResponse.isSuccess()) {
                    isChangeData = true;
                    if (isChecked) {
                        getDataDashBoard();
                    } else {
                        mView.updateFollowingStatus(false, settingFollowingResponse.isSuccess());
                    }
                    mProductObjDTO.setFollowing(isChecked);
                    if (mCallBack != null) {
                        mCallBack.onChangeFollwing();
                    }
                    // The bill list is refreshed 800 ms after an accepted change.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshListBill();
                        }
                    }, 800);
                } else {
                    // A refused change or a failed request sets the local flag to the opposite of
                    // the request and reverts the control, then shows the server or error message.
                    mProductObjDTO.setFollowing(!isChecked);
                    mView.updateFollowingStatus(!isChecked, settingFollowingResponse.isSuccess());
                    mView.showAlertDialog(settingFollowingResponse.getMessage());
                }
            }

            @Override
            public void onError(String msg) {
                mView.showProgressView(false);
                mProductObjDTO.setFollowing(!isChecked);
                mView.updateFollowingStatus(!isChecked, false);
                mView.showAlertDialog(msg);
            }
        });
    }

    @Override
    public ArrayList<WareHouseDTO> getWareHouses() {
        return mWareHouses;
    }

    @Override
    public void showBillDetail(BillCirculationProductsDTO billCirculation, int position) {
        new CirculationBillDetailPresenter(mContainerView).setDataPreview(billCirculation).pushView();
    }

    /**
     * Opens the image viewer with the URL list and the start index. Since mListUrlImage follows
     * mListImage's order, an index from the image list opens the same picture. The activity starts
     * only when a context is available.
     */
    @Override
    public void showImage(int positon) {
        Intent intent = new Intent(getViewContext(), ShowListImageActivity.class);
        intent.putStringArrayListExtra("image_url",mListUrlImage);
        intent.putExtra("position",positon);
        if (getViewContext()!=null){
            getViewContext().startActivity(intent);
        }
    }

    private boolean isUpdateCombo = false;
    @Override
    public ProductDetailV3Presenter setUpdateCombo(boolean isUpdateCombo) {
        this.isUpdateCombo = isUpdateCombo;

        return this;
    }

    @Override
    public void onDestroyView() {
        // The caller hears about this screen only when something changed: an import reported a
        // change, a delete or follow change succeeded, or setChangeData(true) was called.
        if (mCallBack != null && isChangeData) {
            mCallBack.onDestroyView(mProductObjDTO, positionAtList);
        }
    }


    @Override
    public ArrayList<ImageProduct> getListImage() {
        return mListImage;
    }

    /**
     * Wraps the product in a ComboProductDTO so the shared image dialog can edit it in PRODUCT
     * mode. Own images keep their id and both path fields, and component images are added without
     * an id.
     */
    @Override
    public void showAllImage() {
        ComboProductDTO combo = new ComboProductDTO();
        combo.setName(mProductObjDTO.getFullName());
        combo.setMid(String.valueOf(mProductObjDTO.getId()));
        combo.setCode(mProductObjDTO.getCode());
        combo.setWeight(String.valueOf(mProductObjDTO.getWeight()));
        combo.setSku(mProductObjDTO.getSku());
        combo.setRetailPrices(mProductObjDTO.getRetailPrices());
        combo.setmCost(mProductObjDTO.getmCost());
        combo.getListProduct().addAll(mProductObjDTO.getListProduct());
        for (ImageProduct image : mProductObjDTO.getListImage()) {
            ImageDTO imageDTO = new ImageDTO();
            imageDTO.setUrl(image.getPath());
            imageDTO.setType(1);
            imageDTO.setName(image.getmName());
            imageDTO.setId(image.getId());
            imageDTO.setGhtkPath(image.getGhtkPath());
            combo.getListImageCombo().add(imageDTO);
        }

        for (ProductInComboDTO productInComboDTO : mProductObjDTO.getListProduct()) {
            for (ImageDataProductInCombo imageDataProductInCombo : productInComboDTO.getImagesResponses()) {
                ImageDTO imageDTO = new ImageDTO();
                imageDTO.setName(imageDataProductInCombo.getName());
                imageDTO.setUrl(imageDataProductInCombo.getPath());
                imageDTO.setType(1);
                combo.getListImageProduct().add(imageDTO);
            }
        }
        new ImageComboDialogPresenter(mContainerView).setComboProductDTO(combo)
                .setOnActionListener(new ImageComboDialogPresenter.OnActionListener() {
                    @Override
                    public void onConfirm(ArrayList<ImageDTO> images) {
                        // The confirmed selection fully replaces productForUpdate's images.
                        // productForUpdate must have been filled by setDataProductForUpdate;
                        // otherwise it is the default empty ProductObj.
                        productForUpdate.getImagePath().clear();
                        //cập nhật tại đây
                        for (ImageDTO image : images) {
                            ImageObj imageObj = new ImageObj();
                            imageObj.setName(image.getName());
                            // A positive id marks an image already on the server. The empty string
                            // marks a new local image, which is how the upload step finds it.
                            if (image.getId() > 0) {
                                imageObj.setImageId(String.valueOf(image.getId()));
                            } else {
                                imageObj.setImageId("");
                            }
                            imageObj.setPath(image.getUrl());
                            imageObj.setGhtk_path(image.getGhtkPath());
                            productForUpdate.getImagePath().add(imageObj);
                        }

                        // Marks images as changed so refreshData notifies oncallBack.
                        isChange = true;
                        //tạo danh sách upload ảnh
                        ArrayList<ImageObj> imagesLocal = new ArrayList<>();
                        // Only images with an empty id need uploading. If there are none the
                        // update is sent at once; otherwise the upload runs first and then calls
                        // callUpdateProduct itself.
                        for (ImageObj imageObj : productForUpdate.getImagePath()) {
                            if (StringUtils.isEmpty(imageObj.getImageId())) {
                                imagesLocal.add(imageObj);
                            }
                        }
                        mView.showProgress();
                        if (imagesLocal.size() > 0) {
                            //upload ảnh lên server
                            callUploadImage(productForUpdate, imagesLocal);
                        } else {
                            //update hình ảnh trên product ngay
                            callUpdateProduct(productForUpdate);
                        }

                    }
                })
                .setCurrentComboPosition(0)
                .setType(ImageComboDialogPresenter.TYPE_CONFIG)
                .setTypeProduct(ImageComboDialogPresenter.PRODUCT).pushView();
    }

    @Override
    public void showAllImage(ComboProductDTO combo) {
        new ImageComboDialogPresenter(mContainerView).setComboProductDTO(combo).setOnActionListener(new ImageComboDialogPresenter.OnActionListener() {
            @Override
            public void onConfirm(ArrayList<ImageDTO> images) {
                // The dialog edits the combo object it was given, and upLoadImages reads that
                // object's image list rather than the list passed to onConfirm.
                upLoadImages(combo);
            }
        }).setType(ImageComboDialogPresenter.TYPE_CONFIG).setTypeProduct(ImageComboDialogPresenter.COMBO).pushView();
    }

    @Override
    public void showListBills(String type,long id) {
        // The bill list screen is opened through HandleSingleAction with a 1000 ms argument. It
        // inherits this screen's warehouses, the bill filter's warehouse id and the dashboard's
        // date range and time model.
        new HandleSingleAction().post(new HandleSingleAction.TaskAction() {
            @Override
            public void run() {
                CirculationBillsPresenter presenter = new CirculationBillsPresenter(mContainerView);
                presenter.setType(type);
                presenter.setProductId(id);
                presenter.setWareHouses(mWareHouses);
                presenter.setIdWareHouse(mFilterBillCirculationObj.getWareHouseID());
                presenter.resetWarehouse();
                presenter.setFromTime(mFilterDashBoardProduct.getFromDate());
                presenter.setToTime(mFilterDashBoardProduct.getToDate());
                presenter.setSelectedTime(mFilterDashBoardProduct.getSelectTimeModel());
                presenter.pushView();
            }
        }, 1000);
    }

    /**
     * Builds the editable copy that image edits change and send.
     */
    @Override
    public void setDataProductForUpdate(JSONObject data) {
        productForUpdate = new ProductObj(data);
    }

    /**
     * Set by import returns, successful deletes and follow changes, or by the caller. It decides
     * whether onDestroyView reports the object.
     */
    private boolean isChangeData = false;
    @Override
    public ProductDetailV3Presenter setChangeData(boolean isChangeData) {
        this.isChangeData = isChangeData;
        return this;
    }

    @Override
    public HashMap<String, Integer> getInventoryByStock() {
        return mInventoryByStock;
    }

    @Override
    public ArrayList<String> getListUrlImage() {
        return mListUrlImage;
    }

    //Update Image Product
    private void callUpdateProduct(ProductObj productObj) {
        // Before sending, each image's path is overwritten with the value in its other path field,
        // so the request carries those paths. After success, only the detail is reloaded;
        // dashboard and bills are not requested again.
        if (!productObj.getImagePath().isEmpty()) {
            for (int i = 0; i < productObj.getImagePath().size(); i++) {
                productObj.getImagePath().get(i).setPath(productObj.getImagePath().get(i).getGhtk_path());
            }
        }
        mInteractor.updateProduct(productObj,mProductObjDTO.getId(),new CallbackObj<String>() {
            @Override
            public void onSuccess(String data) {
                mView.hideProgress();
                Bundle bundle = new Bundle();
                bundle.putString("product_code",productObj.getCode());
                LogUtils.logFirebaseEvent("san_pham_update_thanh_cong",bundle,getViewContext());
                getDetailProduct(mProductObjDTO.getId(),false,false);
            }

            @Override
            public void onError(String msg) {
                //callback update product không thành công
                Bundle bundle = new Bundle();
                bundle.putString("error",msg);
                LogUtils.logFirebaseEvent("san_pham_update_loi",bundle,getViewContext());
                mView.hideProgress();
                mView.showAlertDialog(msg);
            }
        });


    }

    //Upload List Image Product
    private void callUploadImage(ProductObj productObj, ArrayList<ImageObj> listData) {
        // Uploads only the new local images. On success they are swapped out of the product's list
        // for the server's results, which end up after the images that were already on the server.
        mInteractor.uploadImage(listData, new CallbackObj<ArrayList<ImageObj>>() {
            @Override
            public void onSuccess(ArrayList<ImageObj> data) {
                // removeAll matches by equals on ImageObj. The uploaded entries are then given
                // empty image ids before the update is sent.
                if  (data!=null){
                    productObj.getImagePath().removeAll(listData);
                    productObj.getImagePath().addAll(data);
                }
                if (data != null) {
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setImageId("");
                    }
                }
                //callback tới update Product
                callUpdateProduct(productObj);
            }

            // A failed upload stops the flow with a message, and no update is sent.
            @Override
            public void onError(String msg) {
                //callback upload list image không thành công sẽ báo lên cho người dùng
                mView.hideProgress();
                mView.showAlertDialog(msg);
            }
        });
    }

    @Override
    public ProductObj getProductForUpdate() {
        return productForUpdate;
    }

    /**
     * Tells the image callback to refresh only when the images were edited or the item was deleted
     * on this screen.
     */
    @Override
    public void refreshData() {
        if (isChange) {
            if (oncallBack != null) {
                oncallBack.refreshImage();
            }
        }
    }

    /**
     * Single hook for image refreshes. It is set through the setCallBack(OncallBack) overload,
     * which is separate from the delete/follow listener overload.
     */
    public interface OncallBack {
        void refreshImage();
    }

    public ProductDetailV3Presenter setCallBack(OncallBack callBack) {
        oncallBack = callBack;
        return this;
    }

    /**
     * True after an image edit or a delete has been confirmed. Read only by refreshData.
     */
    private boolean isChange = false;

    ProductObj productForUpdate = new ProductObj();

    /**
     * Counters shared by all upload blocks of one upLoadImages run. When success plus failure
     * reaches the total, the combo update is sent once.
     */
    int countTotalBlockImage;
    int countUploadBlockSuccess = 0, countUploadBlockFail = 0;

    /**
     * All counters are reset first, because a previous run's values would otherwise count toward
     * this one's total.
     */
    private void upLoadImages(ComboProductDTO comboProductDTO) {
        countUploadBlockSuccess = 0;
        countUploadBlockFail = 0;
        countTotalBlockImage = 0;

        // Only type 2 images (local files) are uploaded. Type 1 images are added later by
        // confirmEditCombo.
        ArrayList<ImageDTO> listImageCombo = new ArrayList<>();
        for (ImageDTO imageDTO : comboProductDTO.getListImageCombo()) {
            if (imageDTO.getType() == 2) {//type = 2 hình trong máy khách
                listImageCombo.add(imageDTO);
            }
        }
        int totalImageLocal = listImageCombo.size();
        int limitUploadImageBlock = 5;
        int totalImageLocalDiv = totalImageLocal / limitUploadImageBlock;
        int totalImageLocalDivMod = totalImageLocal % limitUploadImageBlock;
        // Ceiling division into blocks of five. For example, 12 local images give 12 / 5 = 2 with
        // remainder 2, so 3 blocks covering indices 0–4, 5–9 and 10–11.
        countTotalBlockImage = (totalImageLocalDivMod == 0) ? totalImageLocalDiv : (totalImageLocalDiv + 1);
        if (countTotalBlockImage > 0) {

            for (int action = 1; action <= countTotalBlockImage; action++) {
                ArrayList<ImageDTO> blockImageDto = new ArrayList<>();
                ArrayList<String> blockImagePath = new ArrayList<>();
                // The index a = (block - 1) * 5 + offset. Indices at or past the total are
                // skipped, so the last block can be shorter.
                for (int limit = 0; limit <= limitUploadImageBlock - 1; limit++) {
                    int a = (action - 1) * limitUploadImageBlock + limit;
                    if (a < totalImageLocal) {
                        blockImageDto.add(listImageCombo.get(a));
                        blockImagePath.add(listImageCombo.get(a).getUrl());
                    }
                }

                // The worker step only packs the block's DTOs and paths into a map. The upload
                // itself starts in onFinish.
                new ThreadProcess<>().process(new WorkerThreadRunable<Object>() {
                    @Override
                    public Object run() {
                        HashMap<String, Object> hashMap = new HashMap<>();
                        try {
                            hashMap.put("list_imagedto", blockImageDto);
                            hashMap.put("list_image_path", blockImagePath);
                            hashMap.put("msg", "thay đổi file thành công");
                            hashMap.put("isSucess", true);
                            return hashMap;
                        } catch (Exception e) {
                            hashMap.put("msg", "Có lỗi xảy ra");
                            hashMap.put("isSucess", false);
                            return hashMap;
                        }
                    }
                }, new CallbackWorkerThread<Object>() {
                    @Override
                    public void onFinish(Object result) {
                        if (result instanceof HashMap) {
                            HashMap<String, Object> resultData = (HashMap) result;
                            if (resultData.containsKey("isSucess")) {
                                if ((boolean) resultData.get("isSucess")) {
                                    if (resultData.containsKey("list_imagedto") && resultData.get("list_imagedto") instanceof ArrayList) {
                                        ArrayList<ImageDTO> blockImageDto = (ArrayList<ImageDTO>) resultData.get("list_imagedto");
                                        if (resultData.containsKey("list_image_path") && resultData.get("list_image_path") instanceof ArrayList) {
                                            ArrayList<String> blockImagePath = (ArrayList<String>) resultData.get("list_image_path");
                                            // Blocks are uploaded independently, so their
                                            // responses, and the order in which images join the
                                            // request list, follow completion order.
                                            mInteractor.uploadImages(blockImagePath, new CallbackObj<ImagesResponse>() {
                                                @Override
                                                public void onSuccess(ImagesResponse data) {
                                                    if (blockImageDto != null) {
                                                        // Each DTO in the block takes the uploaded item at
                                                        // the same index, so the response is expected to
                                                        // hold at least as many items as the block.
                                                        ArrayList<ImageItem> uploadedImages = new ArrayList<>(data.getData());
                                                        for (int i = 0; i < blockImageDto.size(); i++) {
                                                            ImageData imageData = new ImageData();
                                                            imageData.setPath(uploadedImages.get(i).getUrl());
                                                            imageData.setName(uploadedImages.get(i).getName());
                                                            // Uploaded images are added only while the request
                                                            // list holds fewer than 12. Images from the store
                                                            // added later in confirmEditCombo are not limited by
                                                            // this check.
                                                            if (comboProductDTO.getListImageRequest().size() < 12) {
                                                                comboProductDTO.getListImageRequest().add(imageData);
                                                            }
                                                        }
                                                    }
                                                    // A failed block still counts toward the total, so
                                                    // the combo update is sent even when some images did
                                                    // not upload.
                                                    countUploadBlockSuccess++;
                                                    if (countUploadBlockSuccess + countUploadBlockFail >= countTotalBlockImage) {
                                                        //All blocks finished
                                                        confirmEditCombo(comboProductDTO);
                                                    }

                                                }

                                                @Override
                                                public void onError(String msg) {
                                                    countUploadBlockFail++;
                                                    if (countUploadBlockSuccess + countUploadBlockFail >= countTotalBlockImage) {
                                                        //All blocks finished
                                                        confirmEditCombo(comboProductDTO);
                                                    }
                                                }
                                            });

                                        }

                                    }
                                }
                            } else {
                                // A worker result marked as not successful counts as a failed
                                // block.
                                countUploadBlockFail++;
                                if (countUploadBlockSuccess + countUploadBlockFail >= countTotalBlockImage) {
                                    //All blocks finished
                                    confirmEditCombo(comboProductDTO);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        countUploadBlockFail++;
                        if (countUploadBlockSuccess + countUploadBlockFail >= countTotalBlockImage) {
                            //All blocks finished
                            confirmEditCombo(comboProductDTO);
                        }
                    }
                });
            }

        } else {
            // With no local images, the update is sent at once with store images only.
            confirmEditCombo(comboProductDTO);
        }


    }

    /**
     * Completes a combo image edit: store images (type 1) are appended after any uploaded ones,
     * then the combo is sent with getCreateComboResponse(false) under the current id.
     */
    private void confirmEditCombo(ComboProductDTO comboProductDTO) {
        for (ImageDTO imageDTO : comboProductDTO.getListImageCombo()) {
            if (imageDTO.getType() == 1) {//type = 1 là hình từ kho
                ImageData imageDataCombo = new ImageData();
                imageDataCombo.setPath(imageDTO.getUrl());
                imageDataCombo.setName(imageDTO.getName());
                comboProductDTO.getListImageRequest().add(imageDataCombo);
            }
        }

        mInteractor.updateCombo(String.valueOf(mProductObjDTO.getId()), comboProductDTO.getCreateComboResponse(false), new CallbackObj<CommonResponse>() {
            @Override
            public void onSuccess(CommonResponse data) {
                mView.hideProgress();
                // On an accepted update the detail is reloaded without dashboard or bills, and an
                // analytics event logs the combo code. A refused update shows the server message
                // instead.
                if (data.isSuccess()) {
                    getDetailProduct(mProductObjDTO.getId(),false,false);
                    Bundle bundle = new Bundle();
                    bundle.putString("combo_code",comboProductDTO.getCode());
                    LogUtils.logFirebaseEvent("san_pham_combo_update_thanh_cong",bundle,getViewContext());
                } else {
                    mView.showAlertDialog(data.getMessage());
                    LogUtils.logFirebaseEvent("san_pham_combo_update_loi",new Bundle(),getViewContext());
                }
            }

            // Transport failures show the error and log the same failure event as a refused
            // update.
            @Override
            public void onError(String msg) {
                mView.hideProgress();
                mView.showAlertDialog(msg);
                LogUtils.logFirebaseEvent("san_pham_combo_update_loi",new Bundle(),getViewContext());

            }
        });


    }

}
